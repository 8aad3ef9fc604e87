/*
 * Wraps a GifImageView in an AndroidView control and lets the animation resource be set from any
 * thread. Every factory funnels into the three-argument sNewInstanceAndAttachView, which
 * constructs the control and then calls onInitControlContent with the same context and tag.
 */
package teldaVex.RalleMex.ZuJian.ZaLei;

import android.content.Context;

import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AppHelper;

public class GifWidget extends AndroidView
{
	public GifWidget() {
		
	}

	public GifWidget(Context context, GifImageView view) {
		this(context, view, null);
	}
	
	public GifWidget(Context context, GifImageView view, Object objTag) {
		super(context, view, objTag);
	}
	
	
	
	public static GifWidget sNewInstance(Context context)
	{
		return sNewInstanceAndAttachView(context, new GifImageView(context), null);
	}
	
	public static GifWidget sNewInstance(Context context, Object objTag )
	{
		return sNewInstanceAndAttachView(context, new GifImageView(context), objTag);
	}
	

	
	public static GifWidget sNewInstanceAndAttachView(Context context, GifImageView view)
	{
		return sNewInstanceAndAttachView(context, view, null);
	}
	
	public static GifWidget sNewInstanceAndAttachView(Context context, GifImageView view, Object objTag )
	{
		GifWidget ret = null;
		ret = new GifWidget(context, view, objTag);
		ret.onInitControlContent(context, objTag);
		return ret;
	}
	
	public GifImageView GetGifImageView()
	{
		return (GifImageView)GetView();
	}
	
	
	/**
	 * Runs setMovieResource at once on the UI thread and posts it there otherwise; any exception
	 * from the view is swallowed, so a bad resource id leaves the caller no trace.
	 */
	public void setResource(final int resource) {
		if(AppHelper.sIsUiThread()) {
			try {
				GetGifImageView().setMovieResource(resource);
			}catch(Exception e) {
				
			}
		}else {
			AppHelper.sRunOnUiThread(new Runnable() {
                public void run() {
		    		try {
		    			GetGifImageView().setMovieResource(resource);
					}catch(Exception e) {
						
					}
                }
            });
		}

	}
	
	
	
	
	
	
	
}
