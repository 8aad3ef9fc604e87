package com.ObreRio;

/**
 * 数据实体类
 * title: 标题, code: 编号, imageUrl: 图片URL或标识
 * typeCode: 类型编号, statusCode: 状态编号
 * totalPrice: 总价
 * remark: 备注, description: 描述
 * selected: 是否选中, checked: 是否勾选, visible: 是否可见
 * pageIndex: 页码, pageSize: 每页条数, discountRate: 折扣率, itemCount: 项目数
 */
public class DataRecord {
    /**
     * String fields start empty rather than null, so callers can read them without a null check.
     */
    public String title = "";          // 标题
    public String code = "";           // 编号
    public String imageUrl = "";       // 图片
    /**
     * Numeric fields default to 0 and booleans to false until something assigns them.
     */
    public int typeCode;               // 类型编号
    public int statusCode;             // 状态编号
    public double totalPrice;          // 总价
    public String remark = "";         // 备注
    public int pageIndex;              // 页码
    public int pageSize;               // 每页大小
    public boolean selected;           // 是否选中
    public boolean visible;            // 是否可见
    public String description = "";    // 描述
    public double discountRate;        // 折扣率
    public boolean checked;            // 是否勾选
    public int itemCount;              // 项目数量
}
