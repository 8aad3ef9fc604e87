/*
 * Wraps an Android WebView so that the application can listen to page, navigation, download,
 * full-screen, file-chooser and JavaScript message events. OnInitView installs a WebChromeClient,
 * a WebViewClient and a DownloadListener, and registers this object as the JavaScript object
 * "VolDev"; each platform callback is forwarded to a matching dispatchX method. Every dispatchX
 * method reads its listener and integer tag as a pair under a lock on this, calls the listener
 * outside the lock, and returns 0 when no listener is set. The matching setX(listener, tag) method
 * replaces that pair. OnInitView assigns m_view, and getWebSettings, loadUrl, loadData and
 * stopLoading all use m_view, so OnInitView must run before any of them.
 */
package teldaVex.RalleMex.ZuJian.LiuLanKuang;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AppHelper;

/**
 网页浏览器
 */
public class WebBrowserView extends AndroidView {
    public static final String JAVASCRIPT_INTERFACE_NAME = "@android.webkit.JavascriptInterface";

    // 消息传递接口，网页中的JS可调用 SendMsg 向应用程序发送消息
    public static interface MsgListener
    {
        /**
         消息传递接口，网页中的JS可调用 SendMsg 向应用程序发送消息

         @param sender 发出事件对象
         @param tag     事件参数
         @param msgid    消息号，根据消息号定义区分不同的事件
         @param sMsg    文字描述
         @param sMsg2    文字描述
         @return 返回给JS调用方的值
         */
        public int dispatch(WebBrowserView sender, int tag, int msgid, String sMsg, String sMsg2);

    }

    // 构造网页浏览器
    public WebBrowserView()
    {
    }

    // 构造网页浏览器
    public WebBrowserView(Context context, WebView view)
    {
        // Passes a null extra parameter, so this wrapper is built exactly as if the three-argument
        // constructor had been called with null.
        this(context, view, null);
    }

    // 构造网页浏览器
    public WebBrowserView(Context context, WebView view, Object lpAddParam)
    {
        // Hands the WebView and the extra parameter to the AndroidView base class; GetWebView
        // later reads the view back from there through GetView.
        super(context, view, lpAddParam);
    }

    // 创建网页浏览器
    public static WebBrowserView sNewInstance(Context context)
    {
        // Builds a new WebView on the given context and sends it through the shared factory, so
        // the caller never sees the raw view before the wrapper is set up.
        return sNewInstanceAndAttachView(context, new WebView(context), null);
    }

    // 创建网页浏览器
    public static WebBrowserView sNewInstance(Context context, Object lpAddParam)
    {
        return sNewInstanceAndAttachView(context, new WebView(context), lpAddParam);
    }

    // 创建网页浏览器
    public static WebBrowserView sNewInstanceAndAttachView(Context context, WebView view)
    {
        return sNewInstanceAndAttachView(context, view, null);
    }

    // 创建网页浏览器
    public static WebBrowserView sNewInstanceAndAttachView(Context context, WebView view, Object lpAddParam)
    {
        // Every factory method ends up here, so each instance they return has already had
        // onInitControlContent called on it before the caller receives it.
        WebBrowserView pView = new WebBrowserView(context, view, lpAddParam);
        pView.onInitControlContent(context, lpAddParam);
        return pView;
    }

    /**
     * Casts whatever view the base class holds; this throws ClassCastException if that view is not
     * a WebView.
     */
    public WebView GetWebView()
    {
        return (WebView)GetView();
    }

    /**
     * Cached copy of the WebView, assigned only in OnInitView. It stays null until that hook has
     * run, and every loading and settings method uses it directly.
     */
    private WebView m_view;
    /**
     * The listener and its tag are always written and read together under a lock on this, so a
     * dispatch never pairs one listener with another listener's tag.
     */
    private MsgListener msgListener;
    private int msgListenerTag;
    @Override
    protected void OnInitView(Context context, Object lpAddParam)
    {
        // The base class sets itself up first; only after that does GetWebView return the attached
        // view, which m_view is taken from.
        super.OnInitView(context, lpAddParam);
        this.m_view = this.GetWebView();
        // Only an Activity has a window whose flags can be set; with any other context, hardware
        // acceleration is left as it is.
        Activity context_ = this.m_view.getContext() instanceof Activity ? (Activity)this.m_view.getContext() : null;
        if (context_ != null)
            context_.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // Each overridden callback forwards its data to the matching dispatch method. Return
        // values from these dispatch calls are ignored here, so a listener cannot block the
        // default WebChromeClient behaviour.
        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onCloseWindow(WebView window)
            {
                dispatchCloseWindow();
                super.onCloseWindow(window);
            }

            @Override
            public void onHideCustomView()
            {
                // The default behaviour runs first. The block below runs only while a full-screen
                // view is held, so a second hide call with mCustomView already null does nothing.
                super.onHideCustomView();
                if (mCustomView != null)
                {
                    mCustomView.setVisibility(View.GONE);
                    dispatchHideCustomView();
                    // The field is cleared before the platform callback is invoked, so a show
                    // request triggered from inside that callback is accepted as a new full-screen
                    // view instead of being refused. Any exception thrown by the callback is
                    // swallowed.
                    mCustomView = null;
                    try {
                        mCustomViewCallback.onCustomViewHidden();
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress)
            {
                dispatchProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon)
            {
                dispatchIcon(icon);
                super.onReceivedIcon(view, icon);
            }

            @Override
            public void onReceivedTitle(WebView view, String title)
            {
                dispatchTitle(title);
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed)
            {
                dispatchTouchIcon(url, precomposed);
                super.onReceivedTouchIconUrl(view, url, precomposed);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback)
            {
                // Only one full-screen view is kept at a time. If one is already showing, the new
                // request is answered at once by telling WebView it was hidden, and neither the
                // view nor the listener sees it.
                super.onShowCustomView(view, callback);
                if (mCustomView != null)
                {
                    callback.onCustomViewHidden();
                }else
                {
                    mCustomView = view;
                    mCustomViewCallback = callback;
                    mCustomView.setVisibility(View.VISIBLE);
                    // The raw full-screen View is wrapped in a plain AndroidView and initialized,
                    // so the CustomViewListener receives the same wrapper type as other controls.
                    AndroidView control = new AndroidView(mCustomView.getContext(), mCustomView, null);
                    control.onInitControlContent(mCustomView.getContext(), null);
                    dispatchCustomView(control);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams)
            {
                // The callback is stored before the listener is asked, so the listener can use it
                // from inside dispatch. With a listener that returns 0, the result is true and the
                // app owns the callback. With a listener that returns any other value, the result
                // is false. dispatchFileChooser would also return 0 with no listener, so the extra
                // null test is what turns the no-listener case into false.
                uploadMessageAboveL = filePathCallback;
                // 没有监听器时交回 WebView 默认处理(取消), 以免选择一直挂起
                return fileChooserListener != null && dispatchFileChooser() == 0;
            }

            // These openFileChooser methods do not override any public WebChromeClient method.
            // Each one stores a single-Uri callback in uploadMessage and notifies the listener,
            // and the listener's result is ignored.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                dispatchFileChooser();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                dispatchFileChooser();

            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture)
            {
                uploadMessage = uploadMsg;
                dispatchFileChooser();
            }
        };
        this.m_view.setWebChromeClient(chromeClient);
        // None of these overrides calls super except the SSL handler, so the default WebViewClient
        // behaviour runs only where a later comment says so.
        WebViewClient client = new WebViewClient()
        {
            @Override
            public void onLoadResource(WebView view, String url)
            {
                // Fired for every resource the page requests, not just the main document, so a
                // LoadResourceListener may be called many times per page.
                dispatchLoadResource(url);
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                dispatchPageFinished(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                dispatchPageStarted(url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
            {
                dispatchReceivedError(errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
            {
                // Only a result of exactly 1 lets the load continue past the certificate error.
                // Any other value, including the 0 returned when no listener is set, falls through
                // to the default handler.
                int ret = dispatchSslError();
                if (ret == 1)
                    handler.proceed();
                else
                    super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale)
            {
                dispatchScaleChanged(oldScale, newScale);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // A nonzero result makes this return true, and WebView does not load the URL
                // itself. With no listener, the result is 0 and the navigation proceeds in this
                // WebView.
                return dispatchUrlOverride(url)!=0;
            }
        };
        this.m_view.setWebViewClient(client);
        // 注册一个JS对象
        this.m_view.addJavascriptInterface(this, "VolDev");
        // Downloads are offered to the DownloadStartListener first. The system viewer is tried
        // only when dispatch returns 0, which is also the result when no listener is set.
        DownloadListener downloadListener = new DownloadListener() {
            @Override
            public void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                if(WebBrowserView.this.dispatchDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength)== 0) {
                    final Context ct = WebBrowserView.this.m_view.getContext();
                    // An Intent can be started only from an Activity context here; with any other
                    // context, a download that the listener does not handle is dropped.
                    if(ct instanceof Activity) {
                        final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        // startActivity runs on the UI thread, either directly or posted through
                        // AppHelper. Any failure to start the Intent, such as no app that can
                        // handle the URL, is swallowed.
                        if(AppHelper.sIsUiThread()) {
                            try {
                                ((Activity)ct).startActivity(intent);
                            } catch (Exception ex) {
                            }
                        } else {
                            AppHelper.sRunOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        ((Activity)ct).startActivity(intent);
                                    } catch (Exception e) {
                                    }

                                }
                            });
                        }

                    }
                }
            }
        };
        this.m_view.setDownloadListener(downloadListener);
    }
    // 消息传递接口，网页中的JS可调用 SendMsg(msgid) 向应用程序发送消息
    @JavascriptInterface
    public int SendMsg(int msgid)
    {
        // Called from page JavaScript as VolDev.SendMsg. WebView runs JavascriptInterface methods
        // on its own background thread, so the MsgListener runs off the UI thread, and that is why
        // the listener pair is read under a lock.
        return dispatchMsg(msgid, "", "");
    }

    // 消息传递接口，网页中的JS可调用 SendMsg(msgid，str) 向应用程序发送消息
    @JavascriptInterface
    public int SendMsg(int msgid,String sMsg)
    {
        // The two-argument form passes an empty second string, so the listener never receives null
        // from the shorter overloads.
        return dispatchMsg(msgid,sMsg,"");
    }

    // 消息传递接口，网页中的JS可调用 SendMsg(msgid，str，str2) 向应用程序发送消息
    @JavascriptInterface
    public int SendMsg(int msgid,String sMsg,String sMsg2)
    {
        return dispatchMsg(msgid,sMsg,sMsg2);
    }

    // 消息传递接口，未设置监听时返回0
    public int dispatchMsg(final int msgid, final String sMsg, final String sMsg2)
    {
        // The lock is held only to copy the pair. The listener then runs outside it, so a setter
        // called from another thread is not blocked while listener code runs. The listener's int
        // goes back to the JavaScript caller, and the result is 0 when no listener is set.
        int processed = 0;
        MsgListener listener;
        int listenerTag;
        synchronized (this) {
            listener = this.msgListener;
            listenerTag = this.msgListenerTag;
        }
        if(listener != null && processed == 0) {
            processed = listener.dispatch(this, listenerTag, msgid,sMsg,sMsg2);
        }
        return processed;
    }

    // 设置消息传递接口
    public void setMsgListener(WebBrowserView.MsgListener listener, int tag)
    {
        // Replaces the listener and its tag in one locked step; passing null removes the listener,
        // and its dispatch method then returns 0.
        synchronized (this) {
            this.msgListener = listener;
            this.msgListenerTag = tag;
        }

    }

    public static interface UrlOverrideListener
    {
        /**
         网页跳转

         @param sender 发出事件对象
         @param tag     事件参数
         @param sUrl    地址
         @return 非0表示由应用处理该跳转，0表示继续在当前webview中加载
         */
        public int dispatch(WebBrowserView sender, int tag, String sUrl);
    }
    /**
     * This listener decides navigation, and its result is read by shouldOverrideUrlLoading.
     */
    private UrlOverrideListener urlOverrideListener;
    private int urlOverrideListenerTag;
    public int dispatchUrlOverride(final String sUrl)
    {
        int processed = 0;
        UrlOverrideListener listener;
        int listenerTag;
        synchronized (this) {
            listener = this.urlOverrideListener;
            listenerTag = this.urlOverrideListenerTag;
        }
        // Without a listener, processed stays 0, which lets WebView load the URL itself.
        if(listener != null) {
            processed = listener.dispatch(this, listenerTag, sUrl);
        }
        return processed;
    }

    //网页跳转
    public void setUrlOverrideListener(WebBrowserView.UrlOverrideListener listener, int tag)
    {
        synchronized (this) {
            this.urlOverrideListener = listener;
            this.urlOverrideListenerTag = tag;
        }

    }

    public static interface TitleListener
    {
        /**
         网页标题改变事件
         @param sender 发出事件对象
         @param tag     事件参数
         @param sTitle    标题
         @return processed
         */
        public int dispatch(WebBrowserView sender, int tag, String sTitle);
    }
    private TitleListener titleListener;
    private int titleListenerTag;
    /**
     * Called from onReceivedTitle. Its return value is ignored there, so the result is only
     * visible to code that calls dispatchTitle directly.
     */
    public int dispatchTitle(final String sTitle)
    {
        int processed = 0;
        TitleListener listener;
        int listenerTag;
        synchronized (this) {
            listener = this.titleListener;
            listenerTag = this.titleListenerTag;
        }
        if(listener != null) {
            processed = listener.dispatch(this, listenerTag, sTitle);
        }
        return processed;
    }

    //网页标题改变事件
    public void setTitleListener(WebBrowserView.TitleListener listener, int tag)
    {
        synchronized (this) {
            this.titleListener = listener;
            this.titleListenerTag = tag;
        }
    }

    public static interface IconListener
    {
        /**
         网页图标改变事件
         @param sender 发出事件对象
         @param tag     事件参数
         @param icon    图标
         @return processed
         */
        public int dispatch(WebBrowserView sender, int tag, Object icon);
    }
    private IconListener iconListener;
    private int iconListenerTag;
    /**
     * The icon arrives as Object; the chrome client passes the Bitmap from onReceivedIcon
     * unchanged, so a listener can cast it back.
     */
    public int dispatchIcon(final Object icon)
    {
        int processed = 0;
        IconListener listener;
        int listenerTag;
        synchronized (this) {
            listener = this.iconListener;
            listenerTag = this.iconListenerTag;
        }
        if(listener != null) {
            processed = listener.dispatch(this, listenerTag, icon);
        }
        return processed;
    }

    //网页图标改变事件
    public void setIconListener(WebBrowserView.IconListener listener, int tag)
    {
        synchronized (this) {
            this.iconListener = listener;
            this.iconListenerTag = tag;
        }
    }

    public static interface CloseWindowListener
    {
        /**
         网页关闭事件

         @param sender 发出事件对象
         @param tag     事件参数
         @return processed
         */
        public int dispatch(WebBrowserView sender, int tag);
    }
    private CloseWindowListener closeWindowListener;
    private int closeWindowListenerTag;
    /**
     * Runs before the default onCloseWindow, so the listener is told while the window is still
     * being closed by page script.
     */
    public int dispatchCloseWindow()
    {
        int processed = 0;
        CloseWindowListener listener;
        int listenerTag;
        synchronized (this) {
            listener = this.closeWindowListener;
            listenerTag = this.closeWindowListenerTag;
        }
        if(listener != null) {
            processed = listener.dispatch(this, listenerTag);
        }
        return processed;
    }
    // 网页关闭事件
    public void setCloseWindowListener(WebBrowserView.CloseWindowListener listener, int tag)
    {
        synchronized (this) {
            this.closeWindowListener = listener;
            this.closeWindowListenerTag = tag;

        }
    }

    public static interface ScaleChangedListener
    {
        /**
         *  网页缩放比例改变事件
         @param sender 发出事件对象
         @param tag     事件参数
         @param oldScale     原缩放比例
         @param newScale     新缩放比例
         @return processed
         */
        public int dispatch(WebBrowserView sender, int tag, double oldScale, double newScale);
    }
    private ScaleChangedListener scaleChangedListener;
    private int scaleChangedListenerTag;
    /**
     * The float scales from onScaleChanged are widened to double for the listener, so no precision
     * is lost.
     */
    public int dispatchScaleChanged(double oldScale, double newScale)
    {
        int processed = 0;
        ScaleChangedListener listener;
        int listenerTag;
        synchronized (this) {
            listener = this.scaleChangedListener;
            listenerTag = this.scaleChangedListenerTag;
        }
        if(listener != null) {
            processed = listener.dispatch(this, listenerTag, oldScale,newScale);
        }
        return processed;
    }

    // 网页缩放比例改变事件
    public void setScaleChangedListener(WebBrowserView.ScaleChangedListener listener, int tag)
    {
        synchronized (this) {
            this.scaleChangedListener = listener;
            this.scaleChangedListenerTag = tag;

        }

    }

    public static interface SslErrorListener
    {
        /**
         网页收到SSL验证错误

         @param sender 发出事件对象
         @param tag     事件参数
         @return 1，继续执行；<br>
         其他值, 按默认方式处理
         */
        public int dispatch(WebBrowserView sender, int tag);
    }
    private SslErrorListener sslErrorListener;
    private int sslErrorListenerTag;
    /**
     网页收到SSL验证错误
     @return 1，继续执行；<br>
     其他值, 按默认方式处理
     */
    public int dispatchSslError()
    {
        // With no listener, the result stays 0, which is not 1, so the SSL error goes to the
        // default handling.
        int processed = 0;
        SslErrorListener listener;
        int listenerTag;
        synchronized (this) {
            listener = this.sslErrorListener;
            listenerTag = this.sslErrorListenerTag;
        }
        if(listener != null) {
            processed = listener.dispatch(this, listenerTag);
        }
        return processed;
    }

    // 网页收到SSL验证错误
    public void setSslErrorListener(WebBrowserView.SslErrorListener listener, int tag)
    {
        synchronized (this) {
            this.sslErrorListener = listener;
            this.sslErrorListenerTag = tag;

        }

    }

    public static interface ReceivedErrorListener
    {
        /**
         网页加载出错

         @param sender 发出事件对象
         @param tag     事件参数
         @param errorCode   错误代码
         @param description 描述
         @param failingUrl 错误url
         @return 保留
         */
        public int dispatch(WebBrowserView sender, int tag, int errorCode, String description, String failingUrl);
    }
    private ReceivedErrorListener receivedErrorListener;
    private int receivedErrorListenerTag;
    /**
     * Fed by the older onReceivedError overload, which reports an int error code and the failing
     * URL as plain strings.
     */
    public int dispatchReceivedError(final int errorCode, final String description, final String failingUrl)
    {
        int processed = 0;
        ReceivedErrorListener listener;
        int listenerTag;
        synchronized (this) {
            listener = this.receivedErrorListener;
            listenerTag = this.receivedErrorListenerTag;
        }
        if(listener != null) {
            processed = listener.dispatch(this, listenerTag, errorCode, description, failingUrl);
        }
        return processed;
    }

    // 网页加载出错
    public void setReceivedErrorListener(WebBrowserView.ReceivedErrorListener listener, int tag)
    {
        synchronized (this) {
            this.receivedErrorListener = listener;
            this.receivedErrorListenerTag = tag;

        }
    }

    public static interface LoadResourceListener
    {
        /**
         网页加载资源

         @param sender 发出事件对象
         @param tag     事件参数
         @param url    资源url
         @return 保留
         */
        public int dispatch(WebBrowserView sender, int tag, String url);
    }
    private LoadResourceListener loadResourceListener;
    private int loadResourceListenerTag;
    /**
     * Can fire many times per page load, once for each resource, so a listener here should return
     * quickly.
     */
    public int dispatchLoadResource(final String url)
    {
        int processed = 0;
        LoadResourceListener listener;
        int listenerTag;
        synchronized (this) {
            listener = this.loadResourceListener;
            listenerTag = this.loadResourceListenerTag;
        }
        if(listener != null) {
            processed = listener.dispatch(this, listenerTag, url);
        }
        return processed;
    }

    //网页加载资源
    public void setLoadResourceListener(WebBrowserView.LoadResourceListener listener, int tag)
    {
        synchronized (this) {
            this.loadResourceListener = listener;
            this.loadResourceListenerTag = tag;

        }
    }

    public static interface PageStartedListener
    {
        /**
         网页开始请求

         @param sender 发出事件对象
         @param tag     事件参数
         @param url     页面地址
         @param favicon  图标
         @return 保留
         */
        public int dispatch(WebBrowserView sender, int tag, String url, Object favicon);
    }
    private PageStartedListener pageStartedListener;
    private int pageStartedListenerTag;
    /**
     * The favicon is passed as Object and comes straight from onPageStarted, where WebView may
     * supply null.
     */
    public int dispatchPageStarted(final String url, Object favicon)
    {
        int processed = 0;
        PageStartedListener listener;
        int listenerTag;
        synchronized (this) {
            listener = this.pageStartedListener;
            listenerTag = this.pageStartedListenerTag;
        }
        if(listener != null) {
            processed = listener.dispatch(this, listenerTag, url, favicon);
        }
        return processed;
    }

    //网页开始请求
    public void setPageStartedListener(WebBrowserView.PageStartedListener listener, int tag)
    {
        synchronized (this) {
            this.pageStartedListener = listener;
            this.pageStartedListenerTag = tag;

        }

    }

    public static interface PageFinishedListener
    {
        /**
         网页请求完成

         @param sender 发出事件对象
         @param tag     事件参数
         @param url     页面地址
         @return 保留
         */
        public int dispatch(WebBrowserView sender, int tag, String url);
    }
    private PageFinishedListener pageFinishedListener;
    private int pageFinishedListenerTag;
    /**
     网页请求完成
     @param url     页面地址
     @return 保留
     */
    public int dispatchPageFinished(final String url)
    {
        int processed = 0;
        PageFinishedListener listener;
        int listenerTag;
        synchronized (this) {
            listener = this.pageFinishedListener;
            listenerTag = this.pageFinishedListenerTag;
        }
        if(listener != null) {
            processed = listener.dispatch(this, listenerTag, url);
        }
        return processed;
    }

    //网页请求完成
    public void setPageFinishedListener(WebBrowserView.PageFinishedListener listener, int tag)
    {
        synchronized (this) {
            this.pageFinishedListener = listener;
            this.pageFinishedListenerTag = tag;

        }

    }

    public static interface ProgressListener
    {
        /**
         网页加载进度改变

         @param sender 发出事件对象
         @param tag     事件参数
         @param process 进度 0-100
         @return 保留
         */
        public int dispatch(WebBrowserView sender, int tag, int process);
    }
    private ProgressListener progressListener;
    private int progressListenerTag;
    /**
     * The value is passed on unchanged from onProgressChanged; the interface documents its range
     * as 0 to 100.
     */
    public int dispatchProgress(final int process)
    {
        int processed = 0;
        ProgressListener listener;
        int listenerTag;
        synchronized (this) {
            listener = this.progressListener;
            listenerTag = this.progressListenerTag;
        }
        if(listener != null) {
            processed = listener.dispatch(this, listenerTag, process);
        }
        return processed;
    }

    //网页加载进度改变
    public void setProgressListener(WebBrowserView.ProgressListener listener, int tag)
    {
        synchronized (this) {
            this.progressListener = listener;
            this.progressListenerTag = tag;

        }

    }

    public static interface TouchIconListener
    {
        /**
         网页TouchIcon加载完成

         @param sender 发出事件对象
         @param tag     事件参数
         @param url     资源地址
         @param precomposed 是否预合成
         @return 保留
         */
        public int dispatch(WebBrowserView sender, int tag, String url, boolean precomposed);
    }
    private TouchIconListener touchIconListener;
    private int touchIconListenerTag;
    /**
     * The precomposed flag comes unchanged from onReceivedTouchIconUrl.
     */
    public int dispatchTouchIcon(final String url, final boolean precomposed)
    {
        int processed = 0;
        TouchIconListener listener;
        int listenerTag;
        synchronized (this) {
            listener = this.touchIconListener;
            listenerTag = this.touchIconListenerTag;
        }
        if(listener != null) {
            processed = listener.dispatch(this, listenerTag, url, precomposed);
        }
        return processed;
    }

    // 网页TouchIcon加载完成
    public void setTouchIconListener(WebBrowserView.TouchIconListener listener, int tag)
    {
        synchronized (this) {
            this.touchIconListener = listener;
            this.touchIconListenerTag = tag;

        }
    }

    public static interface DownloadStartListener
    {
        /**
         网页开始下载

         @param sender 发出事件对象
         @param tag     事件参数
         @param url     地址
         @param userAgent
         @param contentDisposition
         @param mimetype
         @param contentLength 长度（字节）
         @return 0由系统打开下载地址，<br>
         其他值表示已自行处理
         */
        public int dispatch(WebBrowserView sender, int tag, String url, String userAgent, String contentDisposition, String mimetype,long contentLength);
    }
    private DownloadStartListener downloadStartListener;
    private int downloadStartListenerTag;
    /**
     * The result decides who handles the download: 0 (or no listener) lets the DownloadListener in
     * OnInitView open the URL, and any other value means the listener handled it.
     */
    public int dispatchDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimetype,final long contentLength)
    {
        int processed = 0;
        DownloadStartListener listener;
        int listenerTag;
        synchronized (this) {
            listener = this.downloadStartListener;
            listenerTag = this.downloadStartListenerTag;
        }
        if(listener != null) {
            processed = listener.dispatch(this, listenerTag, url, userAgent, contentDisposition, mimetype, contentLength);
        }
        return processed;
    }

    //网页开始下载
    public void setDownloadStartListener(WebBrowserView.DownloadStartListener listener, int tag)
    {
        synchronized (this) {
            this.downloadStartListener = listener;
            this.downloadStartListenerTag = tag;

        }
    }

    public static interface CustomViewListener
    {
        /**
         进入网页全屏事件

         @param sender 发出事件对象
         @param tag     事件参数
         @param view 视图
         @return 保留
         */
        public int dispatch(WebBrowserView sender, int tag, AndroidView view);
    }
    private CustomViewListener customViewListener;
    private int customViewListenerTag;
    /**
     * The view passed here is the AndroidView wrapper built in onShowCustomView around the
     * full-screen View.
     */
    public int dispatchCustomView(AndroidView view)
    {
        int processed = 0;
        CustomViewListener listener;
        int listenerTag;
        synchronized (this) {
            listener = this.customViewListener;
            listenerTag = this.customViewListenerTag;
        }
        if(listener != null) {
            processed = listener.dispatch(this, listenerTag, view);
        }
        return processed;
    }

    //进入网页全屏事件
    public void setCustomViewListener(WebBrowserView.CustomViewListener listener, int tag)
    {
        synchronized (this) {
            this.customViewListener = listener;
            this.customViewListenerTag = tag;

        }
    }

    public static interface HideCustomViewListener
    {
        /**
         退出网页全屏事件

         @param sender 发出事件对象
         @param tag     事件参数
         @return 保留
         */
        public int dispatch(WebBrowserView sender, int tag);
    }
    private HideCustomViewListener hideCustomViewListener;
    private int hideCustomViewListenerTag;
    /**
     * Called from onHideCustomView after the full-screen view is set to GONE and before
     * mCustomView is cleared.
     */
    public int dispatchHideCustomView()
    {
        int processed = 0;
        HideCustomViewListener listener;
        int listenerTag;
        synchronized (this) {
            listener = this.hideCustomViewListener;
            listenerTag = this.hideCustomViewListenerTag;
        }
        if(listener != null) {
            processed = listener.dispatch(this, listenerTag);
        }
        return processed;
    }

    // 退出网页全屏事件
    public void setHideCustomViewListener(WebBrowserView.HideCustomViewListener listener, int tag)
    {
        synchronized (this) {
            this.hideCustomViewListener = listener;
            this.hideCustomViewListenerTag = tag;
        }
    }

    /**
     * Non-null exactly while a full-screen view is shown; mCustomViewCallback is set together with
     * it and is the callback that onHideCustomView invokes.
     */
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;

    // 获取WebSetings
    public WebSettings getWebSettings()
    {
        // Needs m_view, so this returns a value only after OnInitView has run.
        return this.m_view.getSettings();
    }

    // 初始按屏幕宽度显示网页(宽视口 + 总览模式)
    public void setInitOption(boolean enabled)
    {
        // Wide viewport and overview mode are always switched together, so with true the page
        // starts zoomed out to the screen width.
        getWebSettings().setUseWideViewPort(enabled);
        getWebSettings().setLoadWithOverviewMode(enabled);
    }

    // 加载网页
    public void loadUrl(final String url)
    {
        // Runs loadUrl on the UI thread. When called from another thread, the work is posted, so
        // this method returns before loading begins. In both paths, exceptions from loadUrl are
        // swallowed.
        if(AppHelper.sIsUiThread()) {
            try {
                this.m_view.loadUrl(url);
            } catch (Exception ex) {

            }
        } else {
            AppHelper.sRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        WebBrowserView.this.m_view.loadUrl(url);
                    } catch (Exception ex) {

                    }

                }
            });
        }

    }

    // 加载网页
    public void loadData(final String data, final String mimeType,final String encoding)
    {
        // Same thread handling as loadUrl: direct on the UI thread, posted otherwise, with
        // exceptions swallowed.
        if(AppHelper.sIsUiThread()) {
            try {
                this.m_view.loadData(data,mimeType,encoding);
            } catch (Exception ex) {

            }
        } else {
            AppHelper.sRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        WebBrowserView.this.m_view.loadData(data,mimeType,encoding);
                    } catch (Exception ex) {

                    }

                }
            });
        }
    }

    // 停止网页加载
    public void stopLoading()
    {
        // Same thread handling as loadUrl, so a stop requested from a worker thread takes effect
        // only once the posted task runs.
        if(AppHelper.sIsUiThread()) {
            try {
                this.m_view.stopLoading();
            } catch (Exception ex) {
            }
        } else {
            AppHelper.sRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        m_view.stopLoading();
                    } catch(Exception e) {
                    }

                }
            });
        }

    }

    /**
     * Forwards the selected flag to the FlagListener and always returns 0, whatever the listener
     * returns.
     */
    protected int onEventFlag(CookieBridge sender, int tag, boolean selected) {
        this.dispatchFlag(selected);
        return 0;
    }

    public interface FlagListener {
        int dispatch(WebBrowserView sender, int tag, boolean selected);

    }
    private FlagListener flagListener;
    private int flagListenerTag;
    public int dispatchFlag(boolean selected)
    {
        FlagListener listener;
        int listenerTag;
        synchronized (this) {
            listener = this.flagListener;
            listenerTag = this.flagListenerTag;
        }
        // Returns the listener's result, or 0 when none is set.
        return listener != null ? listener.dispatch(this, listenerTag, selected):0;
    }

    // 设置控件标记改变事件
    public void setFlagListener(FlagListener listener, int tag) {
        synchronized (this) {

            this.flagListener = listener;
            this.flagListenerTag = tag;
        }
    }

    /**
     单文件选择回调
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * 多文件选择回调
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private final static int FILE_CHOOSER_RESULT_CODE = 10000;

    public interface FileChooserListener {
        /**
         请求打开文件

         @param sender 发出事件对象
         @param tag    事件参数
         @return 保留
         */
        int dispatch(WebBrowserView sender, int tag);

    }
    /**
     * This field is also read directly in onShowFileChooser to tell the no-listener case apart
     * from a listener that returned 0.
     */
    private FileChooserListener fileChooserListener;
    private int fileChooserListenerTag;
    // 请求打开文件
    public int dispatchFileChooser() {
        FileChooserListener listener;
        int listenerTag;
        synchronized (this) {

            listener = this.fileChooserListener;
            listenerTag = this.fileChooserListenerTag;

        }

        // Returns 0 both with no listener and with a listener that returns 0; onShowFileChooser
        // treats these two cases differently.
        return listener != null ? listener.dispatch(this, listenerTag): 0;
    }

    // 请求打开文件
    public void setFileChooserListener(FileChooserListener listener, int tag) {
        // Replacing the listener affects later requests only; a callback already stored in
        // uploadMessage or uploadMessageAboveL stays where it is.
        synchronized (this) {

            this.fileChooserListener = listener;
            this.fileChooserListenerTag = tag;

        }
    }


    // 启用网页的默认设置
    @Override
    protected void onInitContent(Context context, Object lpAddParam) {
        // The base content setup runs first. The settings below then read from m_view, so
        // OnInitView must already have run.
        super.onInitContent(context,lpAddParam);

        // JavaScript is turned on, along with DOM storage, content and file access and
        // script-opened windows. Page scripts, including calls to VolDev.SendMsg, need JavaScript
        // to run at all.
        WebSettingsUtil.setJavaScriptEnabled(getWebSettings(), true);
        WebSettingsUtil.setDomStorageEnabled(getWebSettings(), true);
        WebSettingsUtil.setAllowContentAccess(getWebSettings(), true);
        WebSettingsUtil.setAllowFileAccess(getWebSettings(), true);
        WebSettingsUtil.setJavaScriptCanOpenWindowsAutomatically(getWebSettings(), true);
        // Turns on wide viewport and overview mode as the default for every instance; callers can
        // switch both off later with setInitOption(false).
        setInitOption(true);

    }
}
