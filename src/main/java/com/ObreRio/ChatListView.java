/*
 * Shows a chat-style list of message rows and centred tip rows on a ListViewController. It turns
 * taps, long presses, check changes, scrolls and refreshes on those rows into calls on registered
 * listeners. addMessage and addTip append records to the list's items, and the list later calls
 * bindItem for each position. bindItem builds the row's views from the record and registers
 * handlers with the row position as tag, plus a viewKind string on each clickable view. The handle
 * methods read that position back, fetch the record from the list items again, and pick a dispatch
 * method by record type and viewKind; each dispatch method reads its listener and tag under the
 * object lock and calls the listener outside it.
 */
package com.ObreRio;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.view.Gravity;
import android.view.MotionEvent;

import com.bumptech.glide.Glide;

import teldaVex.RalleMex.GongNeng.TuXiangJiaZai.ImageLoader;
import teldaVex.RalleMex.GongNeng.TuXiangJiaZai.ImageRequestHelper;
import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.ChatCheckable;
import teldaVex.RalleMex.JiBen.CheckBoxControl;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.ItemEvent;
import teldaVex.RalleMex.JiBen.ListBase;
import teldaVex.RalleMex.JiBen.MotionEvents;
import teldaVex.RalleMex.JiBen.ListViewController;
import teldaVex.RalleMex.JiBen.ScrollBase;
import teldaVex.RalleMex.JiBen.SpaceWrapper;
import teldaVex.RalleMex.JiBen.ChatListModel;
import teldaVex.RalleMex.JiBen.BaseControl;
import teldaVex.Java.GongNeng.ZhengZeBiaoDaShi.RegexFactory;
import teldaVex.Java.GongNeng.ZhengZeBiaoDaShi.RegexUtil;
import teldaVex.Java.JiBen.ArrayUtil;
import teldaVex.Java.JiBen.ListHelper;
import teldaVex.Java.JiBen.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;

public class ChatListView extends BaseControl
{
	/**
	 * The inner list that holds the records and renders rows; every handler looks records up by
	 * position in its items.
	 */
	public ListViewController chatList;
	/**
	 * When true, bindItem puts a CheckBoxControl at the start of each message row, checked from
	 * the record's checked flag.
	 */
	protected boolean showCheckbox = false;
	/**
	 * Chooses between Html.fromHtml and plain setText for every text view that bindItem and
	 * buildContentRow build, and together with chineseOnly turns on filterChinese.
	 */
	protected boolean htmlEnabled = false;
	/**
	 * One shared Html.ImageGetter passed to every Html.fromHtml call; its width and height are
	 * overwritten from textColor and textSize right before each parse, so every row sees the same
	 * values.
	 */
	protected ScaledDrawableLoader htmlStyle = new ScaledDrawableLoader();
	/**
	 * Copied into htmlStyle.width before each HTML parse.
	 */
	protected int textColor;
	/**
	 * Copied into htmlStyle.height before each HTML parse.
	 */
	protected int textSize;
	

	/**
	 * Passed to ImageLoader.loadRoundImage for avatars whose record has itemCount 2.
	 */
	protected int imageSize = 50;
	// when set together with HTML mode, filterChinese keeps only the Chinese characters
	protected boolean chineseOnly = true;
	/**
	 * When true, buildContentRow skips the text view built from the record's code, so only the
	 * bubble is shown.
	 */
	protected boolean readOnly = false;
	/**
	 * Passed to ImageLoader.loadRoundImage for non-GIF images inside the bubble.
	 */
	protected int imagePadding = 10;
	
	/**
	 * Sorted snapshot of selectedItems, rebuilt by getSelectedPositions on every call.
	 */
	protected int[] selectedPositions;
	/**
	 * List positions of rows whose checkbox is checked, kept by handleCheckChanged; it stays null
	 * until initContent creates it.
	 */
	protected List<Integer> selectedItems;
	/**
	 * Raw screen X and Y of the most recent ACTION_DOWN on any avatar, text, bubble or image; each
	 * new press overwrites them.
	 */
	protected double touchDownX;
	protected double touchDownY;
	
	/**
	 * Does no setup; chatList and selectedItems stay null until initContent runs.
	 */
	public ChatListView()
	{
	}
	
	/**
	 * Builds a control on a new ChatListModel with no parameter.
	 */
	public static ChatListView sNewInstance(Context context)
	{
		return sNewInstanceAndAttachView(context, new ChatListModel(context), null);
	}
	
	public static ChatListView sNewInstance(Context context, Object param)
	{
		return sNewInstanceAndAttachView(context, new ChatListModel(context), param);
	}
	public static ChatListView sNewInstanceAndAttachView(Context context, ChatListModel view)
	{
		return sNewInstanceAndAttachView(context, view, null);
	}
	/**
	 * Every factory ends here: the control is constructed and then onInitControlContent is called
	 * with the same context and parameter, so callers get a control on which that step has already
	 * run.
	 */
	public static ChatListView sNewInstanceAndAttachView(Context context, ChatListModel view, Object param)
	{
		ChatListView control = new ChatListView(context, view, param);
		control.onInitControlContent(context, param);
		return control;
	}
	
	public ChatListView(Context context, ChatListModel view)
	{
		this(context, view, null);
	}
	/**
	 * Passes the ChatListModel to BaseControl as the root view, which GetBubbleList later casts
	 * back.
	 */
	public ChatListView(Context context, ChatListModel view, Object param)
	{
		super(context, view, param);
	}
	
	/**
	 * The root view is always the ChatListModel given at construction, which is why this cast
	 * holds.
	 */
	public ChatListModel GetBubbleList()
	{
		return (ChatListModel) GetView();
	}
	
	/**
	 * Creates the inner list on the root view's context and makes it fill the container. It then
	 * registers one row dispatcher and four listeners, each forwarding to a bind or handle method
	 * here. The tag 0 given with each is ignored by those methods.
	 */
	@Override
	protected void initContent(Context context, Object param)
	{
		this.chatList = ListViewController.sNewInstance(this.GetView().getContext(), null);
		this.chatList.setDividerColor(Color.TRANSPARENT);
		this.getContainer().addView(this.chatList, null);
		this.chatList.setLayoutSize(-1, -1);
		// Must exist before any checkbox fires, since handleCheckChanged adds and removes
		// positions in it.
		this.selectedItems = new ArrayList<Integer>();
		// The list asks this dispatcher for each row's view; bindItem stores the built row back in
		// the ItemEvent.
		this.chatList.setDispatcher(new ListViewController.ListItemDispatcher()
		{
			@Override
			public int dispatch(final ListViewController listView, final int position, final ItemEvent view)
			{
				return bindItem(listView, position, view);
			}
		}, 0);
		this.chatList.setScrollListener(new ScrollBase.ScrollListener()
		{
			@Override
			public int dispatch(final ScrollBase scrollView, final int tag, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount)
			{
				return handleScroll((ListViewController) scrollView, tag, firstVisibleItem, visibleItemCount, totalItemCount);
			}
		}, 0);
		// Scroll state also drives pausing and resuming of Glide loads in handleScrollState.
		this.chatList.setScrollStateListener(new ScrollBase.ScrollStateListener()
		{
			@Override
			public int dispatch(final ScrollBase scrollView, final int tag, final int scrollState, final int itemCount)
			{
				return handleScrollState((ListViewController) scrollView, tag, scrollState, itemCount);
			}
		}, 0);
		this.chatList.setItemClickListener(new ListBase.ItemClickListener()
		{
			@Override
			public int dispatch(ListBase listView, int tag, int position)
			{
				return handleItemClick((ListViewController) listView, tag, position);
			}
		}, 0);
		this.chatList.setItemRefreshListener(new ListBase.ItemRefreshListener()
		{
			@Override
			public int dispatch(final ListBase listView, final int tag, final int position)
			{
				return handleItemRefresh((ListViewController) listView, tag, position);
			}
		}, 0);
	}
	
	/**
	 * Adds a message's avatar image to the given container and wires click, long click and touch
	 * to the image handlers, with the row position as tag. viewKind "1" marks it as the avatar, so
	 * handleLeftImageEvent and handleRightImageEvent send the Self variants. The image is loaded
	 * from the record's title in a shape chosen by itemCount.
	 */
	protected void buildMessageRow(final DataRecord data, LinearControl dataColumn, ItemEvent view)
	{
		ImageControl img = ImageControl.sNewInstance(this.GetView().getContext(), null);
		img.setClickListener(new AndroidView.ClickListener()
		{
			@Override
			public int dispatch(AndroidView view, int tag)
			{
				return handleLeftImageEvent((ImageControl) view, tag);
			}
		}, view.position);
		img.setLongClickListener(new AndroidView.LongClickListener()
		{
			@Override
			public int dispatch(AndroidView imageView, int tag)
			{
				return handleRightImageEvent((ImageControl) imageView, tag);
			}
		}, view.position);
		img.setTouchListener(new AndroidView.TouchListener()
		{
			@Override
			public int dispatch(AndroidView imageView, int tag, MotionEvent motionEvent)
			{
				return handleImageTouch((ImageControl) imageView, tag, motionEvent);
			}
		}, view.position);
		img.setClickable(true);
		img.setFocusable(true);
		img.viewKind = "1";
		dataColumn.addView(img, null);
		// itemCount 1 loads a circle and 2 a rounded image using imageSize; 0 loads a plain image.
		// Any other value starts no load and leaves the image empty. For example, addMessage with
		// month 2 sets itemCount 2 and gets the rounded form.
		if(data.itemCount == 1)
		{
			ImageLoader.loadCircleImage(chatList.getContext(), data.title, 0, img);
		}
		else if(data.itemCount == 2)
		{
			ImageLoader.loadRoundImage(chatList.getContext(), data.title, this.getImageSize(), 0, img);
		}
		else if(data.itemCount == 0)
		{
			ImageLoader.loadImage(chatList.getContext(), data.title, img);
		}
		img.setFillWidth(true);
		img.setFillHeight(true);
		img.setSelectable(true);		
		img.setPadding(10, 10, 10, 10);
		img.setAlignment(0);
		// The avatar slot takes 17.5, the same as addAvatarPlaceholder, so together with the 65.0
		// content slot from buildContentRow the three slots of a row add up to 100 (17.5 + 65.0 +
		// 17.5).
		dataColumn.addViewWithHeight(img, 17.5);
	}

	/**
	 * Adds an empty spacer of the same 17.5 size as the avatar on the side opposite it, so both
	 * sides of the content reserve equal room.
	 */
	protected void addAvatarPlaceholder(LinearControl dataColumn)
	{
		SpaceWrapper placeholder = SpaceWrapper.sNewInstance(GetView().getContext(), null);
		dataColumn.addView(placeholder, null);
		placeholder.setAlignment(0);
		dataColumn.addViewWithHeight(placeholder, 17.5);
	}
	
	/**
	 * Builds a message's text and bubble. The first LinearControl argument receives the optional
	 * code text and the bubble, and is then added with size 65.0 to the second argument. bindItem
	 * passes its own dataColumn as messageRow here and its messageRow as dataColumn. The bubble
	 * may hold a text view from imageUrl and an image from remark.
	 */
	protected void buildContentRow(final DataRecord data, LinearControl messageRow, LinearControl dataColumn, ItemEvent view)
	{
		TextControl comment;
		ImageControl menuImage = null;
		
		// The code text is shown only when the control isn't read-only and code is non-empty; its
		// size, color and line limit come from totalPrice, pageIndex and pageSize.
		if (!isReadOnly())
		{
			if (!StringUtils.isEqual(data.code, "", false))
			{
				comment = TextControl.sNewInstance(this.GetView().getContext(), null);
				comment.setClickListener(new AndroidView.ClickListener()
				{
					@Override
					public int dispatch(AndroidView view, int tag)
					{
						return handleTextClick((TextControl) view, tag);
					}
				}, view.position);
				comment.setLongClickListener(new AndroidView.LongClickListener()
				{
					@Override
					public int dispatch(AndroidView textView, int tag)
					{
						return handleBubbleClick((TextControl) textView, tag);
					}
				}, view.position);
				comment.setTouchListener(new AndroidView.TouchListener()
				{
					@Override
					public int dispatch(AndroidView textView, int tag, MotionEvent motionEvent)
					{
						return handleBubbleTouch((TextControl) textView, tag, motionEvent);
					}
				}, view.position);
				comment.viewKind = "1";
				comment.setFillWidth(true);
				comment.setFillHeight(true);
				comment.setSelectable(true);
				messageRow.addView(comment, null);
				comment.setAutoWrap(true);
				comment.setLayoutSize(-2, -2);
				comment.setTextSize(data.totalPrice);
				comment.setTextColor(data.pageIndex);
				comment.setMaxLines(data.pageSize);	
				
				// htmlStyle is shared by every row, so its fields are reset from textColor and
				// textSize before each parse.
				if (this.isHtmlEnabled())
				{
					htmlStyle.width = this.getTextColor();
					htmlStyle.height = this.getTextSize();
					comment.setHtmlText(Html.fromHtml(data.code, htmlStyle, null));
				}
				else
				{
					comment.setText(data.code);
				}
			}
		}

		// The bubble's touch tag is 0 because handleRowTouch ignores the tag and only records
		// coordinates.
		LinearControl bubble = LinearControl.sNewInstance(this.GetView().getContext(), null);
		messageRow.addView(bubble, null);
		bubble.setTouchListener(new AndroidView.TouchListener()
		{
			@Override
			public int dispatch(AndroidView rowView, int tag, MotionEvent motionEvent)
			{
				return handleRowTouch((LinearControl) rowView, tag, motionEvent);
			}
		}, 0);
		bubble.setSelectable(true);		
		
		// Text from imageUrl gets viewKind "2", color typeCode and size discountRate, and unlike
		// the code text it doesn't wrap.
		if (!(data.imageUrl).equals(""))
		{
			comment = TextControl.sNewInstance(this.GetView().getContext(), null);
			bubble.addView(comment, null);
			comment.setLayoutSize(-2, -2);
			comment.setTextColor(data.typeCode);
			comment.setTextSize(data.discountRate);

			if (this.isHtmlEnabled())
			{
				htmlStyle.width = this.getTextColor();
				htmlStyle.height = this.getTextSize();
				comment.setHtmlText(Html.fromHtml(data.imageUrl, htmlStyle, null));
			}
			else
			{
				comment.setText(data.imageUrl);
			}
			comment.viewKind = "2";
			comment.setFillWidth(true);
			comment.setFillHeight(true);
			comment.setSelectable(true);
			comment.setAutoWrap(false);
			
			comment.setClickListener(new AndroidView.ClickListener()
			{
				@Override
				public int dispatch(AndroidView view, int tag)
				{
					return handleTextClick((TextControl) view, tag);
				}
			}, view.position);
			comment.setLongClickListener(new AndroidView.LongClickListener()
			{
				@Override
				public int dispatch(AndroidView textView, int tag)
				{
					return handleBubbleClick((TextControl) textView, tag);
				}
			}, view.position);
			comment.setTouchListener(new AndroidView.TouchListener()
			{
				@Override
				public int dispatch(AndroidView textView, int tag, MotionEvent motionEvent)
				{
					return handleBubbleTouch((TextControl) textView, tag, motionEvent);
				}
			}, view.position);
			
			// A non-empty description is read as a font file path through Typeface.createFromFile.
			if (!((data.description).equals("")))
			{
				comment.setTypeface(Typeface.createFromFile(data.description));
			}
		}

		// A non-empty remark adds an image with viewKind "2", which routes to the non-Self image
		// dispatches.
		if (!((data.remark).equals("")))
		{
			menuImage = ImageControl.sNewInstance(this.GetView().getContext(), null);
			bubble.addView(menuImage, null);
			menuImage.setClickListener(new AndroidView.ClickListener()
			{
				@Override
				public int dispatch(AndroidView view, int tag)
				{
					return handleLeftImageEvent((ImageControl) view, tag);
				}
			}, view.position);
			menuImage.setLongClickListener(new AndroidView.LongClickListener()
			{
				@Override
				public int dispatch(AndroidView imageView, int tag)
				{
					return handleRightImageEvent((ImageControl) imageView, tag);
				}
			}, view.position);
			menuImage.setTouchListener(new AndroidView.TouchListener()
			{
				@Override
				public int dispatch(AndroidView imageView, int tag, MotionEvent motionEvent)
				{
					return handleImageTouch((ImageControl) imageView, tag, motionEvent);
				}
			}, view.position);
			menuImage.setLayoutSize(-2, -2);
			menuImage.setClickable(true);
			menuImage.setFocusable(true);
			menuImage.setSelectable(true);
			menuImage.viewKind = "2";
			
			// addMessage sets visible when the url ends with GIF in any case. Such images load
			// through Glide as a GIF with the memory cache skipped; the rest load through
			// loadRoundImage with imagePadding.
			if(data.visible)
			{
				ImageRequestHelper.intoTarget(ImageRequestHelper.applyDiskCacheStrategy(
						Glide.with(this.chatList.getContext())
						.load(data.remark).asGif()
						.skipMemoryCache(true), 2), menuImage);
	
			}
			else if(!data.visible)
			{
				ImageLoader.loadRoundImage(this.chatList.getContext(),
						data.remark, this.getImagePadding(), 
						0, menuImage);
			}
			
			menuImage.setFillWidth(true);
			menuImage.setFillHeight(true);
			menuImage.setMargins(5, 10, 10, 10);

		}
		
		// statusCode is applied as background when remark is empty, or when both remark and
		// imageUrl are present. An image-only bubble (remark set, imageUrl empty) gets no
		// background; a GIF with no text, for example, stays without one.
		if (((data.remark).equals("")))
		{
			bubble.setBackgroundResource(data.statusCode);
		}
		
		if (!((data.remark).equals("")) && !((data.imageUrl).equals("")))
		{
			bubble.setBackgroundResource(data.statusCode);
		}
		
		bubble.setOrientation(1);
		bubble.setMargins(-1, 5, -1, 20);
		bubble.setLayoutSize(-2, -2);
		messageRow.setAlignment(0);
		
		dataColumn.addViewWithHeight(messageRow, 65.0);
		messageRow.setOrientation(1);
		messageRow.setSpacing(5);
	}
	
	/**
	 * Called by the list dispatcher for each position; builds a new dataRow from view.data, stores
	 * it in view.itemView and returns 0. DataRecord rows get an optional checkbox plus avatar,
	 * content and spacer. SummaryRecord rows get one centred tip text with viewKind "3". Any other
	 * data leaves dataRow empty. New controls are created on every call.
	 */
	protected int bindItem(final ListViewController listView, final int position, final ItemEvent view)
	{
		LinearControl dataColumn = null;
		LinearControl messageRow = null;
		LinearControl dataRow = LinearControl.sNewInstance(this.GetView().getContext(), null);
		dataColumn = LinearControl.sNewInstance(this.GetView().getContext(), null);
		messageRow = LinearControl.sNewInstance(this.GetView().getContext(), null);
		dataRow.setOrientation(0);
		final Object item = view.data;
		if (item instanceof DataRecord)
		{
			final DataRecord data = (DataRecord) item;
			if (this.showCheckbox)
			{
				CheckBoxControl checkBox = CheckBoxControl.sNewInstance(this.GetView().getContext(), null);
				dataRow.addView(checkBox, null);
				// The checkbox starts from the record's checked flag and carries the record
				// through setData; handleCheckChanged reads the record back from the view's tag.
				checkBox.setChecked(data.checked);
				checkBox.setData(data);
				// Check changes report the row position as the code, so selectedItems holds list
				// positions.
				checkBox.setCheckChangeListener(new ChatCheckable.CheckChangeListener()
				{
					@Override
					public int dispatch(final ChatCheckable checkbox, final int position, final boolean checked)
					{
						return handleCheckChanged((CheckBoxControl) checkbox, position, checked);
					}
				}, view.position);
				checkBox.setLongClickListener(new AndroidView.LongClickListener()
				{
					@Override
					public int dispatch(AndroidView textView, int tag)
					{
						return handleBubbleClick((TextControl) textView, tag);
					}
				}, view.position);
				checkBox.setClickListener(new AndroidView.ClickListener()
				{
					@Override
					public int dispatch(AndroidView textView, int tag)
					{
						return handleTextClick((TextControl) textView, tag);
					}
				}, view.position);
				checkBox.setTouchListener(new AndroidView.TouchListener()
				{
					@Override
					public int dispatch(AndroidView textView, int tag, MotionEvent motionEvent)
					{
						return handleBubbleTouch((TextControl) textView, tag, motionEvent);
					}
				}, view.position);
			}
			dataRow.addView(messageRow, null);

			dataRow.setFlags(393216);
			messageRow.setLayoutSize(-1, -2);
			messageRow.setGravity(Gravity.TOP);
			
			// The call order sets the avatar's side. When selected is true the avatar comes first
			// and the row aligns left (avatar, content, spacer). Otherwise the spacer comes first
			// and the avatar last, and the row aligns right (spacer, content, avatar).
			if (data.selected)
			{
				this.buildMessageRow(data, messageRow, view);
				messageRow.addView(dataColumn, null);
				this.addAvatarPlaceholder(messageRow);
				this.buildContentRow(data, dataColumn, messageRow, view);
				dataColumn.setAlignment(Gravity.LEFT);
				messageRow.setAlignment(Gravity.LEFT);
			}
			else if (!data.selected)
			{
				this.addAvatarPlaceholder(messageRow);
				messageRow.addView(dataColumn, null);
				this.buildContentRow(data, dataColumn, messageRow, view);
				this.buildMessageRow(data, messageRow, view);
				dataColumn.setAlignment(Gravity.RIGHT);
				messageRow.setAlignment(Gravity.RIGHT);
			}
		}
		else if (item instanceof SummaryRecord)
		{
			final SummaryRecord data = (SummaryRecord) item;
			TextControl tip = TextControl.sNewInstance(this.GetView().getContext(), null);
			tip.setLongClickListener(new AndroidView.LongClickListener()
			{
				@Override
				public int dispatch(AndroidView textView, int tag)
				{
					return handleBubbleClick((TextControl) textView, tag);
				}
			}, view.position);
			tip.setClickListener(new AndroidView.ClickListener()
			{
				@Override
				public int dispatch(AndroidView textView, int tag)
				{
					return handleTextClick((TextControl) textView, tag);
				}
			}, view.position);
			tip.setTouchListener(new AndroidView.TouchListener()
			{
				@Override
				public int dispatch(AndroidView textView, int tag, MotionEvent motionEvent)
				{
					return handleBubbleTouch((TextControl) textView, tag, motionEvent);
				}
			}, view.position);
			tip.setFillWidth(true);
			tip.setFillHeight(true);
			tip.setSelectable(true);
			tip.viewKind = "3";
			dataRow.addView(tip, null);
			dataRow.setGravity(Gravity.CENTER_VERTICAL);
			dataRow.setAlignment(Gravity.CENTER_HORIZONTAL);
			// The fixed size 16 is followed by setTextSize(score) at the end of this block; color
			// comes from rank and the line limit from level.
			tip.setTextSize(16);
			tip.setTextStyle(1);
			tip.setMargins(-1, 5, -1, 5);
			tip.setTextColor(data.rank);
			tip.setMaxLines(data.level);
			tip.setTextSize(data.score);

			if (this.isHtmlEnabled())
			{
				this.htmlStyle.width = this.getTextColor();
				this.htmlStyle.height = this.getTextSize();
				tip.setHtmlText(Html.fromHtml(data.label, this.htmlStyle, null));
			}
			else
			{
				tip.setText(data.label);
			}
			
			// When active is true the tip gets an extra span style whose arguments include level.
			if ((data.active))
			{
				tip.setSpanStyle(2, 1, data.level, data.level, 10, 2, true);
			}
		}
		// The built row goes back to the list through the ItemEvent; the result is 0 whatever the
		// data.
		view.itemView = dataRow;

		return 0;
	}
	
	/**
	 * Records the new state on the DataRecord taken from the checkbox view's tag. Unless code is
	 * -1, it then adds or removes the position in selectedItems and reports the count and sorted
	 * positions. For example, checking rows 4 then 1 reports count 2 with [1, 4]. A tag that isn't
	 * a DataRecord returns 0 with nothing changed.
	 */
	protected int handleCheckChanged(CheckBoxControl view, int code, boolean checked)
	{
		if (!(view.GetView().getTag() instanceof DataRecord))
		{
			return 0;
		}
		DataRecord data = (DataRecord) view.GetView().getTag();
		data.checked = checked;
		// A code of -1 updates only the record's checked flag, with no selection bookkeeping and
		// no listener call.
		if (code != -1)
		{
			if (checked)
			{
				ListHelper.add(this.selectedItems, code);
			}
			else
				ListHelper.removeValue(this.selectedItems, code);
			dispatchSelectionChange(code, checked, this.selectedItems.size(), this.getSelectedPositions(), data);
		}
		return 0;
	}
	
	/**
	 * Passes the list's scroll positions unchanged to the ScrollListener registered on this
	 * control.
	 */
	protected int handleScroll(final ListViewController listView, final int tag, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount)
	{
		this.dispatchScroll(firstVisibleItem, visibleItemCount, totalItemCount);
		return 0;
	}
	
	/**
	 * States 1 and 2 pause Glide requests for the list's context. Any other state resumes them,
	 * but only when they are currently paused. The state is then passed on to the listener.
	 */
	protected int handleScrollState(final ListViewController listView, final int tag, final int scrollState, final int itemCount)
	{
		if (scrollState == 1 || scrollState == 2)
		{
			Glide.with(listView.getContext()).pauseRequests();
		}
		else if (Glide.with(listView.getContext()).isPaused())
		{
			Glide.with(listView.getContext()).resumeRequests();
		}
		this.dispatchScrollState(scrollState, itemCount);
		return 0;
	}
	
	/**
	 * Row clicks go to dispatchMessageSelect for a DataRecord and to dispatchTipTap for a
	 * SummaryRecord, with the record fetched from the list each time; other items dispatch
	 * nothing. Returns 1 whatever the item.
	 */
	protected int handleItemClick(final ListViewController list, final int tag, final int position)
	{
		if ((this.chatList.getItems().getItem(position)) instanceof DataRecord)
		{
			
			this.dispatchMessageSelect(position, (DataRecord) this.chatList.getItems().getItem(position));
			
		}
		else if ((this.chatList.getItems().getItem(position)) instanceof SummaryRecord)
		{
			
			this.dispatchTipTap(position, (SummaryRecord) this.chatList.getItems().getItem(position));
			
		}
		return 1;
	}
	
	/**
	 * On refresh, sends a DataRecord's display fields to dispatchMessageUpdate, with code and
	 * imageUrl passed through filterChinese. SummaryRecord fields go to dispatchTipUpdate with the
	 * label unfiltered.
	 */
	protected int handleItemRefresh(final ListViewController listView, final int tag, final int position)
	{
		String name;
		String image;
		
		if ((this.chatList.getItems().getItem(position)) instanceof DataRecord)
		{
			DataRecord data = (DataRecord) this.chatList.getItems().getItem(position);
			name = filterChinese(data.code);
			image = filterChinese(data.imageUrl);
			this.dispatchMessageUpdate(
					position, 
					data.selected, 
					name, 
					data.totalPrice, 
					data.pageIndex, 
					data.pageSize,
					image, 
					data.discountRate, 
					data.description,
					data.typeCode,
					data.checked
					);
		}
		else if ((this.chatList.getItems().getItem(position)) instanceof SummaryRecord)
		{
			SummaryRecord data = (SummaryRecord) this.chatList.getItems().getItem(position);
			this.dispatchTipUpdate(
					position,
					data.label,
					data.score,
					data.rank,
					data.level
					);
		}
		return 0;
	}

	/**
	 * On an image click, the image's current drawable is converted to bytes with
	 * drawableToBytes(…, 1). Avatar images (viewKind "1") go to dispatchImageAttachSelf with the
	 * selected flag, and bubble images ("2") go to dispatchImageAttach. The item is cast to
	 * DataRecord directly, since only DataRecord rows create images.
	 */
	protected int handleLeftImageEvent(ImageControl view, int code)
	{
		DataRecord data = (DataRecord) this.chatList.getItems().getItem(code);
		if ((view.viewKind).equals("1"))
		{
			byte[] code1 = ImageUtils.drawableToBytes(view.GetImageView().getDrawable(), 1);	
			this.dispatchImageAttachSelf(code, data.selected, code1, data);
		}
		else if ((view.viewKind).equals("2"))
		{
			byte[] code1 = ImageUtils.drawableToBytes(view.GetImageView().getDrawable(), 1);
			this.dispatchImageAttach(code, code1, data);
		}
		return 0;		
	}
	
	/**
	 * On a long press, an image goes through the same byte conversion. Avatar images go to
	 * dispatchImageTapSelf and bubble images to dispatchImageTap; returns 1.
	 */
	protected int handleRightImageEvent(ImageControl view, int code)
	{
		DataRecord data = (DataRecord) this.chatList.getItems().getItem(code);
		if ((view.viewKind).equals("1"))
		{
			byte[] code1 = ImageUtils.drawableToBytes(view.GetImageView().getDrawable(), 1);
			this.dispatchImageTapSelf(code, code1, data);
		}
		else if ((view.viewKind).equals("2"))
		{
			byte[] code1 = ImageUtils.drawableToBytes(view.GetImageView().getDrawable(), 1);
			this.dispatchImageTap(code, code1, data);
		}
		return 1;		
	}
	
	/**
	 * On a long press, a code text (viewKind "1") goes to dispatchBubbleTapSelf and an imageUrl
	 * text ("2") to dispatchBubbleTap. A tip ("3") on a SummaryRecord goes to dispatchTipTap.
	 * Returns 1.
	 */
	protected int handleBubbleClick(TextControl textView, int code)
	{
		if ((this.chatList.getItems().getItem(code)) instanceof DataRecord)
		{
			DataRecord data = (DataRecord) this.chatList.getItems().getItem(code);
			if (StringUtils.isEqual(textView.viewKind, "1", false))
			{
				this.dispatchBubbleTapSelf(code, data);
			}
			else if (StringUtils.isEqual(textView.viewKind, "2", false))
			{
				this.dispatchBubbleTap(code, data);
			}
		}
		else if ((this.chatList.getItems().getItem(code)) instanceof SummaryRecord)
		{
			SummaryRecord data = (SummaryRecord) this.chatList.getItems().getItem(code);
			if (StringUtils.isEqual(textView.viewKind, "3", false))
			{
				this.dispatchTipTap(code, data);
			}
		}
		return 1;
	}
	
	/**
	 * On a click, kind "1" sends the filtered code text to dispatchTextTapSelf and kind "2" sends
	 * the filtered imageUrl text to dispatchTextTap, both with the selected flag. A tip click
	 * ("3") goes to dispatchTipUpdate with its label filtered, not to dispatchTipTap.
	 */
	protected int handleTextClick(TextControl textView, int code)
	{
		String data;
		
		if ((this.chatList.getItems().getItem(code)) instanceof DataRecord)
		{
			DataRecord data1 = (DataRecord) this.chatList.getItems().getItem(code);
			if (StringUtils.isEqual(textView.viewKind, "1", false))
			{
				data = filterChinese(data1.code);
				this.dispatchTextTapSelf(code, data1.selected, data, data1);
			}
			else if (StringUtils.isEqual(textView.viewKind, "2", false))
			{
				data = filterChinese(data1.imageUrl);
				this.dispatchTextTap(code, data1.selected, data, data1);
			}
		}
		else if ((this.chatList.getItems().getItem(code)) instanceof SummaryRecord)
		{
			SummaryRecord data1 = (SummaryRecord) this.chatList.getItems().getItem(code);
			if (StringUtils.isEqual(textView.viewKind, "3", false))
				this.dispatchTipUpdate(
						code,
						filterChinese(data1.label),
						data1.score,
						data1.rank,
						data1.level
						);
		}
		return 0;
	}
	
	/**
	 * Stores the press position in the shared touchDown fields and ignores other actions; returns
	 * 0 for every event.
	 */
	protected int handleImageTouch(final ImageControl view, final int arg, final MotionEvent motionEvent)
	{
		if (MotionEvents.getMotionAction(motionEvent) == 0)//ACTION_DOWN value:0
		{
			this.touchDownY = MotionEvents.getRawY(motionEvent);
			this.touchDownX = MotionEvents.getRawX(motionEvent);
		}
		return 0;
	}
	
	/**
	 * Same recording as handleImageTouch, for text views and checkboxes.
	 */
	protected int handleBubbleTouch(final TextControl textView, final int arg, final MotionEvent motionEvent)
	{
		if (MotionEvents.getMotionAction(motionEvent) == 0)//ACTION_DOWN value:0
		{
			this.touchDownY = MotionEvents.getRawY(motionEvent);
			this.touchDownX = MotionEvents.getRawX(motionEvent);
		}
		return 0;
	}

	/**
	 * Same recording as handleImageTouch, for the bubble container.
	 */
	protected int handleRowTouch(final LinearControl view, final int arg, final MotionEvent motionEvent)
	{
		if (MotionEvents.getMotionAction(motionEvent) == 0)//ACTION_DOWN value:0
		{
			this.touchDownY = MotionEvents.getRawY(motionEvent);
			this.touchDownX = MotionEvents.getRawX(motionEvent);
		}
		return 0;
	}
	
	/**
	 * Reads the listener and tag together under the lock, so a concurrent setter can't pair one
	 * listener with another's tag, then calls the listener outside the lock. Returns the
	 * listener's result, or 0 when none is set. Every dispatch method below follows this pattern.
	 */
	public int dispatchImageAttach(int position, byte[] image, DataRecord data)
	{
		int error = 0;
		ImageAttachListener listener;
		int arg;
		synchronized(this)
		{
			listener = this.imageAttachListener;
			arg = this.imageAttachListenerTag;
		}
		if(listener != null)
			error = listener.dispatch(this, arg, position, image, data);		
		return error;
	}
	public int dispatchImageTap(int position, byte[] image, DataRecord data)
	{
		int error = 0;
		ImageTapListener listener;
		int arg;
		synchronized(this)
		{
			listener = this.imageTapListener;
			arg = this.imageTapListenerTag;
		}
		if(listener != null)
			error = listener.dispatch(this, arg, position, image, data);		
		return error;
	}
	public int dispatchImageTapSelf(int position, byte[] image, DataRecord data)
	{
		int error = 0;
		ImageTapSelfListener listener;
		int arg;
		synchronized(this)
		{
			listener = this.imageTapSelfListener;
			arg = this.imageTapSelfListenerTag;
		}
		if(listener != null)
			error = listener.dispatch(this, arg, position, image, data);		
		return error;
	}
	public int dispatchBubbleTapSelf(int position, DataRecord data)
	{
		int error = 0;
		BubbleTapSelfListener listener;
		int arg;
		synchronized(this)
		{
			listener = this.bubbleTapSelfListener;
			arg = this.bubbleTapSelfListenerTag;
		}
		if(listener != null)
			error = listener.dispatch(this, arg, position, data);		
		return error;
	}
	public int dispatchBubbleTap(int position, DataRecord data)
	{
		int error = 0;
		BubbleTapListener listener;
		int arg;
		synchronized(this)
		{
			listener = this.bubbleTapListener;
			arg = this.bubbleTapListenerTag;
		}
		if(listener != null)
			error = listener.dispatch(this, arg, position, data);		
		return error;
	}
	public int dispatchTipTap(int position, SummaryRecord data)
	{
		int error = 0;
		TipTapListener listener;
		int arg;
		synchronized(this)
		{
			listener = this.tipTapListener;
			arg = this.tipTapListenerTag;
		}
		if(listener != null)
			error = listener.dispatch(this, arg, position, data);		
		return error;
	}
	public int dispatchMessageSelect(int position, DataRecord data)
	{
		int error = 0;
		MessageSelectListener listener;
		int arg;
		synchronized(this)
		{
			listener = this.messageSelectListener;
			arg = this.messageSelectListenerTag;
		}
		if(listener != null)
			error = listener.dispatch(this, arg, position, data);		
		return error;
	}
	public int dispatchTipUpdate(int position, String label, double score, int rank, int level)
	{
		int error = 0;
		TipUpdateListener listener;
		int arg;
		synchronized(this)
		{
			listener = this.tipUpdateListener;
			arg = this.tipUpdateListenerTag;
		}
		if(listener != null)
			error = listener.dispatch(this, arg, position, label, score, rank, level);		
		return error;
	}
	/**
	 * count is the size of selectedItems and positions the sorted array from getSelectedPositions.
	 */
	public int dispatchSelectionChange(int position, boolean checked, int count, int[] positions, DataRecord data)
	{
		int error = 0;
		SelectionChangeListener listener;
		int arg;
		synchronized(this)
		{
			listener = this.selectionChangeListener;
			arg = this.selectionChangeListenerTag;
		}
		if(listener != null)
			error = listener.dispatch(this, arg, position, checked, count, positions, data);		
		return error;
	}
	/**
	 * From handleItemRefresh, name is the filtered code and amount is totalPrice; year is
	 * pageIndex and month pageSize. imageUrl is the filtered imageUrl text, imageType is
	 * description, month2 is typeCode and checked2 is checked.
	 */
	public int dispatchMessageUpdate(int position, boolean selected, String name, double amount, int year, int month, String imageUrl, double discountRate, String imageType, int month2, boolean checked2)
	{
		int error = 0;
		MessageUpdateListener listener;
		int arg;
		synchronized(this)
		{
			listener = this.messageUpdateListener;
			arg = this.messageUpdateListenerTag;
		}
		if(listener != null)
			error = listener.dispatch(this, arg, position, selected, name, amount, year, month, imageUrl, discountRate, imageType, month2, checked2);		
		return error;
	}
	public int dispatchImageAttachSelf(int position, boolean selected, byte[] image, DataRecord data)
	{
		int error = 0;
		ImageAttachSelfListener listener;
		int arg;
		synchronized(this)
		{
			listener = this.imageAttachSelfListener;
			arg = this.imageAttachSelfListenerTag;
		}
		if(listener != null)
			error = listener.dispatch(this, arg, position, selected, image, data);		
		return error;
	}
	public int dispatchTextTapSelf(int position, boolean selected, String name, DataRecord data)
	{
		int error = 0;
		TextTapSelfListener listener;
		int arg;
		synchronized(this)
		{
			listener = this.textTapSelfListener;
			arg = this.textTapSelfListenerTag;
		}
		if(listener != null)
			error = listener.dispatch(this, arg, position, selected, name, data);		
		return error;
	}
	public int dispatchTextTap(int position, boolean selected, String name, DataRecord data)
	{
		int error = 0;
		TextTapListener listener;
		int arg;
		synchronized(this)
		{
			listener = this.textTapListener;
			arg = this.textTapListenerTag;
		}
		if(listener != null)
			error = listener.dispatch(this, arg, position, selected, name, data);		
		return error;
	}
	/**
	 * Scroll and scroll-state events go out with this control as the source instead of the inner
	 * list.
	 */
	public int dispatchScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
		int error = 0;
		ScrollListener listener;
		int arg;
		synchronized(this)
		{
			listener = this.scrollListener;
			arg = this.scrollListenerTag;
		}
		if(listener != null)
			error = listener.dispatch(this, arg, firstVisibleItem, visibleItemCount, totalItemCount);		
		return error;
		
	}
	public int dispatchScrollState(int scrollState, int itemCount)
	{
		int error = 0;
		ScrollStateListener listener;
		int arg;
		synchronized(this)
		{
			listener = this.scrollStateListener;
			arg = this.scrollStateListenerTag;
		}
		if(listener != null)
			error = listener.dispatch(this, arg, scrollState, itemCount);		
		return error;
	}
	
	/**
	 * Appends a SummaryRecord through addItem(data, -1, true); the arguments aren't checked, so an
	 * empty label still adds a row.
	 */
	public void addTip(String label, double score, int rank, int level, boolean active)
	{
		SummaryRecord data = new SummaryRecord();
		data.label = label;
		data.score = score;
		data.rank = rank;
		data.level = level;
		data.active = active;
		this.chatList.getItems().addItem(data, -1, true);
	}
	
	/**
	 * Fills a DataRecord and adds it only when image or url has non-blank text after trimming;
	 * returns true if added. name becomes title (avatar source), month becomes itemCount (avatar
	 * shape) and code the code text. image becomes imageUrl (bubble text) and url becomes remark
	 * (bubble image). imageType becomes description (font file) and statusCode the bubble
	 * background. For example, image "" with url "  " adds nothing and returns false.
	 */
	public boolean addMessage(
			boolean selected, 
			String name,
			int month, 
			String code, 
			double totalPrice,
			int pageIndex, 
			int pageSize, 
			String image,
			double discountRate,
			String imageType, 
			int month2, 
			int statusCode,
			String url,
			boolean checked2)
	{
		DataRecord data = new DataRecord();
		boolean error = false;
		data.selected = selected;
		data.title = name;		
		data.itemCount = (int) month;
		data.code = code;
		data.totalPrice = (double) totalPrice;
		data.pageIndex = (int) pageIndex;
		data.pageSize = (int) pageSize;
		data.discountRate = discountRate;
		data.description = imageType;
		data.typeCode = (int) month2;
		data.statusCode = (int) statusCode;
		data.checked = checked2;
		// Both image and url must be non-null, since trim and equals are called on them.
		if (!((image.trim()).equals("")) || !((url.trim()).equals("")))
		{
			data.imageUrl = image;
			if (!((url).equals("")))
			{
				data.remark = url;
				// The suffix check ignores case: "anim.gif" and "ANIM.GIF" set visible, "a.png"
				// doesn't. buildContentRow then loads a visible remark through Glide as a GIF.
				data.visible = url.toUpperCase().endsWith("GIF");
			}
			this.chatList.getItems().addItem(data, -1, true);
			error = true;
		}
		return error;
	}

	/**
	 * Calls addMessage with empty bubble text, discountRate 14.0, no font file, Color.BLACK as
	 * typeCode and status 0, and passes imageUrl as the bubble image url. A row is added only when
	 * imageUrl isn't blank. text becomes code, turns totalPrice, year pageIndex and month2
	 * pageSize.
	 */
	public boolean addSimpleMessage(boolean selected, 
			String name, 
			int month, 
			String text, 
			double turns,
			int year, 
			int month2, 
			String imageUrl,
			boolean checked)
	{
		
		return (this.addMessage(
				selected, 
				name, 
				month, 
				text, 
				turns, 
				year, 
				month2, 
				"", 
				14.0, 
				"", 
				Color.BLACK, 
				0, 
				imageUrl, 
				checked));
	}

	/**
	 * location 0 selects the first row and 1 the last (a count of 10 gives 9). 2 selects the row
	 * at offset when offset is 0 or more. Other values and an empty list do nothing.
	 */
	public void scrollToPosition(int location, int offset)
	{
		if (this.chatList.getItems().getCount() > 0)
		{

			if (location == 0)
			{
				this.chatList.setSelection(0);
			} else
			if (location == 1)
			{
				this.chatList.setSelection(this.chatList.getItems().getCount() - 1);
			}
			else
			if (location == 2)
			{
				if (offset >= 0)
					this.chatList.setSelection(offset);
			}

		}
	}
	
	public boolean isReadOnly() {
	    return this.readOnly;
	}

	public boolean isChineseOnly() {
	    return this.chineseOnly;
	}

	public int getTextSize() {
	    return this.textSize;
	}

	public int getTextColor() {
	    return this.textColor;
	}
	
	public int getImagePadding() {
	    return this.imagePadding;
	}
	
	public int getImageSize() {
		return this.imageSize;
	}
	
	public boolean isHtmlEnabled() {
	    return this.htmlEnabled;
	}
	
	public void setHtmlEnabled(boolean value) {
	    this.htmlEnabled = value;
	}
	
	/**
	 * With HTML and chineseOnly both on, joins every match of the pattern and returns the result.
	 * For example, "<b>你好</b> ok 世界" gives "你好世界". If nothing matches, or either flag is off, the
	 * input comes back unchanged.
	 */
	protected String filterChinese(String code)
	{
		String str1 = "[\u4e00-\u9fa5]+";
		String str2 = "";

		if (this.isHtmlEnabled() && this.isChineseOnly())
		{
			// collect every run of CJK characters
			Matcher m = RegexFactory.compile(str1, 0).matcher(code);
			while (m.find())
			{
				str2 += RegexUtil.group(m, 0);
			}
			if (!StringUtils.isEqual(str2, "", false))
			{
				code = str2;
			}
		}
		return code;
	}

	/**
	 * Converts selectedItems to a new int array, sorts it ascending, caches it in
	 * selectedPositions and returns that same array. For example, [7, 2, 5] gives [2, 5, 7], and
	 * no selections give an empty array. The list itself keeps its order.
	 */
	protected int[] getSelectedPositions()
	{
		int[] numArray = new int[0];
		this.selectedPositions = ArrayUtil.unboxArray(this.selectedItems.toArray(ArrayUtil.boxArray(numArray)));
		Arrays.sort(this.selectedPositions);
		return this.selectedPositions;
	}
	
	/**
	 * Each listener is paired with an int tag given at registration and passed back as the second
	 * argument of its dispatch; both are guarded by the object lock.
	 */
	private ImageAttachListener imageAttachListener;
	private int imageAttachListenerTag;
	
	private ImageTapListener imageTapListener;
	private int imageTapListenerTag;
	
	private ImageTapSelfListener imageTapSelfListener;
	private int imageTapSelfListenerTag;
	
	private BubbleTapSelfListener bubbleTapSelfListener;
	private int bubbleTapSelfListenerTag;
	
	private BubbleTapListener bubbleTapListener;
	private int bubbleTapListenerTag;
	
	private TipTapListener tipTapListener;
	private int tipTapListenerTag;
	
	private MessageSelectListener messageSelectListener;
	private int messageSelectListenerTag;
	
	private TipUpdateListener tipUpdateListener;
	private int tipUpdateListenerTag;
	
	private SelectionChangeListener selectionChangeListener;
	private int selectionChangeListenerTag;
	
	private MessageUpdateListener messageUpdateListener;
	private int messageUpdateListenerTag;
	
	private ImageAttachSelfListener imageAttachSelfListener;
	private int imageAttachSelfListenerTag;
	
	private TextTapSelfListener textTapSelfListener;
	private int textTapSelfListenerTag;
	
	private TextTapListener textTapListener;
	private int textTapListenerTag;
	
	private ScrollListener scrollListener;
	private int scrollListenerTag;
	
	private ScrollStateListener scrollStateListener;
	private int scrollStateListenerTag;
	
	/**
	 * Writes listener and tag under the same lock the dispatch methods read them with; passing
	 * null stops the matching events from being delivered.
	 */
	public void setImageAttachListener(ImageAttachListener listener, int tag)
	{
		synchronized(this)
		{
			this.imageAttachListener = listener;
			this.imageAttachListenerTag = tag;
		}
	}
	
	public void setImageTapListener(ImageTapListener listener, int tag)
	{
		synchronized(this)
		{
			this.imageTapListener = listener;
			this.imageTapListenerTag = tag;
		}
	}
	
	public void setImageTapSelfListener(ImageTapSelfListener listener, int tag)
	{
		synchronized(this)
		{
			this.imageTapSelfListener = listener;
			this.imageTapSelfListenerTag = tag;
		}
	}
	
	public void setBubbleTapSelfListener(BubbleTapSelfListener listener, int tag)
	{
		synchronized(this)
		{
			this.bubbleTapSelfListener = listener;
			this.bubbleTapSelfListenerTag = tag;
		}
	}
	
	public void setBubbleTapListener(BubbleTapListener listener, int tag)
	{
		synchronized(this)
		{
			this.bubbleTapListener = listener;
			this.bubbleTapListenerTag = tag;
		}
	}
	
	public void setTipTapListener(TipTapListener listener, int tag)
	{
		synchronized(this)
		{
			this.tipTapListener = listener;
			this.tipTapListenerTag = tag;
		}
	}
	
	public void setMessageSelectListener(MessageSelectListener listener, int tag)
	{
		synchronized(this)
		{
			this.messageSelectListener = listener;
			this.messageSelectListenerTag = tag;
		}
	}
	
	public void setTipUpdateListener(TipUpdateListener listener, int tag)
	{
		synchronized(this)
		{
			this.tipUpdateListener = listener;
			this.tipUpdateListenerTag = tag;
		}
	}
	
	public void setSelectionChangeListener(SelectionChangeListener listener, int tag)
	{
		synchronized(this)
		{
			this.selectionChangeListener = listener;
			this.selectionChangeListenerTag = tag;
		}
	}
	
	public void setMessageUpdateListener(MessageUpdateListener listener, int tag)
	{
		synchronized(this)
		{
			this.messageUpdateListener = listener;
			this.messageUpdateListenerTag = tag;
		}
	}
	
	public void setImageAttachSelfListener(ImageAttachSelfListener listener, int tag)
	{
		synchronized(this)
		{
			this.imageAttachSelfListener = listener;
			this.imageAttachSelfListenerTag = tag;
		}
	}
	
	public void setTextTapSelfListener(TextTapSelfListener listener, int tag)
	{
		synchronized(this)
		{
			this.textTapSelfListener = listener;
			this.textTapSelfListenerTag = tag;
		}
	}
	
	public void setTextTapListener(TextTapListener listener, int tag)
	{
		synchronized(this)
		{
			this.textTapListener = listener;
			this.textTapListenerTag = tag;
		}
	}
	
	public void setScrollListener(ScrollListener listener, int tag)
	{
		synchronized(this)
		{
			this.scrollListener = listener;
			this.scrollListenerTag = tag;
		}
	}
	
	public void setScrollStateListener(ScrollStateListener listener, int tag) 
	{
	    synchronized(this) 
	    {
	      this.scrollStateListener = listener;
	      this.scrollStateListenerTag = tag;
	    }
	}
	
	/**
	 * In these callbacks, position is the row's index in the inner list and tag is the value given
	 * at registration; image is the drawable bytes from drawableToBytes.
	 */
	public interface ImageAttachListener
	{
	    public int dispatch(ChatListView chatlistview, int tag, int position, byte[] image, DataRecord data);
	}
	
	public interface ImageTapListener
	{
	    public int dispatch(ChatListView chatlistview, int tag, int position, byte[] image, DataRecord data);
	}
	
	public interface ImageTapSelfListener
	{
	    public int dispatch(ChatListView chatlistview, int tag, int position, byte[] image, DataRecord data);
	}
	
	public interface BubbleTapSelfListener
	{
	    public int dispatch(ChatListView chatlistview, int tag, int position, DataRecord data);
	}
	
	public interface BubbleTapListener
	{
	    public int dispatch(ChatListView chatlistview, int tag, int position, DataRecord data);
	}
	
	public interface TipTapListener
	{
	    public int dispatch(ChatListView chatlistview, int tag, int position, SummaryRecord data);
	}
	
	public interface MessageSelectListener
	{
	    public int dispatch(ChatListView chatlistview, int tag, int position, DataRecord data);
	}
	
	public interface TipUpdateListener
	{
	    public int dispatch(ChatListView chatlistview, int tag, int position, String label, double score, int rank, int level);
	}
	
	/**
	 * checked is the new state of the row at position, and positions is sorted ascending.
	 */
	public interface SelectionChangeListener
	{
	    public int dispatch(ChatListView chatlistview, int tag, int position, boolean checked, int count, int[] positions, DataRecord data);
	}
	
	/**
	 * Receives the fields of a DataRecord on refresh, in the order listed at
	 * dispatchMessageUpdate.
	 */
	public interface MessageUpdateListener
	{
	    public int dispatch(ChatListView chatlistview, int tag, int position, boolean selected, String name, double amount, int year, int month, String imageUrl, double discountRate, String imageType, int month2, boolean checked2);
	}
	
	public interface ImageAttachSelfListener
	{
	    public int dispatch(ChatListView chatlistview, int tag, int position, boolean selected, byte[] image, DataRecord data);
	}
	
	public interface TextTapSelfListener
	{
	    public int dispatch(ChatListView chatlistview, int tag, int position, boolean selected, String name, DataRecord data);
	}
	
	public interface TextTapListener
	{
	    public int dispatch(ChatListView chatlistview, int tag, int position, boolean selected, String name, DataRecord data);
	}
	
	public interface ScrollListener 
	{
	    public int dispatch(ChatListView chatlistview, int tag, int firstVisibleItem, int visibleItemCount, int totalItemCount);
	}
	
	/**
	 * scrollState is the raw value from the list, the same one that decided whether Glide is
	 * paused or resumed.
	 */
	public interface ScrollStateListener 
	{
	    public int dispatch(ChatListView chatlistview, int tag, int scrollState, int itemCount);
	}

}
