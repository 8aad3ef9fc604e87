package com.SelleTor;

/**
 * 奖励数据实体类
 */
public class RewardData
{
    /**
     * 奖励名称
     */
    public String rewardName = "";
    
    /**
     * 奖励描述
     */
    public String rewardDescription = "";
}
