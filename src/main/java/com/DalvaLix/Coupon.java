package com.DalvaLix;

/** A coupon entry shown in the list. */
public class Coupon
{
    /** Coupon title. */
    public String title = "";
    /** Coupon description. */
    public String description = "";
    /** Coupon amount. */
    public String amount = "";
    /** Order number. */
    public String orderNumber = "";
    /** 优惠券状态, "1" when expired */
    public String status = "";
    /** 优惠券类型 “1”时为点数 */
    public String type = "";
    /** valid until */
    public String validUntil = "";
}
