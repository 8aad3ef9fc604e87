package com.SelleTor;

/**
 * 奖励数据实体类
 */
public class RewardData
{
    /**
     * 时间
     */
    public String time = "";
    
    /**
     * 奖励内容
     */
    public String content = "";
}
