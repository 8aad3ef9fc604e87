/*
 * Lays out a list of words as wrapping rows of styled text items. setHotWords builds one
 * TextControl child per word inside a ListenedRelativeLayout. That layout's measure and layout
 * callbacks drive two methods: measureLines packs the measured children left to right into
 * HotWordLine rows, and layoutLines stacks those rows top to bottom. mHotWordLine, currentLine and
 * currentLineWidth are shared between these passes and rebuilt on every measure. Item clicks go to
 * a single ItemDispatcher set with setDispatcher.
 */
package teldaVex.RalleMex.ZuJian.ZaLei;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.DimensionUtils;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.Java.JiBen.ListHelper;

import java.util.ArrayList;
import java.util.List;

public class HotWordGroup extends AndroidViewGroup {
    /**
     * Callback for item clicks. It receives the group, the tag given to setDispatcher, the clicked
     * view's id and its TextControl, and dispatchItemClick passes back its return value.
     */
    public interface ItemDispatcher {
        int dispatch(HotWordGroup hotWordGroup, int tag, int viewId, TextControl textView);
    }
    /**
     * Rows from the last measure pass, in top-to-bottom order; layoutLines and getHotWordCount
     * read it.
     */
    private List<HotWordLine> mHotWordLine;
    protected HotWordLine currentLine;
    /**
     * Running x offset in the row being filled, counting each placed item's width plus one
     * itemSpacing after it.
     */
    protected int currentLineWidth;
    /**
     * Spacing and padding are used as pixel values; the setters convert their arguments through
     * DimensionUtils.lpToDefaultDp before storing them.
     */
    protected int lineSpacing = 15;
    protected int itemSpacing = 15;
    protected int itemPaddingHorizontal = 15;
    protected int itemPaddingVertical = 15;
    protected int itemTextColor = Color.BLACK;
    protected int itemTextSize = 16;

    protected int itemBackgroundColor = Color.WHITE;
    protected int itemBackgroundRes;
    /**
     * When true, items get itemBackgroundRes, or the bg_hotwordview drawable if that is 0; when
     * false, they get itemBackgroundColor.
     */
    protected boolean useBackgroundRes = true;
    /**
     * Last non-null list passed to setHotWords, reused to rebuild the items when spacing changes.
     */
    protected List<String> hotWords;

    /**
     * Read and written together under the lock on this, so a click always sees a matching
     * dispatcher and tag.
     */
    private ItemDispatcher dispatcher;
    private int dispatcherTag;

    public HotWordGroup() {

    }
    public HotWordGroup(Context context, ListenedRelativeLayout view) {
        this(context, view, null);
    }

    public HotWordGroup(Context context, ListenedRelativeLayout view, Object param) {
        super(context, view, param);
    }

    public static HotWordGroup sNewInstance(Context context) {
        return sNewInstance(context, null);
    }

    public static HotWordGroup sNewInstance(Context context, Object param) {
        ListenedRelativeLayout relativeLayout = new ListenedRelativeLayout(context);
        return sNewInstanceAndAttachView(context, relativeLayout, param);
    }

    public static HotWordGroup sNewInstanceAndAttachView(Context context, ListenedRelativeLayout relativeLayout) {
        return sNewInstanceAndAttachView(context, relativeLayout, null);
    }

    /**
     * Wraps the given layout, then runs onInitControlContent before returning the instance.
     */
    public static HotWordGroup sNewInstanceAndAttachView(Context context, ListenedRelativeLayout view, Object param) {
        HotWordGroup content = new HotWordGroup(context, view, param);
        content.onInitControlContent(context, param);
        return content;
    }

    public ListenedRelativeLayout GetCRelativeLayout() {
        return (ListenedRelativeLayout)GetView();
    }

    /**
     * Creates the line list before any measure or setHotWords call can clear it, and routes the
     * layout's measure and layout passes to measureLines and layoutLines.
     */
    @Override
    protected void OnInitView(Context context, Object param) {
        super.OnInitView(context, param);
        currentLine = new HotWordLine();
        mHotWordLine = new ArrayList<>();
        GetCRelativeLayout().setOnLayoutListener(
                new ListenedRelativeLayout.OnLayoutListener() {

                    @Override
                    public void onLayout(boolean changed, int l, int t, int r,
                                         int b) {
                        layoutLines(changed, l, t, r, b);
                    }

                    @Override
                    public void onMeasure(int widthMeasureSpec,
                                          int heightMeasureSpec) {
                        measureLines(widthMeasureSpec, heightMeasureSpec);
                    }
                });

    }


    /**
     * Spacing changes alter the row breaks, so the items are rebuilt from hotWords; with no words
     * set, this just clears the group.
     */
    public void setItemSpacing(int value) {
        itemSpacing = (int) DimensionUtils.lpToDefaultDp(value);
        setHotWords(hotWords);
    }

    public void setLineSpacing(int value) {
        lineSpacing = (int) DimensionUtils.lpToDefaultDp(value);
        setHotWords(hotWords);
    }

    /**
     * Padding, color and size changes restyle the existing children in place without rebuilding
     * them.
     */
    public void setItemPaddingVertical(int value) {
        itemPaddingVertical = (int) DimensionUtils.lpToDefaultDp(value);
        refreshItemStyles();
    }

    public void setItemPaddingHorizontal(int value) {
        itemPaddingHorizontal = (int) DimensionUtils.lpToDefaultDp(value);
        refreshItemStyles();
    }

    public void setItemTextColor(int value) {
        itemTextColor = value;
        refreshItemStyles();
    }

    public void setItemTextSize(int value) {
        // Stored as given, unlike the spacing and padding values.
        itemTextSize = value;
        refreshItemStyles();
    }

    /**
     * A value of 0 switches items to itemBackgroundColor, but this takes effect only on the next
     * restyle or rebuild; any other value is applied at once.
     */
    public void setItemBackgroundRes(int value) {
        if (value == 0) {
            useBackgroundRes = false;
        } else {
            itemBackgroundRes = value;
            useBackgroundRes = true;
            refreshItemStyles();
        }
    }

    public void setHotWordsArray(String[] array) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < array.length; ++i) {
            ListHelper.add(list, array[i]);
        }
        setHotWords(list);
    }

    /**
     * Clears the rows and all children, then adds one wrap-content TextControl per word, with
     * control ids 1 to size in list order. A null list leaves the group empty and keeps the
     * previous hotWords.
     */
    public void setHotWords(List<String> list) {
        resetLines();
        removeAllComponents();
        if (list != null) {
            hotWords = list;
            for (int i = 1; i < list.size() + 1; ++i) {
                TextControl cTextView = TextControl.sNewInstance(GetView().getContext(), null);
                cTextView.setControlId(i);
                cTextView.setText(list.get(i - 1));
                cTextView.setAlignment(1, 16);
                cTextView.setPaddingLeft(itemPaddingHorizontal);
                cTextView.setPaddingRight(itemPaddingHorizontal);
                cTextView.setPaddingTop(itemPaddingVertical);
                cTextView.setPaddingBottom(itemPaddingVertical);
                if (useBackgroundRes) {
                    if (itemBackgroundRes == 0) {
                        cTextView.setBackgroundResource(R.drawable.bg_hotwordview);
                    } else {
                        cTextView.setBackgroundResource(itemBackgroundRes);
                    }
                } else {
                    cTextView.setBackgroundColor(itemBackgroundColor);
                }
                cTextView.setTextColor(itemTextColor);
                cTextView.setTextSize(itemTextSize);
                // Clicks forward the clicked view's id and its wrapper to dispatchItemClick.
                cTextView.GetView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dispatchItemClick(v.getId(),
                                (TextControl)AndroidView.sSafeGetVolView(v));
                    }
                });

                GetViewGroup().addView(cTextView.GetView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            }
        }
    }

    /**
     * Counts the items placed in rows by the last measure pass, so after setHotWords it can differ
     * from the child count until the next measure.
     */
    public int getHotWordCount() {
        int count = 0;
        for (int i = 0; i < mHotWordLine.size(); i++) {
            count += mHotWordLine.get(i).getItemCount();
        }
        return count;
    }

    // index is 1-based
    public TextControl getHotWordView(int index) {
        if (index > GetViewGroup().getChildCount() + 1 || index < 1) {
            return null;
        } else {
            // Child order matches list order, so index 1 is the first word.
            View view = GetViewGroup().getChildAt(index - 1);
            return (TextControl)AndroidView.sSafeGetVolView(view);
        }
    }

    protected void refreshItemStyles() {
        if (GetViewGroup().getChildCount() == 0) {
            return;
        } else {
            // The count comes from the child views, so it matches the items even before the
            // first measure or after new words are set.
            for (int i = 1; i < GetViewGroup().getChildCount() + 1; ++i) {
                TextControl cTextView = getHotWordView(i);
                cTextView.setAlignment(1, 16);
                cTextView.setPaddingLeft(itemPaddingHorizontal);
                cTextView.setPaddingRight(itemPaddingHorizontal);
                cTextView.setPaddingTop(itemPaddingVertical);
                cTextView.setPaddingBottom(itemPaddingVertical);
                if (useBackgroundRes) {
                    if (itemBackgroundRes == 0) {
                        cTextView.setBackgroundResource(R.drawable.bg_hotwordview);
                    } else {
                        cTextView.setBackgroundResource(itemBackgroundRes);
                    }
                } else {
                    cTextView.setBackgroundColor(itemBackgroundColor);
                }
                cTextView.setTextColor(itemTextColor);
                cTextView.setTextSize(itemTextSize);
            }
        }
    }

    // Distributes the children into lines that fit the available width.
    protected void measureLines(int widthMeasureSpec, int heightMeasureSpec) {

        // Available width and height exclude this view's padding, and items are packed within
        // sizeWidth.
        int sizeWidth = (View.MeasureSpec.getSize(widthMeasureSpec) - GetView().getPaddingLeft() - GetView().getPaddingRight());
        int height = View.MeasureSpec.getSize(heightMeasureSpec) - GetView().getPaddingBottom() - GetView().getPaddingTop();
        int modeWidth = View.MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = View.MeasureSpec.getMode(heightMeasureSpec);

        resetLines();

        for (int i = 0; i < GetViewGroup().getChildCount(); i++) {
            AndroidView view = AndroidView.sSafeGetVolView(GetViewGroup().getChildAt(i));
            int childWidthMeasureSpec;
            int childHeightMeasureSpec;
            // An exact parent size becomes AT_MOST for each child, so items wrap their text
            // instead of filling the whole row.
            childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(sizeWidth,
                    modeWidth == View.MeasureSpec.EXACTLY ? View.MeasureSpec.AT_MOST
                            : modeWidth);

            childHeightMeasureSpec = View.MeasureSpec
                    .makeMeasureSpec(
                            height,
                            modeHeight == View.MeasureSpec.EXACTLY ? View.MeasureSpec.AT_MOST
                                    : modeHeight);

            view.GetView().measure(childWidthMeasureSpec,
                    childHeightMeasureSpec);
            if (currentLine == null) {
                currentLine = new HotWordLine();
                currentLine.init(this, itemSpacing);
            }
            // Example with sizeWidth 300, itemSpacing 15 and widths 100, 120, 90: 100 fits (offset
            // becomes 115), then 115+120=235 fits (offset 250), then 250+90=340 overflows, so the
            // third item starts a second row.
            currentLineWidth += view.GetView().getMeasuredWidth();
            if (currentLineWidth <= sizeWidth) {
                currentLine.addItem((TextControl)view);
                currentLineWidth += itemSpacing;
            } else {
                startNewLine();
                currentLine.addItem((TextControl)view);
                // startNewLine has zeroed the offset, so this gives just the new item's width; in
                // the example above the offset becomes 90, then 105 after spacing.
                currentLineWidth = currentLineWidth
                        + view.GetView().getMeasuredWidth();
                currentLineWidth += itemSpacing;
            }

        }

        // Adds the last, unfilled row. With no children, this is the empty row from resetLines,
        // giving one row of height 0.
        if (currentLine != null && !mHotWordLine.contains(currentLine)) {
            mHotWordLine.add(currentLine);
        }
        int allItemHeight = 0;
        for (int j = 0; j < mHotWordLine.size(); j++) {
            HotWordLine lb = mHotWordLine.get(j);
            allItemHeight += lb.getLineHeight();
        }

        // Sums the row heights, one lineSpacing between each adjacent pair, and the vertical
        // padding; for example, rows of 40 and 40 with spacing 15 and no padding give 95.
        int FlowLayoutHeight = allItemHeight + (mHotWordLine.size() - 1)
                * lineSpacing + GetView().getPaddingBottom() + GetView().getPaddingTop();

        // Width is taken from the spec unchanged. Height is resolved against the spec, so an exact
        // height wins and AT_MOST caps the content height. This replaces the size RelativeLayout
        // set in its own onMeasure.
        this.GetCRelativeLayout().setMeasuredDimensionEx(View.MeasureSpec.getSize(widthMeasureSpec), GetView().resolveSize(FlowLayoutHeight, heightMeasureSpec));
    }

    /**
     * Places the rows built by the last measure pass; the frame arguments are not used.
     */
    protected void layoutLines(boolean changed, int l, int t, int r, int b) {
        int left = GetView().getPaddingLeft();
        int top = GetView().getPaddingTop();
        for (int i = 0; i < mHotWordLine.size(); i++) {
            HotWordLine line = mHotWordLine.get(i);

            line.layoutItems(left, top);

            // Each row starts below the previous row's tallest item plus lineSpacing.
            top += line.getLineHeight() + lineSpacing;
        }
    }

    /**
     * Clears the stored lines and starts a fresh current line with zero width.
     */
    protected void resetLines() {
        mHotWordLine.clear();
        currentLine = new HotWordLine();
        currentLine.init(this, itemSpacing);
        currentLineWidth = 0;
    }

    /**
     * Files the current row, if any, and starts an empty one with a zero offset.
     */
    protected void startNewLine() {
        if (currentLine != null) {
            mHotWordLine.add(currentLine);
        }
        currentLine = new HotWordLine();
        currentLine.init(this, itemSpacing);
        currentLineWidth = 0;
    }

    public void setDispatcher(ItemDispatcher dp, int tag) {
        synchronized (this) {
            dispatcher = dp;
            dispatcherTag = tag;
        }
    }

    /**
     * Returns the dispatcher's result, or 0 when no dispatcher is set.
     */
    public int dispatchItemClick(int id, TextControl item) {
        ItemDispatcher dp;
        int tag;
        synchronized(this) {
            dp = dispatcher;
            tag = dispatcherTag;
        }
        if (null != dp) {
            return dp.dispatch(this, tag, id, item);
        } else {
            return 0;
        }
    }
}
