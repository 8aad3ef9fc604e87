package ralleMex.MoMingMoKuai.ChuangKouZuJian;

import android.content.Context;
import android.util.DisplayMetrics;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.rg_n13530;
import teldaVex.RalleMex.JiBen.AppHelper;
import teldaVex.RalleMex.JiBen.rg_n7136;
import teldaVex.RalleMex.JiBen.rg_n7137;
import teldaVex.RalleMex.JiBen.rg_n7178;
import teldaVex.RalleMex.JiBen.rg_n7264;
import teldaVex.RalleMex.JiBen.rg_n7308;
import teldaVex.RalleMex.JiBen.rg_n8150;
import teldaVex.Java.JiBen.StringUtils;

public class TitleBar extends rg_n7137 {


    public static TitleBar sNewInstance(Context context) {
        return sNewInstance(context, null);
    }

    public static TitleBar sNewInstance(Context context, Object data) {
        return sNewInstanceAndAttachView(context, new rg_n7136(context), data);
    }

    public static TitleBar sNewInstanceAndAttachView(Context context, rg_n7136 view) {
        return sNewInstanceAndAttachView(context, view, null);
    }

    public static TitleBar sNewInstanceAndAttachView(Context context, rg_n7136 view, Object data) {
        TitleBar instance = new TitleBar(context, view, data);
        instance.onInitControlContent(context, data);
        return instance;
    }

    public TitleBar() {
    }

    public TitleBar(Context context, rg_n7136 view) {
        this(context, view, null);
    }

    public TitleBar(Context context, rg_n7136 view, Object data) {
        super(context, view, data);
    }

    public rg_n7136 Getvol_GaoJiBiaoTiLan() {
        return (rg_n7136) GetView();
    }

    protected rg_n7264 rootLayout;
    protected rg_n7308 contentFrame;

    /*首选组*/
    protected rg_n7264 groupOneColumn;
    protected rg_n7264 groupOneRow;
    protected rg_n7264 groupOneGapA;
    protected rg_n7264 groupOneGapB;
    protected rg_n7264 groupOneGapC;
    protected rg_n7178 groupOneIcon;
    protected rg_n7178 groupOneIconB;
    protected rg_n7178 groupOneIconC;
    protected rg_n7178 groupOneIconD;
    protected rg_n8150 groupOneLabel;
    protected rg_n8150 groupOneLabelB;
    protected rg_n8150 groupOneLabelC;
    protected rg_n8150 groupOneLabelD;

    /*标题组*/
    protected rg_n8150 titleLabel;
    protected rg_n8150 toolButton;

    /*次选组*/
    protected rg_n7264 groupTwoColumn;
    protected rg_n7264 groupTwoRowA;
    protected rg_n7264 groupTwoRowB;
    protected rg_n7264 groupTwoRowC;
    protected rg_n7264 groupTwoRowD;
    protected rg_n7178 groupTwoIconA;
    protected rg_n7178 groupTwoIconB;
    protected rg_n7178 groupTwoIconC;
    protected rg_n7178 groupTwoIconD;
    protected rg_n8150 groupTwoLabelA;
    protected rg_n8150 groupTwoLabelB;
    protected rg_n8150 groupTwoLabelC;
    protected rg_n8150 groupTwoLabelD;

    protected int selectedBgRes = R.drawable.wm_tydh_active;
    @Override
    protected void rg_n5218(Context context, Object data) {
        super.rg_n5218(context, data);
        rootLayout = rg_n7264.sNewInstance(GetView().getContext(), null);
        contentFrame = rg_n7308.sNewInstance(GetView().getContext(), null);
        rootLayout.rg_n6851(contentFrame, null);
        rootLayout.rg_n7266(1);
        contentFrame.rg_n6639(-1, -1);
        rootLayout.rg_n6639(-1, -1);

        groupOneColumn = rg_n7264.sNewInstance(GetView().getContext(), null);
        groupOneRow = rg_n7264.sNewInstance(GetView().getContext(), null);

        groupOneGapA = rg_n7264.sNewInstance(GetView().getContext(), null);
        groupOneGapB = rg_n7264.sNewInstance(GetView().getContext(), null);
        groupOneGapC = rg_n7264.sNewInstance(GetView().getContext(), null);
        groupTwoColumn = rg_n7264.sNewInstance(GetView().getContext(), null);
        groupTwoRowA = rg_n7264.sNewInstance(GetView().getContext(), null);
        groupTwoRowB = rg_n7264.sNewInstance(GetView().getContext(), null);
        groupTwoRowC = rg_n7264.sNewInstance(GetView().getContext(), null);
        groupTwoRowD = rg_n7264.sNewInstance(GetView().getContext(), null);

        titleLabel = rg_n8150.sNewInstance(GetView().getContext(), null);
        contentFrame.rg_n6851(titleLabel, null);
        contentFrame.rg_n7316(titleLabel, 1, 16);

        contentFrame.rg_n6851(groupOneColumn, null);
        groupOneColumn.rg_n6851(groupOneRow, null);
        groupOneColumn.rg_n6851(groupOneGapA, null);
        groupOneColumn.rg_n6851(groupOneGapB, null);
        groupOneColumn.rg_n6851(groupOneGapC, null);
        groupOneGapA.rg_n6626((int) rg_n13530.rg_n13571(8.0), -1, -1, -1);
        groupOneGapB.rg_n6626((int) rg_n13530.rg_n13571(8.0), -1, -1, -1);
        groupOneGapC.rg_n6626((int) rg_n13530.rg_n13571(8.0), -1, -1, -1);

        groupOneColumn.rg_n6639(-2, -1);

        contentFrame.rg_n6851(groupTwoColumn, null);
        groupTwoColumn.rg_n6851(groupTwoRowA, null);
        groupTwoColumn.rg_n6851(groupTwoRowB, null);
        groupTwoColumn.rg_n6851(groupTwoRowC, null);
        groupTwoColumn.rg_n6851(groupTwoRowD, null);
        groupTwoRowB.rg_n6626((int) rg_n13530.rg_n13571(8.0), -1, -1, -1);
        groupTwoRowC.rg_n6626((int) rg_n13530.rg_n13571(8.0), -1, -1, -1);
        groupTwoRowD.rg_n6626((int) rg_n13530.rg_n13571(8.0), -1, -1, -1);

        groupTwoColumn.rg_n6639(-2, -1);
        // all group rows stay hidden until their setter is called
        groupOneRow.rg_n6393(8);
        groupOneGapA.rg_n6393(8);
        groupOneGapB.rg_n6393(8);
        groupOneGapC.rg_n6393(8);
        groupTwoRowA.rg_n6393(8);
        groupTwoRowB.rg_n6393(8);
        groupTwoRowC.rg_n6393(8);
        groupTwoRowD.rg_n6393(8);
        groupOneColumn.rg_n7284(16);
        groupOneColumn.rg_n7266(0);

        groupTwoColumn.rg_n7284(16);
        groupTwoColumn.rg_n7266(0);

        contentFrame.rg_n7316(groupOneColumn, 3, 16);
        contentFrame.rg_n7316(groupTwoColumn, 5, 16);

        rg_n7138().rg_n6851(rootLayout, null);
    }

    /**
     * 设置标题.
     *
     * @param text 文本
     */
    public void setTitle(String text) {
        if (text != null) {
            titleLabel.rg_n8170(text);
        }
    }

    /**
     * 添加按钮.
     */
    public void addButton(int icon) {
        toolButton = rg_n8150.sNewInstance(GetView().getContext(), null);
        rootLayout.rg_n6851(toolButton, null);
        toolButton.rg_n6588(icon);
        toolButton.rg_n6639(-1, (int) rg_n13530.rg_n13571(1.0));
        toolButton.rg_n6514((int) rg_n13530.rg_n13571(-1.0));
    }

    /**
     * 标题文字.
     *
     * @param text 文本
     * @param color      颜色
     * @param isArrow      是否有向下箭头
     */
    public void setTitleText(String text, int color, int textSize, boolean isArrow, int arrowColor) {
        if (StringUtils.isEmpty(text)) {
            return;
        }
        titleLabel.rg_n6451(4);
        titleLabel.rg_n8235(16);
        titleLabel.rg_n8233(1);

        // 获取一个DisplayMetrics对象
        DisplayMetrics dm = AppHelper.getResources().getDisplayMetrics();
        titleLabel.rg_n6639((int) (dm.widthPixels * 0.4), -1);
        titleLabel.rg_n6618((int) rg_n13530.rg_n13571(8.0), 0, (int) rg_n13530.rg_n13571(8.0), 0);
        titleLabel.rg_n8226(color);
        titleLabel.rg_n8220(textSize);
        titleLabel.rg_n8170(text);
        titleLabel.rg_n6366(true);
        titleLabel.rg_n8179(true);
        titleLabel.rg_n6371(true);

        if (isArrow) {
            titleLabel.rg_n8262(true);
            titleLabel.rg_n8184(4);
            titleLabel.rg_n8187(arrowColor);
        } else {
            titleLabel.rg_n8184(3);
        }
        titleLabel.rl_AndroidView_n6344(new AndroidView.re_n6344() {
            @Override
            public int dispatch(AndroidView view, int params) {
                return onTitleInput((rg_n8150) view, params);
            }
        }, 1);
        titleLabel.rl_AndroidView_n6345(new AndroidView.re_n6345() {
            @Override
            public int dispatch(AndroidView view, int params) {
                return onItemInput((rg_n8150) view, params);
            }
        }, 1);
    }

    /**
     * 首选组.
     *
     * @param icon  图标
     * @param text  文本
     */
    public void setGroupOne(int icon, String text, int textColor, int textSize, boolean enabled, boolean highstate, int iconWidth, int iconHeight) {
        groupOneRow.rg_n6393(0);
        groupOneRow.rg_n7266(0);
        if (enabled) {
            groupOneRow.rg_n6366(true);
        }
        if (highstate) {
            groupOneRow.rg_n6586(selectedBgRes);
        }
        groupOneRow.rg_n6639(-1, -1);
        groupOneRow.rg_n7284(16);
        groupOneRow.rl_AndroidView_n6344(new AndroidView.re_n6344() {
            @Override
            public int dispatch(AndroidView view, int params) {
                return onGroupClick((rg_n7264) view, params);
            }
        }, 1);

        groupOneLabel = rg_n8150.sNewInstance(GetView().getContext(), null);
        groupOneIcon = rg_n7178.sNewInstance(GetView().getContext(), null);
        if (icon != 0) {
            groupOneRow.rg_n6851(groupOneIcon, null);
            groupOneIcon.rg_n6639((int) rg_n13530.rg_n13571(iconWidth), (int) rg_n13530.rg_n13571(iconHeight));
            groupOneIcon.rg_n7199(icon);
            groupOneIcon.rg_n7205(6);
            groupOneIcon.rg_n6618((int) rg_n13530.rg_n13571(5.0), (int) rg_n13530.rg_n13571(5.0), (int) rg_n13530.rg_n13571(5.0), (int) rg_n13530.rg_n13571(5.0));
        }

        if (!text.equals("")) {
            groupOneRow.rg_n6851(groupOneLabel, null);
            groupOneLabel.rg_n6639(-2, -1);
            groupOneLabel.rg_n6618((int) rg_n13530.rg_n13571(2.0), 0, (int) rg_n13530.rg_n13571(2.0), 0);
            groupOneLabel.rg_n8235(16);
            groupOneLabel.rg_n8233(3);
            groupOneLabel.rg_n8170(text);
            groupOneLabel.rg_n8220(textSize);
            groupOneLabel.rg_n8226(textColor);
        }
    }

    /**
     * 次选组A.
     *
     * @param icon 图标
     * @param text 文本
     */
    public void setGroupTwo(int icon, String text, int textColor, int textSize, boolean enabled, boolean highstate, int iconWidth, int iconHeight) {
        groupTwoRowA.rg_n6393(0);
        groupTwoRowA.rg_n7266(0);
        if (enabled) {
            groupTwoRowA.rg_n6366(true);
        }
        if (highstate) {
            groupTwoRowA.rg_n6586(selectedBgRes);
        }
        groupTwoRowA.rg_n6639(-1, -1);
        groupTwoRowA.rg_n7284(16);
        groupTwoRowA.rl_AndroidView_n6344(new AndroidView.re_n6344() {
            @Override
            public int dispatch(AndroidView view, int params) {
                return onGroupClick((rg_n7264) view, params);
            }
        }, 11);

        groupTwoLabelA = rg_n8150.sNewInstance(GetView().getContext(), null);
        groupTwoIconA = rg_n7178.sNewInstance(GetView().getContext(), null);
        if (icon != 0) {
            groupTwoRowA.rg_n6851(groupTwoIconA, null);
            groupTwoIconA.rg_n6639((int) rg_n13530.rg_n13571(iconWidth), (int) rg_n13530.rg_n13571(iconHeight));
            groupTwoIconA.rg_n7199(icon);
            groupTwoIconA.rg_n7205(6);
            groupTwoIconA.rg_n6618((int) rg_n13530.rg_n13571(5.0), (int) rg_n13530.rg_n13571(5.0), (int) rg_n13530.rg_n13571(5.0), (int) rg_n13530.rg_n13571(5.0));
        }
        if (!text.equals("")) {
            groupTwoRowA.rg_n6851(groupTwoLabelA, null);
            groupTwoLabelA.rg_n6639(-2, -1);
            groupTwoLabelA.rg_n6618((int) rg_n13530.rg_n13571(2.0), 0, (int) rg_n13530.rg_n13571(2.0), 0);
            groupTwoLabelA.rg_n8235(16);
            groupTwoLabelA.rg_n8233(3);
            groupTwoLabelA.rg_n8170(text);
            groupTwoLabelA.rg_n8220(textSize);
            groupTwoLabelA.rg_n8226(textColor);
        }
    }

    /**
     * 次选组B.
     *
     * @param icon 图标
     * @param text 文本
     */
    public void setGroupThree(int icon, String text, int textColor, int textSize, boolean enabled, boolean highstate, int iconWidth, int iconHeight) {
        groupTwoRowB.rg_n6393(0);
        groupTwoRowB.rg_n7266(0);
        if (enabled) {
            groupTwoRowB.rg_n6366(true);
        }
        if (highstate) {
            groupTwoRowB.rg_n6586(selectedBgRes);
        }
        groupTwoRowB.rg_n6639(-1, -1);
        groupTwoRowB.rg_n7284(16);
        groupTwoRowB.rl_AndroidView_n6344(new AndroidView.re_n6344() {
            @Override
            public int dispatch(AndroidView view, int params) {
                return onGroupClick((rg_n7264) view, params);
            }
        }, 12);

        groupTwoLabelB = rg_n8150.sNewInstance(GetView().getContext(), null);
        groupTwoIconB = rg_n7178.sNewInstance(GetView().getContext(), null);
        if (icon != 0) {
            groupTwoRowB.rg_n6851(groupTwoIconB, null);
            groupTwoIconB.rg_n6639((int) rg_n13530.rg_n13571(iconWidth), (int) rg_n13530.rg_n13571(iconHeight));
            groupTwoIconB.rg_n7199(icon);
            groupTwoIconB.rg_n7205(6);
            groupTwoIconB.rg_n6618((int) rg_n13530.rg_n13571(5.0), (int) rg_n13530.rg_n13571(5.0), (int) rg_n13530.rg_n13571(5.0), (int) rg_n13530.rg_n13571(5.0));
        }
        if (!text.equals("")) {
            groupTwoRowB.rg_n6851(groupTwoLabelB, null);
            groupTwoLabelB.rg_n6639(-2, -1);
            groupTwoLabelB.rg_n6618((int) rg_n13530.rg_n13571(2.0), 0, (int) rg_n13530.rg_n13571(2.0), 0);
            groupTwoLabelB.rg_n8235(16);
            groupTwoLabelB.rg_n8233(3);
            groupTwoLabelB.rg_n8170(text);
            groupTwoLabelB.rg_n8220(textSize);
            groupTwoLabelB.rg_n8226(textColor);
        }
    }

    /**
     * 次选组D.
     *
     * @param icon 图标
     * @param text 文本
     */
    public void setGroupFour(int icon, String text, int textColor, int textSize, boolean enabled, boolean highstate, int iconWidth, int iconHeight) {
        groupTwoRowD.rg_n6393(0);
        groupTwoRowD.rg_n7266(0);
        if (enabled) {
            groupTwoRowD.rg_n6366(true);
        }
        if (highstate) {
            groupTwoRowD.rg_n6586(selectedBgRes);
        }
        groupTwoRowD.rg_n6639(-1, -1);
        groupTwoRowD.rg_n7284(16);
        groupTwoRowD.rl_AndroidView_n6344(new AndroidView.re_n6344() {
            @Override
            public int dispatch(AndroidView view, int params) {
                return onGroupClick((rg_n7264) view, params);
            }
        }, 14);

        groupTwoLabelD = rg_n8150.sNewInstance(GetView().getContext(), null);
        groupTwoIconD = rg_n7178.sNewInstance(GetView().getContext(), null);
        if (icon != 0) {
            groupTwoRowD.rg_n6851(groupTwoIconD, null);
            groupTwoIconD.rg_n6639((int) rg_n13530.rg_n13571(iconWidth), (int) rg_n13530.rg_n13571(iconHeight));
            groupTwoIconD.rg_n7199(icon);
            groupTwoIconD.rg_n7205(6);
            groupTwoIconD.rg_n6618((int) rg_n13530.rg_n13571(5.0), (int) rg_n13530.rg_n13571(5.0), (int) rg_n13530.rg_n13571(5.0), (int) rg_n13530.rg_n13571(5.0));
        }
        if (!text.equals("")) {
            groupTwoRowD.rg_n6851(groupTwoLabelD, null);
            groupTwoLabelD.rg_n6639(-2, -1);
            groupTwoLabelD.rg_n6618((int) rg_n13530.rg_n13571(2.0), 0, (int) rg_n13530.rg_n13571(2.0), 0);
            groupTwoLabelD.rg_n8235(16);
            groupTwoLabelD.rg_n8233(3);
            groupTwoLabelD.rg_n8170(text);
            groupTwoLabelD.rg_n8220(textSize);
            groupTwoLabelD.rg_n8226(textColor);
        }
    }

    // tags 1-4 belong to the first group, 11-14 to the second
    protected int onGroupClick(rg_n7264 view, int params) {
        if (params == 1) {
            fireGroupOne(1, view);
        } else if (params == 2) {
            fireGroupOne(2, view);
        } else if (params == 3) {
            fireGroupOne(3, view);
        } else if (params == 4) {
            fireGroupOne(4, view);
        } else if (params == 11) {
            fireGroupTwo(1, view);
        } else if (params == 12) {
            fireGroupTwo(2, view);
        } else if (params == 13) {
            fireGroupTwo(3, view);
        } else if (params == 14) {
            fireGroupTwo(4, view);
        }
        return 0;
    }

    protected int onTitleInput(rg_n8150 view, int params) {
        if (params == 1) {
            fireTitleInput(String.valueOf(view.GetTextView().getText()));
        }
        return 0;
    }

    protected int onItemInput(rg_n8150 view, int params) {
        if (params == 1) {
            fireItemInput(String.valueOf(view.GetTextView().getText()));
        }
        return 1;
    }

    public interface GroupOneListener {
        public int dispatch(TitleBar owner, int tag, int which, rg_n7264 view);
    }

    public interface GroupTwoListener {
        public int dispatch(TitleBar owner, int tag, int which, rg_n7264 view);
    }

    public interface TitleInputListener {
        public int dispatch(TitleBar owner, int tag, String text);
    }

    public interface ItemInputListener {
        public int dispatch(TitleBar owner, int tag, String text);
    }

    public int fireGroupOne(int which, rg_n7264 view) {
        GroupOneListener listener;
        int tag;
        synchronized (this) {
            listener = this.groupOneListener;
            tag = this.groupOneListenerTag;
        }
        return listener != null ? listener.dispatch(this, tag, which, view) : 0;
    }

    public int fireGroupTwo(int which, rg_n7264 view) {
        GroupTwoListener listener;
        int tag;
        synchronized (this) {
            listener = this.groupTwoListener;
            tag = this.groupTwoListenerTag;
        }
        return listener != null ? listener.dispatch(this, tag, which, view) : 0;
    }

    public int fireTitleInput(String text) {
        TitleInputListener listener;
        int tag;
        synchronized (this) {
            listener = this.titleInputListener;
            tag = this.titleInputListenerTag;
        }
        return listener != null ? listener.dispatch(this, tag, text) : 0;
    }

    public int fireItemInput(String text) {
        ItemInputListener listener;
        int tag;
        synchronized (this) {
            listener = this.itemInputListener;
            tag = this.itemInputListenerTag;
        }
        return listener != null ? listener.dispatch(this, tag, text) : 0;
    }

    private GroupOneListener groupOneListener;
    private int groupOneListenerTag;

    public void setGroupOneListener(GroupOneListener listener, int tag) {
        synchronized (this) {
            groupOneListener = listener;
            groupOneListenerTag = tag;
        }
    }

    private GroupTwoListener groupTwoListener;
    private int groupTwoListenerTag;

    public void setGroupTwoListener(GroupTwoListener listener, int tag) {
        synchronized (this) {
            groupTwoListener = listener;
            groupTwoListenerTag = tag;
        }
    }

    private TitleInputListener titleInputListener;
    private int titleInputListenerTag;

    public void setTitleInputListener(TitleInputListener listener, int tag) {
        synchronized (this) {
            titleInputListener = listener;
            titleInputListenerTag = tag;
        }
    }

    private ItemInputListener itemInputListener;
    private int itemInputListenerTag;

    public void setItemInputListener(ItemInputListener listener, int tag) {
        synchronized (this) {
            itemInputListener = listener;
            itemInputListenerTag = tag;
        }
    }
}
