package com.SelleTor;

/**
 * 交易订单数据实体类
 */
public class TradeOrderData {
    /**
     * 交易单号
     */
    public String orderNumber = "";

    /**
     * 支付方式(0 微信, 其它 支付宝)
     */
    public String type = "";

    /**
     * 交易时间
     */
    public String time = "";

    /**
     * 金额
     */
    public String money = "";

    /**
     * 订单状态
     */
    public String status = "";

    /**
     * 赠送积分
     */
    public String give = "";
}
