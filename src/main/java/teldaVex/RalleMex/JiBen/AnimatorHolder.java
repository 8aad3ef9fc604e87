/*
 * Holds one ViewPropertyAnimator in a package-private field, set by the one-argument constructor
 * and left null by the default one.
 */
package teldaVex.RalleMex.JiBen;

import android.view.ViewPropertyAnimator;

public class AnimatorHolder {
    ViewPropertyAnimator m_animator; // 属性动画类

    public AnimatorHolder() {
        super();
    }

    public AnimatorHolder(ViewPropertyAnimator aAnimator) {
        this();
        m_animator = aAnimator;
    }
}
