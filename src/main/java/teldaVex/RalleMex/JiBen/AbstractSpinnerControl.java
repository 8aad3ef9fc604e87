/*
 * Wraps an Android Spinner in the ListBase holder; the constructors pass the spinner and an
 * optional tag to the base, and GetSpinner casts the stored view back, so the view given must be a
 * Spinner.
 */
package teldaVex.RalleMex.JiBen;

import android.content.Context;
import android.widget.Spinner;

public class AbstractSpinnerControl extends ListBase {
    public static AbstractSpinnerControl sNewInstance(Context aContext) {
        return null;
    }

    public static AbstractSpinnerControl sNewInstance(Context aContext, Object aTag) {
        return null;
    }

    public AbstractSpinnerControl() {

    }

    public AbstractSpinnerControl(Context aContext, Spinner aControl) {
        this(aContext, aControl, null);
    }

    public AbstractSpinnerControl(Context aContext, Spinner aControl, Object aTag) {
        super(aContext, aControl, aTag);
    }

    // 【访问器】
    public Spinner GetSpinner() {
        // Throws ClassCastException if the stored view is not a Spinner.
        return (Spinner)GetView();
    }
}
