/*
 * Wraps a RoundImageView as an AndroidView control, with factories that create or attach the view
 * and run onInitControlContent. Its setters act directly when called on the UI thread and
 * otherwise post the work through AppHelper.sRunOnUiThread. Any exception thrown by the image view
 * inside them is caught and ignored.
 */
package teldaVex.RalleMex.ZuJian.ZaLei;

import android.content.Context;
import android.widget.ImageView;

import com.hs.wlgh.RoundImageView;

import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AppHelper;

/**
 * Wrapper class for RoundImageView
 */
public class RoundImageHolder extends AndroidView {
    public RoundImageHolder() {

    }
    public RoundImageHolder(Context context, RoundImageView view) {
        this(context, view, null);
    }

    public RoundImageHolder(Context context, RoundImageView view, Object param) {
        super(context, view, param);
    }

    public static RoundImageHolder sNewInstance(Context context) {
        return sNewInstance(context, null);
    }

    public static RoundImageHolder sNewInstance(Context context, Object param) {
        RoundImageView imageView = new RoundImageView(context);
        return sNewInstanceAndAttachView(context, imageView, param);
    }

    public static RoundImageHolder sNewInstanceAndAttachView(Context context, RoundImageView imageView) {
        return sNewInstanceAndAttachView(context, imageView, null);
    }

    public static RoundImageHolder sNewInstanceAndAttachView(Context context, final RoundImageView imageView, Object param) {
        RoundImageHolder content = new RoundImageHolder(context, imageView, param);
        content.onInitControlContent(context, param);
        return content;
    }

    public RoundImageView GetRoundImageView() {
        return (RoundImageView)GetView();
    }

    /**
     * The id is final so the posted Runnable can capture it; when the call is posted, the image
     * may change after this method returns.
     */
    public void setImageResourceById(final int resId) {
        if (AppHelper.sIsUiThread()) {
            try {
                GetRoundImageView().setImageResource(resId);
            } catch (Exception e) {
                //ignore
            }
        } else {
            AppHelper.sRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        GetRoundImageView().setImageResource(resId);
                    } catch (Exception e) {
                        //ignore
                    }
                }
            });
        }
    }

    /**
     * Maps 0 to FIT_XY, 1 to FIT_START, 2 to FIT_CENTER, 3 to FIT_END, 4 to CENTER_CROP, 5 to
     * CENTER and 6 to CENTER_INSIDE; any other index, for example -1 or 7, falls back to
     * FIT_CENTER.
     */
    public void setScaleTypeByIndex(int index){

        final ImageView.ScaleType s;
        if(index ==0){
            s = ImageView.ScaleType.FIT_XY;
        }else if(index == 1){
            s = ImageView.ScaleType.FIT_START;
        }else if(index ==2){
            s = ImageView.ScaleType.FIT_CENTER;
        }else if(index == 3){
            s = ImageView.ScaleType.FIT_END;
        }else if(index == 4){
            s = ImageView.ScaleType.CENTER_CROP;
        }else if(index == 5){
            s = ImageView.ScaleType.CENTER;
        }else if(index == 6){
            s = ImageView.ScaleType.CENTER_INSIDE;
        }else{
            s = ImageView.ScaleType.FIT_CENTER;
        }


        // Follows the same threading rule as setImageResourceById; s is final so the Runnable can
        // use it.
        if (AppHelper.sIsUiThread()) {
            try {
                GetRoundImageView().setScaleType(s);
            } catch (Exception e) {
                //ignore
            }
        } else {
            AppHelper.sRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        GetRoundImageView().setScaleType(s);
                    } catch (Exception e) {
                        //ignore
                    }
                }
            });
        }
    }

}
