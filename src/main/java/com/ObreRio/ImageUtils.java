/*
 * Turns an Android drawable or bitmap into compressed image bytes. drawableToBytes unwraps a
 * BitmapDrawable and passes its bitmap to bitmapToBytes, which has BitmapUtil write into an
 * in-memory stream and returns what was written.
 */
package com.ObreRio;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import teldaVex.RalleMex.JiBen.BitmapUtil;
import teldaVex.Java.JiBen.ByteWriter;

import java.io.ByteArrayOutputStream;

public class ImageUtils {

    public static byte[] drawableToBytes(Drawable drawable, int compImageSizeInKb) {
        // A null drawable also fails instanceof, so it reaches the empty-array return.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            return bitmapToBytes(bitmap, compImageSizeInKb);
        }
        return new byte[0]; // 不是BitmapDrawable返回空数组
    }

    public static byte[] bitmapToBytes(Bitmap bmp, int compImageSizeInKb) {
        int duxtolen = Math.max(0, 1);
        ByteArrayOutputStream baos = new ByteArrayOutputStream(duxtolen);
        BitmapUtil.compressBitmap(bmp, compImageSizeInKb, 100, baos);
        byte[] bm = baos.toByteArray();
        ByteWriter.closeQuietly(baos);
        return bm;
    }
}
