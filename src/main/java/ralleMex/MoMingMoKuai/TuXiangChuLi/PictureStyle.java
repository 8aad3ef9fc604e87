/*
 * Integer codes that PictureHelper compares with == to pick a selector theme (4 to 8) or crop
 * style (9 and 10); 0 means no style.
 */
package ralleMex.MoMingMoKuai.TuXiangChuLi;

public class PictureStyle {

    /**
     * 不设置风格
     */
    public static final int STYLE_NONE = 0;

    /**
     * 主题风格
     */
    public static final int STYLE_4 = 4;

    /**
     * 主题风格
     */
    public static final int STYLE_5 = 5;

    /**
     * 主题风格
     */
    public static final int STYLE_6 = 6;

    /**
     * 主题风格
     */
    public static final int STYLE_7 = 7;

    /**
     * 主题风格
     */
    public static final int STYLE_8 = 8;

    /**
     * 裁剪风格
     */
    public static final int STYLE_9 = 9;

    /**
     * 裁剪风格
     */
    public static final int STYLE_10 = 10;
}
