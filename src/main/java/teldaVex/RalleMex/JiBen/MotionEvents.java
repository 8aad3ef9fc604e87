/*
 * Wraps MotionEvent accessors: the masked action without pointer index bits, and raw screen
 * coordinates widened from float to double.
 */
package teldaVex.RalleMex.JiBen;

import android.view.MotionEvent;

public class MotionEvents {

    public static int getMotionAction(MotionEvent event) {
        return event.getActionMasked();
    }

    public static double getRawX(MotionEvent event) {
        return event.getRawX();
    }

    public static double getRawY(MotionEvent event) {
        return event.getRawY();
    }
}
