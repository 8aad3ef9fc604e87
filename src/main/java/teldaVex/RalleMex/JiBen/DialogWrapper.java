/*
 * Wraps an Android Dialog and registers itself as its show, dismiss and cancel listener,
 * forwarding each event to an optional dispatcher callback with an int tag. Most UI calls run
 * directly on the UI thread and are otherwise posted through AppHelper, with exceptions swallowed.
 * Dispatcher state is guarded by this object's lock.
 */
package teldaVex.RalleMex.JiBen;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import teldaVex.Java.JiBen.BaseDialogHelper;

public class DialogWrapper extends BaseDialogHelper
implements android.content.DialogInterface.OnShowListener,
		   android.content.DialogInterface.OnDismissListener,
		   android.content.DialogInterface.OnCancelListener
{
	/**
	 * Set only by init; it stays null after the no-argument constructor.
	 */
	public Dialog m_dlg;
	public DialogWrapper() {
		
	}

	public DialogWrapper(Dialog dlg) {
		init(dlg);
	}
	
	/**
	 * Replaces any show, dismiss or cancel listeners already on dlg, so those events reach only
	 * this wrapper's dispatchers.
	 */
	void init(Dialog dlg) {
		m_dlg=dlg;
		m_dlg.setOnShowListener(this);
		m_dlg.setOnDismissListener(this);
		m_dlg.setOnCancelListener(this);
	}
	
	public void onCancel(DialogInterface dialog) {
		dispatchCancel();
	}
	public void onDismiss(DialogInterface dialog) {
		dispatchDismiss();
	}
	public void onShow(DialogInterface dialog) {
		dispatchShow();
	}
	/**
	 * When called off the UI thread the change is posted, and this returns before the title
	 * updates.
	 */
	public void setTitle(final String title) {
		if (AppHelper.sIsUiThread()) {
			try {
				m_dlg.setTitle(title);
			} catch (Exception ex) {
			}
		} 
		else {
			AppHelper.sRunOnUiThread(new Runnable() {
				public void run() {
					try {
						m_dlg.setTitle(title);
					} catch (Exception ex) {
					}
				}});
		}
	}

	/**
	 * Unlike the other setters, this and setCancelable call m_dlg directly on the caller's thread,
	 * and their exceptions are not caught.
	 */
	public void setCanceledOnTouchOutside(final boolean cancel) {
		m_dlg.setCanceledOnTouchOutside(cancel);
	}
	public void setCancelable(final boolean flag) {
		m_dlg.setCancelable(flag);
	}
	
	// a color of -1 leaves that button's text color unchanged
	public void setButtonTextColors(final int positiveColor,
			final int negativeColor,final int neutralColor) {
		// getButton returns null for a button the dialog lacks, and the resulting exception is
		// swallowed, which skips any remaining colors. Colors.WHITE is -1 as an int, so it too
		// leaves a color unchanged.
		if (AppHelper.sIsUiThread()) {
			try {
				if (positiveColor != -1) {
					((AlertDialog) m_dlg)
							.getButton(DialogButtons.POSITIVE).setTextColor(
									positiveColor);
				}
				if (negativeColor != -1) {
					((AlertDialog) m_dlg)
							.getButton(DialogButtons.NEGATIVE).setTextColor(
									negativeColor);
				}
				if (neutralColor != -1) {
					((AlertDialog) m_dlg)
							.getButton(DialogButtons.NEUTRAL).setTextColor(
									neutralColor);
				}
			} 
			catch (Exception ex) {
			}
		} 
		else {
			AppHelper.sRunOnUiThread(new Runnable() {
				public void run() {
					try {
						if (positiveColor != -1) {
							((AlertDialog) m_dlg).getButton(
								DialogButtons.POSITIVE).setTextColor(positiveColor);
						}
						if (negativeColor != -1) {
							((AlertDialog) m_dlg).getButton(
								DialogButtons.NEGATIVE).setTextColor(negativeColor);
						}
						if (neutralColor != -1) {
							((AlertDialog) m_dlg).getButton(
								DialogButtons.NEUTRAL).setTextColor(neutralColor);
						}
					}
					catch (Exception ex) {
					}
				}
			});
		}
	}
	
	/**
	 * Same UI-thread routing as setTitle. A failure to show, for example with a finished activity,
	 * is silently ignored.
	 */
	public void show() {
		if (AppHelper.sIsUiThread()) {
			try {
				m_dlg.show();
			} catch (Exception ex) {
			}
		} else {
			AppHelper.sRunOnUiThread(new Runnable() {
				public void run() {
					try {
						m_dlg.show();
					} catch (Exception ex) {
					}
				}
			});
		}
	}
	public void dismiss() {
		if (AppHelper.sIsUiThread()) {
			try {
				m_dlg.dismiss();
			} catch (Exception ex) {
			}
		} else {
			AppHelper.sRunOnUiThread(new Runnable() {
				public void run() {
					try {
						m_dlg.dismiss();
					} catch (Exception ex) {
					}
				}
			});
		}
	}
	
	///////////////////////////////////////////////////////////////////////////
    //event dispatchers
	public interface ShowDispatcher{
		/**
		 * The listener methods discard this return value; only direct callers of dispatchShow see
		 * it.
		 */
		int dispatch(DialogWrapper sender,int tag);
	}
	public interface CancelDispatcher{
		int dispatch(DialogWrapper sender,int tag);
	}
	public interface DismissDispatcher{
		int dispatch(DialogWrapper sender,int tag);
	}
	
	private ShowDispatcher showDispatcher;
	private int showDispatcherTag;
	private CancelDispatcher cancelDispatcher;
	private int cancelDispatcherTag;
	private DismissDispatcher dismissDispatcher;
	private int dismissDispatcherTag;
	
	/**
	 * Snapshots dispatcher and tag under the lock, then calls out without holding it. Returns 0
	 * when none is set.
	 */
	public int dispatchShow(){
		ShowDispatcher dispatcher;
		int tag;
		synchronized (this) {
			dispatcher=showDispatcher;
			tag=showDispatcherTag;
		}

		if(dispatcher!=null){
			return dispatcher.dispatch(this, tag);
		}
		return 0;
	}
	
	public int dispatchCancel(){
		CancelDispatcher dispatcher;
		int tag;
		synchronized (this) {
			dispatcher=cancelDispatcher;
			tag=cancelDispatcherTag;
		}

		if(dispatcher!=null){
			return dispatcher.dispatch(this, tag);
		}
		return 0;
	}
	
	public int dispatchDismiss(){
		DismissDispatcher dispatcher;
		int tag;
		synchronized (this) {
			dispatcher=dismissDispatcher;
			tag=dismissDispatcherTag;
		}

		if(dispatcher!=null){
			return dispatcher.dispatch(this, tag);
		}
		return 0;
	}
	
	/**
	 * A null dispatcher disables show dispatch. The three setters share one lock with the dispatch
	 * methods.
	 */
	public void setShowDispatcher(ShowDispatcher dispatcher,int tag){
		synchronized (this) {
			showDispatcher=dispatcher;
			showDispatcherTag=tag;
		}
	}
	public void setCancelDispatcher(CancelDispatcher dispatcher,int tag){
		synchronized (this) {
			cancelDispatcher=dispatcher;
			cancelDispatcherTag=tag;
		}
	}
	public void setDismissDispatcher(DismissDispatcher dispatcher,int tag){
		synchronized (this) {
			dismissDispatcher=dispatcher;
			dismissDispatcherTag=tag;
		}
	}
}
