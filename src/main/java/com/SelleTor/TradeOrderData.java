package com.SelleTor;

/**
 * 交易订单数据实体类
 */
public class TradeOrderData {
    /**
     * 订单编号
     */
    public String orderNo = "";

    /**
     * 订单类型
     */
    public String orderType = "";

    /**
     * 订单时间
     */
    public String orderTime = "";

    /**
     * 订单金额
     */
    public String orderAmount = "";

    /**
     * 订单状态
     */
    public String orderStatus = "";

    /**
     * 备注
     */
    public String orderRemark = "";
}
