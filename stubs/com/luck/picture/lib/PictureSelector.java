/*
 * Stand-in for PictureSelector (com.luck.picture.lib, served only on AndroidX): previews a picture
 * in the system's image viewer and picks one from the gallery; the picked picture comes back in the
 * activity result as a one-entry list whose cut path is the picture itself (no cropping UI).
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
	private final Activity activity;

	private PictureSelector(Activity activity) {
		this.activity = activity;
	}

	public static PictureSelector create(Activity activity) {
		return new PictureSelector(activity);
	}

	// 以系统看图程序显示第 position 张图片
	public void externalPicturePreview(int position, List<LocalMedia> medias) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(medias.get(position).getPath())), "image/*");
		activity.startActivity(intent);
	}

	// 从图库选择一张图片, 结果以 requestCode 回到页面
	public void openGallery(int requestCode) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		activity.startActivityForResult(intent, requestCode);
	}

	public static List<LocalMedia> obtainMultipleResult(Intent data) {
		if (data == null || data.getData() == null) {
			return null;
		}
		List<LocalMedia> medias = new ArrayList<LocalMedia>();
		LocalMedia media = new LocalMedia();
		media.setPath(data.getData().getPath());
		media.setCutPath(data.getData().getPath());
		medias.add(media);
		return medias;
	}
}
