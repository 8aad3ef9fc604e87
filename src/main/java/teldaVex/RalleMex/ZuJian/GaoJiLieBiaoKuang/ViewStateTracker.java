package teldaVex.RalleMex.ZuJian.GaoJiLieBiaoKuang;

import android.support.v7.widget.DefaultItemAnimator;

// 列表项的增删改移动画
public class ViewStateTracker extends DefaultItemAnimator {
}
