package com.SelleTor;

/**
 * 转账记录数据实体类
 */
public class TransferData {
    /**
     * 交易编号
     */
    public String snNumber = "";

    /**
     * 服务名称
     */
    public String name = "";

    /**
     * 图片地址
     */
    public String imageUrl = "";

    /**
     * 金额
     */
    public String money = "";

    /**
     * 是否会员(1 是)
     */
    public String vip = "";

    /**
     * 交易时间
     */
    public String time = "";

    /**
     * 交易状态
     */
    public String tStatus = "";

    /**
     * 返回信息
     */
    public String returnMsg = "";

    /**
     * 提交信息
     */
    public String submissionMsg = "";
}
