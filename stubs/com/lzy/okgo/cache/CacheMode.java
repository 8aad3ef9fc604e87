// Stand-in for OkGo 3's com.lzy.okgo.cache.CacheMode (OkGo is served by no registry).
package com.lzy.okgo.cache;

/**
 * The cache modes OkGoRequester maps its codes 0 to 4 to. This stand-in keeps no cache (see
 * Request.cacheMode).
 */
public enum CacheMode
{
	DEFAULT,
	NO_CACHE,
	REQUEST_FAILED_READ_CACHE,
	IF_NONE_CACHE_REQUEST,
	FIRST_CACHE_THEN_REQUEST
}
