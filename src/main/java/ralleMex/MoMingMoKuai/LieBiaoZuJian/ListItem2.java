/*
 * Data for one row: an icon (a loaded resource, a Drawable or a URL string), a tag, two texts with
 * ARGB colors, and a type.
 */
package ralleMex.MoMingMoKuai.LieBiaoZuJian;

/**
 * ListItem2类，表示列表项的数据模型。
 */


public class ListItem2
 {
    public Object icon;
    public   Object  tag=new Object();
    public String text="";
   public String subText="";
   public int textColor=0xFF000000;
   public int subTextColor=0xFF888888;
   public int itemType=0;
	
	
  
   public ListItem2() {
	   
   }
   
   
    
}
