/*
 * Encrypts and decrypts text with the SM4 block cipher in ECB mode with PKCS7 padding, through the
 * Bouncy Castle provider. Keys are hex strings, text is encoded as UTF-8, and ciphertext travels
 * as lowercase hex. Each call builds a fresh Cipher, so the methods share no mutable state.
 */
package com.ixvanor.sqj.utils;

import java.security.Security;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Hex;

/**
 * SM4 ECB 模式（PKCS7 填充）加解密工具；密钥和密文为十六进制
 */
public class Sm4Util {

	static {
		Security.addProvider(new BouncyCastleProvider());
	}
	private static final BouncyCastleProvider PROVIDER = new BouncyCastleProvider();
	public static final String ALGORITHM_NAME 				= "SM4";
	public static final String ALGORITHM_NAME_ECB_PADDING 	= "SM4/ECB/PKCS7Padding";
	private static final String ENCODING                    = "UTF-8";

	/**
	 * 密钥不是十六进制或不是 16 字节时抛出异常
	 */
	private static Cipher generateEcbCipher(int mode, String hexKey) throws Exception {
		// The cipher is requested from the held provider object directly, so the lookup does not
		// depend on the registered provider list.
		Cipher cipher = Cipher.getInstance(ALGORITHM_NAME_ECB_PADDING, PROVIDER);
		cipher.init(mode, new SecretKeySpec(Hex.decode(hexKey), ALGORITHM_NAME));
		return cipher;
	}

	/**
	 * 加密，返回十六进制密文
	 */
	public static String encryptEcb(String hexKey, String paramStr) throws Exception {
		// Padding always adds 1 to 16 bytes: a 5-byte UTF-8 input becomes one 16-byte block, which
		// is 32 hex characters.
		byte[] cipherArray = generateEcbCipher(Cipher.ENCRYPT_MODE, hexKey).doFinal(paramStr.getBytes(ENCODING));
		return Hex.toHexString(cipherArray);
	}

	/**
	 * 解密十六进制密文
	 */
	public static String decryptEcb(String hexKey, String cipherText) throws Exception {
		byte[] srcData = generateEcbCipher(Cipher.DECRYPT_MODE, hexKey).doFinal(Hex.decode(cipherText));
		return new String(srcData, ENCODING);
	}

	/**
	 * 校验密文解密后是否与原文一致
	 */
	public static boolean verifyEcb(String hexKey, String cipherText, String paramStr) throws Exception {
		// The check compares UTF-8 bytes after a full decrypt. Malformed hex or bad padding throws
		// an exception rather than returning false.
		return Arrays.equals(decryptEcb(hexKey, cipherText).getBytes(ENCODING), paramStr.getBytes(ENCODING));
	}
}
