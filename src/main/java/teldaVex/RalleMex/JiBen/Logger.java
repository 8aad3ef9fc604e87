/*
 * dbg_log passes logStr to print, formatting only when arguments are given, so a lone percent sign
 * is printed as is.
 */
package teldaVex.RalleMex.JiBen;

public class Logger {
	public static void dbg_log(String logStr, Object... args) {
		if (args == null || args.length == 0 || args[0] == "")
			Logger.print(logStr);
		else
			Logger.print(String.format(logStr, args));
	}
	
	public static void print(String s) {
	}
}
