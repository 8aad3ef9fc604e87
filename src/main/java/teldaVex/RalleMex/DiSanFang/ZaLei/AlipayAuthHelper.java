/*
 * Builds and signs an Alipay authorization request from stored credentials, runs the blocking SDK
 * call on a new thread, and turns the result into a success or failure callback. auth reads the
 * fields that setAuthParams fills. The worker thread posts the raw result map to mHandler.
 * handleMessage decides the outcome and calls notifyResult, which hands it to the listener
 * registered through setAuthListener.
 */
package teldaVex.RalleMex.DiSanFang.ZaLei;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.pay.AuthResult;
import com.alipay.sdk.pay.OrderInfoUtil2_0;

import java.util.Map;

public class AlipayAuthHelper 
{
	public String pid = "";
	public String rsaPrivateKey = "";
	public String appId = "";
	public String targetId = "";
	
	public void setAuthParams(String pid, String rsaPrivateKey, String appId, String targetId)
	{
		this.pid = pid;
		this.rsaPrivateKey = rsaPrivateKey;
		this.appId = appId;
		this.targetId = targetId;
	}
	
	/**
	 * isRSA2 goes to both the map builder and the signer, so the parameters and their signature
	 * follow the same algorithm choice.
	 */
	public void auth(final Activity activity, final boolean isRSA2)
    {
        Map<String, String> authInfoMap = OrderInfoUtil2_0.buildAuthInfoMap(pid, appId, targetId, isRSA2);
        String info = OrderInfoUtil2_0.buildOrderParam(authInfoMap);

        String privateKey = rsaPrivateKey;
        String sign = OrderInfoUtil2_0.getSign(authInfoMap, privateKey, isRSA2);
        // The request string is the encoded parameters, then "&", then the signature text, in that
        // order.
        final String authInfo = info + "&" + sign;
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(activity);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);

                // what = 1 is the only code handleMessage acts on; any other value is dropped.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }


    /**
     * The no-argument Handler binds to the Looper of the thread that creates this helper, so
     * handleMessage and the listener run there and not on the auth thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    	// TextUtils.equals treats a null status or code as unequal to the literal,
                    	// so missing values take the failure branch; both branches pass the result
                    	// text on unchanged.
                    	notifyResult(true, authResult.getResult());
                    } else {
                        // 其他状态值则为授权失败
                    	notifyResult(false, authResult.getResult());
                    }
                    break;
                default:
                    break;
            }
        }
    };
    
    /**
     * Reads listener and tag together under the lock, then calls the listener outside it so the
     * callback never runs while holding this object's monitor; returns the listener's value, or 0
     * when none is set.
     */
    public int notifyResult(boolean isSuccess, String message)
    {
    	AuthListener listener = null;
    	int listenerTag = 0;
    	synchronized (this) {
    		listener = authListener;
    		listenerTag = authListenerTag;
    	}
    	return listener!=null? listener.dispatch(this, listenerTag, isSuccess, message):0;
    }
    
    /**
     * Listener and tag are replaced as a pair; passing null stops delivery.
     */
    public void setAuthListener(AuthListener listener, int tag)
    {
    	synchronized (this) {
    		authListener = listener;
    		authListenerTag = tag;
    	}
    }
    
    private AuthListener authListener;
    private int authListenerTag;
    
    public interface AuthListener
	{
		public int dispatch(AlipayAuthHelper helper, int tag, boolean isSuccess, String result);
	}
}
