/*
 * Looks up a MessageDigest by name, such as "SHA-256"; an unknown name yields null, which callers
 * must check.
 */
package teldaVex.Java.ShuJuCaoZuo.ZaLei;

import java.security.MessageDigest;

public class DigestFactory {

	/**
	 * 取摘要算法, 不支持的算法返回 null.
	 */
	public static MessageDigest getDigest(String algorithm) {
		try {
			return MessageDigest.getInstance(algorithm);
		} catch (Exception e) {
			return null;
		}
	}
}
