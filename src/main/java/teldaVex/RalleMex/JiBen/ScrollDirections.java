package teldaVex.RalleMex.JiBen;

/**
 * 各种滚动的运动方向。
 */
public class ScrollDirections {

	/** 向后。*/
	public static final int MODE_BACKWARD = 1;
	
	/** 向前。*/
    public static final int MODE_FORWARD = 3;

	/** 向前向后都可以滚动。*/
    public static final int MODE_BOTH = 5;
	
}
