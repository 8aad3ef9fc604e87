/*
 * Wraps an Android AlertDialog so that button, list and multi-choice clicks reach caller-supplied
 * dispatcher callbacks, each paired with an int tag. The message and button setters run directly
 * when called on the UI thread and are otherwise posted through AppHelper, so they can return
 * before the change is applied. Any exception they hit is swallowed. Dispatcher fields are read
 * and written under the object's lock, and the callback then runs outside it. Show, cancel and
 * dismiss handling comes from DialogWrapper.
 */
package teldaVex.RalleMex.JiBen;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

public class AlertDialogWrapper extends DialogWrapper 
	implements DialogInterface.OnClickListener,DialogInterface.OnMultiChoiceClickListener
{
	/**
	 * Each dispatcher is stored with the tag it was registered with; both are guarded by this
	 * object's lock.
	 */
	private ButtonDispatcher buttonDispatcher;
	private int buttonDispatcherTag;
	private MultiChoiceDispatcher multiChoiceDispatcher;
	private int multiChoiceDispatcherTag;
	private ClickDispatcher clickDispatcher;
	private int clickDispatcherTag;
	
	/**
	 * Leaves m_dlg unset, since DialogWrapper's no-argument constructor does not call init; the
	 * setters need a dialog first.
	 */
	public AlertDialogWrapper() {
		
	}
	
	public static AlertDialogWrapper createAlertDialog(Activity owner){
		return new AlertDialogWrapper(
				new AlertDialog.Builder(owner).create());
	}
	
	AlertDialogWrapper(Dialog dlg) {
		super(dlg);
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dispatchClick(which);
	}
	@Override
	public void onClick(DialogInterface dialog, int which, boolean isChecked) {
		dispatchMultiChoice(which, isChecked);
	}
	
	/**
	 * The cast assumes m_dlg is an AlertDialog; if it is not, the ClassCastException is swallowed
	 * and nothing changes.
	 */
	public void setMessage2(final String message) {
		if (AppHelper.sIsUiThread()) {
			try {
				((AlertDialog) m_dlg).setMessage(message);
			} catch (Exception ex) {
			}
		} else {
			AppHelper.sRunOnUiThread(new Runnable() {
				public void run() {
					try {
						((AlertDialog) m_dlg).setMessage(message);
					} catch (Exception ex) {
					}
				}
			});
		}
	}
	/**
	 * whichButton takes a DialogButtons value, and a click on that button reaches dispatchButton
	 * with the same id, so a dispatcher can tell POSITIVE from NEGATIVE.
	 */
	public void setButton2(final String text, final int whichButton) {
		if (AppHelper.sIsUiThread()) {
			try {
				((AlertDialog) m_dlg).setButton(
						whichButton,
						text,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dispatchButton(which);
							}

						});
			} catch (Exception ex) {
			}
		} else {
			AppHelper.sRunOnUiThread(new Runnable() {
				public void run() {
					try {
						((AlertDialog) m_dlg).setButton(whichButton,
								text,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										dispatchButton(which);
									}
								});
					} catch (Exception ex) {
					}
				}
			});
		}
	}
	
	/////////////////////////////////////////////////////////////////////////////////////
	//event dispatchers
	public interface ButtonDispatcher{
		/**
		 * Whatever this returns is passed back unchanged by dispatchButton.
		 */
		int dispatch(AlertDialogWrapper sender,int tag,int whichButton);
	}
	public interface MultiChoiceDispatcher{
		int dispatch(AlertDialogWrapper sender,int tag,int which,boolean isChecked);
	}
	public interface ClickDispatcher{
		int dispatch(AlertDialogWrapper sender,int tag,int which);
	}
	
	/**
	 * Dispatcher and tag are copied together under the lock so a concurrent setButtonDispatcher
	 * cannot pair a new dispatcher with an old tag. The callback runs after the lock is released.
	 * Returns 0 when no dispatcher is set.
	 */
	public int dispatchButton(int whichButton){
		ButtonDispatcher dispatcher;
		int tag;
		synchronized (this) {
			dispatcher=buttonDispatcher;
			tag=buttonDispatcherTag;
		}

		if(dispatcher!=null){
			return dispatcher.dispatch(this, tag, whichButton);
		}
		return 0;
	}
	public int dispatchMultiChoice(int which,boolean isChecked){
		MultiChoiceDispatcher dispatcher;
		int tag;
		synchronized (this) {
			dispatcher=multiChoiceDispatcher;
			tag=multiChoiceDispatcherTag;
		}

		if(dispatcher!=null){
			return dispatcher.dispatch(this, tag, which, isChecked);
		}
		return 0;
	}
	public int dispatchClick(int which){
		ClickDispatcher dispatcher;
		int tag;
		synchronized (this) {
			dispatcher=clickDispatcher;
			tag=clickDispatcherTag;
		}

		if(dispatcher!=null){
			return dispatcher.dispatch(this, tag, which);
		}
		return 0;
	}
	/**
	 * Passing null turns button dispatch off, and dispatchButton then returns 0. The tag is handed
	 * back unchanged on every dispatch.
	 */
	public void setButtonDispatcher(ButtonDispatcher dispatcher,int tag){
		synchronized (this) {
			buttonDispatcher=dispatcher;
			buttonDispatcherTag=tag;
		}
	}
	public void setMultiChoiceDispatcher(MultiChoiceDispatcher dispatcher,int tag){
		synchronized (this) {
			multiChoiceDispatcher=dispatcher;
			multiChoiceDispatcherTag=tag;
		}
	}
	public void setClickDispatcher(ClickDispatcher dispatcher,int tag){
		synchronized (this) {
			clickDispatcher=dispatcher;
			clickDispatcherTag=tag;
		}
	}
}
