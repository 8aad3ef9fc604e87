/*
 * Checks TrafficKnowledgeActivity against AppConfig.lastResponse. Its WebView loads that address,
 * and its WebViewClient keeps navigation inside the page until onPageFinished has run. After that,
 * links are handed to AgreementActivity through an Intent carrying "url" and an empty "names". The
 * test then starts AgreementActivity with that same Intent and checks that its WebView loaded the
 * link.
 */
package com.JiaoTongZhiShi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.JiaoTongShiPinXueXi.TrafficKnowledgeActivity;
import com.LorviNor.AgreementActivity;
import com.SolviDex.AppConfig;
import com.TalmeTor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 知识页: 载入 8000 下发的 newurl; 首页载完后点链接, 以 AgreementActivity 打开该地址. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgePageTest {

	@Test
	public void loadsConfiguredUrlAndOpensLinksInAgreementPage() {
		// This must be set before setup(), because setup() runs the activity's creation, which
		// loads the address.
		AppConfig.lastResponse = "http://www.appservice.example/news.html";
		TrafficKnowledgeActivity page = Robolectric.buildActivity(TrafficKnowledgeActivity.class).setup().get();
		WebView web = page.findViewById(R.id.article_web);
		assertEquals(AppConfig.lastResponse, shadowOf(web).getLastLoadedUrl());

		WebViewClient client = shadowOf(web).getWebViewClient();
		// 首页载完前的跳转(重定向)留在本页
		assertFalse(client.shouldOverrideUrlLoading(web, "http://www.appservice.example/news2.html"));
		assertEquals(null, shadowOf(page).getNextStartedActivity());
		// The test calls onPageFinished itself to mark the first page as done; this also must hide
		// the progress view.
		client.onPageFinished(web, AppConfig.lastResponse);
		assertEquals(View.GONE, page.findViewById(R.id.article_progress).getVisibility());

		String link = "http://www.appservice.example/a1.html";
		// Once the first page is done, true means the client took the link and started the next
		// activity instead.
		assertTrue(client.shouldOverrideUrlLoading(web, link));
		Intent next = shadowOf(page).getNextStartedActivity();
		assertEquals(AgreementActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(link, next.getStringExtra("url"));
		// The extra must be present and empty; getStringExtra would return null if it were left
		// out.
		assertEquals("", next.getStringExtra("names"));

		// 网页里的文件输入: 没有人选文件时交回 WebView, 不让它一直等
		assertFalse(shadowOf(web).getWebChromeClient().onShowFileChooser(web, files -> { }, null));

		// Building the viewer from the captured Intent checks that both pages agree on the "url"
		// extra.
		AgreementActivity viewer = Robolectric.buildActivity(AgreementActivity.class, next).setup().get();
		assertEquals(link, shadowOf((WebView) viewer.findViewById(R.id.rg_n89600)).getLastLoadedUrl());
	}
}
