/*
 * Launches an Alipay payment for a caller-supplied order string on a new thread and reports the
 * synchronous outcome as success or failure. pay and payOrderInfo both start a worker that calls
 * payV2 and posts the result map to mHandler. handleMessage reads the status and calls
 * notifyResult, which forwards it to the listener set with setPayListener.
 */
package teldaVex.RalleMex.DiSanFang.ZaLei;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.pay.PayResult;

import java.util.Map;

public class AlipayPayHelper 
{
	public String orderInfo = "";
	public String sign = "";
	
	/**
	 * The order string is passed to payV2 as given, with no signing here; the parameter hides the
	 * orderInfo field.
	 */
	public void pay(final Activity activity, final String orderInfo)
    {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // payV2 returns its result only when the payment flow ends, so it runs on its own thread;
        // each call starts a new one.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
	
	/**
	 * Same steps as pay: a new thread per call, with results delivered through the shared
	 * mHandler.
	 */
	public void payOrderInfo(final Activity activity, final String orderInfo)
	{
		Runnable payRunnable = new Runnable() {
			
			@Override
			public void run() {
				PayTask alipay = new PayTask(activity);
				Map<String, String> result = alipay.payV2(orderInfo, true);
				
				Message msg = new Message();
				msg.what = 1;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};
		
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}
    
    /**
     * Bound to the Looper of the constructing thread, so notifyResult and the listener run there
     * and not on the payment thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only the status decides the branch; the result text is passed on unchanged
                    // either way, and a null status counts as failure.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    	notifyResult(true, payResult.getResult());
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    	notifyResult(false, payResult.getResult());
                    }
                    break;
                }
                    
                default:
                    break;
            }
        }
    };
    
    /**
     * Copies listener and tag under the lock and invokes the listener outside it; returns 0 when
     * no listener is set.
     */
    public int notifyResult(boolean isSuccess, String message)
    {
    	PayListener listener = null;
    	int listenerTag = 0;
    	synchronized (this) {
    		listener = payListener;
    		listenerTag = payListenerTag;
    	}
    	return listener!=null? listener.dispatch(this, listenerTag, isSuccess, message):0;
    }
    
    public void setPayListener(PayListener listener, int tag)
    {
    	synchronized (this) {
    		payListener = listener;
    		payListenerTag = tag;
    	}
    }
    
    private PayListener payListener;
    private int payListenerTag;
    
    public interface PayListener
	{
		public int dispatch(AlipayPayHelper helper, int tag, boolean isSuccess, String result);
	}
}
