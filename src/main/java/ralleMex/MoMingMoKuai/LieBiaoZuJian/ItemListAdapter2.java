/*
 * Adapts ListItem2 rows into list rows built by ListItemBuilder. createItemView builds a row and
 * stores its builder in the holder. bindItemView fetches that builder back and fills the row. It
 * sets the left label from text, the right label from subText, and the image and count badge from
 * icon and itemType, with sizes and switches read from the dimens and flags objects. setConfig
 * must supply those two objects before any row is bound, or every bind dereferences null. Clicks
 * and long clicks go through onItemClick and onItemLongClick. These find the row's current
 * position through listBox and forward the item to dimens.
 */
package ralleMex.MoMingMoKuai.LieBiaoZuJian;

import ralleMex.MoMingMoKuai.ZaQiZaBa.GlideImageLoader;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.voldp.support.recyclerview.RecyclerAdapter;

import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.DimensionUtils;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.ZuJian.GaoJiLieBiaoKuang.ItemHolder;
import teldaVex.RalleMex.ZuJian.GaoJiLieBiaoKuang.HolderUtils;
import teldaVex.RalleMex.ZuJian.GaoJiLieBiaoKuang.BaseListAdapter;

class ItemListAdapter2 extends BaseListAdapter {

    /**
     * Supplies the sizes, resource ids and switches for each row, and also receives the click and
     * long-click dispatches.
     */
    protected EdgeListView dimens;
    /**
     * Supplies the text sizes, visibility switches, image corner radius and fade settings read
     * during binding.
     */
    protected ListConfig flags;
    /**
     * Builder of the row most recently bound; bindItemView reassigns it on every call.
     */
    protected ListItemBuilder viewHolder;

    public ItemListAdapter2() {}

    @Override
    public AndroidView createItemView(AndroidViewGroup parent, int viewType, ItemHolder holder) {
        ListItemBuilder itemBuilder = ListItemBuilder.build(parent);
        // Storing the builder here is what lets bindItemView recover the row's views through
        // HolderUtils.getCustomObject.
        holder.customObject = itemBuilder;
        return itemBuilder.rootLayout;
    }

    @Override
    public void bindItemView(RecyclerAdapter.RecyclerViewViewHolder holder, int position) {
        // The builder must have been stored by createItemView; the cast fails for holders created
        // any other way.
        viewHolder = (ListItemBuilder) HolderUtils.getCustomObject(holder);
        final ListItem2 item = (ListItem2) getItem(position);

        // When scrollEnabled is false the background is left untouched rather than cleared.
        if (this.flags.scrollEnabled) {
            this.viewHolder.rootLayout.setBackgroundResource(this.dimens.rippleBackgroundRes);
        }

        // An empty text hides the left label; text must not be null, because equals is called on
        // it.
        if (item.text.equals("")) {
            this.viewHolder.leftMarkView.setVisibility(View.GONE);
        } else {
            this.viewHolder.leftMarkView.setText(item.text);
            this.viewHolder.leftMarkView.setTextSize(this.flags.cornerRadius);
            this.viewHolder.leftMarkView.setBold(this.dimens.reverseLayout);
            this.viewHolder.leftMarkView.setTextColor(item.textColor);
            // Left and right margins are passed as -1. Top and bottom come from minScale and
            // maxScale, used as-is when useDpUnits is set and otherwise converted through
            // lpToDefaultDp. The int cast truncates, so 4.7 becomes 4.
            this.viewHolder.leftMarkView.setMargins(-1, this.dimens.useDpUnits ? (int) this.dimens.minScale : (int) DimensionUtils.lpToDefaultDp(this.dimens.minScale), -1, this.dimens.useDpUnits ? (int) this.dimens.maxScale : (int) DimensionUtils.lpToDefaultDp(this.dimens.maxScale));
            this.viewHolder.leftMarkView.setLineSpacing(this.dimens.spanSize, this.dimens.maxSpanCount);
            // Even with non-empty text, the label shows only when shadowEnabled is set.
            if (this.flags.shadowEnabled) {
                this.viewHolder.leftMarkView.setVisibility(View.VISIBLE);
            } else {
                this.viewHolder.leftMarkView.setVisibility(View.GONE);
            }

            // The width cap uses footerHeight with the same unit rule as the margins.
            if (this.dimens.animateChanges) {
                this.viewHolder.leftMarkView.setMaxWidth(this.dimens.useDpUnits ? (int) this.dimens.footerHeight : (int) DimensionUtils.lpToDefaultDp(this.dimens.footerHeight));
            }
        }

        // Same pattern as the left label: an empty subText hides the right label, and null is not
        // accepted.
        if (item.subText.equals("")) {
            this.viewHolder.rightMarkView.setVisibility(View.GONE);
        } else {
            this.viewHolder.rightMarkView.setBold(this.dimens.clipToPadding);
            this.viewHolder.rightMarkView.setText(item.subText);
            this.viewHolder.rightMarkView.setTextSize(this.flags.shadowSize);
            this.viewHolder.rightMarkView.setTextColor(item.subTextColor);
            this.viewHolder.rightMarkView.setLineSpacing(this.dimens.columnCount, this.dimens.maxItemCount);
            if (this.flags.shadowVisible) {
                this.viewHolder.rightMarkView.setVisibility(View.VISIBLE);
            } else {
                this.viewHolder.rightMarkView.setVisibility(View.GONE);
            }

            // The minimum width is applied to every shown subText; the maximum width only when
            // nestedScrollEnabled is set.
            this.viewHolder.rightMarkView.setMinWidth(this.dimens.useDpUnits ? (int) this.dimens.edgeSpacing : (int) DimensionUtils.lpToDefaultDp(this.dimens.edgeSpacing));
            if (this.dimens.nestedScrollEnabled) {
                this.viewHolder.rightMarkView.setMaxWidth(this.dimens.useDpUnits ? (int) this.dimens.footerHeight : (int) DimensionUtils.lpToDefaultDp(this.dimens.footerHeight));
            }
        }

        // A null icon hides the whole content area, including the count badge inside it.
        if (item.icon == null) {
            this.viewHolder.contentLayout.setVisibility(View.GONE);
        } else {
            this.viewHolder.contentLayout.setVisibility(View.VISIBLE);
            this.viewHolder.titleView.setCornerRadius(this.flags.scrollMode);
            // A Drawable icon is set directly when loadingEnabled is set. Otherwise it goes
            // through GlideImageLoader, rounded if fadeEnabled and circular if not. Any other
            // object, such as a path string, is turned into a String and loaded with a thumbnail.
            if (item.icon instanceof Drawable) {
                if (this.dimens.loadingEnabled) {
                    this.viewHolder.titleView.setImageDrawable((Drawable) item.icon);
                } else if (this.flags.fadeEnabled) {
                    GlideImageLoader.loadRoundImage(this.viewHolder.titleView, (Drawable) item.icon, DimensionUtils.getDrawableOrNull(this.dimens.firstVisiblePosition), DimensionUtils.getDrawableOrNull(this.dimens.lastVisiblePosition), DimensionUtils.getDrawableOrNull(this.dimens.lastVisiblePosition), this.dimens.hasFooter, false, this.flags.fadeDuration);
                } else {
                    GlideImageLoader.loadCircleImage(this.viewHolder.titleView, (Drawable) item.icon, DimensionUtils.getDrawableOrNull(this.dimens.firstVisiblePosition), DimensionUtils.getDrawableOrNull(this.dimens.lastVisiblePosition), DimensionUtils.getDrawableOrNull(this.dimens.lastVisiblePosition), this.dimens.hasFooter, false, this.dimens.hasHeader);
                }
            } else if (this.flags.fadeEnabled) {
                GlideImageLoader.loadRoundImageWithThumbnail(this.viewHolder.titleView, String.valueOf(item.icon), DimensionUtils.getDrawableOrNull(this.dimens.firstVisiblePosition), DimensionUtils.getDrawableOrNull(this.dimens.lastVisiblePosition), DimensionUtils.getDrawableOrNull(this.dimens.lastVisiblePosition), this.dimens.hasFooter, false, 0, 1, this.dimens.loadOffset, false, this.flags.fadeDuration);
            } else {
                GlideImageLoader.loadImageWithThumbnail(this.viewHolder.titleView, String.valueOf(item.icon), DimensionUtils.getDrawableOrNull(this.dimens.firstVisiblePosition), DimensionUtils.getDrawableOrNull(this.dimens.lastVisiblePosition), DimensionUtils.getDrawableOrNull(this.dimens.lastVisiblePosition), this.dimens.hasFooter, false, 0, 1, this.dimens.loadOffset, false, this.dimens.hasHeader);
            }

            // A positive itemType is shown as badge text, so 3 becomes "3". Zero or below resets
            // the text to "0" and hides the badge, so a recycled row shows no stale count.
            if (item.itemType > 0) {
                this.viewHolder.iconView.setVisibility(View.VISIBLE);
                this.viewHolder.iconView.setTextColor(this.dimens.scrollOffset);
                this.viewHolder.iconView.setTextSize(this.dimens.scrollThreshold);
                this.viewHolder.iconView.setText(String.valueOf(item.itemType));
            } else {
                this.viewHolder.iconView.setText("0");
                this.viewHolder.iconView.setVisibility(View.GONE);
            }

            // Size and margins here are cast straight from dimens and flags, without the dp
            // conversion used for the labels.
            this.viewHolder.contentLayout.setLayoutSize((int) this.dimens.footerHeight, (int) this.dimens.headerHeight);
            this.viewHolder.contentLayout.setMargins((int) this.dimens.refreshOffset, (int) this.flags.headerSize, (int) this.dimens.refreshOffset, (int) this.flags.footerSize);
        }

        // Clickability and fresh listeners are set on every bind, so a recycled row always routes
        // to this adapter's handlers.
        this.viewHolder.rootLayout.setClickable(true);
        this.viewHolder.rootLayout.setLongClickable(true);
        this.viewHolder.rootLayout.setLayoutSize(-1, this.dimens.itemSpacingMode);
        this.viewHolder.rootLayout.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView view, int position) {
                return ItemListAdapter2.this.onItemClick(view, position);
            }
        }, 0);
        this.viewHolder.rootLayout.setLongClickListener(new AndroidView.LongClickListener() {
            @Override
            public int dispatch(AndroidView view, int position) {
                return ItemListAdapter2.this.onItemLongClick(view, position);
            }
        }, 0);
        // The base binding runs last, after the row has been fully filled in.
        super.bindItemView(holder, position);
    }

    /**
     * Must be called before the list binds any row.
     */
    public void setConfig(EdgeListView edgeListView, ListConfig listConfig) {
        this.dimens = edgeListView;
        this.flags = listConfig;
    }

    /**
     * The position is looked up from the clicked view's row root, not captured at bind time, so it
     * stays correct after rows move. The click is forwarded only for a LinearControl view with a
     * non-null item. The method returns 0 either way.
     */
    protected int onItemClick(AndroidView view, int eventType) {
        int position = listBox.getItemPosition(listBox.getItemRoot(view));

        if (view instanceof LinearControl) {
            ListItem2 item = (ListItem2) this.getItem(position);
            if (item != null)
                this.dimens.dispatchItemClick(position, item.text, item.subText, item, (LinearControl) listBox.getItemRoot(view));
        }

        return 0;
    }

    /**
     * Mirrors onItemClick but returns 1 to the listener's dispatch.
     */
    protected int onItemLongClick(AndroidView view, int eventType) {
        int position = listBox.getItemPosition(listBox.getItemRoot(view));

        if (view instanceof LinearControl) {
            ListItem2 item = (ListItem2) this.getItem(position);
            if (item != null)
                this.dimens.dispatchItemLongClick(position, item.text, item.subText, item, (LinearControl) listBox.getItemRoot(view));
        }

        return 1;
    }
}
