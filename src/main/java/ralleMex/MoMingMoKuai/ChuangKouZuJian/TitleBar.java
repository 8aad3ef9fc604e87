/*
 * Builds a title bar whose root is a vertical layout holding a frame, with a title label centred
 * in the frame, a first group of icon and text rows on the left, and a second group on the right.
 * initContent creates this tree with every group row hidden, and setTitleText and the setGroup
 * methods then fill in and show single rows. A click or long click on the title, or a click on a
 * group row, passes through a handler that checks the registration tag and then calls a fire
 * method. Each fire method reads one listener and its tag under the instance's monitor and calls
 * that listener. addButton appends thin coloured strips below the frame.
 */
package ralleMex.MoMingMoKuai.ChuangKouZuJian;

import android.view.View;
import android.content.Context;
import android.util.DisplayMetrics;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.DimensionUtils;
import teldaVex.RalleMex.JiBen.AppHelper;
import teldaVex.RalleMex.JiBen.ChatListModel;
import teldaVex.RalleMex.JiBen.BaseControl;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.FrameControl;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.Java.JiBen.StringUtils;

public class TitleBar extends BaseControl {


    /**
     * Same as the two-argument factory with null data.
     */
    public static TitleBar sNewInstance(Context context) {
        return sNewInstance(context, null);
    }

    /**
     * Creates a new ChatListModel from the context to act as the host view, so the caller never
     * supplies one.
     */
    public static TitleBar sNewInstance(Context context, Object data) {
        return sNewInstanceAndAttachView(context, new ChatListModel(context), data);
    }

    public static TitleBar sNewInstanceAndAttachView(Context context, ChatListModel view) {
        return sNewInstanceAndAttachView(context, view, null);
    }

    /**
     * The constructor only passes its arguments to BaseControl. The factory also runs
     * onInitControlContent with the same data, so an instance built here is initialised before it
     * is returned.
     */
    public static TitleBar sNewInstanceAndAttachView(Context context, ChatListModel view, Object data) {
        TitleBar instance = new TitleBar(context, view, data);
        instance.onInitControlContent(context, data);
        return instance;
    }

    /**
     * Leaves every child-control field null, because they are assigned only in initContent and the
     * setters.
     */
    public TitleBar() {
    }

    public TitleBar(Context context, ChatListModel view) {
        this(context, view, null);
    }

    public TitleBar(Context context, ChatListModel view, Object data) {
        super(context, view, data);
    }

    /**
     * Casts whatever BaseControl returns from GetView(). The cast succeeds when the instance was
     * built through these constructors, which take a ChatListModel.
     */
    public ChatListModel Getvol_GaoJiBiaoTiLan() {
        return (ChatListModel) GetView();
    }

    /**
     * Vertical root. The frame is its first child, and every addButton strip is added after the
     * frame, so the strips stack below it.
     */
    protected LinearControl rootLayout;
    protected FrameControl contentFrame;

    /*首选组*/
    protected LinearControl groupOneColumn;
    /**
     * The only first-group row that any setter fills; setGroupOne shows it and registers it with
     * click tag 1.
     */
    protected LinearControl groupOneRow;
    protected LinearControl groupOneGapA;
    protected LinearControl groupOneGapB;
    protected LinearControl groupOneGapC;
    protected ImageControl groupOneIcon;
    protected ImageControl groupOneIconB;
    protected ImageControl groupOneIconC;
    protected ImageControl groupOneIconD;
    protected TextControl groupOneLabel;
    protected TextControl groupOneLabelB;
    protected TextControl groupOneLabelC;
    protected TextControl groupOneLabelD;

    /*标题组*/
    protected TextControl titleLabel;
    /**
     * Holds only the strip from the latest addButton call; earlier strips stay in rootLayout but
     * are no longer referenced here.
     */
    protected TextControl toolButton;

    /*次选组*/
    protected LinearControl groupTwoColumn;
    /**
     * setGroupTwo fills row A (tag 11), setGroupThree fills row B (tag 12) and setGroupFour fills
     * row D (tag 14).
     */
    protected LinearControl groupTwoRowA;
    protected LinearControl groupTwoRowB;
    protected LinearControl groupTwoRowC;
    protected LinearControl groupTwoRowD;
    protected ImageControl groupTwoIconA;
    protected ImageControl groupTwoIconB;
    protected ImageControl groupTwoIconC;
    protected ImageControl groupTwoIconD;
    protected TextControl groupTwoLabelA;
    protected TextControl groupTwoLabelB;
    protected TextControl groupTwoLabelC;
    protected TextControl groupTwoLabelD;

    /**
     * Background applied to a row when its setter gets highstate true. It is protected, so a
     * subclass can change it before calling the setters.
     */
    protected int selectedBgRes = R.drawable.wm_tydh_active;
    @Override
    protected void initContent(Context context, Object data) {
        super.initContent(context, data);
        // Child controls are built from the host view's context rather than the context argument,
        // so they share the view's theme and lifecycle.
        rootLayout = LinearControl.sNewInstance(GetView().getContext(), null);
        contentFrame = FrameControl.sNewInstance(GetView().getContext(), null);
        rootLayout.addView(contentFrame, null);
        // Orientation 1 and sizes -1 match Android's VERTICAL and MATCH_PARENT, so the root and
        // frame fill the container.
        rootLayout.setOrientation(1);
        contentFrame.setLayoutSize(-1, -1);
        rootLayout.setLayoutSize(-1, -1);

        groupOneColumn = LinearControl.sNewInstance(GetView().getContext(), null);
        groupOneRow = LinearControl.sNewInstance(GetView().getContext(), null);

        groupOneGapA = LinearControl.sNewInstance(GetView().getContext(), null);
        groupOneGapB = LinearControl.sNewInstance(GetView().getContext(), null);
        groupOneGapC = LinearControl.sNewInstance(GetView().getContext(), null);
        groupTwoColumn = LinearControl.sNewInstance(GetView().getContext(), null);
        groupTwoRowA = LinearControl.sNewInstance(GetView().getContext(), null);
        groupTwoRowB = LinearControl.sNewInstance(GetView().getContext(), null);
        groupTwoRowC = LinearControl.sNewInstance(GetView().getContext(), null);
        groupTwoRowD = LinearControl.sNewInstance(GetView().getContext(), null);

        // The title is added to the frame first and centred with gravity 1 horizontally and 16
        // vertically, matching Android's CENTER_HORIZONTAL and CENTER_VERTICAL.
        titleLabel = TextControl.sNewInstance(GetView().getContext(), null);
        contentFrame.addView(titleLabel, null);
        contentFrame.setChildGravity(titleLabel, 1, 16);

        contentFrame.addView(groupOneColumn, null);
        groupOneColumn.addView(groupOneRow, null);
        groupOneColumn.addView(groupOneGapA, null);
        groupOneColumn.addView(groupOneGapB, null);
        groupOneColumn.addView(groupOneGapC, null);
        // An 8 dp left margin on each gap after the first row spaces the items of the group apart.
        groupOneGapA.setMargins((int) DimensionUtils.lpToDefaultDp(8.0), -1, -1, -1);
        groupOneGapB.setMargins((int) DimensionUtils.lpToDefaultDp(8.0), -1, -1, -1);
        groupOneGapC.setMargins((int) DimensionUtils.lpToDefaultDp(8.0), -1, -1, -1);

        // Size -2 by -1 wraps the width to the shown rows and fills the bar's height.
        groupOneColumn.setLayoutSize(-2, -1);

        contentFrame.addView(groupTwoColumn, null);
        groupTwoColumn.addView(groupTwoRowA, null);
        groupTwoColumn.addView(groupTwoRowB, null);
        groupTwoColumn.addView(groupTwoRowC, null);
        groupTwoColumn.addView(groupTwoRowD, null);
        // Rows B to D of the second group get the same 8 dp left spacing; row A, the first child,
        // has none.
        groupTwoRowB.setMargins((int) DimensionUtils.lpToDefaultDp(8.0), -1, -1, -1);
        groupTwoRowC.setMargins((int) DimensionUtils.lpToDefaultDp(8.0), -1, -1, -1);
        groupTwoRowD.setMargins((int) DimensionUtils.lpToDefaultDp(8.0), -1, -1, -1);

        groupTwoColumn.setLayoutSize(-2, -1);
        // all group rows stay hidden until their setter is called
        groupOneRow.setVisibility(View.GONE);
        groupOneGapA.setVisibility(View.GONE);
        groupOneGapB.setVisibility(View.GONE);
        groupOneGapC.setVisibility(View.GONE);
        groupTwoRowA.setVisibility(View.GONE);
        groupTwoRowB.setVisibility(View.GONE);
        groupTwoRowC.setVisibility(View.GONE);
        groupTwoRowD.setVisibility(View.GONE);
        // Gravity 16 and orientation 0 lay the rows side by side and centre them vertically.
        groupOneColumn.setGravity(16);
        groupOneColumn.setOrientation(0);

        groupTwoColumn.setGravity(16);
        groupTwoColumn.setOrientation(0);

        // Gravity 3 and 5 match Android's LEFT and RIGHT, so the first group sits at the left edge
        // and the second at the right.
        contentFrame.setChildGravity(groupOneColumn, 3, 16);
        contentFrame.setChildGravity(groupTwoColumn, 5, 16);

        // The finished tree goes into the container last, after all children and layout settings
        // are in place.
        getContainer().addView(rootLayout, null);
    }

    /**
     * 设置标题.
     *
     * @param text 文本
     */
    public void setTitle(String text) {
        // A null title is ignored and leaves the old text. An empty string is still applied and
        // clears the label.
        if (text != null) {
            titleLabel.setText(text);
        }
    }

    /**
     * 添加按钮.
     */
    public void addButton(int icon) {
        // Each call creates and adds a new strip, so two calls leave two strips under the frame.
        toolButton = TextControl.sNewInstance(GetView().getContext(), null);
        rootLayout.addView(toolButton, null);
        toolButton.setBackgroundColor(icon);
        // Full width and 1 dp high, and the icon argument is used as the background colour, so the
        // strip acts as a coloured line.
        toolButton.setLayoutSize(-1, (int) DimensionUtils.lpToDefaultDp(1.0));
        toolButton.rg_n6514((int) DimensionUtils.lpToDefaultDp(-1.0));
    }

    /**
     * 标题文字.
     *
     * @param text 文本
     * @param color      颜色
     * @param isArrow      是否有向下箭头
     */
    public void setTitleText(String text, int color, int textSize, boolean isArrow, int arrowColor) {
        // Nothing changes when StringUtils.isEmpty reports the text empty: no colour or size is
        // set and no listener is registered.
        if (StringUtils.isEmpty(text)) {
            return;
        }
        // Text alignment 4 matches View.TEXT_ALIGNMENT_CENTER, which, with the gravities, centres
        // the single line inside the label.
        titleLabel.setTextAlignment(4);
        titleLabel.setTextGravity(16);
        titleLabel.setGravity(1);

        // 获取一个DisplayMetrics对象
        DisplayMetrics dm = AppHelper.getResources().getDisplayMetrics();
        // The label width is fixed at 40 percent of the screen width in pixels, truncated toward
        // zero; on a 1080 px wide screen it gets 432 px. Long titles stay one line within that
        // width.
        titleLabel.setLayoutSize((int) (dm.widthPixels * 0.4), -1);
        titleLabel.setPadding((int) DimensionUtils.lpToDefaultDp(8.0), 0, (int) DimensionUtils.lpToDefaultDp(8.0), 0);
        titleLabel.setTextColor(color);
        titleLabel.setTextSize(textSize);
        titleLabel.setText(text);
        titleLabel.setClickable(true);
        titleLabel.setSingleLine(true);
        titleLabel.setLongClickable(true);

        // The two branches pass different values, 4 or 3, to the same call, and only the arrow
        // branch also receives arrowColor.
        if (isArrow) {
            titleLabel.rg_n8262(true);
            titleLabel.rg_n8184(4);
            titleLabel.rg_n8187(arrowColor);
        } else {
            titleLabel.rg_n8184(3);
        }
        // Registered with 1, the value onTitleInput checks before firing, so the title's current
        // text reaches the title listener.
        titleLabel.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView view, int params) {
                return onTitleInput((TextControl) view, params);
            }
        }, 1);
        // The long-click registration also uses 1, which onItemInput requires before firing the
        // item listener.
        titleLabel.setLongClickListener(new AndroidView.LongClickListener() {
            @Override
            public int dispatch(AndroidView view, int params) {
                return onItemInput((TextControl) view, params);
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
        // The row is shown and a click listener attached whether or not enabled is true; enabled
        // only decides whether setClickable(true) is called.
        groupOneRow.setVisibility(View.VISIBLE);
        groupOneRow.setOrientation(0);
        if (enabled) {
            groupOneRow.setClickable(true);
        }
        if (highstate) {
            groupOneRow.setBackgroundResource(selectedBgRes);
        }
        groupOneRow.setLayoutSize(-1, -1);
        groupOneRow.setGravity(16);
        groupOneRow.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView view, int params) {
                return onGroupClick((LinearControl) view, params);
            }
        }, 1);

        // New label and icon controls are made on every call and added only when needed. Calling
        // this twice adds a second icon and label to the same row. The text must not be null,
        // because equals is called on it.
        groupOneLabel = TextControl.sNewInstance(GetView().getContext(), null);
        groupOneIcon = ImageControl.sNewInstance(GetView().getContext(), null);
        // Icon 0 means no image, so the icon is created but never added and the row shows text
        // only.
        if (icon != 0) {
            groupOneRow.addView(groupOneIcon, null);
            // The icon size is given in the same units as the other lpToDefaultDp calls, and each
            // side then gets 5 dp of padding inside that size.
            groupOneIcon.setLayoutSize((int) DimensionUtils.lpToDefaultDp(iconWidth), (int) DimensionUtils.lpToDefaultDp(iconHeight));
            groupOneIcon.setImageResource(icon);
            groupOneIcon.setScaleType(6);
            groupOneIcon.setPadding((int) DimensionUtils.lpToDefaultDp(5.0), (int) DimensionUtils.lpToDefaultDp(5.0), (int) DimensionUtils.lpToDefaultDp(5.0), (int) DimensionUtils.lpToDefaultDp(5.0));
        }

        // An empty string skips the label, leaving an icon-only row; with icon 0 as well, the row
        // is visible but empty.
        if (!text.equals("")) {
            groupOneRow.addView(groupOneLabel, null);
            groupOneLabel.setLayoutSize(-2, -1);
            groupOneLabel.setPadding((int) DimensionUtils.lpToDefaultDp(2.0), 0, (int) DimensionUtils.lpToDefaultDp(2.0), 0);
            groupOneLabel.setTextGravity(16);
            groupOneLabel.setGravity(3);
            groupOneLabel.setText(text);
            groupOneLabel.setTextSize(textSize);
            groupOneLabel.setTextColor(textColor);
        }
    }

    /**
     * 次选组A.
     *
     * @param icon 图标
     * @param text 文本
     */
    public void setGroupTwo(int icon, String text, int textColor, int textSize, boolean enabled, boolean highstate, int iconWidth, int iconHeight) {
        // Same steps as setGroupOne for the right-hand group's row A, registered with tag 11 so
        // onGroupClick sends it to the second-group listener as item 1.
        groupTwoRowA.setVisibility(View.VISIBLE);
        groupTwoRowA.setOrientation(0);
        if (enabled) {
            groupTwoRowA.setClickable(true);
        }
        if (highstate) {
            groupTwoRowA.setBackgroundResource(selectedBgRes);
        }
        groupTwoRowA.setLayoutSize(-1, -1);
        groupTwoRowA.setGravity(16);
        groupTwoRowA.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView view, int params) {
                return onGroupClick((LinearControl) view, params);
            }
        }, 11);

        groupTwoLabelA = TextControl.sNewInstance(GetView().getContext(), null);
        groupTwoIconA = ImageControl.sNewInstance(GetView().getContext(), null);
        if (icon != 0) {
            groupTwoRowA.addView(groupTwoIconA, null);
            groupTwoIconA.setLayoutSize((int) DimensionUtils.lpToDefaultDp(iconWidth), (int) DimensionUtils.lpToDefaultDp(iconHeight));
            groupTwoIconA.setImageResource(icon);
            groupTwoIconA.setScaleType(6);
            groupTwoIconA.setPadding((int) DimensionUtils.lpToDefaultDp(5.0), (int) DimensionUtils.lpToDefaultDp(5.0), (int) DimensionUtils.lpToDefaultDp(5.0), (int) DimensionUtils.lpToDefaultDp(5.0));
        }
        if (!text.equals("")) {
            groupTwoRowA.addView(groupTwoLabelA, null);
            groupTwoLabelA.setLayoutSize(-2, -1);
            groupTwoLabelA.setPadding((int) DimensionUtils.lpToDefaultDp(2.0), 0, (int) DimensionUtils.lpToDefaultDp(2.0), 0);
            groupTwoLabelA.setTextGravity(16);
            groupTwoLabelA.setGravity(3);
            groupTwoLabelA.setText(text);
            groupTwoLabelA.setTextSize(textSize);
            groupTwoLabelA.setTextColor(textColor);
        }
    }

    /**
     * 次选组B.
     *
     * @param icon 图标
     * @param text 文本
     */
    public void setGroupThree(int icon, String text, int textColor, int textSize, boolean enabled, boolean highstate, int iconWidth, int iconHeight) {
        // Fills row B and registers tag 12, which onGroupClick turns into fireGroupTwo(2, view).
        groupTwoRowB.setVisibility(View.VISIBLE);
        groupTwoRowB.setOrientation(0);
        if (enabled) {
            groupTwoRowB.setClickable(true);
        }
        if (highstate) {
            groupTwoRowB.setBackgroundResource(selectedBgRes);
        }
        groupTwoRowB.setLayoutSize(-1, -1);
        groupTwoRowB.setGravity(16);
        groupTwoRowB.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView view, int params) {
                return onGroupClick((LinearControl) view, params);
            }
        }, 12);

        groupTwoLabelB = TextControl.sNewInstance(GetView().getContext(), null);
        groupTwoIconB = ImageControl.sNewInstance(GetView().getContext(), null);
        if (icon != 0) {
            groupTwoRowB.addView(groupTwoIconB, null);
            groupTwoIconB.setLayoutSize((int) DimensionUtils.lpToDefaultDp(iconWidth), (int) DimensionUtils.lpToDefaultDp(iconHeight));
            groupTwoIconB.setImageResource(icon);
            groupTwoIconB.setScaleType(6);
            groupTwoIconB.setPadding((int) DimensionUtils.lpToDefaultDp(5.0), (int) DimensionUtils.lpToDefaultDp(5.0), (int) DimensionUtils.lpToDefaultDp(5.0), (int) DimensionUtils.lpToDefaultDp(5.0));
        }
        if (!text.equals("")) {
            groupTwoRowB.addView(groupTwoLabelB, null);
            groupTwoLabelB.setLayoutSize(-2, -1);
            groupTwoLabelB.setPadding((int) DimensionUtils.lpToDefaultDp(2.0), 0, (int) DimensionUtils.lpToDefaultDp(2.0), 0);
            groupTwoLabelB.setTextGravity(16);
            groupTwoLabelB.setGravity(3);
            groupTwoLabelB.setText(text);
            groupTwoLabelB.setTextSize(textSize);
            groupTwoLabelB.setTextColor(textColor);
        }
    }

    /**
     * 次选组D.
     *
     * @param icon 图标
     * @param text 文本
     */
    public void setGroupFour(int icon, String text, int textColor, int textSize, boolean enabled, boolean highstate, int iconWidth, int iconHeight) {
        // Fills row D and registers tag 14, so a click fires the second-group listener with which
        // equal to 4.
        groupTwoRowD.setVisibility(View.VISIBLE);
        groupTwoRowD.setOrientation(0);
        if (enabled) {
            groupTwoRowD.setClickable(true);
        }
        if (highstate) {
            groupTwoRowD.setBackgroundResource(selectedBgRes);
        }
        groupTwoRowD.setLayoutSize(-1, -1);
        groupTwoRowD.setGravity(16);
        groupTwoRowD.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView view, int params) {
                return onGroupClick((LinearControl) view, params);
            }
        }, 14);

        groupTwoLabelD = TextControl.sNewInstance(GetView().getContext(), null);
        groupTwoIconD = ImageControl.sNewInstance(GetView().getContext(), null);
        if (icon != 0) {
            groupTwoRowD.addView(groupTwoIconD, null);
            groupTwoIconD.setLayoutSize((int) DimensionUtils.lpToDefaultDp(iconWidth), (int) DimensionUtils.lpToDefaultDp(iconHeight));
            groupTwoIconD.setImageResource(icon);
            groupTwoIconD.setScaleType(6);
            groupTwoIconD.setPadding((int) DimensionUtils.lpToDefaultDp(5.0), (int) DimensionUtils.lpToDefaultDp(5.0), (int) DimensionUtils.lpToDefaultDp(5.0), (int) DimensionUtils.lpToDefaultDp(5.0));
        }
        if (!text.equals("")) {
            groupTwoRowD.addView(groupTwoLabelD, null);
            groupTwoLabelD.setLayoutSize(-2, -1);
            groupTwoLabelD.setPadding((int) DimensionUtils.lpToDefaultDp(2.0), 0, (int) DimensionUtils.lpToDefaultDp(2.0), 0);
            groupTwoLabelD.setTextGravity(16);
            groupTwoLabelD.setGravity(3);
            groupTwoLabelD.setText(text);
            groupTwoLabelD.setTextSize(textSize);
            groupTwoLabelD.setTextColor(textColor);
        }
    }

    // tags 1-4 belong to the first group, 11-14 to the second
    protected int onGroupClick(LinearControl view, int params) {
        // The first group passes the tag through as which, while the second subtracts ten; a row
        // registered with 12 reaches fireGroupTwo(2, view). Other tags fire nothing.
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
        // Returns 0 whatever the tag and whatever the listener returned, so the listener's result
        // never goes back through this handler.
        return 0;
    }

    /**
     * Reads the text the label shows at click time, not the string given to setTitleText, and
     * converts the CharSequence with String.valueOf.
     */
    protected int onTitleInput(TextControl view, int params) {
        if (params == 1) {
            fireTitleInput(String.valueOf(view.GetTextView().getText()));
        }
        return 0;
    }

    protected int onItemInput(TextControl view, int params) {
        if (params == 1) {
            fireItemInput(String.valueOf(view.GetTextView().getText()));
        }
        // The long-click handler returns 1 even when it fires nothing, whereas the click handlers
        // return 0.
        return 1;
    }

    /**
     * The listener gets this title bar, the tag given at registration, the item number (1 to 4
     * after onGroupClick's mapping) and the row that was clicked.
     */
    public interface GroupOneListener {
        public int dispatch(TitleBar owner, int tag, int which, LinearControl view);
    }

    public interface GroupTwoListener {
        public int dispatch(TitleBar owner, int tag, int which, LinearControl view);
    }

    /**
     * Gets the title bar, the registration tag and the title text as it was when clicked.
     */
    public interface TitleInputListener {
        public int dispatch(TitleBar owner, int tag, String text);
    }

    public interface ItemInputListener {
        public int dispatch(TitleBar owner, int tag, String text);
    }

    /**
     * The listener and its tag are copied together under the monitor, so a setter running at the
     * same time cannot mix a new listener with an old tag. The call itself runs outside the lock,
     * so listener code does not hold the monitor.
     */
    public int fireGroupOne(int which, LinearControl view) {
        GroupOneListener listener;
        int tag;
        synchronized (this) {
            listener = this.groupOneListener;
            tag = this.groupOneListenerTag;
        }
        // With no listener registered the event is dropped and 0 is returned.
        return listener != null ? listener.dispatch(this, tag, which, view) : 0;
    }

    public int fireGroupTwo(int which, LinearControl view) {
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

    /**
     * One listener slot per event kind. These fields are read and written only inside synchronized
     * blocks on this instance.
     */
    private GroupOneListener groupOneListener;
    private int groupOneListenerTag;

    /**
     * Replaces any earlier listener, as only one is kept; passing null stops the first-group
     * events from reaching anyone.
     */
    public void setGroupOneListener(GroupOneListener listener, int tag) {
        synchronized (this) {
            groupOneListener = listener;
            groupOneListenerTag = tag;
        }
    }

    private GroupTwoListener groupTwoListener;
    private int groupTwoListenerTag;

    /**
     * Same single-slot rule for the right-hand group, fed by rows registered with tags 11 to 14.
     */
    public void setGroupTwoListener(GroupTwoListener listener, int tag) {
        synchronized (this) {
            groupTwoListener = listener;
            groupTwoListenerTag = tag;
        }
    }

    private TitleInputListener titleInputListener;
    private int titleInputListenerTag;

    /**
     * Receives title clicks. The tag is stored with the listener and passed back on every
     * dispatch.
     */
    public void setTitleInputListener(TitleInputListener listener, int tag) {
        synchronized (this) {
            titleInputListener = listener;
            titleInputListenerTag = tag;
        }
    }

    private ItemInputListener itemInputListener;
    private int itemInputListenerTag;

    /**
     * Receives title long clicks. Like the other setters, it locks this instance so fireItemInput
     * sees the listener and tag as a pair.
     */
    public void setItemInputListener(ItemInputListener listener, int tag) {
        synchronized (this) {
            itemInputListener = listener;
            itemInputListenerTag = tag;
        }
    }
}
