/*
 * Wraps an Android ProgressDialog and inherits the message, button and event dispatch of
 * AlertDialogWrapper. Its max, progress, secondary progress and style setters follow the same
 * routing: they run directly on the UI thread and are otherwise posted through AppHelper, with
 * exceptions swallowed.
 */
package teldaVex.RalleMex.JiBen;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

public class ProgressDialogWrapper extends AlertDialogWrapper 
{
	public ProgressDialogWrapper() {
		
	}

	/**
	 * The dialog is made non-cancelable by touch outside and by back, so it closes only through
	 * dismiss.
	 */
	public static ProgressDialogWrapper createProgressDialog(Activity owner){
		ProgressDialog pd=new ProgressDialog(owner);
		pd.setCanceledOnTouchOutside(false);
		pd.setCancelable(false);
		return new ProgressDialogWrapper(pd);
	}
	
	/**
	 * If dlg is not a ProgressDialog, every setter here fails its cast and silently does nothing.
	 */
	ProgressDialogWrapper(Dialog dlg) {
		super(dlg);
	}
	
	/**
	 * Off the UI thread the new max is posted, so a progress value set right after it may be
	 * applied first or later, depending on which thread each call came from.
	 */
	public void setMax2(final int max) {
		if (AppHelper.sIsUiThread()) {
			try {
				((ProgressDialog) m_dlg).setMax(max);
			} catch (Exception ex) {
			}
		} else {
			AppHelper.sRunOnUiThread(new Runnable() {
				public void run() {
					try {
						((ProgressDialog) m_dlg).setMax(max);
					} catch (Exception ex) {
					}
				}
			});
		}
	}
	public void setProgress3(final int progress) {
		if (AppHelper.sIsUiThread()) {
			try {
				((ProgressDialog) m_dlg).setProgress(progress);
			} catch (Exception ex) {
			}
		} else {
			AppHelper.sRunOnUiThread(new Runnable() {
				public void run() {
					try {
						((ProgressDialog) m_dlg).setProgress(progress);
					} catch (Exception ex) {
					}
				}
			});
		}
	}
	public void setSecondaryProgress3(final int secondaryProgress) {
		if (AppHelper.sIsUiThread()) {
			try {
				((ProgressDialog) m_dlg).setSecondaryProgress(secondaryProgress);
			} catch (Exception ex) {
			}
		} else {
			AppHelper.sRunOnUiThread(new Runnable() {
				public void run() {
					try {
						((ProgressDialog) m_dlg).setSecondaryProgress(secondaryProgress);
					} catch (Exception ex) {
					}
				}
			});
		}
	}
	/**
	 * style takes ProgressDialog's style constants.
	 */
	public void setProgressStyle2(final int style) {
		if (AppHelper.sIsUiThread()) {
			try {
				((ProgressDialog) m_dlg).setProgressStyle(style);
			} catch (Exception ex) {
			}
		} else {
			AppHelper.sRunOnUiThread(new Runnable() {
				public void run() {
					try {
						((ProgressDialog) m_dlg).setProgressStyle(style);
					} catch (Exception ex) {
					}
				}
			});
		}
	}
}
