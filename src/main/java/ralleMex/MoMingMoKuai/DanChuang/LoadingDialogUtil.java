package ralleMex.MoMingMoKuai.DanChuang;

import android.app.Activity;

import teldaVex.RalleMex.JiBen.rg_n8627;

public class LoadingDialogUtil {
	protected static rg_n8627 waitDialog;
	/**
	 * The dialog reference is replaced on every call, so only the most recently shown dialog can
	 * be dismissed through dismissDialog.
	 */
	public static void showDialog(Activity activity, String title, String message){
		waitDialog=rg_n8627.rg_n8628(activity);
		if(waitDialog!=null){
			waitDialog.rg_n8495(title);
			waitDialog.rg_n8605(message);
			waitDialog.rg_n8497(false);
			waitDialog.rg_n8499(false);
			waitDialog.rg_n8518();
		}
	}
	public static void dismissDialog() {
		// Does nothing when no dialog has been shown yet.
		if(waitDialog!=null)waitDialog.rg_n8521();
	}
}
