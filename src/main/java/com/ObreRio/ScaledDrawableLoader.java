package com.ObreRio;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import teldaVex.RalleMex.JiBen.StreamOpener;
import teldaVex.RalleMex.JiBen.TextImageGetter;
import teldaVex.RalleMex.JiBen.DrawableUtil;

/**
 * Set width and height before any image is requested; both default to 0, which gives a zero-size
 * bounds rect.
 */
public class ScaledDrawableLoader extends TextImageGetter{

    public int width = 0;

    public int height = 0;
    @Override
    public Drawable getDrawable(String src)
    {
        // Stays null when the source cannot be read, so callers must handle a null drawable.
        Drawable d = null;
        // 读取到图片流时创建图片并设置为指定宽高
        if(null != StreamOpener.openAssetStream(src, 2))
        {
           // The stream is requested a second time here instead of reusing the one from the check
           // above.
           d = Drawable.createFromStream(StreamOpener.openAssetStream(src, 2), "");
           DrawableUtil.setDrawableBounds(d, new Rect(0, 0, width, height));
        }
        return d;
    }
}
