package ralleMex.MoMingMoKuai.LieBiaoZuJian;

import android.graphics.Color;

import java.util.ArrayList;

/**
 * Per-list appearance and selection state read by DividerListView and handed to the adapter on
 * init.
 */
class ListStyle2 {

    public int statusTextSize = 14;
    public int statusTextColor = 0xFF444444;

    /**
     * Row positions counted as checked when a row is bound; duplicates do not matter because only
     * indexOf is used.
     */
    public ArrayList<Integer> selectedItems = new ArrayList<Integer>();
    public boolean allowMultiSelect = false;
    public int defaultSelection = -1;
    /**
     * Dividers are off by default, so they stay transparent until this is set.
     */
    public boolean showDivider = false;
    public int dividerColor = 0xFFEBEBEB;
    public int itemPaddingLeft = 15;
    public int itemPaddingTop = 15;
    public int itemPaddingRight = 15;
    public int itemPaddingBottom = 15;
    public int itemMarginLeft = 15;
    public int itemMarginRight = 15;
    public int itemGravity = 0;
    public double imageWidthDp = 50;
    public double imageHeightDp = 50;
    public int contentPaddingLeft = 15;
    public int contentPaddingTop = 15;
    public int contentPaddingRight = 15;
    public int contentPaddingBottom = 15;
    /**
     * DividerListView's init overwrites these sizes with converted values.
     */
    public double textWidthDp = 30;
    public double textHeightDp = 60;
    public int titleColor = Color.BLACK;
    public int iconMarginLeft = 30;
    public int iconMarginTop = 30;
    public int iconMarginRight = 30;
    public int iconMarginBottom = 30;
    public boolean titleBold = false;
    public int subtitleColor = Color.BLACK;
    public boolean subtitleBold = false;
    /**
     * With a useDefault flag set, titleColor, subtitleColor, defaultValue or defaultHint replaces
     * the item's own colour; useDefaultText covers both the subtitle and the value.
     */
    public boolean useDefaultTitle = false;
    public boolean useDefaultText = false;
    public boolean useDefaultHint = false;
    public int defaultValue = 0xFFB2B2B2;
    public int defaultHint = 0xFF444444;
    /**
     * Sizes of inline HTML images in the title, subtitle and value, as in ListStyle.
     */
    public int titleDrawableWidth = 15;
    public int titleDrawableHeight = 15;
    public int subtitleDrawableWidth = 15;
    public int subtitleDrawableHeight = 15;
    public int valueDrawableWidth = 15;
    public int valueDrawableHeight = 15;
    /**
     * -1 keeps the top margin ListItemLayout gives the subtitle; 5 is its bottom margin there.
     */
    public int subtitleTopMargin = -1;
    public int subtitleBottomMargin = 5;
    /**
     * Tint of the row image; 0 leaves it untinted.
     */
    public int imageColor = 0;
    public boolean showArrow = false;
    public int arrowColor = 0xFF8C8C8C;
    public int checkedColor = 0xFFB2B2B2;
    /**
     * Shows each row's check box (ListItemLayout.statusText).
     */
    public boolean checkable = false;
    public int checkColor = 0xFF444444;
    public int checkPadding = 5;
    public int checkMargin = 5;
    public int[] selectedIndexes;
    public ListStyle2(){

    }


    }
