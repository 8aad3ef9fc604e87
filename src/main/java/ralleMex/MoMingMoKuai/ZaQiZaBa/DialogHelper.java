/*
 * Forwards the title, content and button label unchanged to AndComActivity.shareText, with an
 * empty final argument.
 */
package ralleMex.MoMingMoKuai.ZaQiZaBa;

import android.app.Activity;

import teldaVex.RalleMex.JiBen.AndComActivity;

public class DialogHelper {
    public static void showAlert(Activity context, String title, String content, String buttonLabel) {
        AndComActivity.shareText(context, title, content, buttonLabel, "");
    }
}
