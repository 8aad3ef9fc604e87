/*
 * Null-tolerant string checks, plus parsers that return 0 instead of throwing.
 */
package teldaVex.Java.JiBen;

/**
 * 文本判断与转换.
 */
public class StringUtils {

	public static boolean isEmpty(String text) {
		return text == null || text.length() == 0;
	}

	public static boolean isBlank(String text) {
		return text == null || text.trim().length() == 0;
	}

	public static boolean isEqual(String a, String b, boolean ignoreCase) {
		if (a == null || b == null) {
			// Two nulls count as equal; a single null never equals a string.
			return a == b;
		}
		return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
	}

	/**
	 * 文本转整数, 空文本或无法转换时为 0.
	 */
	public static int toInt(String text) {
		try {
			// Trims first, so " 42 " gives 42. The inputs "4.2", null and "3000000000" (too large
			// for int) all give 0.
			return Integer.parseInt(text.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * 文本转小数, 空文本或无法转换时为 0.
	 */
	public static double toDouble(String text) {
		try {
			return Double.parseDouble(text.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	public static String regexReplace(String text, String regex, String replacement, boolean ignoreCase) {
		// The replacement follows Matcher rules: "$1" refers to a group, and a literal $ or \ must
		// be escaped.
		return java.util.regex.Pattern.compile(regex, ignoreCase ? java.util.regex.Pattern.CASE_INSENSITIVE : 0)
				.matcher(text).replaceAll(replacement);
	}
}
