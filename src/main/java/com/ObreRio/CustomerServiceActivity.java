/*
 * Runs a chat page against a polling loop. onInitAndroidActivity builds the views and a
 * PollingTask whose action is fetchMessages. onPageResume fetches once and starts the task, and
 * onPagePause stops it. Both sending and fetching go through post, which adds the shared keys and
 * registers the reply handlers with the request type as a numeric tag. onServerReply recovers the
 * type from that tag and branches on it. showMessages appends only the rows past shownCount, so
 * repeated fetches of the whole conversation do not duplicate entries.
 */
package com.ObreRio;

import android.graphics.Color;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.SolviDex.AppConfig;
import com.SolviDex.ThemeResources;
import com.TalmeTor.R;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import ralleMex.MoMingMoKuai.ChuangKouZuJian.TitleBar;
import teldaVex.Java.GongNeng.JSON.JsonHelper;
import teldaVex.Java.JiBen.ErrorUtil;
import teldaVex.Java.JiBen.StringUtils;
import teldaVex.RalleMex.JiBen.AndComActivity;
import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.BaseActivity;
import teldaVex.RalleMex.JiBen.ButtonControl;
import teldaVex.RalleMex.JiBen.ChatListModel;
import teldaVex.RalleMex.JiBen.EditTextView;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.PollingTask;
import teldaVex.RalleMex.ToastHelper;
import teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester;

/**
 * 在线客服页: 标题栏、对话列表、输入框和发送按钮.
 * 与客服服务器(ServerConfig.SERVER_URL)以表单 POST 往来, 每个请求带 type、appkey(ServerConfig.SERVER_KEY)
 * 和 tempkey(登录会话), 回复为 {"type":{code, msg, ...}}, code "0" 为成功:
 * ResultCodes.CODE_8001 发送一条消息(text); CODE_8002 取回整段对话 dataoA[]{nr, kefu("1" 为客服)}.
 * 页面显示期间每 3 秒取一次对话, 发送成功后立即取一次; 只添加还没显示的条目.
 */
public class CustomerServiceActivity extends BaseActivity {

    protected LinearControl rootLayout;
    protected TitleBar titleBar;
    protected ChatListView chatView;
    protected EditTextView messageInput;
    protected ButtonControl sendButton;
    protected PollingTask refreshTask;
    // 已显示的对话条数
    protected int shownCount;

    @Override
    public AndroidViewGroup GetAndroidActivityContainer() {
        return rootLayout;
    }

    @Override
    protected boolean onInitAndroidActivity() {
        if (!super.onInitAndroidActivity()) {
            return false;
        }
        setContentView(R.layout.customer_service);
        rootLayout = new LinearControl(this, (LinearLayout) findViewById(R.id.cs_root));
        rootLayout.onInitControlContent(this, null);

        // 标题栏: 左侧按钮关闭页面
        titleBar = new TitleBar(this, (ChatListModel) findViewById(R.id.cs_title));
        titleBar.onInitControlContent(this, null);
        titleBar.setGroupOneListener(new TitleBar.GroupOneListener() {
            @Override
            public int dispatch(TitleBar win, int id1, int id2, LinearControl control) {
                return CustomerServiceActivity.this.onTitleBarAction(win, id1, id2, control);
            }
        }, 0);
        titleBar.setTitleText("在线客服", 0xFF181818, 16, false, Color.WHITE);
        titleBar.setGroupOne(ThemeResources.IMAGE_F1, "", Color.WHITE, 14, true, true, 28, 28);

        chatView = ChatListView.sNewInstanceAndAttachView(this, (ChatListModel) findViewById(R.id.cs_chat));

        messageInput = new EditTextView(this, (EditText) findViewById(R.id.cs_input));
        messageInput.onInitControlContent(this, null);
        messageInput.setHint("请输入您要咨询的问题");
        sendButton = new ButtonControl(this, (Button) findViewById(R.id.cs_send));
        sendButton.onInitControlContent(this, null);
        sendButton.setText("发送");
        sendButton.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView v, int type) {
                return CustomerServiceActivity.this.onSendClick(v, type);
            }
        }, 0);

        refreshTask = new PollingTask();
        // The task is created but not started here. onPageResume starts it, so polling runs only
        // while the page is showing.
        refreshTask.interval = 3000;
        refreshTask.setActionListener(new PollingTask.ActionListener() {
            @Override
            public int dispatch(PollingTask task, int tag) {
                fetchMessages();
                return 0;
            }
        }, 0);
        return true;
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // Fetches right away so the conversation appears without waiting for the first timer tick.
        fetchMessages();
        refreshTask.start();
    }

    @Override
    public void onPagePause() {
        super.onPagePause();
        // Stops polling while the page is hidden. onPageResume starts it again.
        refreshTask.stop();
    }

    protected int onTitleBarAction(TitleBar sender, int type, int act, LinearControl owner) {
        if (act == 1) {
            AndComActivity.finishActivity(this);
        }
        return 0;
    }

    // 空消息不发送
    protected int onSendClick(AndroidView sender, int type) {
        // The text is trimmed, so input of only spaces counts as empty and is not sent.
        String text = String.valueOf(messageInput.GetTextView().getText()).trim();
        if (text.equals("")) {
            ToastHelper.showInfo("请输入内容", false);
            return 0;
        }
        HttpParams params = new HttpParams();
        params.put("text", text, false);
        // The input is cleared only after the server confirms the send, in onServerReply.
        post(ResultCodes.CODE_8001, params);
        return 0;
    }

    protected void fetchMessages() {
        post(ResultCodes.CODE_8002, new HttpParams());
    }

    // 向客服服务器发送 type 请求, 回复以 type 为标签交给 onServerReply / onRequestError
    protected void post(String type, HttpParams params) {
        OkGoRequester requester = new OkGoRequester();
        // Every request carries the type and both keys. The caller's params object is changed in
        // place.
        params.put("type", type, false);
        params.put("appkey", ServerConfig.SERVER_KEY, false);
        params.put("tempkey", AppConfig.tempKey, false);
        requester.execute(ServerConfig.SERVER_URL, 1, params,
                null, -1, -1, null, 0, false, false,
                null, null, null, null);
        // The tag is the type converted to a number. onServerReply and onRequestError turn it back
        // into a string, so this relies on each type being a plain decimal number.
        requester.setOnSuccessListener(new OkGoRequester.StringSuccessDispatcher() {
            public int dispatch(OkGoRequester okGoRequester, int nFlags, String result, Response response, Object tag, int nRequestId) {
                return onServerReply(okGoRequester, nFlags, result, response, tag, nRequestId);
            }
        }, StringUtils.toInt(type));
        requester.setOnErrorListener(new OkGoRequester.StringErrorDispatcher() {
            public int dispatch(OkGoRequester okGoRequester, int nFlags, Throwable throwable, Response response, Object tag, int nRequestId) {
                return onRequestError(nFlags, ErrorUtil.getErrorMessage(throwable));
            }
        }, StringUtils.toInt(type));
    }

    protected int onServerReply(OkGoRequester okGoRequester, int nFlags, String result, Response response, Object tag, int nRequestId) {
        String type = String.valueOf(nFlags);
        // The reply body is keyed by the type. For example, for type 8002 the object under "8002"
        // holds code, msg and dataoA.
        String reply = JsonHelper.getString(result, type, "");
        if (!JsonHelper.getString(reply, "code", "").equals("0")) {
            return onRequestError(nFlags, JsonHelper.getString(reply, "msg", "客服暂时无法连接"));
        }
        // A confirmed send clears the input and fetches at once, so the new message appears
        // without waiting for the timer.
        if (type.equals(ResultCodes.CODE_8001)) {
            messageInput.setText("");
            fetchMessages();
        } else {
            showMessages(JsonHelper.getStringArray(reply, "dataoA", new String[0]));
        }
        return 0;
    }

    // 取对话失败时停止定时刷新, 以免反复提示; 页面再次显示时重新开始
    protected int onRequestError(int nFlags, String message) {
        // Failures of a send leave polling running. Only a failed fetch stops it.
        if (String.valueOf(nFlags).equals(ResultCodes.CODE_8002)) {
            refreshTask.stop();
        }
        ToastHelper.showError(message, false);
        return 0;
    }

    // 客服的消息在左(带昵称), 自己的在右; 不加载头像
    protected void showMessages(String[] rows) {
        // Only rows from index shownCount on are added. With shownCount 3 and 5 rows, rows 3 and 4
        // are added and shownCount becomes 5.
        for (int i = shownCount; i < rows.length; i++) {
            boolean agent = JsonHelper.getString(rows[i], "kefu", "").equals("1");
            chatView.addMessage(agent, "", -1, agent ? "客服" : "", 12, Color.GRAY, 1,
                    JsonHelper.getString(rows[i], "nr", ""), 15, "", Color.BLACK,
                    agent ? R.drawable.chat_bubble_agent : R.drawable.chat_bubble_self, "", false);
        }
        // The count and the scroll change only when new rows arrived. A shorter list from the
        // server leaves both as they are.
        if (rows.length > shownCount) {
            shownCount = rows.length;
            chatView.scrollToPosition(1, 0);
        }
    }
}
