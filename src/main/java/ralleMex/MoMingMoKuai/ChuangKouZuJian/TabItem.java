/*
 * Plain record of one tab's look in its normal and selected states, read and written by
 * BottomNavigation.
 */
package ralleMex.MoMingMoKuai.ChuangKouZuJian;

import android.graphics.drawable.Drawable;

class TabItem {
    // 正常时的文字颜色
    public int normalColor;
    // 选中时的文字颜色
    public int selectedColor;
    // 正常时的icon
    public Drawable normalIcon;
    // 选中时的icon
    public Drawable selectedIcon;
    // 正常时的文本
    public String normalText = "";
    // 选中时的文本
    public String selectedText = "";


}
