// Stand-in for OkGo 3's com.lzy.okgo.model.HttpHeaders (OkGo is served by no registry).
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

/**
 * Request headers, name to value.
 */
public class HttpHeaders extends LinkedHashMap<String, String>
{
}
