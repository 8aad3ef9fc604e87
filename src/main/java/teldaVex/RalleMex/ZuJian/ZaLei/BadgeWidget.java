/*
 * Wraps a VolDevBadgeView as a text control whose badge position and visibility can be changed
 * from any thread. Each setter calls the view directly when already on the UI thread and otherwise
 * posts the call through AppHelper.sRunOnUiThread, so off-thread calls take effect later, after
 * the method has returned.
 */
package teldaVex.RalleMex.ZuJian.ZaLei;

import android.content.Context;

import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AppHelper;
import teldaVex.RalleMex.JiBen.TextControl;

public class BadgeWidget extends TextControl
{
	
	public final static int TYPE_DOT = 1;
	public final static int TYPE_NUMBER = 2;
	
	
	public BadgeWidget() {
		
	}

	public BadgeWidget(Context context, VolDevBadgeView view) {
		this(context, view, null);
	}
	
	public BadgeWidget(Context context, VolDevBadgeView view, Object objTag) {
		super(context, view, objTag);
	}
	
	
	
	public static BadgeWidget sNewInstance(Context context)
	{
		BadgeWidget ret = null;
		
		
		return ret;
	}
	
	public static BadgeWidget sNewInstance(Context context, Object objTag )
	{
		BadgeWidget ret = null;
		
		
		return ret;
	}
	
	
	/**
	 * Reads the context from the wrapped view, hands that view to the VolDevBadgeView constructor,
	 * and sets no tag.
	 */
	public static BadgeWidget wrapView(AndroidView v) {
		BadgeWidget ret = new BadgeWidget(
				v.GetView().getContext(), 
				new VolDevBadgeView(v.GetView().getContext(), v.GetView()),
				null);
		return ret;
	}
	
	/**
	 * The cast only succeeds for controls built with a VolDevBadgeView.
	 */
	public VolDevBadgeView GetVolDevBadgeView()
	{
		return (VolDevBadgeView)GetView();
	}
	
	
	/**
	 * Any exception from setBadgePosition is swallowed on both paths, so the caller gets no signal
	 * of failure.
	 */
	public void setPosition(final int position) {
		if(AppHelper.sIsUiThread()) {
			try {
				GetVolDevBadgeView().setBadgePosition(position);
			}catch(Exception e) {
				
			}
		}else {
			AppHelper.sRunOnUiThread(new Runnable() {
                public void run() {
		    		try {
						GetVolDevBadgeView().setBadgePosition(position);
					}catch(Exception e) {
						
					}
                }
            });
		}
	}
	
	
	public void show2() {
		if(AppHelper.sIsUiThread()) {
			try {
				GetVolDevBadgeView().show();
			}catch(Exception e) {
				
			}
		}else {
			AppHelper.sRunOnUiThread(new Runnable() {
                public void run() {
		    		try {
		    			GetVolDevBadgeView().show();
					}catch(Exception e) {
						
					}
                }
            });
		}
	}
	
	
	
	
	
}
