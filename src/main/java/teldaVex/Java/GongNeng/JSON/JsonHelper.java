/*
 * Parses the whole JSON text on every call and turns any error into the caller's default.
 */
package teldaVex.Java.GongNeng.JSON;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * JSON 文本取值: 嵌套的对象和数组以 JSON 文本返回.
 */
public class JsonHelper {

	/**
	 * 取对象中某键的值(文本). 键不存在、值为 null、文本为空或无法解析时返回默认值.
	 */
	public static String getString(String json, String key, String def) {
		try {
			JSONObject obj = new JSONObject(json);
			if (!obj.has(key) || obj.isNull(key)) {
				return def;
			}
			// toString returns numbers and nested values as text. For example, {"n":12} yields
			// "12" and {"a":[1,2]} yields "[1,2]".
			return obj.get(key).toString();
		} catch (Exception e) {
			return def;
		}
	}

	/**
	 * 取对象中某键的数组, 每个成员转为文本(对象成员为其 JSON 文本, null 成员为空文本).
	 * 键不存在、值不是数组或文本无法解析时返回默认值.
	 */
	public static String[] getStringArray(String json, String key, String[] def) {
		try {
			// optJSONArray returns null both when the key is missing and when the value is not an
			// array, such as a string.
			JSONArray array = new JSONObject(json).optJSONArray(key);
			if (array == null) {
				return def;
			}
			String[] items = new String[array.length()];
			for (int i = 0; i < items.length; i++) {
				items[i] = array.isNull(i) ? "" : array.get(i).toString();
			}
			return items;
		} catch (Exception e) {
			return def;
		}
	}
}
