/*
 * Loads pictures named in HTML text through StreamOpener.openAssetStream and sizes them from
 * drawableWidth and drawableHeight, which DropdownList sets before each parse. When the stream
 * cannot be opened, the result is null.
 */
package ralleMex.MoMingMoKuai.LieBiaoZuJian;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

import teldaVex.RalleMex.JiBen.DimensionUtils;
import teldaVex.RalleMex.JiBen.StreamOpener;
import teldaVex.RalleMex.JiBen.TextImageGetter;
import teldaVex.RalleMex.JiBen.DrawableUtil;

public class HtmlDrawableGetter extends TextImageGetter{
	 public int drawableWidth,drawableHeight;
	 @Override
	 public Drawable getDrawable(String src) {
		 Drawable drawable=null;
		 // The stream is opened once, tested for null, then decoded and closed.
		 InputStream stream=StreamOpener.openAssetStream(src,2);
		 if(stream!=null){
			 try{
				 drawable= Drawable.createFromStream(stream,"");
			 }finally{
				 try{ stream.close(); }catch(IOException e){}
			 }
			 // Bounds are set only after a stream was opened, starting at 0,0, with the current
			 // size fields converted by dpToDefaultLp.
			 DrawableUtil.setDrawableBounds(drawable, new Rect(0, 0, (int)DimensionUtils.dpToDefaultLp(drawableWidth),(int)DimensionUtils.dpToDefaultLp(drawableHeight))); 
		 }
		 return drawable;
	 }
}
