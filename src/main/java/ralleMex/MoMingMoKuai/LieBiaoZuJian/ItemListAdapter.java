/*
 * Binds rows built by ListItemLayout to ListItemStyle data and sends their clicks, long clicks,
 * touches and check toggles back to the owning DividerListView. setup must run before any row is
 * bound, because onBindViewHolder and the dispatch methods read config, state and textHelper
 * without null checks. Each bind restyles the row's title, subtitle, value, image, check box and
 * divider text from config and state, then installs fresh listeners on four of its child views.
 * The dispatch methods find the row position from the view's root, turn an HTML title into plain
 * text when needed, and call the matching callback on config. Check toggles update
 * state.selectedItems and its int-array copy before config is notified.
 */
package ralleMex.MoMingMoKuai.LieBiaoZuJian;

import ralleMex.MoMingMoKuai.ChuangKouZuJian.MultiSelectBox;
import ralleMex.MoMingMoKuai.ShuZuLeiXing.IntArrayUtil;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.voldp.support.recyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;

import teldaVex.RalleMex.GongNeng.TuXiangJiaZai.ImageRequestHelper;
import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.MotionEvents;
import teldaVex.RalleMex.JiBen.DimensionUtils;
import teldaVex.RalleMex.JiBen.Logger;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.ZuJian.GaoJiLieBiaoKuang.ItemHolder;
import teldaVex.RalleMex.ZuJian.GaoJiLieBiaoKuang.HolderUtils;
import teldaVex.RalleMex.ZuJian.GaoJiLieBiaoKuang.BaseListAdapter;
import teldaVex.RalleMex.ListEventData;
import teldaVex.Java.JiBen.StringUtils;

class ItemListAdapter extends BaseListAdapter{
  /**
   * The owning list view: it holds list-wide flags and styles such as useHtml, useGlide and
   * showDivider, and it receives every event callback.
   */
  protected DividerListView config;

  /**
   * Layout of the row being bound; each onBindViewHolder call overwrites it, so it points at the
   * current row only while binding.
   */
  protected ListItemLayout holder;
  /**
   * Per-list styling and selection state: default colors, drawable sizes, margins, checkable, and
   * the selectedItems list with its selectedIndexes copy.
   */
  protected ListStyle2 state;
  /**
   * Created in setup and used only to turn an HTML title into plain text for the event callbacks.
   */
  protected TextControl textHelper;
  /**
   * One image getter shared by every Html.fromHtml parse in onBindViewHolder; its drawableWidth
   * and drawableHeight are set right before each parse, so each parse gets the size set for that
   * text.
   */
  protected HtmlDrawableGetter htmlConfig = new HtmlDrawableGetter();
  /**
   * Leaves config, state and textHelper null until setup is called.
   */
  public ItemListAdapter() {

  }

  /**
   * Builds a new row layout and stores it on the ItemHolder as its custom object, so
   * onBindViewHolder can get it back through HolderUtils. Returns the row's root view to the
   * recycler.
   */
  @Override
  public AndroidView createItemView(AndroidViewGroup parent, int viewType, ItemHolder holder) {
    ListItemLayout item = ListItemLayout.build(parent);
    holder.customObject = item;
    return item.rootLayout;
  }

  @Override
  public void onBindViewHolder(RecyclerAdapter.RecyclerViewViewHolder viewHolder, int position) {
    // The cast works only because every holder's custom object was set by createItemView.
    this.holder = (ListItemLayout) HolderUtils.getCustomObject(viewHolder);
    ListItemStyle item = (ListItemStyle) getItem(position);

    // A null item returns before any view is touched, so a recycled row keeps the content from its
    // previous bind.
    if (item == null) {
      Logger.print("项目数据空");
      return;
    }

    // A blank title hides the view. Otherwise its color comes from state when useDefaultTitle is
    // set, and from the item if not.
    if (StringUtils.isBlank(item.title)) {
      holder.titleView.setVisibility(View.GONE);
    } else {
      if (state.useDefaultTitle)
        holder.titleView.setTextColor(state.titleColor);
      else holder.titleView.setTextColor(item.titleColor);
      holder.titleView.setVisibility(View.VISIBLE);

      // HTML mode sizes htmlConfig from the title drawable dimensions before parsing, so images in
      // the title get those bounds.
      if (config.useHtml) {
        htmlConfig.drawableWidth = state.titleDrawableWidth;
        htmlConfig.drawableHeight = state.titleDrawableHeight;
        holder.titleView.setHtmlText(
            Html.fromHtml(item.title,htmlConfig, null));
      } else holder.titleView.setText(item.title);

      holder.titleView.setTextStyle(config.titleStyle);
    }

    if (StringUtils.isBlank(item.subtitle)) {
      holder.subtitleView.setVisibility(View.GONE);
    } else {
      // state.useDefaultText controls the color of both the subtitle and the value below.
      if (state.useDefaultText)
        holder.subtitleView.setTextColor(state.subtitleColor);
      else holder.subtitleView.setTextColor(item.subtitleColor);

      if (config.useHtml) {
        htmlConfig.drawableWidth = state.subtitleDrawableWidth;
        htmlConfig.drawableHeight = state.subtitleDrawableHeight;
        holder.subtitleView.setHtmlText(
            Html.fromHtml(item.subtitle, htmlConfig,null));
      } else holder.subtitleView.setText(item.subtitle);

      holder.subtitleView.setVisibility(View.VISIBLE);
      holder.subtitleView.setTextStyle(config.subtitleStyle);
      // The subtitle is the only text whose margins come from state; left and right are passed as
      // -1.
      holder.subtitleView.setMargins(-1,state.subtitleTopMargin,-1,state.subtitleBottomMargin);
    }

    if (StringUtils.isBlank(item.value)) {
      holder.valueView.setVisibility(View.GONE);
    } else {
      // The default value color comes from state.defaultValue and the per-item color from
      // item.valueColor.
      if (state.useDefaultText)
        holder.valueView.setTextColor(state.defaultValue);
      else holder.valueView.setTextColor(item.valueColor);

      if (config.useHtml) {
        htmlConfig.drawableWidth = state.valueDrawableWidth;
        htmlConfig.drawableHeight = state.valueDrawableHeight;
        holder.valueView.setHtmlText(
            Html.fromHtml(item.value, htmlConfig,null));
      } else holder.valueView.setText(item.value);

      holder.valueView.setVisibility(View.VISIBLE);
      holder.valueView.setTextStyle(config.valueStyle);
    }

    // The tint is set before the image source, so it applies to a drawable tag and to a Glide load
    // alike.
    holder.innerView.setImageColor(state.imageColor);
    // A Drawable tag is shown directly. Any other tag goes through String.valueOf and is loaded by
    // Glide, so a null tag becomes the text "null".
    if (item.tag instanceof Drawable)
      holder.innerView.setImageDrawable((Drawable) item.tag);
    else if (config.useGlide) {
      ImageRequestHelper.intoTarget(ImageRequestHelper.applyPriority(ImageRequestHelper.applyDiskCacheStrategy(
          Glide.with(holder.innerView.getContext())
              .load(String.valueOf(item.tag)).skipMemoryCache(false), 0)
          .placeholder(config.placeholder)
          .error(config.errorImage), 1), holder.innerView);
    }else {
      ImageRequestHelper.intoTarget(ImageRequestHelper.applyPriority(ImageRequestHelper.applyDiskCacheStrategy(
          Glide.with(holder.innerView.getContext())
              .load(String.valueOf(item.tag)).skipMemoryCache(false), 0)
          .placeholder(config.placeholder)
          .error(config.errorImage), 1).dontAnimate(), holder.innerView);
    }

    holder.frameLayout.setBackgroundStyle(config.imageStyle);
    // The float sizes are cast to int, which drops the fraction, e.g. 48.9 becomes 48.
    holder.frameLayout.setMinimumSize((int)state.imageWidthDp,(int)state.imageHeightDp);
    holder.frameLayout.setMargins(state.itemPaddingLeft,state.itemPaddingTop,state.itemPaddingRight,state.itemPaddingBottom);

    // The check box shows only when state.checkable is set. Its listeners are still attached
    // further down either way.
    if (state.checkable) {
      holder.statusText.setVisibility(View.VISIBLE);
    } else {
      holder.statusText.setVisibility(View.GONE);
    }

    if (config.showDivider) {
      holder.dividerView.setVisibility(View.VISIBLE);
      // Modes 0 and 2 both give bottom gravity and 1 centers vertically. Any other value leaves
      // whatever gravity the row had from an earlier bind.
      if (config.dividerGravityMode == 0) {
        holder.dividerLayout.setGravity(Gravity.BOTTOM);
      } else if (config.dividerGravityMode == 1)
        holder.dividerLayout.setGravity(Gravity.CENTER_VERTICAL);
      else if (config.dividerGravityMode == 2)
        holder.dividerLayout.setGravity(Gravity.BOTTOM);

      // This hint color can be replaced below by config.hintColor when the item has text.
      if (state.useDefaultHint)
        holder.dividerView.setHintColor(state.defaultHint);
      else holder.dividerView.setHintColor(item.hintColor);
      holder.dividerView.setHint(item.hint);
      holder.dividerView.setTextSize(config.textSize);
      holder.dividerView.setTextColor(config.textColor);
      holder.dividerView.setPadding(state.contentPaddingLeft,state.contentPaddingTop,
          state.contentPaddingRight,state.contentPaddingBottom);
      holder.dividerView.setBackgroundColor(config.normalBackground);
      holder.dividerView.setTextStyle(config.titleFontStyle);
      holder.dividerView.setTextGravity(config.textGravity);
      // Only non-empty text is set. In that case the hint color from config replaces the one
      // chosen above, and hint size and item gravity are applied too. item.text must not be null,
      // or equals throws.
      if (!item.text.equals("")) {
        holder.dividerView.setText(item.text);
        holder.dividerView.setHintTextSize(config.hintSize);
        holder.dividerView.setHintColor(config.hintColor);
        holder.dividerView.setGravity(state.itemGravity);
      }

      holder.dividerView.setMinimumSize((int)state.textWidthDp,(int)state.textHeightDp);
    } else {
      holder.dividerView.setVisibility(View.GONE);
      config.showDivider = false;
    }

    // Left and right margins come from paddingLeft and paddingRight, top and bottom both from
    // verticalPadding. With useDp the values are only cast; otherwise lpToDefaultDp converts them
    // first.
    holder.contentLayout.setMargins(config.useDp ? (int)config.paddingLeft :
            (int)DimensionUtils.lpToDefaultDp(config.paddingLeft), config.useDp ? (int)config.verticalPadding :
            (int)DimensionUtils.lpToDefaultDp(config.verticalPadding), config.useDp ? (int)config.paddingRight :
            (int)DimensionUtils.lpToDefaultDp(config.paddingRight), config.useDp ? (int)config.verticalPadding :
            (int)DimensionUtils.lpToDefaultDp(config.verticalPadding));

    // Vertical padding comes from config.verticalMargin, the reverse of the margin call above.
    // Left and right are passed as -1.
    holder.contentLayout.setPadding(-1,config.useDp ? (int)config.verticalMargin :
            (int)DimensionUtils.lpToDefaultDp(config.verticalMargin), -1, config.useDp ? (int)config.verticalMargin :
            (int)DimensionUtils.lpToDefaultDp(config.verticalMargin));
    // The container must be clickable and focusable for its click, long-click and touch listeners
    // below to receive events.
    holder.contentLayout.setClickable(true);
    holder.contentLayout.setFocusable(true);
    // Index 0 makes the row full width; any other index is taken as its width in pixels.
    if (item.index == 0) holder.contentLayout.setFillWidth(true);
    else holder.contentLayout.setLayoutWidth(item.index);
    holder.dividerView.setFocusable(true);
    holder.innerView.setClickable(true);
    holder.innerView.setFocusable(true);

    // Listeners are made again on every bind and replace those from the row's previous use. Each
    // one forwards to a shared dispatch method that finds the row from the view, not from a
    // captured position, so a recycled row reports its current position.
    LinearControl average = holder.contentLayout;
    average.setClickListener(new AndroidView.ClickListener() {
        @Override public int dispatch(AndroidView v, int t) {
          return dispatchClick(v, t);
        }
      }, 0);
    average.setLongClickListener(new AndroidView.LongClickListener() {
        @Override public int dispatch(AndroidView v, int t) {
          return dispatchLongClick(v, t);
        }
      }, 0);
    average.setTouchListener(new AndroidView.TouchListener() {
        @Override public int dispatch(AndroidView v
            , int t, MotionEvent e) {
          return dispatchTouch(v, t, e);
        }
      }, 0);
    ImageControl mutate = holder.innerView;
    mutate.setClickListener(new AndroidView.ClickListener() {
        @Override public int dispatch(AndroidView v, int t) {
          return dispatchClick(v, t);
        }
      }, 0);
    mutate.setLongClickListener(new AndroidView.LongClickListener() {
        @Override public int dispatch(AndroidView v, int t) {
          return dispatchLongClick(v, t);
        }
      }, 0);
    mutate.setTouchListener(new AndroidView.TouchListener() {
        @Override public int dispatch(AndroidView v
            , int t, MotionEvent e) {
          return dispatchTouch(v, t, e);
        }
      }, 0);
    ListEventData radio = holder.dividerView;
    radio.setClickListener(new AndroidView.ClickListener() {
        @Override public int dispatch(AndroidView v, int t) {
          return dispatchClick(v, t);
        }
      }, 0);
    radio.setLongClickListener(new AndroidView.LongClickListener() {
        @Override public int dispatch(AndroidView v, int t) {
          return dispatchLongClick(v, t);
        }
      }, 0);
    radio.setTouchListener(new AndroidView.TouchListener() {
        @Override public int dispatch(AndroidView v
            , int t, MotionEvent e) {
          return dispatchTouch(v, t, e);
        }
      }, 0);
    MultiSelectBox data = holder.statusText;
    data.setClickListener(new AndroidView.ClickListener() {
        @Override public int dispatch(AndroidView v, int t) {
          return dispatchClick(v, t);
        }
      }, 0);
    data.setLongClickListener(new AndroidView.LongClickListener() {
        @Override public int dispatch(AndroidView v, int t) {
          return dispatchLongClick(v, t);
        }
      }, 0);
    data.setTouchListener(new AndroidView.TouchListener() {
        @Override public int dispatch(AndroidView v
            , int t, MotionEvent e) {
          return dispatchTouch(v, t, e);
        }
      }, 0);
    // Only the check box gets a toggle listener. It passes the toggled and locked flags to
    // onItemChecked as isTurnOp and check.
    data.setToggleListener(new MultiSelectBox.ToggleListener() {
        @Override public int dispatch(MultiSelectBox v
            , int t, boolean toggled, boolean locked) {
          return onItemChecked(v, t,toggled,locked);
        }
      }, 0);
  }

  /**
   * Must be called before any row is bound. textHelper is built from the list view's context, with
   * null as its second argument.
   */
  public void setup(DividerListView listView, ListStyle2 list) {
    config = listView;
    state = list;
    textHelper = TextControl.sNewInstance(listView.getContext(), null);
  }

  /**
   * The position comes from the row root that holds the clicked view, so the same path works for
   * all four child views. Returns 0 for every click.
   */
  protected int dispatchClick(AndroidView view, int type) {
    int position = listBox.getItemPosition(listBox.getItemRoot(view));
    // ListEventData is checked before LinearControl and ImageControl, so a view that is more than
    // one of these reaches only the first branch that matches.
    if (view instanceof ListEventData) {
      // In HTML mode the title is parsed again without an image getter and read back as plain
      // text, so callbacks get only the visible characters, e.g. "<b>Hi</b>" gives "Hi".
      ListItemStyle itemStyle = (ListItemStyle) getItem(position);
      String text;
      if (config.useHtml) {
        textHelper.setHtmlText(Html.fromHtml(itemStyle.title));
        text = String.valueOf(textHelper.GetTextView().getText());
      } else
        text = itemStyle.title;
      config.onTextClick(position
          , text
          , itemStyle.hint
          , itemStyle
          , (ListEventData)view, (LinearControl)listBox.getItemRoot(view));
    } else if (view instanceof LinearControl) {
      ListItemStyle itemStyle = (ListItemStyle) getItem(position);
      String text;
      // Only the container branch checks for a blank title and passes an empty string for it. The
      // text and image branches pass the title as it is.
      if (!(StringUtils.isBlank(itemStyle.title))) {
        if (config.useHtml) {
          textHelper.setHtmlText(Html.fromHtml(itemStyle.title));
          text = String.valueOf(textHelper.GetTextView().getText());
        } else
          text = itemStyle.title;
      }else text = "";
      config.onContainerClick(position
          , text
          , itemStyle.hint
          , itemStyle
          , (LinearControl)view);
    } else if (view instanceof ImageControl) {
      ListItemStyle itemStyle = (ListItemStyle) getItem(position);
      String text;
      if (config.useHtml) {
        textHelper.setHtmlText(Html.fromHtml(itemStyle.title));
        text = String.valueOf(textHelper.GetTextView().getText());
      } else
        text = itemStyle.title;
      config.onImageClick(position
          , text
          , itemStyle.hint
          , itemStyle
          , (ImageControl)view
          , (LinearControl)listBox.getItemRoot(view));
    }
    return 0;
  }

    /**
     * Follows the same steps as dispatchClick but calls the long-click callbacks, has no
     * blank-title check, and returns 1 for every long click.
     */
    protected int dispatchLongClick(AndroidView view, int type) {
      int position = listBox.getItemPosition(listBox.getItemRoot(view));
      if (view instanceof ListEventData) {
        ListItemStyle itemStyle = (ListItemStyle) getItem(position);
        String text;
        if (config.useHtml) {
          textHelper.setHtmlText(Html.fromHtml(itemStyle.title));
          text = String.valueOf(textHelper.GetTextView().getText());
        } else
          text = itemStyle.title;
        config.onTextLongClick(position
            , text
            , itemStyle.hint
            , itemStyle
            , (ListEventData)view, (LinearControl)listBox.getItemRoot(view));
      } else if (view instanceof LinearControl) {
        ListItemStyle itemStyle = (ListItemStyle) getItem(position);
        String text;
        if (config.useHtml) {
          textHelper.setHtmlText(Html.fromHtml(itemStyle.title));
          text = String.valueOf(textHelper.GetTextView().getText());
        } else
          text = itemStyle.title;
        config.onContainerLongClick(position
            , text
            , itemStyle.hint
            , itemStyle
            , (LinearControl)view);
      } else if (view instanceof ImageControl) {
        ListItemStyle itemStyle = (ListItemStyle) getItem(position);
        String text;
        if (config.useHtml) {
          textHelper.setHtmlText(Html.fromHtml(itemStyle.title));
          text = String.valueOf(textHelper.GetTextView().getText());
        } else
          text = itemStyle.title;
        config.onImageLongClick(position
            , text
            , itemStyle.hint
            , itemStyle
            , (ImageControl)view
            , (LinearControl)listBox.getItemRoot(view));
      }
      return 1;
    }

    // Pressed background on touch down, cleared on move, cancel or release
    protected int dispatchTouch(AndroidView view, int type,MotionEvent motionEvent) {
      // Only the container gets pressed feedback. Touches on the image, text or check box do
      // nothing here and still return 0.
      if (view instanceof LinearControl) {
        // Down sets config.pressedBackground. Move and cancel are matched by comparing the
        // action's decimal text with "2" and "3".
        if (MotionEvents.getMotionAction(motionEvent) == MotionEvent.ACTION_DOWN) {
          view.setBackgroundColor(config.pressedBackground);
        } else if (String.valueOf(MotionEvents.getMotionAction(motionEvent))
            .equals("2") || String.valueOf(MotionEvents
            .getMotionAction(motionEvent)).equals("3") || MotionEvents.getMotionAction(motionEvent) == MotionEvent.ACTION_UP) {
          view.setBackgroundColor(Color.TRANSPARENT);
        }
      }
      return 0;
    }

  /**
   * Does nothing unless isTurnOp is true. check is the new checked state of the row.
   */
  protected int onItemChecked(MultiSelectBox
      view, int type,boolean isTurnOp,boolean check) {
    if (isTurnOp) {
      // The position is looked up at toggle time, so it follows the row's current place in the
      // list.
      int position = listBox.getItemPosition(listBox.getItemRoot(view));
      ListItemStyle itemStyle = (ListItemStyle) getItem(position);
      if (check) {
        // selectedItems holds row positions: checking row 3 adds 3, and unchecking it removes 3.
        teldaVex.Java.JiBen.ListHelper.add(state.selectedItems, position);
      } else {
        teldaVex.Java.JiBen.ListHelper.removeValue(state.selectedItems, position);
      }
      // Rebuilt after each change so selectedIndexes matches selectedItems, e.g. [1, 3] after
      // checking row 1 and then row 3.
      state.selectedIndexes = IntArrayUtil.toIntArray(state.selectedItems);
      // The flag is stored on the item itself, so it stays with the data when the row view is
      // recycled.
      itemStyle.checked = check;
      // config gets the position, the new state, how many rows are selected and the index array,
      // all read after the update above.
      config.notifyItemChecked
          (position, check, state.selectedItems.size(), state.selectedIndexes, itemStyle);
    }
    return 0;
  }
}
