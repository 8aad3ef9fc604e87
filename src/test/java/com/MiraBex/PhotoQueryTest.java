/*
 * Runs the 2003 face comparison from the home page's 服务 tab after 10 points are bought. The test
 * fills in name and ID, checks that a query without a photo is stopped, then answers the gallery
 * request with a small PNG written to a temp file. The first query for that ID files the photo and
 * reports 0% similarity. The second query, with the same photo, reports the same person at 100%,
 * and the result page also shows the region, birth date and sex for the ID number.
 */
package com.MiraBex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.CaltaDor.HomeActivity;
import com.EldeLio.PersonalCenterTest;
import com.GarviNix.VehicleResultActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import teldaVex.Java.GongNeng.JSON.JsonHelper;
import testing.AppWorld;

/** 人像比对 (2003) from the service tab: name, ID number and a picked photo, compared with the one on file. */
@RunWith(RobolectricTestRunner.class)
public class PhotoQueryTest {
	@Rule
	public AppWorld world = new AppWorld();

	@Test
	public void pickedPhotoIsSentAndComparedWithTheFirstOneFiledForTheId() throws Exception {
		String key = world.signUp("13800000031");
		world.server.markPaid(JsonHelper.getString(world.post("type", "8014", "tempkey", key, "payid", "0", "oderid", "0", "money", "10", "yhqid", ""), "oderNumber", ""));
		HomeActivity home = PersonalCenterTest.launch(world, key);
		AppWorld.tap(home, "服务");
		world.run(300);
		AppWorld.tapItem(home, "人像比对");
		world.run(500);
		DriverQueryActivity page = world.find(DriverQueryActivity.class);
		page.nameInput.setText("张三");
		page.idInput.setText("110105199003071239");
		page.agreementCheck.setChecked(true);
		AppWorld.tap(page, "立即查询");
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith("请拍摄或选择人脸照片"));

		// the gallery answers with a picture
		File photo = File.createTempFile("face", ".png");
		BufferedImage face = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
		face.setRGB(10, 10, 0xFFCC99);
		ImageIO.write(face, "png", photo);
		AppWorld.tap(page, "拍摄");
		Intent gallery = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
		// Hands the file's URI back as a successful result for the gallery request that the 拍摄 tap
		// started.
		shadowOf(page).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

		AppWorld.tap(page, "立即查询");
		world.run(1000);
		VehicleResultActivity result = world.find(VehicleResultActivity.class);
		assertEquals(photo.getPath(), result.getIntent().getStringExtra("img"));
		String shown = AppWorld.texts(result.getWindow().getDecorView());
		assertTrue(shown, shown.contains("|张三|") && shown.contains("|110105199003071239|") && shown.contains("|北京市|")
				&& shown.contains("|1990-03-07|") && shown.contains("|男|") && shown.contains("|首次比对,照片已存档|证与人像相似度：|0%|"));

		// Same photo and same ID again, now with a photo on file to compare against.
		AppWorld.tap(page, "立即查询");
		world.run(1000);
		shown = AppWorld.texts(world.find(VehicleResultActivity.class).getWindow().getDecorView());
		assertTrue(shown, shown.contains("|同一人|证与人像相似度：|100%|"));
	}
}
