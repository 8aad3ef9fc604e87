/*
 * Part of the stand-in for the app's server (see AppServer): the little JSON it needs to read its
 * seed file and to write its replies. Objects are LinkedHashMaps, arrays ArrayLists, and every
 * scalar is a String (the app reads every value as text).
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Json {
	private final String s;
	private int i;

	private Json(String s) {
		this.s = s;
	}

	static Object parse(String text) {
		return new Json(text).value();
	}

	private Object value() {
		while (Character.isWhitespace(s.charAt(i))) i++;
		char c = s.charAt(i);
		if (c == '{') {
			Map<String, Object> map = new LinkedHashMap<>();
			for (i++; next() != '}';) {
				String key = string();
				while (s.charAt(i++) != ':');
				map.put(key, value());
			}
			i++;
			return map;
		}
		if (c == '[') {
			List<Object> list = new ArrayList<>();
			for (i++; next() != ']';) list.add(value());
			i++;
			return list;
		}
		if (c == '"') return string();
		int start = i;
		while (",}] \t\r\n".indexOf(s.charAt(i)) < 0) i++;
		return s.substring(start, i);
	}

	/** Skips blanks and commas; returns the character it stops at. */
	private char next() {
		while (" \t\r\n,".indexOf(s.charAt(i)) >= 0) i++;
		return s.charAt(i);
	}

	private String string() {
		StringBuilder b = new StringBuilder();
		for (i++; s.charAt(i) != '"'; i++) {
			char c = s.charAt(i);
			if (c == '\\') {
				c = s.charAt(++i);
				if (c == 'u') {
					c = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16);
					i += 4;
				} else if ("bfnrt".indexOf(c) >= 0) {
					c = "\b\f\n\r\t".charAt("bfnrt".indexOf(c));
				}
			}
			b.append(c);
		}
		i++;
		return b.toString();
	}

	static String write(Object o) {
		StringBuilder b = new StringBuilder();
		write(o, b);
		return b.toString();
	}

	private static void write(Object o, StringBuilder b) {
		int start = b.length() + 1;
		if (o instanceof Map) {
			b.append('{');
			for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
				if (b.length() > start) b.append(',');
				quote(e.getKey(), b);
				b.append(':');
				write(e.getValue(), b);
			}
			b.append('}');
		} else if (o instanceof List) {
			b.append('[');
			for (Object item : (List<?>) o) {
				if (b.length() > start) b.append(',');
				write(item, b);
			}
			b.append(']');
		} else {
			quote(o, b);
		}
	}

	private static void quote(Object o, StringBuilder b) {
		b.append('"');
		for (char c : String.valueOf(o).toCharArray()) {
			if (c == '"' || c == '\\') b.append('\\').append(c);
			else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
			else b.append(c);
		}
		b.append('"');
	}
}
