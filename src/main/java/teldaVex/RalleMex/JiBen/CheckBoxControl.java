/*
 * Builds CheckBoxControl instances around a new or existing CheckBox on top of ChatCheckable.
 * Every static factory ends in the four-argument one, which constructs the control and then calls
 * onInitControlContent with passerByObj. The constructors alone skip that step.
 */
package teldaVex.RalleMex.JiBen;

import android.content.Context;
import android.widget.CheckBox;

public class CheckBoxControl extends ChatCheckable {
	public CheckBoxControl() {

	}

	public static CheckBoxControl sNewInstance(Context context) {
		CheckBoxControl control=sNewInstanceAndAttachView(context, new CheckBox(context), null);
		return control;
	}
	
	public static CheckBoxControl sNewInstance(Context context,Object passerByObj) {
		CheckBoxControl control=sNewInstanceAndAttachView(context, 
				new CheckBox(context), passerByObj);
		return control;
	}
	
	public static CheckBoxControl sNewInstanceAndAttachView(Context context,CheckBox check) {
		CheckBoxControl control=sNewInstanceAndAttachView(context, check, null);
		return control;
	}

	public static CheckBoxControl sNewInstanceAndAttachView(Context context,
			CheckBox checkBox, Object passerByObj) {
		CheckBoxControl control=new CheckBoxControl(context, checkBox, passerByObj);
		control.onInitControlContent(context, passerByObj);
		return control;
	}

	public CheckBoxControl(Context context,CheckBox checkBox){
		this(context,checkBox,null);
	}
	
	public CheckBoxControl(Context context,CheckBox checkBox,Object passerByObj){
		super(context,checkBox,passerByObj);
	}
	
	/**
	 * The cast holds only while the attached view is a CheckBox.
	 */
	public CheckBox GetCheckBox(){
		return (CheckBox)GetView();
	}
}
