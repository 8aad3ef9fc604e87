package teldaVex.RalleMex.JiBen;

/**
 * 尺寸常量。
 */
public class DimenConstants {
	
	/** 列表项的大小。*/
	public static final int ITEM_SIZE = 48;
	
	/** 列表项的间距。*/
	public static final int ITEM_SPACING = 16;
	
	/** 列表项的最大大小。*/
	public static final int ITEM_MAX_SIZE = 80;


}
