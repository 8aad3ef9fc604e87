/*
 * Holds a PictureSelector created for the given activity. startPreview and forResult are the only
 * methods that reach it. The chaining setters return this, so calls can be strung together before
 * forResult opens the gallery.
 */
package teldaVex.RalleMex.GaoJiTuPianXuanZeQi;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 图片选择器: 预览图片或打开选择器. 选择器(系统图库)没有主题、裁剪与其它选项, 这些设置不起作用.
 */
public class PictureSelectorBuilder {
	private final PictureSelector selector;

	public PictureSelectorBuilder(Activity activity, boolean imageOnly, int maxCount) {
		this.selector = PictureSelector.create(activity);
	}

	public void setThemeStyle4() {
	}

	public void setThemeStyle5() {
	}

	public void setThemeStyle6() {
	}

	public void setThemeStyle7() {
	}

	public void setThemeStyle8() {
	}

	public void setCropStyle9() {
	}

	public void setCropStyle10() {
	}

	public void setSelectedList(List<LocalMedia> medias) {
	}

	public void startPreview(int position, List<LocalMedia> medias) {
		selector.externalPicturePreview(position, medias);
	}

	public PictureSelectorBuilder enableCrop(boolean enabled) {
		return this;
	}

	public PictureSelectorBuilder setCompress(boolean enabled) {
		return this;
	}

	public PictureSelectorBuilder setCameraEnabled(boolean enabled) {
		return this;
	}

	public PictureSelectorBuilder setGifEnabled(boolean enabled) {
		return this;
	}

	public PictureSelectorBuilder setWithVideo(boolean enabled) {
		return this;
	}

	public PictureSelectorBuilder setNeedStencil(boolean enabled) {
		return this;
	}

	public PictureSelectorBuilder setHeightRatio(boolean enabled) {
		return this;
	}

	public PictureSelectorBuilder setFreeStyleCrop(boolean enabled) {
		return this;
	}

	// 打开选择器, 结果以 requestCode 回到页面
	public void forResult(int requestCode) {
		selector.openGallery(requestCode);
	}
}
