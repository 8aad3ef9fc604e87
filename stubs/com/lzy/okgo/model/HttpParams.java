// Stand-in for OkGo 3's com.lzy.okgo.model.HttpParams (OkGo is served by no registry).
package com.lzy.okgo.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Request params in the order they were put; a key may hold several values.
 */
public class HttpParams extends LinkedHashMap<String, List<String>>
{
	// isReplace (true when left out) drops the key's earlier values; false adds this one to them.
	public void put(String key, String value, boolean... isReplace)
	{
		List<String> values = get(key);
		if (values == null || isReplace.length == 0 || isReplace[0])
		{
			values = new ArrayList<>();
			put(key, values);
		}
		// A null is kept; OkGo drops a null key or value.
		values.add(value);
	}
}
