/*
 * Builds a service home screen by inflating one layout resource, wrapping each child view in a
 * control object and styling it with fixed text, sizes, colors and backgrounds. onCreateLayout is
 * the only method, and it fills every field, so all fields stay null until the base class calls it
 * and stay null if inflation fails. The screen has a title bar and banner, then two sections. Each
 * section has a bold heading, a gray subtitle, two clickable cards and a divider. Each card is a
 * frame holding an icon-background layout, a label, an icon and a small padded tag.
 */
package com.CaltaDor;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.JiBen.LineView;
import teldaVex.RalleMex.JiBen.DividerControl;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.FrameControl;

/**
 * Each view handle is a wrapper control built over a view found by resource id, so callers style
 * views through the wrappers rather than through raw Android views.
 */
public class ServiceHomeLayout  extends AndroidLayout
{
	protected LinearControl titleBarLayout;
	protected ImageControl  titleIcon;
	
	protected LinearControl bannerLayout;
	
	protected LinearControl row1Layout;
	protected LinearControl row2Layout;
	protected LinearControl row3Layout;
	
	protected TextControl  titleText;
	protected TextControl  subtitleText;
	
	protected LinearControl sectionLayout;
	
	//==========================card1 start===========================
	public FrameControl cardFrame1;
	/**
	 * Each card's four inner fields follow one pattern: a layout carrying the card's icon
	 * background, a label in brown 11 or 12 sp text, an image, and a tag with the shared tag
	 * background and 2-unit padding.
	 */
	protected LinearControl cardIconLayout1;
	protected TextControl cardLabelText1;
	protected ImageControl cardIcon1;
    protected TextControl cardTagText1;
	
	//==========================card2 start===========================
	public FrameControl cardFrame2;
	protected LinearControl cardIconLayout2;
	protected TextControl cardLabelText2;
	protected ImageControl cardIcon2;
    protected TextControl cardTagText2;
	
	/**
	 * One of two dividers; the first closes the upper card pair and the second, divider2, closes
	 * the lower pair.
	 */
	protected DividerControl divider1;
	
	protected LinearControl sectionLayout2;
	protected LinearControl sectionLayout3;
	
	protected TextControl  sectionTitleText;
	protected TextControl  sectionSubtitleText;
	
	protected LinearControl sectionLayout4;
	
	//==========================card3 start===========================
	public FrameControl cardFrame3;
	protected LinearControl cardIconLayout3;
	protected TextControl cardLabelText3;
	protected ImageControl cardIcon3;
    protected TextControl cardTagText3;
	
	//==========================card4 start===========================
	public FrameControl cardFrame4;
	protected LinearControl cardIconLayout4;
	protected TextControl cardLabelText4;
	protected ImageControl cardIcon4;
    protected TextControl cardTagText4;
	
	protected DividerControl divider2;
	
	/**
	 * Called by the base class to produce the root view; a null return tells the caller no layout
	 * could be built.
	 */
	@Override
	protected LinearLayout onCreateLayout()
	{
		LinearLayout layout;
		View view;
		try
		{
			// Inflating with a null root leaves the view unattached, so the root element's layout
			// parameters are not resolved against any parent here; m_context is inherited from the
			// base class.
			view = LayoutInflater.from(m_context).inflate(R.layout.rg_n88351,   null);
		}
		catch (Exception ex)
		{
			// Any inflation error is swallowed and turned into a null result, so the caller cannot
			// tell a failure apart from a root of the wrong type.
			return null;
		}
		// Requires the inflated root to be a LinearLayout because that is the declared return
		// type; any other root yields null instead of a failed cast.
		if(view==null || !(view instanceof LinearLayout))
		{
			return null;
		}
		// This cast cannot throw, because the check above has already rejected every other type.
		layout = (LinearLayout)view;
		
		// The casts on the findViewById results sit outside the try block, so if an id resolves to
		// a view of another type, the ClassCastException propagates out of this method instead of
		// producing null.
		titleBarLayout = new LinearControl(m_context, (LinearLayout)view.findViewById(R.id.rg_n88352));
		titleBarLayout.onInitControlContent(m_context, null);
		// The color is ARGB: 0xffECECEC is fully opaque (alpha 0xff = 255) with red, green and
		// blue each 0xEC = 236, a light gray that the two dividers also use.
		titleBarLayout.setBackgroundColor(0xffECECEC);
		
		titleIcon = new ImageControl(m_context, (ImageView) view.findViewById(R.id.rg_n88353));
		titleIcon.onInitControlContent(m_context, null);
		titleIcon.setImageResource(R.drawable.icon_service_p1);
		
		bannerLayout = new LinearControl(m_context, (LinearLayout)view.findViewById(R.id.rg_n88354));
		bannerLayout.onInitControlContent(m_context, null);
		bannerLayout.setBackgroundResource(R.drawable.bjt_bj2);
		
		row1Layout = new LinearControl(m_context, (LinearLayout)view.findViewById(R.id.rg_n88355));
		row1Layout.onInitControlContent(m_context, null);
		
		row2Layout = new LinearControl(m_context, (LinearLayout)view.findViewById(R.id.rg_n88356));
		row2Layout.onInitControlContent(m_context, null);
		
		row3Layout = new LinearControl(m_context, (LinearLayout)view.findViewById(R.id.rg_n88357));
		row3Layout.onInitControlContent(m_context, null);
		
		// The section heading uses 15 sp black text with style 1; the subtitle below it uses 11 sp
		// in 0xff808080, an opaque mid gray (128 per channel). The second section repeats both
		// settings.
		titleText = new TextControl(m_context, (TextView) view.findViewById(R.id.rg_n88358));
		titleText.onInitControlContent(m_context, null);
		titleText.setText("精选服务");
		titleText.setTextSize(15);
		titleText.setTextColor(0xff000000);
		titleText.setTextStyle(1);
		
		subtitleText = new TextControl(m_context, (TextView) view.findViewById(R.id.rg_n88359));
		subtitleText.onInitControlContent(m_context, null);
		subtitleText.setText("精选好服务,口碑有保障!");
		subtitleText.setTextSize(11);
		subtitleText.setTextColor(0xff808080);
		
		sectionLayout = new LinearControl(m_context, (LinearLayout)view.findViewById(R.id.rg_n88360));
		sectionLayout.onInitControlContent(m_context, null);
		
		// The first card is made clickable before its background is set; the other three set the
		// background first. Both calls are applied before the method returns either way.
		cardFrame1 = new FrameControl(m_context, (FrameLayout)view.findViewById(R.id.rg_n88361));
		cardFrame1.onInitControlContent(m_context, null);
		cardFrame1.setClickable(true);
		cardFrame1.setBackgroundResource(R.drawable.bjt_bj4);
		
		cardIconLayout1 = new LinearControl(m_context, (LinearLayout)view.findViewById(R.id.rg_n88362));
		cardIconLayout1.onInitControlContent(m_context, null);
		// Each card's icon layout takes its own drawable (a1, a2, a4, a3 in card order), while all
		// four frames share the bjt_bj4 background.
		cardIconLayout1.setBackgroundResource(R.drawable.a1);
		
		cardLabelText1 = new TextControl(m_context, (TextView) view.findViewById(R.id.rg_n88363));
		cardLabelText1.onInitControlContent(m_context, null);
		cardLabelText1.setText("驾照验证");
		cardLabelText1.setTextSize(11);
		// 0xff804000 is opaque with red 128, green 64 and blue 0, a brown shared by all four card
		// labels.
		cardLabelText1.setTextColor(0xff804000);
		
		cardIcon1 = new ImageControl(m_context, (ImageView) view.findViewById(R.id.rg_n88364));
		cardIcon1.onInitControlContent(m_context, null);
		cardIcon1.setImageResource(R.drawable.y1);
		
		cardTagText1 = new TextControl(m_context, (TextView) view.findViewById(R.id.rg_n88365));
		cardTagText1.onInitControlContent(m_context, null);
		cardTagText1.setText("热门推荐");
		cardTagText1.setTextSize(10);
		cardTagText1.setTextColor(0xff000000);
		// The tag shares the bjt_bj3 background with the other card tags, and the padding keeps
		// the text 2 units from the tag's edges.
		cardTagText1.setBackgroundResource(R.drawable.bjt_bj3);
		cardTagText1.setPaddingLeft(2);
		cardTagText1.setPaddingTop(2);
		cardTagText1.setPaddingRight(2);
		cardTagText1.setPaddingBottom(2);
		
		cardFrame2 = new FrameControl(m_context, (FrameLayout)view.findViewById(R.id.rg_n88366));
		cardFrame2.onInitControlContent(m_context, null);
		cardFrame2.setBackgroundResource(R.drawable.bjt_bj4);
		cardFrame2.setClickable(true);
		
		cardIconLayout2 = new LinearControl(m_context, (LinearLayout)view.findViewById(R.id.rg_n88367));
		cardIconLayout2.onInitControlContent(m_context, null);
		cardIconLayout2.setBackgroundResource(R.drawable.a2);
		
		cardLabelText2 = new TextControl(m_context, (TextView) view.findViewById(R.id.rg_n88368));
		cardLabelText2.onInitControlContent(m_context, null);
		cardLabelText2.setText("车辆召回");
		// This label uses 12 sp text, while the other three card labels use 11 sp.
		cardLabelText2.setTextSize(12);
		cardLabelText2.setTextColor(0xff804000);
		
		cardIcon2 = new ImageControl(m_context, (ImageView) view.findViewById(R.id.rg_n88369));
		// Only the first card's icon gets an image resource in this method; the other three icon
		// wrappers are initialized without one.
		cardIcon2.onInitControlContent(m_context, null);
		
		cardTagText2 = new TextControl(m_context, (TextView) view.findViewById(R.id.rg_n88370));
		cardTagText2.onInitControlContent(m_context, null);
		cardTagText2.setText("车缺陷召回");
		cardTagText2.setTextSize(10);
		cardTagText2.setTextColor(0xff000000);
		cardTagText2.setBackgroundResource(R.drawable.bjt_bj3);
		cardTagText2.setPaddingLeft(2);
		cardTagText2.setPaddingTop(2);
		cardTagText2.setPaddingRight(2);
		
		divider1 = new DividerControl(m_context, (LineView) view.findViewById(R.id.rg_n88371));
		divider1.onInitControlContent(m_context, null);
		// A divider is 1 unit thick in the same light gray as the title bar; this one draws round
		// caps, and divider2 uses square ends.
		divider1.setThickness(1);
		divider1.setColor(0xffECECEC);
		divider1.setRoundCap(true);
		
		sectionLayout2 = new LinearControl(m_context, (LinearLayout)view.findViewById(R.id.rg_n88372));
		sectionLayout2.onInitControlContent(m_context, null);
		
		sectionLayout3 = new LinearControl(m_context, (LinearLayout)view.findViewById(R.id.rg_n88373));
		sectionLayout3.onInitControlContent(m_context, null);
		
		sectionTitleText = new TextControl(m_context, (TextView) view.findViewById(R.id.rg_n88374));
		sectionTitleText.onInitControlContent(m_context, null);
		sectionTitleText.setText("特推优选");
		sectionTitleText.setTextSize(15);
		sectionTitleText.setTextColor(0xff000000);
		sectionTitleText.setTextStyle(1);
		
		sectionSubtitleText = new TextControl(m_context, (TextView) view.findViewById(R.id.rg_n88375));
		sectionSubtitleText.onInitControlContent(m_context, null);
		sectionSubtitleText.setText("最实用,快捷,生活服务");
		sectionSubtitleText.setTextSize(11);
		sectionSubtitleText.setTextColor(0xff808080);
		
		sectionLayout4 = new LinearControl(m_context, (LinearLayout)view.findViewById(R.id.rg_n88376));
		sectionLayout4.onInitControlContent(m_context, null);
		
		// The second section's cards are built in the same order and with the same settings as the
		// first pair: frame, icon layout, label, icon, tag.
		cardFrame3 = new FrameControl(m_context, (FrameLayout)view.findViewById(R.id.rg_n88377));
		cardFrame3.onInitControlContent(m_context, null);
		cardFrame3.setBackgroundResource(R.drawable.bjt_bj4);
		cardFrame3.setClickable(true);
		
		cardIconLayout3 = new LinearControl(m_context, (LinearLayout)view.findViewById(R.id.rg_n88378));
		cardIconLayout3.onInitControlContent(m_context, null);
		cardIconLayout3.setBackgroundResource(R.drawable.a4);
		
		cardLabelText3 = new TextControl(m_context, (TextView) view.findViewById(R.id.rg_n88379));
		cardLabelText3.onInitControlContent(m_context, null);
		cardLabelText3.setText("车架号");
		cardLabelText3.setTextSize(11);
		cardLabelText3.setTextColor(0xff804000);
		
		cardIcon3 = new ImageControl(m_context, (ImageView) view.findViewById(R.id.rg_n88380));
		cardIcon3.onInitControlContent(m_context, null);
		
		cardTagText3 = new TextControl(m_context, (TextView) view.findViewById(R.id.rg_n88381));
		cardTagText3.onInitControlContent(m_context, null);
		cardTagText3.setText("了解爱车");
		cardTagText3.setTextSize(10);
		cardTagText3.setTextColor(0xff000000);
		cardTagText3.setBackgroundResource(R.drawable.bjt_bj3);
		cardTagText3.setPaddingLeft(2);
		cardTagText3.setPaddingTop(2);
		cardTagText3.setPaddingRight(2);
		
		cardFrame4 = new FrameControl(m_context, (FrameLayout)view.findViewById(R.id.rg_n88382));
		cardFrame4.onInitControlContent(m_context, null);
		cardFrame4.setBackgroundResource(R.drawable.bjt_bj4);
		cardFrame4.setClickable(true);
		
		cardIconLayout4 = new LinearControl(m_context, (LinearLayout)view.findViewById(R.id.rg_n88383));
		cardIconLayout4.onInitControlContent(m_context, null);
		cardIconLayout4.setBackgroundResource(R.drawable.a3);
		
		cardLabelText4 = new TextControl(m_context, (TextView) view.findViewById(R.id.rg_n88384));
		cardLabelText4.onInitControlContent(m_context, null);
		cardLabelText4.setText("避免违章");
		cardLabelText4.setTextSize(11);
		cardLabelText4.setTextColor(0xff804000);
		
		cardIcon4 = new ImageControl(m_context, (ImageView) view.findViewById(R.id.rg_n88385));
		cardIcon4.onInitControlContent(m_context, null);
		
		cardTagText4 = new TextControl(m_context, (TextView) view.findViewById(R.id.rg_n88386));
		cardTagText4.onInitControlContent(m_context, null);
		cardTagText4.setText("全国限行");
		cardTagText4.setTextSize(10);
		cardTagText4.setTextColor(0xff000000);
		cardTagText4.setBackgroundResource(R.drawable.bjt_bj3);
		cardTagText4.setPaddingLeft(2);
		cardTagText4.setPaddingTop(2);
		cardTagText4.setPaddingRight(2);
		
		divider2 = new DividerControl(m_context, (LineView) view.findViewById(R.id.rg_n88387));
		divider2.onInitControlContent(m_context, null);
		divider2.setThickness(1);
		divider2.setColor(0xffECECEC);
		divider2.setRoundCap(false);
		
		// Every field is assigned by this point, so returning the root here is the only path that
		// leaves all controls usable.
		return layout;
	}
	
}
