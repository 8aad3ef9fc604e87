/*
 * Runs the app's launch screen: it builds the splash layout, prepares the local storage folders,
 * checks the server for a newer build, loads the server's configuration, and then opens the home
 * screen. Two PollingTask timers drive the flow, and both report to onStartupStep, which tells
 * them apart by identity. The startup timer waits until a device id exists, then asks for install
 * permissions or goes straight to the update check. The update check leads either to an APK
 * download, which is installed only if its signature matches, or to requestPayInfo. When that
 * request succeeds, the navigation timer starts, and it opens HomeActivity after its interval.
 */
package com.TalmeTor;

import ralleMex.MoMingMoKuai.TuXiangChuLi.ImageResourceUtil;
import ralleMex.MoMingMoKuai.WenJianMuLuCaoZuo.PropertiesFileUtils;
import ralleMex.MoMingMoKuai.WenJianMuLuCaoZuo.FilePathUtils;
import ralleMex.MoMingMoKuai.ZaQiZaBa.AppSignatureUtils;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.SolviDex.ConfigStrings;
import com.SolviDex.AppConfig;
import com.SolviDex.DataCache;
import com.CaltaDor.HomeActivity;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okserver.download.DownloadTask;

import teldaVex.RalleMex.GongNeng.TuXiangJiaZai.ImageLoader;
import teldaVex.RalleMex.JiBen.AndComActivity;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.Logger;
import teldaVex.RalleMex.JiBen.PollingTask;
import teldaVex.RalleMex.JiBen.BaseActivity;
import teldaVex.RalleMex.JiBen.AppHelper;
import teldaVex.RalleMex.JiBen.ApkInstaller;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.FrameControl;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.JiBen.AlertDialogWrapper;
import teldaVex.RalleMex.JiBen.AppInfo;
import teldaVex.RalleMex.JiBen.ProgressDialogWrapper;
import teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester;
import teldaVex.RalleMex.WangLao.OKHTTPFangWen.ProgressUtils;
import teldaVex.RalleMex.WangLao.OKHTTPXiaZai.DownloadTaskFactory;
import teldaVex.RalleMex.WangLao.OKHTTPXiaZai.DownloadListenerHelper;
import teldaVex.RalleMex.ZuJian.LunBoTu.XBanner;
import teldaVex.RalleMex.ZuJian.LunBoTu.BannerView;
import teldaVex.RalleMex.ZuJian.ZaLei.GifImageView;
import teldaVex.RalleMex.ZuJian.ZaLei.GifWidget;
import teldaVex.Java.GongNeng.JSON.JsonHelper;
import teldaVex.Java.JiBen.ResponseUtil;
import teldaVex.Java.JiBen.ErrorUtil;
import teldaVex.Java.JiBen.StringUtils;
import teldaVex.Java.JiBen.ListHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

//開場動畫-----------------------------------------
public class SplashActivity extends BaseActivity {

    /**
     * A manifest fragment held as a plain string constant; nothing in this class reads it.
     */
    protected static final String AUTH_MANIFEST_XML = "<\\@manifest\\@application > \n" +
            "<activity\n" +
            "            android:name=\"com.tencent.tauth.AuthActivity\"\n" +
            "            android:noHistory=\"true\"\n" +
            "            android:launchMode=\"singleTask\" >\n" +
            "            <intent-filter>\n" +
            "                <action android:name=\"android.intent.action.VIEW\" />\n" +
            "                <category android:name=\"android.intent.category.DEFAULT\" />\n" +
            "                <category android:name=\"android.intent.category.BROWSABLE\" />\n" +
            "                <data android:scheme=\"tencentYOUR_QQ_APP_ID\" />\n" +
            "            </intent-filter>\n" +
            "        </activity>\n" +
            "\n" +
            "<activity android:name=\"com.tencent.connect.common.AssistActivity\"\n" +
            "            android:theme=\"@android:style/Theme.Translucent.NoTitleBar\"\n" +
            "            android:configChanges=\"orientation|keyboardHidden|screenSize\"\n" +
            "            />\n" +
            " </@application>";

    protected LinearControl headerLayout;
    protected LinearControl contentLayout;
    protected FrameControl bannerLayout;
    protected BannerView imageGallery;
    protected GifWidget loadingView;
    protected LinearControl footerLayout;
    protected ImageControl logoImage;
    protected TextControl icpText;
    protected TextControl copyrightText;
    protected ProgressDialogWrapper progressDialog;
    protected AlertDialogWrapper updateDialog;
    protected LinearControl rootLayout;

    /**
     * Ticks every 1000 ms from onPageStart until a device id is present; onStartupStep then stops
     * it.
     */
    protected PollingTask startupChain = new PollingTask();
    /**
     * Started only after the configuration request succeeds; its first 2000 ms tick opens the home
     * screen.
     */
    protected PollingTask navigationChain = new PollingTask();
    /**
     * Filled from the update response in checkForUpdate; updateUrl is what the download task
     * fetches.
     */
    protected String updateMd5 = "";
    protected String updateContent = "";
    protected String updateUrl = "";
    protected String updateVersionCode = "";
    protected String updateVersionName = "";
    protected String ignoreAble = "";
    protected boolean dialogShowing = false;


    /**
     * The interval is set per timer, but both listeners call the same onStartupStep, so that
     * method must compare the poller it receives with each field to pick its branch.
     */
    public SplashActivity() {
        startupChain.interval = 1000;
        navigationChain.interval = 2000;

        startupChain.setActionListener(new PollingTask.ActionListener() {
            @Override
            public int dispatch(PollingTask o, int arg) {
                return onStartupStep(o, arg);
            }
        }, 0);

        navigationChain.setActionListener(new PollingTask.ActionListener() {
            @Override
            public int dispatch(PollingTask o, int arg) {
                return onStartupStep(o, arg);
            }
        }, 0);
    }

    @Override
    public AndroidViewGroup GetAndroidActivityContainer() {
        return rootLayout;
    }

    @Override
    protected boolean onInitAndroidActivity() {
        // Returning false when the base setup fails stops the view binding, since the layout would
        // not be usable.
        if(!super.onInitAndroidActivity()) {
            return false;
        }

        // The layout has to be set before findViewById, or every lookup below would return null.
        // Each view is wrapped in a control and initialised straight after it is found.
        setContentView(R.layout.rg_n86300);
        rootLayout = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n86300));
        rootLayout.onInitControlContent(this, null);

        headerLayout = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n86302));
        headerLayout.onInitControlContent(this, null);
        headerLayout.setMinHeight(-1);

        contentLayout = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n86303));
        contentLayout.onInitControlContent(this, null);

        bannerLayout = new FrameControl(this, (FrameLayout) findViewById(R.id.rg_n86304));
        bannerLayout.onInitControlContent(this, null);
        imageGallery = new BannerView(this, (XBanner) findViewById(R.id.rg_n86305));
        imageGallery.onInitControlContent(this, null);

        // Each banner page is filled through onImageListItem, which loads the page's item as an
        // image into the given ImageControl.
        imageGallery.setLoadBannerListener(new BannerView.BannerLoadListener() {
            @Override
            public int dispatch(BannerView o, int arg, Object item, ImageControl image, int index) {
                return onImageListItem(o, arg, item, image, index);
            }
        }, 0);

        loadingView = new GifWidget(this, (GifImageView) findViewById(R.id.rg_n86306));
        loadingView.onInitControlContent(this, null);
        // The animated GIF resource is set here, so the loading animation is shown while the
        // startup steps run.
        loadingView.setResource(R.drawable.loadingb);

        footerLayout = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n86307));
        footerLayout.onInitControlContent(this, null);

        logoImage = new ImageControl(this, (ImageView) findViewById(R.id.rg_n86308));
        logoImage.onInitControlContent(this, null);
        logoImage.setImageResource(R.drawable.ga);

        icpText = new TextControl(this, (TextView) findViewById(R.id.rg_n86309));
        icpText.onInitControlContent(this, null);
        icpText.setText("(SITE.EXAMPLE)粤公网安备 00000000000000号");
        icpText.setTextSize(8.0);
        icpText.setTextColor(0xff606060);

        copyrightText = new TextControl(this, (TextView) findViewById(R.id.rg_n86310));
        copyrightText.onInitControlContent(this, null);
        copyrightText.setText("Copyright © 2022 失信人核查平台. All rights reserved.");
        copyrightText.setTextSize(8.0);
        copyrightText.setTextColor(0xff606060);

        return true;
    }

/**
 * Reached after requestRuntimePermissions in onStartupStep, which uses request code 0. A denial of
 * either requested permission stores "Jujue" as "yes", and later launches read that value to skip
 * the permission request.
 */
@Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,int[] grantResults) {
        if(grantResults !=null && grantResults.length>0){
            if(requestCode==0&&grantResults[0] !=PackageManager.PERMISSION_GRANTED)
            {
                PropertiesFileUtils.saveProperty(AppConfig.sessionKey, "Jujue", "yes");
            }
            if(requestCode==0&&grantResults[1] !=PackageManager.PERMISSION_GRANTED)
            {
                PropertiesFileUtils.saveProperty(AppConfig.sessionKey, "Jujue", "yes");
            }
        }
        // AppConfig.isReady is checked and set before checkForUpdate here and in onStartupStep, so
        // whichever path gets here first runs the update check, and the other path then skips it.
        if(!AppConfig.isReady)
                {
                    AppConfig.isReady=true;
                    checkForUpdate();
                }
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }



    @Override
    public void onPageStart(Intent intent, Object[] savedInstanceState, int isReload) {
        // With FLAG_ACTIVITY_BROUGHT_TO_FRONT set, an existing task was brought forward instead of
        // a fresh launch, so this copy finishes at once and skips the startup flow.
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            AndComActivity.finishActivity(this);
            return;
        }

        // Each builder call applies one option to the crash screen: a restart button, error
        // details, and a background mode of 1. The handler is then installed on the application
        // object.
        CaocConfig.Builder.create().showRestartButton(true).apply();
        CaocConfig.Builder.create().showErrorDetails(true).apply();
        CaocConfig.Builder.create().backgroundMode(1).apply();
        CustomActivityOnCrash.install(AppHelper.sGetApp());

        // Must run before the property read below, because it sets AppConfig.sessionKey, the file
        // path that the property calls use.
        prepareStorage();

        // The stored "Jujue" flag is kept in AppConfig.appVersion; onStartupStep treats "yes" as
        // the sign to skip the permission request.
        AppConfig.appVersion = PropertiesFileUtils.loadProperty(AppConfig.sessionKey, "Jujue");

        // The progress dialog shares onUpdateDialogClick with the update dialog. That method only
        // acts on tag 100 or the updateDialog instance, so clicks on this dialog do nothing.
        progressDialog = ProgressDialogWrapper.createProgressDialog(this);
        progressDialog.setButtonDispatcher(new AlertDialogWrapper.ButtonDispatcher() {
            @Override
            public int dispatch(AlertDialogWrapper dialog, int tag, int whichButton) {
                return onUpdateDialogClick(dialog, tag, whichButton);
            }
        }, 0);

        updateDialog = AlertDialogWrapper.createAlertDialog(this);
        updateDialog.setTitle("新版本提示");
        // Negative is "not now" and positive is "upgrade". onUpdateDialogClick handles them by
        // whichButton, not by label.
        updateDialog.setButton2("暂不更新", DialogInterface.BUTTON_NEGATIVE);
        updateDialog.setButton2("升级为新版", DialogInterface.BUTTON_POSITIVE);

        updateDialog.setButtonDispatcher(new AlertDialogWrapper.ButtonDispatcher() {
            @Override
            public int dispatch(AlertDialogWrapper dialog, int tag, int whichButton) {
                return onUpdateDialogClick(dialog, tag, whichButton);
            }
        }, 0);

        // Polling starts last, after the dialogs exist, because a tick can lead to the update
        // dialog being shown.
        startupChain.start();

        super.onPageStart(intent, savedInstanceState, isReload);
    }

    @Override
    public void onPagePause() {
        super.onPagePause();

        // Full-screen mode is turned off whenever the page pauses.
        AndComActivity.setFullScreenMode(this, false);
    }

    /**
     * The banner gets a one-item list with no titles; onImageListItem loads the URL for each page.
     */
    protected void loadSplashImages() {
        ArrayList<String> images = new ArrayList<String>();
        ListHelper.add(images, "http://img.appservice.example/shixin/boot.png");

        imageGallery.setImagesAndTitles(images, null);
    }

    /**
     * Under the app's files directory, "conf" holds the properties file conf.dat, and "temp" holds
     * cached files such as yangli.png.
     */
    protected void prepareStorage() {
        File dataDir = AppHelper.sGetApp().getFilesDir();
        AppConfig.city = dataDir.getAbsolutePath() + "/conf";
        AppConfig.province = dataDir.getAbsolutePath() + "/temp";
        AppConfig.sessionKey = AppConfig.city + "/conf.dat";

        FilePathUtils.createDirectoryIfAbsent(AppConfig.province);
        // The conf directory is checked first and created only when missing; a failed creation
        // only shows a toast, and the flow goes on.
        if(!FilePathUtils.fileExists(AppConfig.city)) {
            if(!FilePathUtils.createDirectoryIfAbsent(AppConfig.city)) {
                AppHelper.showToast("创建缓存目录失败", false);
            }
        }

        AppConfig.plateNumber = AppConfig.province + "/yangli.png";
        File qrFile = new File(AppConfig.plateNumber);
        // The drawable is written out to a file only once; later launches reuse the existing file.
        if(!qrFile.exists()) {
            ImageResourceUtil.saveResourceImage(AppConfig.plateNumber, R.drawable.yangli,
                    true, 1);
        }

        AppConfig.deviceId = PropertiesFileUtils.loadProperty(AppConfig.sessionKey, "shouquan");
        AppConfig.tempKey = PropertiesFileUtils.loadProperty(AppConfig.sessionKey, "tempkey");
        // With no stored "shouquan" value, the privacy policy screen is opened. This screen stays
        // behind it, and its startup timer keeps returning early until AppConfig.deviceId becomes
        // non-empty.
        if(AppConfig.deviceId.equals("")){
            AndComActivity.sStartNewActivity(SplashActivity.this, PrivacyPolicyActivity.class, null, 0, 0);
            AndComActivity.overrideTransition(SplashActivity.this, 6);
        }
    }

    /**
     * Called once per process, either from onStartupStep or from the permission result. It decides
     * between showing the update dialog and moving straight on to requestPayInfo.
     */
    protected void checkForUpdate() {
        // Android forbids network access on the main thread: the update info is fetched on a worker
        // and read on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkGoRequester requester = new OkGoRequester();
                // A blocking request on the worker thread. Its body is turned into a string before
                // the handoff, so the UI thread only parses text.
                Object body = requester.requestSync("http://api.appservice.example:16996/api/update",
                        0, null, null, -1, -1, null, false, false,
                        null, null, null, null).body();
                final String response = ResponseUtil.bodyToString(body);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the first element of the "dataoA" array inside "updateapp" is used.
                        // If that array is missing, data stays empty and each field falls back to
                        // its default, for example "暂无更新介绍" for the content.
                        String data ="";
                        String element = JsonHelper.getString(response,"updateapp","");
                        String[] viewpager = JsonHelper.getStringArray(element,"dataoA",null);
                        if (viewpager != null) {
                            data = viewpager[0];
                        }
                        updateMd5 = JsonHelper.getString(data,"md5","");
                        updateContent = JsonHelper.getString(data,"update_content","暂无更新介绍");
                        updateUrl = JsonHelper.getString(data,"update_url","");
                        updateVersionCode = JsonHelper.getString(data,"update_ver_code","");
                        updateVersionName = JsonHelper.getString(data,"update_ver_name","");
                        ignoreAble = JsonHelper.getString(data,"ignore_able","");

                        String SHA1=AppSignatureUtils.getSelfSignatureMd5().replace(":","");

                        // A version number comparison. For example, installed version 5 against a
                        // server "update_ver_code" of "6" shows the dialog, while "5" or lower
                        // goes on to requestPayInfo.
                        if(AppInfo.getVersionCode() < StringUtils.toInt(updateVersionCode)) {
                            updateDialog.setMessage2(updateContent);
                            updateDialog.show();
                            // The button colours are set after show(), because the dialog's
                            // buttons are created when it is shown.
                            updateDialog.setButtonTextColors(0xff0074dd,0xffc0c0c0, 0xff000000);
                        }
                        else {
                            requestPayInfo();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * An asynchronous request tagged with item 1. onPayDataLoaded checks that tag, and a failure
     * goes to onPayDataError instead. Every update path ends here: no update, update declined,
     * task creation failed, download error, and failed package check.
     */
    protected void requestPayInfo() {
        OkGoRequester requester = new OkGoRequester();
        HttpParams params = new HttpParams();

        requester.setOnSuccessListener(new OkGoRequester.StringSuccessDispatcher() {
            @Override
            public int dispatch(OkGoRequester o, int item, String body, Response response, Object tag, int arg) {
                return onPayDataLoaded(o, item, body, response, tag, arg);
            }
        }, 1);

        requester.setOnErrorListener(new OkGoRequester.StringErrorDispatcher() {
            @Override
            public int dispatch(OkGoRequester o, int item, Throwable e, Response response, Object tag, int arg) {
                return onPayDataError(o, item, e, response, tag, arg);
            }
        }, 1);

        // The "type" value 8000 matches the key that onPayDataLoaded reads from the response.
        params.put("type", "8000", new boolean[]{false});
        params.put("tempkey", "xxx", new boolean[]{false});

        requester.execute("http://api.appservice.example:12566", 1, params, null, -1, -1, null, 0, false, false,
                null, null, null, null);
    }

    /**
     * Handles ticks from both timers and always returns 0.
     */
    protected int onStartupStep(PollingTask poller, int arg) {
        if (startupChain == poller) {
            String[] addListener={"android.permission.REQUEST_INSTALL_PACKAGES"
                    ,"android.permission.INSTALL_PACKAGES"};

            // Returning without stopping the timer means it ticks again 1000 ms later. This is how
            // the splash waits for the privacy screen to set a device id.
            if (AppConfig.deviceId.equals("")) {
return 0;
            }
            loadSplashImages();
            // The startup timer is stopped before the branches, so the permission request or
            // update check is started only once.
            startupChain.stop();
            if(AppConfig.appVersion.equals("yes")) {
                if(!AppConfig.isReady)
                {
                    AppConfig.isReady=true;
                    checkForUpdate();
                }
            }
            else{
                // Request code 0 is what onRequestPermissionsResult checks. Its result handler
                // records a denial and then runs the update check.
                requestRuntimePermissions(addListener, 0);
            }
        }
        else if (navigationChain == poller) {
            // The timer is stopped before navigating so the home screen is opened only once.
            navigationChain.stop();

            AndComActivity.sStartNewActivity(SplashActivity.this, HomeActivity.class, null, 0, 0);
            AndComActivity.overrideTransition(SplashActivity.this, 2);
        }
        return 0;
    }

    /**
     * Shared by the update dialog and the progress dialog. Tag 100 is handled first, whatever
     * dialog sent it.
     */
    protected int onUpdateDialogClick(AlertDialogWrapper dialog, int tag, int whichButton) {
        if(tag == 100) {
            if(whichButton == DialogInterface.BUTTON_POSITIVE) {
                // For the tag 100 case, the positive button opens the app settings, and the
                // negative button stores the same "Jujue" = "yes" flag that a denied permission
                // stores.
                AndComActivity.openAppSettings(this);
            }
            else if(whichButton == DialogInterface.BUTTON_NEGATIVE) {
                PropertiesFileUtils.saveProperty(AppConfig.sessionKey, "Jujue", "yes");
            }
             dialogShowing = false;
        }
        else if(dialog == updateDialog) {
            // Upgrade chosen: a download task for updateUrl is created, and the four callbacks
            // below take over the rest of the update flow.
            if(whichButton == DialogInterface.BUTTON_POSITIVE) {
                // request download
                DownloadTask task = DownloadTaskFactory.createDownloadTask("updata",
                        updateUrl, 0,  null, null, false,
                        false, null, null, null, null);


                if (task != null) {
                    DownloadListenerHelper listener = new DownloadListenerHelper(null);

                    listener.setStartReceiver(new DownloadListenerHelper.StartReceiver() {
                        @Override
                        public int dispatch(DownloadListenerHelper listener, int item, Object tag,
                                            Progress progress) {
                            return onDownloadStart(listener, item, tag, progress);
                        }
                    }, 0);

                    listener.setProgressReceiver(new DownloadListenerHelper.ProgressReceiver() {
                        @Override
                        public int dispatch(DownloadListenerHelper listener, int item, Object tag,
                                            Progress progress) {
                            return onDownloadProgress(listener, item,  tag, progress);
                        }
                    }, 0);

                    listener.setErrorReceiver(new DownloadListenerHelper.ErrorReceiver() {
                        @Override
                        public int dispatch(DownloadListenerHelper listener, int item, Object tag,
                                            Progress progress) {
                            return onDownloadEnd(listener, item,  tag, progress);
                        }
                    }, 0);

                    listener.setFinishReceiver(new DownloadListenerHelper.FinishReceiver() {
                        @Override
                        public int dispatch(DownloadListenerHelper listener, int item, Object tag,
                                            File file, Progress progress) {
                            return onDownloadComplete(listener, item, tag, file, progress);
                        }
                    }, 0);

                    // The listener is registered before start() so that no early progress or
                    // finish event is missed.
                    task.register(listener);
                    task.save();
                    task.start();
                }
                else {
                    // If no task can be made, the update is skipped and the launch goes on with
                    // the configuration request, so the splash does not stall.
                    AppHelper.showToast("任务创建失败！", false);
                    requestPayInfo();
                }
            }
            else if(whichButton == DialogInterface.BUTTON_NEGATIVE) {
                updateDialog.dismiss();
                requestPayInfo();
            }
        }
        return 0;
    }

    /**
     * Receives the body of requestPayInfo. The whole body is stored in DataCache.lastValue, and
     * the other fields come from its "8000" object. Array keys that are missing leave the matching
     * fields null.
     */
    protected int onPayDataLoaded(OkGoRequester o, int item, String userData, Response response, Object tag, int arg) {
        if (item == 1) {

            DataCache.lastValue=userData;
            String body =  JsonHelper.getString(DataCache.lastValue,"8000","");
            AppConfig.pendingUrl = JsonHelper.getString(body,"paystatus","");
            AppConfig.itemNames = JsonHelper.getStringArray(body,"dataoD",null);
            DataCache.items = JsonHelper.getStringArray(body,"dataoF",null);
            AppConfig.itemValues = JsonHelper.getStringArray(body,"dataoB",null);

            AppConfig.optionNames = JsonHelper.getStringArray(body,"dataoJ",null);
            AppConfig.hintTexts = JsonHelper.getStringArray(body,"dataoK",null);
            AppConfig.unitNames = JsonHelper.getStringArray(body,"dataoL",null);

            AppConfig.emptyMessages = JsonHelper.getStringArray(body,"dataoM",null);
            String[] ids = JsonHelper.getStringArray(body,"dataoH",null);

            // Only the first element of "dataoH" is read, and the four payment-related strings
            // come from it. If it is missing, only a debug log is written and the fields keep
            // their earlier values.
            if (ids != null) {
                String json = ids[0];
                ConfigStrings.configValue3 = JsonHelper.getString(json,"alipay","");
                ConfigStrings.configValue1 = JsonHelper.getString(json,"pid","");
                ConfigStrings.configValue2 = JsonHelper.getString(json,"siyao","");
                AppConfig.token = JsonHelper.getString(json,"wxpay","");

            }
            else {
                Logger.dbg_log( "输出dataoH是空对象","");
            }

            String[] jsonE = JsonHelper.getStringArray(body, "dataoE", null);
            // The URLs and text settings come from the first "dataoE" element, and only when the
            // array has at least one entry.
            if (jsonE != null && jsonE.length >= 1) {
                String value = jsonE[0];
                AppConfig.lastResponse = JsonHelper.getString(value, "newurl", "");
                AppConfig.lastError = JsonHelper.getString(value, "newurl_a", "");
                AppConfig.REGISTER_URL = JsonHelper.getString(value, "urla", "");
                AppConfig.PRIVACY_POLICY_URL = JsonHelper.getString(value, "urlb", "");
                AppConfig.lastQuery = JsonHelper.getString(value, "caidanurl", "");
                AppConfig.phoneNumber = JsonHelper.getString(value, "ts", "");
                AppConfig.idCardNumber = JsonHelper.getString(value, "rtishi", "");
                AppConfig.agreementUrl = JsonHelper.getString(value, "mianzeshengming", "");
            }

            String [] orders = JsonHelper.getStringArray(body,"dataoI",null);
            if ( orders !=null) {
                AppConfig.currentPlate = orders[0];
            }
            // An empty body counts as a failed request, so an info dialog is shown and the flow
            // stops here. Any other body starts the 2000 ms navigation timer.
            if(DataCache.lastValue.equals("")){
                AndComActivity.showInfoDialog(SplashActivity.this, "请求数据失败,请重新后再试！");
            }
            else {
                navigationChain.start();
            }
        }
        return 0;
    }

    /**
     * Network failures only show a dialog with the error message; the request is not retried, so
     * the splash stays open.
     */
    protected int onPayDataError(OkGoRequester o, int item, Throwable e, Response response, Object tag, int arg) {
        AndComActivity.showInfoDialog(SplashActivity.this, "没有可用的网络,请检查网络！" + ErrorUtil.getErrorMessage(e));
        return 0;
    }

    protected int onDownloadStart(DownloadListenerHelper listener, int item,
                                 Object task, Progress progress) {
        return 0;
    }

    /**
     * Called on each progress event. It dismisses the update dialog and keeps the horizontal
     * progress dialog current. For example, a fraction of 0.45 gives a progress of 45 and a
     * secondary progress of 65, out of a maximum of 100.
     */
    protected int onDownloadProgress(DownloadListenerHelper listener, int item,
                                  Object task, Progress progress) {
        updateDialog.dismiss();
        progressDialog.setProgressStyle2(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setProgress3((int) (ProgressUtils.getFraction(progress) * 100.0));
        progressDialog.setSecondaryProgress3((int) (ProgressUtils.getFraction(progress) * 100.0) + 20);
        progressDialog.setMax2(100);
        progressDialog.setTitle("更新中");
        progressDialog.setMessage2(String.valueOf(progress.speed) + "kb/s");
        progressDialog.show();

        return 0;
    }

    /**
     * Wired to the download's error callback. It closes the progress dialog and goes on with the
     * configuration request, so a failed download does not block launch.
     */
    protected int onDownloadEnd(DownloadListenerHelper listener, int item,
                                    Object task, Progress progress) {

        progressDialog.dismiss();
        requestPayInfo();
        return 0;
    }

    /**
     * The downloaded file is installed only if isSignedLikeSelf accepts it; a null file or a
     * mismatch shows a toast and goes on to requestPayInfo.
     */
    protected int onDownloadComplete(DownloadListenerHelper listener, int item,
                                 Object task, File file, Progress progress){
        progressDialog.dismiss();
        if (file == null || !isSignedLikeSelf(file)) {
            AppHelper.showToast("安装包校验失败！", false);
            requestPayInfo();
            return 0;
        }
        AppHelper.showToast("下载完成,安装新文件", false);
        ApkInstaller.installApk(SplashActivity.this, file);
        return 0;
    }

    /**
     * Compares the archive's package name and signing certificates with those of the installed
     * app. Arrays.equals needs the same number of signatures, in the same order, each equal. A
     * missing archive, empty signatures, or any exception gives false.
     */
    private boolean isSignedLikeSelf(File file) {
        try {
            Context ctx = AppHelper.sGetApp();
            PackageManager pm = ctx.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo self = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || self.signatures == null) {
                return false;
            }
            return ctx.getPackageName().equals(archive.packageName)
                    && Arrays.equals(archive.signatures, self.signatures);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Only pages from imageGallery are filled. The item is turned into a string and loaded into
     * the page's image control as its source.
     */
    protected int onImageListItem(BannerView o, int arg, Object item, ImageControl image, int index) {
        if(o == imageGallery) {
            ImageLoader.loadImage(this, ResponseUtil.bodyToString(item), image);
        }
        return 0;
    }
}
