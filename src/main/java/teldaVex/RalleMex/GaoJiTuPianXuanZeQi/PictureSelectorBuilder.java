package teldaVex.RalleMex.GaoJiTuPianXuanZeQi;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 图片选择器的设置: 主题、裁剪样式与各选项, 最后预览图片或打开选择器.
 */
public class PictureSelectorBuilder {
	private final PictureSelector selector;
	// 只选图片; 最多选几张
	private final boolean imageOnly;
	private final int maxCount;
	// 主题(4-8)与裁剪样式(9, 10)
	private int themeStyle;
	private int cropStyle;
	private List<LocalMedia> selected;
	private boolean crop, compress, camera, gif, video, stencil, heightRatio, freeStyleCrop;

	public PictureSelectorBuilder(Activity activity, boolean imageOnly, int maxCount) {
		this.selector = PictureSelector.create(activity);
		this.imageOnly = imageOnly;
		this.maxCount = maxCount;
	}

	public void setThemeStyle4() {
		themeStyle = 4;
	}

	public void setThemeStyle5() {
		themeStyle = 5;
	}

	public void setThemeStyle6() {
		themeStyle = 6;
	}

	public void setThemeStyle7() {
		themeStyle = 7;
	}

	public void setThemeStyle8() {
		themeStyle = 8;
	}

	public void setCropStyle9() {
		cropStyle = 9;
	}

	public void setCropStyle10() {
		cropStyle = 10;
	}

	public void setSelectedList(List<LocalMedia> medias) {
		selected = medias;
	}

	public void startPreview(int position, List<LocalMedia> medias) {
		selector.externalPicturePreview(position, medias);
	}

	public PictureSelectorBuilder enableCrop(boolean enabled) {
		crop = enabled;
		return this;
	}

	public PictureSelectorBuilder setCompress(boolean enabled) {
		compress = enabled;
		return this;
	}

	public PictureSelectorBuilder setCameraEnabled(boolean enabled) {
		camera = enabled;
		return this;
	}

	public PictureSelectorBuilder setGifEnabled(boolean enabled) {
		gif = enabled;
		return this;
	}

	public PictureSelectorBuilder setWithVideo(boolean enabled) {
		video = enabled;
		return this;
	}

	public PictureSelectorBuilder setNeedStencil(boolean enabled) {
		stencil = enabled;
		return this;
	}

	public PictureSelectorBuilder setHeightRatio(boolean enabled) {
		heightRatio = enabled;
		return this;
	}

	public PictureSelectorBuilder setFreeStyleCrop(boolean enabled) {
		freeStyleCrop = enabled;
		return this;
	}

	// 打开选择器, 结果以 requestCode 回到页面
	public void forResult(int requestCode) {
		selector.openGallery(requestCode);
	}
}
