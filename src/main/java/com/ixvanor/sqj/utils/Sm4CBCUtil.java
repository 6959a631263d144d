/*
 * Encrypts and decrypts with SM4 in CBC mode with PKCS7 padding through Bouncy Castle. The string
 * methods decode a hex key and convert text as UTF-8, then hand off to the byte-array methods,
 * each of which builds a fresh cipher with the constant IV.
 */
package com.ixvanor.sqj.utils;

import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.pqc.math.linearalgebra.ByteUtils;
import org.bouncycastle.util.encoders.Hex;

/**
 * SM4 CBC 模式（PKCS7 填充）加解密工具，使用固定 IV。
 */
public class Sm4CBCUtil {
	
	static {
		// Registers a provider at class load, but the ciphers below come from the separate
		// PROVIDER instance.
		Security.addProvider(new BouncyCastleProvider());
	}
	private static final BouncyCastleProvider PROVIDER = new BouncyCastleProvider();
	public static final String ALGORITHM_NAME 				= "SM4";
	public static final String ALGORITHM_NAME_ECB_PADDING 	= "SM4/CBC/PKCS7PADDING";
	private static final String ENCODING                    = "UTF-8";
	public static final String IV                     		= "949C8428252E16E6CBA824C96EDE11CF";
	
	/**
	 * 十六进制形式的密钥
	 */
	public static final String KEY = "YOUR_SM4_KEY_HEX";
	/**
	 * Cipher<br>
	 * Provides the functionality of a cipher for encryption and decryption.
	 * The cipher comes from this class's own BC provider, not from a lookup by name.
	 */
	private static Cipher generateCBCCipher(String algorithm, int mode, byte[] key) throws Exception {
		Cipher  cipher 	= Cipher.getInstance(algorithm, PROVIDER);
		// SM4 takes a 16-byte key, so a hex key needs 32 characters or init throws; IV likewise
		// decodes to 16 bytes.
		cipher.init(mode,new SecretKeySpec(key, ALGORITHM_NAME),new IvParameterSpec(Hex.decode(IV)));
		return cipher;
	}

	public static byte[] encryptCBC(String key, String data) throws Exception {
		// PKCS7 always pads, so 16 bytes of UTF-8 text give 32 bytes of ciphertext.
		return encrypt_CBC_Padding(ByteUtils.fromHexString(key), data.getBytes(ENCODING));
	}

	public static byte[] encrypt_CBC_Padding(byte[] key, byte[] data) throws Exception {
		return generateCBCCipher(ALGORITHM_NAME_ECB_PADDING, Cipher.ENCRYPT_MODE, key).doFinal(data);
	}
	

	public static String decryptCBC(String key, byte[] cipherText) throws Exception {
		byte[] data = decrypt_CBC_Padding(ByteUtils.fromHexString(key), cipherText);
		return new String(data,ENCODING);
	}

	public static byte[] decrypt_CBC_Padding(byte[] key, byte[] data) throws Exception {
		// doFinal throws if the input length is not a multiple of 16 or the padding is bad, as
		// with a wrong key.
		return generateCBCCipher(ALGORITHM_NAME_ECB_PADDING, Cipher.DECRYPT_MODE, key).doFinal(data);
	}

}
