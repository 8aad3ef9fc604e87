/*
 * Turns response objects into text or an int.
 */
package teldaVex.Java.JiBen;

public class ResponseUtil {

	/**
	 * 对象转文本, null 为空文本.
	 */
	public static String bodyToString(Object body) {
		return body == null ? "" : String.valueOf(body);
	}

	/**
	 * 对象转整数: 数值取其整数值, 其它按文本转换, 失败为 0.
	 */
	public static int toInt(Object value) {
		if (value instanceof Number) {
			// intValue truncates, so 3.9 gives 3; the text "7" goes through StringUtils.toInt and
			// gives 7.
			return ((Number) value).intValue();
		}
		return StringUtils.toInt(bodyToString(value));
	}
}
