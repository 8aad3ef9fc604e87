package teldaVex.RalleMex.ZuJian.LunBoTu;

import android.content.Context;
import android.view.View;

import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.AppHelper;

import java.util.List;

public class BannerView extends AndroidView {

    public BannerView(){

    }

    public BannerView(Context context, XBanner view) {
        this(context, view, null);
    }

    public BannerView(Context context, XBanner view, Object tag) {
        super(context, view, tag);
    }

    public static BannerView sNewInstance(Context context) {
        return sNewInstanceAndAttachView(context, new XBanner(context), (Object) null);
    }

    public static BannerView sNewInstance(Context context, Object controlTag) {
        return sNewInstanceAndAttachView(context, new XBanner(context), controlTag);
    }

    public static BannerView sNewInstanceAndAttachView(Context context, XBanner vVolView) {
        return sNewInstanceAndAttachView(context, vVolView, (Object) null);
    }

    /**
     * Wraps the given XBanner and then runs the control's init, which installs the image-load
     * adapter; building with the constructor alone skips that step.
     */
    public static BannerView sNewInstanceAndAttachView(Context context, XBanner vVolView, Object controlTag) {
        BannerView control = new BannerView(context, vVolView, controlTag);
        control.onInitControlContent(context, controlTag);
        return control;
    }


    public XBanner GetXBanner() {
        return (XBanner) this.GetView();
    }

    /**
     * Enabling installs a fresh adapter that forwards clicks to dispatchItemClick; disabling
     * clears it. Unlike the setters below, this touches the view directly on the calling thread.
     */
    public void enableItemClick(boolean enable) {
        if (enable) {
            GetXBanner().setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    // The item view is cast to ImageControl; sSafeGetVolView's result on a view
                    // with no control is not checked here.
                    dispatchItemClick(model, (ImageControl) AndroidView.sSafeGetVolView(view), position);
                }
            });
        } else {
            GetXBanner().setOnItemClickListener(null);
        }
    }


    /**
     * Runs on the UI thread, posting when called from elsewhere; exceptions are swallowed.
     */
    public void setAutoPlayTime(final int autoPlayTime) {
        if (AppHelper.sIsUiThread()) {
            try {
                GetXBanner().setAutoPalyTime(autoPlayTime);
            } catch (Exception e) {
            }
        } else {
            AppHelper.sRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        GetXBanner().setAutoPalyTime(autoPlayTime);
                    } catch (Exception e) {
                    }
                }
            });
        }
    }


    /**
     * Images and titles are passed as given; if posted, the lists are read when the task runs, so
     * later changes by the caller can show up.
     */
    public void setImagesAndTitles(final List<String> images, final List<String> titles) {
        if (AppHelper.sIsUiThread()) {
            try {
                GetXBanner().setData(images, titles);
            } catch (Exception e) {
            }
        } else {
            AppHelper.sRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        GetXBanner().setData(images, titles);
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    /**
     * Item 点击事件
     *
     */
    public interface ItemClickListener {

        /**
         * Dispatch item click int.
         *
         * @param view       the view
         * @param tag        the tag
         * @param model      the model
         * @param itemView   the item view
         * @param itemIndex  the item index
         * @return the int
         */
        public int dispatch(BannerView view, int tag, Object model, AndroidView itemView, int itemIndex);
    }

    /**
     * Dispatch item click int.
     *
     * @param vModel     the model
     * @param vItemView  the item view
     * @param vItemIndex the item index
     * @return the int
     */
    public int dispatchItemClick(Object vModel, AndroidView vItemView, int vItemIndex) {
        ItemClickListener listener;
        int pTag;
        synchronized (this) {
            listener = this.itemClickListener;
            pTag = this.itemClickListenerTag;
        }
        return (listener != null) ? listener.dispatch(this, pTag, vModel, vItemView, vItemIndex) : 0;
    }

    private ItemClickListener itemClickListener;

    private int itemClickListenerTag;

    /**
     * Set item click listener.
     *
     * @param listener the listener
     * @param tag      the tag
     */
    public void setItemClickListener(ItemClickListener listener, int tag) {
        synchronized (this) {
            itemClickListener = listener;
            itemClickListenerTag = tag;
        }
    }



    /**
     * 轮播图  图片加载
     *
     */
    public interface BannerLoadListener {

        /**
         * Dispatch banner load.
         *
         * @param view       the view
         * @param tag        the tag
         * @param model      the model
         * @param itemView   the item view
         * @param itemIndex  the item index
         * @return the int
         */
        public int dispatch(BannerView view, int tag, Object model, ImageControl itemView, int itemIndex);
    }


    /**
     * 轮播图  图片加载监听
     *
     * @param vModel     the model
     * @param vItemView  the item view
     * @param vItemIndex the item index
     * @return the int
     */

    public int dispatchLoadBanner(Object vModel, ImageControl vItemView, int vItemIndex) {
        BannerLoadListener listener;
        int pTag;
        synchronized (this) {
            listener = this.loadBannerListener;
            pTag = this.loadBannerListenerTag;
        }
        return (listener != null) ? listener.dispatch(this, pTag, vModel, vItemView, vItemIndex) : 0;
    }


    private BannerLoadListener loadBannerListener;

    private int loadBannerListenerTag;


    /**
     * Set load banner listener.
     *  轮播图  图片加载监听
     *
     * @param listener the listener
     * @param tag      the tag
     */
    public void setLoadBannerListener(BannerLoadListener listener, int tag) {
        synchronized (this) {
            loadBannerListener = listener;
            loadBannerListenerTag = tag;
        }
    }



    /**
     * 内部初始化控件
     *
     * @param context    the context
     * @param controlTag the control tag
     */

    @Override
    protected void onInitControl(Context context, Object controlTag) {
        super.onInitControl(context, controlTag);
        //图片加载数据监听
        GetXBanner().loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                dispatchLoadBanner(model, (ImageControl) AndroidView.sSafeGetVolView(view), position);
            }
        });
    }

}
