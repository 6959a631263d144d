/*
 * Turns a string into a stable file-name-safe token: its UTF-8 MD5 digest is read as a signed big
 * integer, made non-negative and written in base 36, giving at most 25 characters.
 */
package com.ixvanor.sqj.utils

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.text.Charsets

object Md5Utils {

    fun generate(fileName: String): String {
        val bytes = fileName.toByteArray(Charsets.UTF_8)
        val md5 = getMD5(bytes)
        val big = BigInteger(md5).abs()
        return big.toString(RADIX) ?: fileName
    }

    private const val RADIX = 10 + 26 // 0-9 + a-z

    private const val HASH_ALGORITHM = "MD5"

    private fun getMD5(data: ByteArray): ByteArray? {
        var hash: ByteArray? = null
        try {
            val md = MessageDigest.getInstance(HASH_ALGORITHM)
            md.update(data)
            hash = md.digest()
        } catch (e: NoSuchAlgorithmException) {
        }
        return hash
    }

}
