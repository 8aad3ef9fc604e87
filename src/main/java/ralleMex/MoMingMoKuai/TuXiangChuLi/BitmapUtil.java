/*
 * Loads bitmaps from disk, compresses them into byte arrays, and saves those bytes to files.
 * saveBitmap chains parent-directory creation, compressToBytes and the file write. It logs the
 * reason when it gives up.
 */
package ralleMex.MoMingMoKuai.TuXiangChuLi;

import ralleMex.MoMingMoKuai.WenJianMuLuCaoZuo.FileDirUtils;

import android.graphics.Bitmap;

import teldaVex.RalleMex.JiBen.Logger;
import teldaVex.Java.JiBen.FileWriteUtil;
import teldaVex.Java.JiBen.ByteWriter;

import java.io.ByteArrayOutputStream;

/**
 * 图片工具类
 */
public class BitmapUtil {

    /**
     * 加载本地的图片
     *
     * @param path 图片本地地址
     */
    public static Bitmap loadBitmap(String path) {
        return teldaVex.RalleMex.JiBen.BitmapUtil.decodeFile(path, -1);
    }

    /**
     * 位图转为字节数组
     */
    public static byte[] compressToBytes(Bitmap bitmap, int percent, int quality) {
        // Initial capacity is only 1; the stream grows as the compressor writes.
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(0, 1));
        teldaVex.RalleMex.JiBen.BitmapUtil.compressBitmap(bitmap, quality, percent, out);
        byte[] result = out.toByteArray();
        // The byte array is taken before closing; closing a ByteArrayOutputStream has no effect on
        // it.
        ByteWriter.closeQuietly(out);
        return result;
    }

    public static boolean saveBitmap(Bitmap bmp, String destnation, int percent, boolean optimize, int quality) {
        // Stays false for a null bitmap or when parent directories can't be created; both cases
        // log a message and write nothing.
        boolean result = false;
        if (bmp != null) {
            if (FileDirUtils.createParentDirs(destnation)) {
                byte[] bytes = compressToBytes(bmp, quality, percent);
                result = FileWriteUtil.writeBytes(destnation, bytes, optimize);
            } else {
                Logger.print("位图保存失败,可能是没有存储卡权限。");
            }
        } else {
            Logger.print("要保存的位图为空对象");
        }
        return result;
    }
}
