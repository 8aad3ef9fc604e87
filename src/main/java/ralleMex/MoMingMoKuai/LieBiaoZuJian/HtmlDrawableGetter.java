package ralleMex.MoMingMoKuai.LieBiaoZuJian;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import teldaVex.RalleMex.JiBen.rg_n13530;
import teldaVex.RalleMex.JiBen.rg_n13584;
import teldaVex.RalleMex.JiBen.rg_n15242;
import teldaVex.RalleMex.JiBen.rg_n9011;

public class HtmlDrawableGetter extends rg_n15242{
	 public int drawableWidth,drawableHeight;
	 @Override
	 public Drawable getDrawable(String src) {
		 Drawable drawable=null;
		 // The stream is opened twice with the same arguments: once to test for null and once to
		 // decode.
		 if(rg_n13584.rg_n13588(src,2)!=null){
			 drawable= Drawable.createFromStream(rg_n13584.rg_n13588(src,2),"");
			 // The bounds are set from drawableWidth and drawableHeight, which the caller must set
			 // before parsing; when no stream is available, null is returned and no bounds are
			 // set.
			 rg_n9011.rg_n9014(drawable, new Rect(0, 0, (int)rg_n13530.rg_n13575(drawableWidth),(int)rg_n13530.rg_n13575(drawableHeight))); 
		 }
		 return drawable;
	 }
}
