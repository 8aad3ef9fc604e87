/*
 * Loads an image named by src from an asset stream into a Drawable whose bounds come from the
 * width and height fields, so callers set those fields before getDrawable runs.
 */
package com.ObreRio;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

import teldaVex.RalleMex.JiBen.StreamOpener;
import teldaVex.RalleMex.JiBen.TextImageGetter;
import teldaVex.RalleMex.JiBen.DrawableUtil;

public class ScaledDrawableLoader extends TextImageGetter{

    /**
     * Both sizes start at 0, which gives the drawable bounds of 0,0,0,0 if they are left unset.
     */
    public int width = 0;

    public int height = 0;
    @Override
    public Drawable getDrawable(String src)
    {
        Drawable d = null;
        // 读取到图片流时创建图片并设置为指定宽高
        InputStream in = StreamOpener.openAssetStream(src, 2);
        if(null != in)
        {
           // The stream from the check above is reused for decoding and closed afterwards.
           try {
               d = Drawable.createFromStream(in, "");
               DrawableUtil.setDrawableBounds(d, new Rect(0, 0, width, height));
           } finally {
               try { in.close(); } catch (IOException e) { }
           }
        }
        return d;
    }
}
