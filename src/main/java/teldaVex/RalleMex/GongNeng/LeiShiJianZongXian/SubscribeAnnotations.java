package teldaVex.RalleMex.GongNeng.LeiShiJianZongXian;

/**
 * 事件订阅注解常量
 * 
 * <p>
 * 职责：
 * - 提供 EventBus 的订阅注解常量
 * </p>
 */
public class SubscribeAnnotations {

    /**
     * 后台线程订阅注解
     * 
     * <p>
     * 说明：事件将在后台线程中处理。
     * </p>
     */
    public static final String BACKGROUND_SUBSCRIBE_ANNOTATION = "@org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.BACKGROUND)";
}
