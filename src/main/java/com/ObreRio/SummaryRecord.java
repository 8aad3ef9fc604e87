package com.ObreRio;

/**
 * 汇总信息实体类
 * label: 标签, active: 是否激活, score: 得分/累计值, rank: 排名, level: 等级
 */
public class SummaryRecord {
    /**
     * label starts empty; score, rank and level start at 0 and active at false.
     */
    public String label = "";     // 标签
    public boolean active;        // 是否激活
    public double score;          // 得分/累计值
    public int rank;              // 排名
    public int level;             // 等级
}
