/*
 * Names DialogInterface button ids for setButton2 and setButtonTextColors.
 */
package teldaVex.RalleMex.JiBen;

import android.content.DialogInterface;

public class DialogButtons{
	public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE ;
	public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE ;
	public static final int NEUTRAL = DialogInterface.BUTTON_NEUTRAL ;
}
