/*
 * Looks up drawable ids by name, decodes a resource into a Bitmap, compresses it, and writes the
 * bytes to a path. The save path needs its parent directories to be creatable.
 */
package ralleMex.MoMingMoKuai.TuXiangChuLi;

import ralleMex.MoMingMoKuai.WenJianMuLuCaoZuo.FileDirUtils;

import android.graphics.Bitmap;

import teldaVex.RalleMex.JiBen.DrawableLookup;
import teldaVex.Java.JiBen.FileWriteUtil;

/**
 * 图片工具类
 */
public class ImageResourceUtil {

    /**
     * 获取图片资源id
     */
    public static int getDrawableId(String drawableName) {
        return DrawableLookup.getDrawableId(drawableName);
    }

    /**
     * 保存资源图片
     *
     * @param resourceId   资源图片id
     * @param savePath     要保存的路径
     * @param isBufferSave 是否采用缓冲方式
     */
    public static boolean saveResourceImage(String savePath, int resourceId, boolean isBufferSave, int quality) {
        // Returns false without decoding anything when the parent directories can't be created.
        boolean saveResult = false;
        if (FileDirUtils.createParentDirs(savePath)) {
            byte[] imageData = compressResourceToBytes(resourceId, quality);
            saveResult = FileWriteUtil.writeBytes(savePath, imageData, isBufferSave);
        }
        return saveResult;
    }

    public static byte[] compressResourceToBytes(int resourceId, int quality) {
        Bitmap bitmap = loadResourceBitmap(resourceId);
        // Passes 100 for compressToBytes's percent parameter, so only quality comes from the
        // caller.
        return BitmapUtil.compressToBytes(bitmap, 100, quality);
    }

    public static Bitmap loadResourceBitmap(int resourceId) {
        return teldaVex.RalleMex.JiBen.BitmapUtil.decodeResource(resourceId, -1);
    }
}
