/*
 * Encodes with the standard Base64 alphabet, with "=" padding and no line breaks.
 */
package teldaVex.Java.ShuJuCaoZuo.ZaLei;

/**
 * 字节编码为 Base64 文本.
 */
public class ByteEncoder {

	public static String encode(byte[] data) {
		return java.util.Base64.getEncoder().encodeToString(data);
	}
}
