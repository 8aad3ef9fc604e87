/*
 * On back, hides the soft keyboard for the focused view; it does not close or navigate the
 * activity.
 */
package ralleMex.MoMingMoKuai.ZaQiZaBa;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ActivityHelper {

    /**
     * 返回键: 先收起软键盘.
     */
    public static void handleBack(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With no focused view there is no window token to use, so nothing happens.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
