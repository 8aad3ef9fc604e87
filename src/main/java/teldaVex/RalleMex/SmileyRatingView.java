/*
 * Wraps a SmileyRating widget in the AndroidView container so that its rating can be set from any
 * thread and its selections reach a registered callback. Factory methods build the container and
 * then call onInitControlContent. The onInitControl override hooks the widget's selection listener
 * into dispatchSelection. The dispatcher and its tag are shared state that is read and written
 * under the instance lock.
 */
package teldaVex.RalleMex;

import android.content.Context;

import com.voldp.smilerating.SmileyRating;

import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AppHelper;

public class SmileyRatingView extends AndroidView {
    public SmileyRatingView() {
        super();
    }

    public SmileyRatingView(Context context, SmileyRating smileyRating) {
        this(context, smileyRating, null);
    }

    public SmileyRatingView(Context context, SmileyRating smileyRating, Object linkedObject) {
        super(context, smileyRating, linkedObject);
    }

    public static SmileyRatingView sNewInstance(Context context) {
        return sNewInstanceAndAttachView(context, new SmileyRating(context), null);
    }

    public static SmileyRatingView sNewInstance(Context context, Object linkedObject) {
        return sNewInstanceAndAttachView(context, new SmileyRating(context), linkedObject);
    }

    public static SmileyRatingView sNewInstanceAndAttachView(Context context, SmileyRating view) {
        return sNewInstanceAndAttachView(context, view, null);
    }

    /**
     * Builds the container around the given widget, then runs onInitControlContent with the same
     * linkedObject before handing it back.
     */
    public static SmileyRatingView sNewInstanceAndAttachView(Context context, SmileyRating view, Object linkedObject) {
        final SmileyRatingView container = new SmileyRatingView(context, view, linkedObject);
        container.onInitControlContent(context, linkedObject);
        return container;
    }

    public SmileyRating GetSmileyRating() {
        return (SmileyRating) this.GetView();
    }

    /**
     * On the UI thread the rating is set directly; from any other thread the same call is posted
     * through AppHelper. Exceptions from setRating are swallowed, so a failed update leaves the
     * earlier rating showing.
     */
    public void updateRating(final int rating) {
        if (AppHelper.sIsUiThread()) {
            try {
                GetSmileyRating().setRating(rating);
            } catch (Exception e) {
            }
        } else {
            AppHelper.sRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        GetSmileyRating().setRating(rating);
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    /**
     * Null until setDispatcher is called; while it stays null, selections are dropped.
     */
    private Dispatcher dispatcher;
    private int dispatcherTag;

    public interface Dispatcher {
        int dispatch(SmileyRatingView view, int tag, int which);
    }

    /**
     * Copies the dispatcher and tag under the lock, then calls out without holding it, so the
     * callback never runs inside the monitor. With no dispatcher set, a selection of 3 returns 0.
     */
    public int dispatchSelection(int which) {
        int retVal;
        Dispatcher td;
        int tag;
        synchronized (this) {
            td = dispatcher;
            tag = dispatcherTag;
        }
        retVal = (td != null) ? td.dispatch((SmileyRatingView) this, tag, which) : 0;
        return retVal;
    }

    @Override
    protected void onInitControl(Context context, Object object) {
        super.onInitControl(context, object);
        // Every smiley the user picks goes through dispatchSelection, whose return value is
        // ignored here.
        GetSmileyRating().setSmileySelectedListener(new SmileyRating.OnSmileySelectedListener() {
            @Override
            public void onSmileySelected(int i) {
                dispatchSelection(i);
            }
        });
    }

    /**
     * Passing null for td stops forwarding. The tag is handed back unchanged on every dispatch, so
     * one callback can tell several views apart.
     */
    public void setDispatcher(Dispatcher td, int tag) {
        synchronized (this) {
            dispatcher = td;
            dispatcherTag = tag;
        }
    }
}
