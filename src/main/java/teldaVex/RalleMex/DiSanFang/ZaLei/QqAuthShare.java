/*
 * Wraps the Tencent QQ SDK for login and for sharing to QQ or Qzone, turning SDK callbacks into
 * tagged listener calls. init must run first: it creates the SDK instance and two SDK listeners,
 * one for login and one for sharing. Until init has set the SDK instance and the needed listener,
 * login, shareToQq and publishToQzone do nothing. The hosting activity must forward its results to
 * onActivityResult so they reach those listeners. Cancel, complete and error callbacks each call a
 * notify method, which reads the matching listener and tag under the object's lock and calls it
 * outside the lock.
 */
package teldaVex.RalleMex.DiSanFang.ZaLei;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

import org.json.JSONObject;

public class QqAuthShare {
	public void init(Activity activity, String appId, boolean debug)
	{
		// mTencent is static, so every instance shares it and the latest init replaces it for all
		// of them.
		mTencent = Tencent.createInstance(appId, activity);
		mContext = activity;
		
		iUiListener = new IUiListener() {
            @Override
            public void onCancel() {
            	notifyCancel();
            }

            @Override
            public void onComplete(Object response) {
                // The login response is cast to a JSON object and three fields are copied onto the
                // SDK instance. A wrong type or a missing key throws, the stack trace is printed,
                // the copy is skipped, and notifyComplete still runs with the raw response.
                try {
                	JSONObject jsonResponse = (JSONObject) response;
                	String openID = jsonResponse.getString("openid");
                    String accessToken = jsonResponse.getString("access_token");
                    String expires = jsonResponse.getString("expires_in");
                    mTencent.setAccessToken(accessToken, expires);
                    mTencent.setOpenId(openID);}
                catch (Exception e) {
                	e.printStackTrace();
                }
                notifyComplete(response);
            }

            @Override
            public void onError(UiError e) {
            	notifyError(e.errorCode, e.errorDetail, e.errorMessage);
            }

			@Override
			public void onWarning(int arg0) {
			}
        };
        
        // Share callbacks are forwarded as they arrive, without parsing the response.
        shareiUiListener = new DefaultUiListener() {

			@Override
			public void onCancel() {
				notifyShareCancel();
			}

			@Override
			public void onComplete(Object response) {
				notifyShareComplete(response);
			}

			@Override
			public void onError(UiError e) {
				notifyShareError(e.errorCode, e.errorDetail, e.errorMessage);
			}

			@Override
			public void onWarning(int arg0) {
			}
		};
        
        // debug is passed to setIsPermissionGranted only when createInstance returned an instance.
        if (null != mTencent)
        {
        	mTencent.setIsPermissionGranted(debug);
        }
	}
	
	public void login(Activity activity, boolean showDialog)
	{
		// Before init both are null, so the call does nothing and no listener fires.
		if (null != iUiListener && null != mTencent)
		{
	        mTencent.login(activity, "all", iUiListener, showDialog);
	    }
	}
	
	/**
	 * Every result is handed to Tencent.onActivityResultData with the login listener once init has
	 * run. A result with request code 10104 is also handed over with the share listener, so such a
	 * result goes to both.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (null != iUiListener)
			Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener);
		
		if (null != shareiUiListener)
		{
			// only the Qzone share request code is routed to the share listener
			if (requestCode == 10104)
				Tencent.onActivityResultData(requestCode, resultCode, data, shareiUiListener);
		}
	}
	
	public void shareToQq(Activity activity, String title, String targetUrl, String summary, String imageUrl, String appName, boolean cflag)
	{
		if (null != shareiUiListener && null != mTencent)
		{
			final Bundle params = new Bundle();
			params.putInt("req_type", 1);
			params.putString("title", title);
			params.putString("targetUrl", targetUrl);
			// Optional fields are added only when non-null, so the bundle never carries a null
			// summary, image or app name.
			if (null != summary)
				params.putString("summary", summary);
			if (null != imageUrl)
				params.putString("imageUrl", imageUrl);
			if (null != appName)
				params.putString("appName", appName);
			// cflag is put only when the flag is false; when true the key is left out entirely.
			if (!cflag)
				params.putInt("cflag", 2);
			mTencent.shareToQQ(activity, params, shareiUiListener);
		}
	}
	
	public void publishToQzone(Activity activity, String summary, ArrayList<String> imageUrls)
	{
		if (null != shareiUiListener && null != mTencent)
		{
			final Bundle params = new Bundle();
			params.putInt("req_type", 3);
			params.putString("summary", summary);
			// A null list leaves the imageUrl key out, while the summary is put even when null.
			if (null != imageUrls)
				params.putStringArrayList("imageUrl", imageUrls);
			mTencent.publishToQzone(activity, params, shareiUiListener);
		}
	}
	
	
	/**
	 * Each notify method returns the listener's value, or 0 when no listener of that kind is set.
	 */
	public int notifyComplete(Object response)
    {
		CompleteListener listener = null;
    	int listenerTag = 0;
    	synchronized (this) {
    		listener = completeListener;
    		listenerTag = completeListenerTag;
    	}
    	return listener!=null? listener.dispatch(this, listenerTag, response):0;
    }
	
	public int notifyError(int errorCode, String errorDetail, String errorMessage)
    {
		ErrorListener listener = null;
    	int listenerTag = 0;
    	synchronized (this) {
    		listener = errorListener;
    		listenerTag = errorListenerTag;
    	}
    	return listener!=null? listener.dispatch(this, listenerTag, errorCode, errorDetail, errorMessage):0;
    }
	
	public int notifyCancel()
    {
		CancelListener listener = null;
    	int listenerTag = 0;
    	synchronized (this) {
    		listener = cancelListener;
    		listenerTag = cancelListenerTag;
    	}
    	return listener!=null? listener.dispatch(this, listenerTag):0;
    }
	
	public int notifyShareComplete(Object response)
    {
		ShareCompleteListener listener = null;
    	int listenerTag = 0;
    	synchronized (this) {
    		listener = shareCompleteListener;
    		listenerTag = shareCompleteListenerTag;
    	}
    	return listener!=null? listener.dispatch(this, listenerTag, response):0;
    }
	
	public int notifyShareError(int errorCode, String errorDetail, String errorMessage)
    {
		ShareErrorListener listener = null;
    	int listenerTag = 0;
    	synchronized (this) {
    		listener = shareErrorListener;
    		listenerTag = shareErrorListenerTag;
    	}
    	return listener!=null? listener.dispatch(this, listenerTag, errorCode, errorDetail, errorMessage):0;
    }
	
	public int notifyShareCancel()
    {
		ShareCancelListener listener = null;
    	int listenerTag = 0;
    	synchronized (this) {
    		listener = shareCancelListener;
    		listenerTag = shareCancelListenerTag;
    	}
    	return listener!=null? listener.dispatch(this, listenerTag):0;
    }
	
	/**
	 * Each setter replaces listener and tag together under the same lock the notify methods use,
	 * so a notify never sees a new listener paired with an old tag.
	 */
	public void setCompleteListener(CompleteListener listener, int tag)
    {
    	synchronized (this) {
    		completeListener = listener;
    		completeListenerTag = tag;
    	}
    }
	
	public void setErrorListener(ErrorListener listener, int tag)
    {
    	synchronized (this) {
    		errorListener = listener;
    		errorListenerTag = tag;
    	}
    }
	
	public void setCancelListener(CancelListener listener, int tag)
    {
    	synchronized (this) {
    		cancelListener = listener;
    		cancelListenerTag = tag;
    	}
    }
	
	public void setShareCompleteListener(ShareCompleteListener listener, int tag)
    {
    	synchronized (this) {
    		shareCompleteListener = listener;
    		shareCompleteListenerTag = tag;
    	}
    }
	
	public void setShareErrorListener(ShareErrorListener listener, int tag)
    {
    	synchronized (this) {
    		shareErrorListener = listener;
    		shareErrorListenerTag = tag;
    	}
    }
	
	public void setShareCancelListener(ShareCancelListener listener, int tag)
    {
    	synchronized (this) {
    		shareCancelListener = listener;
    		shareCancelListenerTag = tag;
    	}
    }
	
	private Context mContext;
	private CompleteListener completeListener;
	private int completeListenerTag;
	private ErrorListener errorListener;
	private int errorListenerTag;
	private CancelListener cancelListener;
	private int cancelListenerTag;
	private ShareCompleteListener shareCompleteListener;
	private int shareCompleteListenerTag;
	private ShareErrorListener shareErrorListener;
	private int shareErrorListenerTag;
	private ShareCancelListener shareCancelListener;
	private int shareCancelListenerTag;
	
	private static Tencent mTencent;
	private IUiListener iUiListener;
	private IUiListener shareiUiListener;
	
	/**
	 * Every listener interface receives the helper and the tag given at registration, so one
	 * listener object can serve several helpers or registrations.
	 */
	public interface CompleteListener
	{
		public int dispatch(QqAuthShare helper, int tag, Object response);
	}
	
	public interface ErrorListener
	{
		public int dispatch(QqAuthShare helper, int tag, int errorCode, String errorDetail, String errorMessage);
	}
	
	public interface CancelListener
	{
		public int dispatch(QqAuthShare helper, int tag);
	}
	
	public interface ShareCompleteListener
	{
		public int dispatch(QqAuthShare helper, int tag, Object response);
	}
	
	public interface ShareErrorListener
	{
		public int dispatch(QqAuthShare helper, int tag, int errorCode, String errorDetail, String errorMessage);
	}
	
	public interface ShareCancelListener
	{
		public int dispatch(QqAuthShare helper, int tag);
	}
}
