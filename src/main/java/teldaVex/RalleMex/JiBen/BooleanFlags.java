package teldaVex.RalleMex.JiBen;

/**
 * 0或1表示的布尔标志。
 *
 */
public class BooleanFlags {

	/** 标志关。*/
	public static final int FLAG_OFF = 0;
	
	/** 标志开。*/
	public static final int FLAG_ON = 1;

}
