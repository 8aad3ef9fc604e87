package ralleMex.MoMingMoKuai.JiBenShuJuLeiXing;

import java.util.regex.Pattern;

/**
 * 文本操作公共类
 */
public class StringUtil {

	public static int getLength(String text) {
		return text.length();
	}

	/**
	 * 取第一个 marker 之后的文本, 最多 len 个字符(-1 表示到末尾); marker 为空时从开头取.
	 * 找不到 marker 时返回空文本.
	 */
	public static String extractSubstring(String text, String marker, int len, boolean ignoreCase) {
		// An empty marker is found at index 0, so the text is taken from the start.
		int start = ignoreCase ? text.toLowerCase().indexOf(marker.toLowerCase()) : text.indexOf(marker);
		if (start < 0) {
			return "";
		}
		start += marker.length();
		// Example: text "ab=123", marker "=", len 2 gives start 3 and end 5, which returns "12".
		int end = len < 0 ? text.length() : Math.min(text.length(), start + len);
		return text.substring(start, end);
	}

	public static int indexOf(String text, String sub, int from) {
		return text.indexOf(sub, from);
	}

	/**
	 * 使用给定的分隔符将字符串分割为若干段
	 */
	public static String[] split(String text, String separator) {
		// quote makes the separator literal, and limit -1 keeps trailing empty parts. Example:
		// "a,,b," gives ["a", "", "b", ""].
		return text.split(Pattern.quote(separator), -1);
	}

	/**
	 * 取 from 之后 start 与其后第一个 end 之间的文本; 没有 start 时为空文本, 没有 end 时取到末尾.
	 */
	public static String substringBetween(String text, String start, String end, int from) {
		int begin = text.indexOf(start, from);
		if (begin < 0) {
			return "";
		}
		begin += start.length();
		// The end marker is searched only after the start marker, never inside it.
		int stop = text.indexOf(end, begin);
		return stop < 0 ? text.substring(begin) : text.substring(begin, stop);
	}
}
