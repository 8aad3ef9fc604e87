package com.SelleTor;

/**
 * 转账记录数据实体类
 */
public class TransferData {
    /**
     * 转账编号
     */
    public String transferNo = "";

    /**
     * 付款账户
     */
    public String fromAccount = "";

    /**
     * 收款账户
     */
    public String toAccount = "";

    /**
     * 转账金额
     */
    public String transferAmount = "";

    /**
     * 币种
     */
    public String currency = "";

    /**
     * 转账时间
     */
    public String transferTime = "";

    /**
     * 转账状态
     */
    public String transferStatus = "";

    /**
     * 转账类型
     */
    public String transferType = "";

    /**
     * 备注
     */
    public String transferRemark = "";
}
