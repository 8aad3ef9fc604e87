/*
 * Wraps an Android EditText in the TextControl base class. Each factory either creates a new
 * EditText from the context or takes one from the caller. It then builds the wrapper and runs
 * onInitControlContent with the same context and attr, which the plain constructors leave out.
 * GetEditText hands back the wrapped widget.
 */
package teldaVex.RalleMex.JiBen;

import android.content.Context;
import android.widget.EditText;

// 编辑框视图
public class EditTextView extends TextControl
{
    public EditTextView() { }

    public EditTextView(Context context, EditText editText) {
        this(context, editText, null);
    }

    public EditTextView(Context context, EditText editText, Object attr) {
        super(context, editText, attr);
    }

    public static EditTextView sNewInstance(Context context) {
        EditText oEditText = new EditText(context);
        return sNewInstanceAndAttachView(context, oEditText, null);
    }

    public static EditTextView sNewInstance(Context context, Object attr) {
        EditText oEditText = new EditText(context);
        return sNewInstanceAndAttachView(context, oEditText, attr);
    }

    public static EditTextView sNewInstanceAndAttachView(Context context, EditText editText) {
        return sNewInstanceAndAttachView(context, editText, null);
    }

    /**
     * Construction and onInitControlContent run in this order with the same attr. The shorter
     * factories all end here with attr set to null.
     */
    public static EditTextView sNewInstanceAndAttachView(Context context, EditText editText, Object attr) {
        EditTextView oEditTextView = new EditTextView(context, editText, attr);
        oEditTextView.onInitControlContent(context, attr);

        return oEditTextView;
    }

    /**
     * The cast holds for wrappers made through the constructors or factories here, since each one
     * takes an EditText.
     */
    public EditText GetEditText() {
        return (EditText)GetView();
    }
}
