/*
 * Wraps a picture selector builder for three jobs: previewing one existing image, launching
 * single-image crop selection for a result, and reading the crop path from that result.
 * openPictureSelector's requestCode must be passed back to getCutPathFromResult along with the
 * activity result. Both launchers map PictureStyle constants onto builder theme and crop calls.
 */
package ralleMex.MoMingMoKuai.TuXiangChuLi;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import teldaVex.RalleMex.GaoJiTuPianXuanZeQi.PictureSelectorBuilder;
import teldaVex.RalleMex.GaoJiTuPianXuanZeQi.LocalMediaPathUtil;
import teldaVex.RalleMex.GaoJiTuPianXuanZeQi.SafeCollectionUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureHelper {

    /**
     * 预览图片
     *
     * @param photoPath
     * @return 图片文件不存在时返回false
     */
    public static boolean previewImage(String photoPath, Activity context, int themeStyle, int style) {
        // A missing file returns false without opening any screen.
        File file = new File(photoPath);
        boolean isExits = file.exists();
        if (isExits) {
            ArrayList<LocalMedia> selectList = new ArrayList<>();
            LocalMedia item = new LocalMedia();
            LocalMediaPathUtil.setMediaPath(item, photoPath);
            SafeCollectionUtil.addSafely(selectList, item);

            final PictureSelectorBuilder pictureSelector = new PictureSelectorBuilder(context, true, 1);
            // Only PictureStyle 4 to 8 change the theme; any other value, including STYLE_NONE,
            // keeps the builder's default.
            if (themeStyle == PictureStyle.STYLE_5) {
                pictureSelector.setThemeStyle5();
            } else if (themeStyle == PictureStyle.STYLE_4) {
                pictureSelector.setThemeStyle4();
            } else if (themeStyle == PictureStyle.STYLE_6) {
                pictureSelector.setThemeStyle6();
            } else if (themeStyle == PictureStyle.STYLE_8) {
                pictureSelector.setThemeStyle8();
            } else if (themeStyle == PictureStyle.STYLE_7) {
                pictureSelector.setThemeStyle7();
            }

            // 裁剪样式
            if (style == PictureStyle.STYLE_9) {
                pictureSelector.setCropStyle9();
            } else if (style == PictureStyle.STYLE_10) {
                pictureSelector.setCropStyle10();
            }

            // 预览初始化
            pictureSelector.startPreview(0, selectList);
        }
        return isExits;
    }

    /**
     * 单张图片裁剪和压缩
     *
     * @param path 图片源地址
     */
    public static void openPictureSelector(String path, int requestCode, Activity context,
                                           int themeStyle, int style, boolean isCompress,
                                           boolean isCamera, boolean isGif, boolean withVideo,
                                           boolean needStencil, boolean isHeightRatio) {
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        LocalMedia item = new LocalMedia();
        LocalMediaPathUtil.setMediaPath(item, path);
        SafeCollectionUtil.addSafely(selectList, item);
        final PictureSelectorBuilder pictureSelector = new PictureSelectorBuilder(context, true, 1);
        // The given path is preselected in the selector.
        pictureSelector.setSelectedList(selectList);
        if (themeStyle == PictureStyle.STYLE_5) {
            pictureSelector.setThemeStyle5();
        } else if (themeStyle == PictureStyle.STYLE_4) {
            pictureSelector.setThemeStyle4();
        } else if (themeStyle == PictureStyle.STYLE_6) {
            pictureSelector.setThemeStyle6();
        } else if (themeStyle == PictureStyle.STYLE_8) {
            pictureSelector.setThemeStyle8();
        } else if (themeStyle == PictureStyle.STYLE_7) {
            pictureSelector.setThemeStyle7();
        }

        // 裁剪样式
        if (style == PictureStyle.STYLE_9) {
            pictureSelector.setCropStyle9();
        } else if (style == PictureStyle.STYLE_10) {
            pictureSelector.setCropStyle10();
        }

        // Cropping is always on and free-style cropping always off; the other switches come from
        // the caller. The result comes back to the activity under requestCode.
        pictureSelector.enableCrop(true)
                .setCompress(isCompress)
                .setCameraEnabled(isCamera)
                .setGifEnabled(isGif)
                .setWithVideo(withVideo)
                .setNeedStencil(needStencil)
                .setHeightRatio(isHeightRatio)
                .setFreeStyleCrop(false)
                .forResult(requestCode);
    }

    /**
     * 裁剪结果回调处理
     *
     * @return 裁剪后的图片路径
     */
    public static String getCutPathFromResult(int requestCode1, int resultCode, Intent data, int requestCode2) {
        // Stays "" when the result is not OK or the request codes differ, such as a cancelled
        // crop.
        String fileCropPath = "";
        if (resultCode == Activity.RESULT_OK && requestCode2 == requestCode1) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null) {
                // Only the first selected media is read.
                LocalMedia localMedia = selectList.get(0);
                // 裁剪成功得到的图片地址
                fileCropPath = localMedia.getCutPath();
            }

        }
        return fileCropPath;
    }

}
