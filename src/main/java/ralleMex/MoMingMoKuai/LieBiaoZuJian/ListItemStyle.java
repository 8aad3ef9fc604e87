/*
 * Holds the display data for one list row: texts with their ARGB colors, a checked flag, an index
 * and an arbitrary tag, all public and mutable.
 */
package ralleMex.MoMingMoKuai.LieBiaoZuJian;

public class ListItemStyle
{
    public Object              lock  = new Object();

    /**
     * Every string field starts empty, not null.
     */
    public String              title = "";
    public int                 titleColor = 0xFF333333;
    public String              subtitle ="";
    public int                 subtitleColor = 0xFF8C8C8C;
    public String              value = "";
    public int                 valueColor = 0xFFB2B2B2;
    public String              hint = "";
    public int                 hintColor = 0xFF444444;
    public String              text = "";

    public boolean             checked;
	public int                 index;
    public Object              tag;
}
