/*
 * Compiles a pattern with flags; invalid syntax throws PatternSyntaxException.
 */
package teldaVex.Java.GongNeng.ZhengZeBiaoDaShi;

import java.util.regex.Pattern;

public class RegexFactory {

	public static Pattern compile(String regex, int flags) {
		return Pattern.compile(regex, flags);
	}
}
