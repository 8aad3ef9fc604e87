/*
 * Turns a Throwable into display text.
 */
package teldaVex.Java.JiBen;

public class ErrorUtil {

	/**
	 * 错误的可读信息; 没有错误对象时为空文本.
	 */
	public static String getErrorMessage(Throwable error) {
		if (error == null) {
			return "";
		}
		// When there is no message, toString gives the class name, such as
		// "java.lang.NullPointerException".
		return error.getMessage() != null ? error.getMessage() : error.toString();
	}
}
