/*
 * Returns a group of the last match: null if that group did not take part, and
 * IllegalStateException if no match was attempted.
 */
package teldaVex.Java.GongNeng.ZhengZeBiaoDaShi;

import java.util.regex.Matcher;

public class RegexUtil {

	public static String group(Matcher matcher, int index) {
		return matcher.group(index);
	}
}
