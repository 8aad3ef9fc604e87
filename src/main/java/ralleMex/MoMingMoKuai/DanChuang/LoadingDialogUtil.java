package ralleMex.MoMingMoKuai.DanChuang;

import android.app.Activity;

import teldaVex.RalleMex.JiBen.ProgressDialogWrapper;

public class LoadingDialogUtil {
	protected static ProgressDialogWrapper waitDialog;
	/**
	 * Any previously shown dialog is dismissed before the reference is replaced, so dismissDialog
	 * always closes the current dialog.
	 */
	public static void showDialog(Activity activity, String title, String message){
		dismissDialog();
		waitDialog=ProgressDialogWrapper.createProgressDialog(activity);
		if(waitDialog!=null){
			waitDialog.setTitle(title);
			waitDialog.setMessage2(message);
			waitDialog.setCanceledOnTouchOutside(false);
			waitDialog.setCancelable(false);
			waitDialog.show();
		}
	}
	public static void dismissDialog() {
		// Does nothing when no dialog has been shown yet.
		if(waitDialog!=null)waitDialog.dismiss();
	}
}
