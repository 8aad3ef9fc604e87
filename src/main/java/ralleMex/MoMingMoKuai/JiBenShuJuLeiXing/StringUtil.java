package ralleMex.MoMingMoKuai.JiBenShuJuLeiXing;

import java.util.regex.Pattern;

// 字符串类
public class StringUtil {
	public static int getLength(String text) {
		return text.length();
	}

	// 标记(空为文本开头)之后最多 len 个字符(-1 到结尾); 找不到标记时返回空
	public static String extractSubstring(String text, String marker, int len, boolean ignoreCase) {
		int start = ignoreCase ? text.toLowerCase().indexOf(marker.toLowerCase()) : text.indexOf(marker);
		if (start < 0) {
			return "";
		}
		start += marker.length();
		int end = len < 0 ? text.length() : Math.min(text.length(), start + len);
		return text.substring(start, end);
	}

	// 找不到时返回 -1
	public static int indexOf(String text, String sub, int from) {
		return text.indexOf(sub, from);
	}

	// 使用给定的分隔符将字符串分割为若干段
	public static String[] split(String text, String separator) {
		return text.split(Pattern.quote(separator), -1);
	}

	// 从 from 起, start 与其后第一个 end 之间的文本; 没有 start 时返回空, 没有 end 时取到结尾
	public static String rg_n80324(String text, String start, String end, int from) {
		int begin = text.indexOf(start, from);
		if (begin < 0) {
			return "";
		}
		begin += start.length();
		int stop = text.indexOf(end, begin);
		return text.substring(begin, stop < 0 ? text.length() : stop);
	}
}
