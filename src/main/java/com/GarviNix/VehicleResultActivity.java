/*
 * Shows the outcome of one vehicle, driving-licence or identity lookup on a single page.
 * onInitAndroidActivity binds the layout's root, title strip, title bar, loading header and result
 * container. onPageStart then copies the Intent extras into fields, lets a submissionMsg override
 * the image, name and id card, and calls fillResultByCode with the TNumber code and the data JSON.
 * fillResultByCode appends one result layout to resultContainer. For codes 1001, 1002, 1010 and
 * 1014 it also wires a list whose rows are built by createListItemView and whose taps reach
 * onListItemClick; both callbacks pick their branch by the list id registered with the list.
 */
package com.GarviNix;

import android.graphics.Color;
import ralleMex.MoMingMoKuai.ChuangKouZuJian.TitleBar;
import ralleMex.MoMingMoKuai.JiBenShuJuLeiXing.StringUtil;
import ralleMex.MoMingMoKuai.ZaQiZaBa.ActivityHelper;

import android.content.Intent;
import android.os.Bundle;
import android.voldp.StatusBarUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasalor.result.layout.RecallInfoLayout;
import com.brasalor.result.layout.InsuranceInfoLayout;
import com.brasalor.result.layout.InspectionInfoLayout;
import com.brasalor.result.layout.ViolationInfoLayout;
import com.brasalor.result.layout.RestrictionInfoLayout;
import com.brasalor.result.layout.DriverLicenseLayout;
import com.brasalor.result.layout.VehicleVerifyResultLayout;
import com.brasalor.result.layout.BasicInfoLayout;
import com.brasalor.result.layout.VehiclePhotoLayout;
import com.brasalor.result.layout.DriverLicenseInfoLayout;
import com.brasalor.result.layout.IdentityVerifyResultLayout;
import com.brasalor.result.layout.IdentityVerifyResultLayout2;
import com.brasalor.result.layout.QueryResultLayout;
import com.brasalor.result.layout.IdCardResultLayout;
import com.TalmeTor.R;
import com.SolviDex.ThemeResources;
import com.LorviNor.AgreementActivity;

import teldaVex.RalleMex.GongNeng.TuXiangJiaZai.ImageLoader;
import teldaVex.RalleMex.JiBen.AndComActivity;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.DimensionUtils;
import teldaVex.RalleMex.JiBen.BaseActivity;
import teldaVex.RalleMex.JiBen.ItemEvent;
import teldaVex.RalleMex.JiBen.ListBase;
import teldaVex.RalleMex.JiBen.LineView;
import teldaVex.RalleMex.JiBen.ChatListModel;
import teldaVex.RalleMex.JiBen.DividerControl;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.FrameControl;
import teldaVex.RalleMex.JiBen.ListViewController;
import teldaVex.RalleMex.JiBen.HeaderView;
import teldaVex.RalleMex.JiBen.HeaderControl;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.Java.GongNeng.JSON.JsonHelper;
import teldaVex.Java.JiBen.StringUtils;
import teldaVex.Java.JiBen.ListHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds two groups of state. The controls are bound once in onInitAndroidActivity. The query
 * inputs and the raw result are copied from the Intent in onPageStart. Every string field starts
 * as "", so a field that is never assigned reads as an empty string rather than null when it is
 * shown or compared.
 */
public class VehicleResultActivity extends BaseActivity  {

	/**
	 * Root of the page and the value returned by GetAndroidActivityContainer. It stays null until
	 * onInitAndroidActivity runs, so onPageStart, which styles it through that getter, depends on
	 * initialisation having happened first.
	 */
	protected LinearControl rootContainer;
	protected LinearControl titleContainer;
	protected TitleBar titleBar;
	/**
	 * Header control shown over the results. fillResultByCode calls setPosition(0,0) on it as its
	 * last step, whatever code it was given.
	 */
	protected HeaderControl loadingView;
	/**
	 * Parent of the single result layout. The shown methods only ever add views to it and never
	 * remove any, so each call to fillResultByCode stacks another layout below the previous ones.
	 */
	protected LinearControl resultContainer;
	/**
	 * The image, id card and owner name come from extras or from submissionMsg. onPageStart copies
	 * them into summaryBundle, which is handed to the layout only for code 2003.
	 */
	protected String imageUrl = "";
	protected String idCard = "";
	protected Bundle summaryBundle = new Bundle();
	/**
	 * Plate, frame, engine and vehicle-type inputs echoed back on the result layouts. carNo and
	 * carType appear for 1002, 1010, 1012 and 1013, frameNo for 1010 and 1014, and engineNo for
	 * 1010 only.
	 */
	protected String carNo = "";
	protected String frameNo = "";
	protected String engineNo = "";
	protected String carType = "";
	/**
	 * Licence number and archive number, shown side by side only by the 1004 result.
	 */
	protected String licenseNo = "";
	protected String archiveNo = "";
	protected String ownerName = "";
	/**
	 * The TNumber extra. fillResultByCode compares it as an exact string against the codes it
	 * knows.
	 */
	protected String resultCode = "";
	protected String state = "";
	protected String message = "";
	protected String rating = "";
	protected String introduction = "";
	/**
	 * Raw JSON text of the query result. fillResultByCode reads it with JsonHelper, usually by
	 * first pulling the nested "result" object out as text.
	 */
	protected String data = "";

	/**
	 * Hands the base class the root container built in onInitAndroidActivity; it is null if called
	 * before that method.
	 */
	@Override
	public AndroidViewGroup GetAndroidActivityContainer() {
		return rootContainer;
	}

	/**
	 * Builds the page's control wrappers over the inflated layout. The method stops with false as
	 * soon as the base initialisation fails, before any view lookup. setContentView must come
	 * first, because every wrapper below is created around a view looked up by id in that layout,
	 * and findViewById returns null for an id that is not in the current content view.
	 */
	@Override
	protected boolean onInitAndroidActivity() {
		if (!super.onInitAndroidActivity()) {
			return false;
		}
		this.setContentView(R.layout.rg_n89369);
		this.rootContainer = new LinearControl(this,(LinearLayout)this.findViewById(R.id.rg_n89369));
		// Each wrapper gets onInitControlContent straight after it is constructed and before any
		// setter is called on it; the same pattern is kept for every control in this file.
		this.rootContainer.onInitControlContent(this,null);
		this.titleContainer = new LinearControl(this,(LinearLayout)this.findViewById(R.id.rg_n89370));
		this.titleContainer.onInitControlContent(this,null);
		// This colour value is reused in onPageStart for the root background and the status bar,
		// so the title strip, root and status bar show one continuous colour.
		this.titleContainer.setBackgroundColor(-11645362);
		this.titleBar = new TitleBar(this,(ChatListModel)this.findViewById(R.id.rg_n89371));
		this.titleBar.onInitControlContent(this,null);
		// Routes every group-one event of the title bar to onTitleBarAction, passing along the
		// bar, position, action and item view unchanged.
		this.titleBar.setGroupOneListener(new TitleBar.GroupOneListener() {
			@Override
			public int dispatch(TitleBar bar,int position,int action,LinearControl itemView) {
				return VehicleResultActivity.this.onTitleBarAction(bar,position,action,itemView);
			}
		},0);
		// The loading header gets its own background colour here. Its position is changed only at
		// the end of fillResultByCode.
		this.loadingView = new HeaderControl(this,(HeaderView)this.findViewById(R.id.rg_n89372));
		this.loadingView.onInitControlContent(this,null);
		this.loadingView.setBackgroundColor(-1776412);
		this.resultContainer = new LinearControl(this,(LinearLayout)this.findViewById(R.id.rg_n89373));
		this.resultContainer.onInitControlContent(this,null);
		return true;
	}

	/**
	 * Styles the window, reads the query inputs, builds the title and fills the results, in that
	 * order. The results step must come last, because it reads the fields set here.
	 */
	@Override
	public void onPageStart(Intent intent,Object[] args,int startFlags) {
		super.onPageStart(intent,args,startFlags);
		AndComActivity.setLightStatusBar(this,false);
		ActivityHelper.handleBack(this);
		// The root container is asked to fit system windows and is painted the same colour as the
		// title strip, so the area behind the status bar set on the next lines matches the title
		// strip.
		this.GetAndroidActivityContainer().setFitsSystemWindows(true);
		this.GetAndroidActivityContainer().setBackgroundColor(-11645362);
		StatusBarUtil.setColor(this,-11645362,0);
		// Each read dereferences intent.getExtras(), so the Intent must carry an extras Bundle. A
		// key that is absent from it yields the "" default instead.
		this.imageUrl = intent.getExtras().getString("img","");
		this.ownerName = intent.getExtras().getString("names","");
		this.idCard = intent.getExtras().getString("idcard","");
		this.resultCode = intent.getExtras().getString("TNumber","");
		this.state = intent.getExtras().getString("state","");
		this.message = intent.getExtras().getString("msg","");
		this.rating = intent.getExtras().getString("pingf","");
		this.introduction = intent.getExtras().getString("jieshao","");
		this.licenseNo = intent.getExtras().getString("jszh","");
		this.archiveNo = intent.getExtras().getString("dabh","");
		this.carNo = intent.getExtras().getString("carno","");
		this.frameNo = intent.getExtras().getString("frameno","");
		this.engineNo = intent.getExtras().getString("engineno","");
		this.carType = intent.getExtras().getString("cartype","");
		this.data = intent.getExtras().getString("data","");
		// submissionMsg is optional. When it is empty or missing, the img, names and idcard extras
		// read above are kept.
		String submissionMsg = intent.getExtras().getString("submissionMsg","");
		// A submission message overrides the image, name and id card passed as extras
		if (!(StringUtils.isEmpty(submissionMsg))) {
			// The three values are parsed from query-string style text. For
			// "names=A&idcard=B&headimg=C", ownerName becomes A and idCard becomes B, and imageUrl
			// is taken from the part after "headimg=". Because the id card is cut at "&headimg",
			// the id card must sit directly before headimg for that read to work.
			this.imageUrl = StringUtil.extractSubstring(submissionMsg,"headimg=",-1,true);
			this.ownerName = StringUtil.substringBetween(submissionMsg,"names=","&",0);
			this.idCard = StringUtil.substringBetween(submissionMsg,"idcard=","&headimg",0);
		}
		// The bundle is filled only after the optional override, so it carries the values finally
		// chosen.
		this.summaryBundle.putString("img",this.imageUrl);
		this.summaryBundle.putString("names",this.ownerName);
		this.summaryBundle.putString("idcard",this.idCard);
		// Puts the back image in the title bar's group one. Taps on that group reach
		// onTitleBarAction through the listener set during initialisation.
		this.titleBar.setGroupOne(ThemeResources.IMAGE_R_B,"",-1,14,true,true,28,28);
		this.titleBar.setTitleText("详情内容",-1,16,false,-1);
		// Runs last, so the fields and summaryBundle are complete. An empty or unknown resultCode
		// matches no branch and adds nothing.
		this.fillResultByCode(this.resultCode,this.data,this.summaryBundle);
	}

	/**
	 * On pause, full-screen mode is switched off through AndComActivity after the base pause
	 * handling.
	 */
	@Override
	public void onPagePause() {
		super.onPagePause();
		AndComActivity.setFullScreenMode(this,false);
	}

	// Builds the result view that belongs to the query type code from the JSON result
	protected void fillResultByCode(String code,String json,Bundle extras) {
		// Each code selects one result layout, which is created, has its view added to
		// resultContainer, and is then filled. Keys are read with JsonHelper.getString and the
		// default "", so a missing key shows as blank text rather than failing. Codes 1000 and
		// 1013 read some keys from the top level of the JSON. Most other branches take the
		// "result" object out as text first and read inside it.
		if (code.equals("1000")) {
			DriverLicenseInfoLayout layout = new DriverLicenseInfoLayout();
			this.resultContainer.addView(layout.createView(this,false,null,null),null);
			// Code 1000 reads its fields directly from the top level of the JSON, not from a
			// nested "result" object.
			String driver = JsonHelper.getString(json,"driver","");
			String licenseClass = JsonHelper.getString(json,"class","");
			String docCity = JsonHelper.getString(json,"doccity","");
			String expiryDate = JsonHelper.getString(json,"expiryDate","");
			String pointsCycle = JsonHelper.getString(json,"jfzq","");
			String reason = JsonHelper.getString(json,"reason","");
			String score = JsonHelper.getString(json,"score","");
			String status = JsonHelper.getString(json,"status","");
			// Remaining points are 12 minus the score, so a score of "3" shows 9 and a score of
			// "15" shows -3. A negative remainder is the only case that changes the colour.
			int remainingPoints = 12 - StringUtils.toInt(score);
			layout.annualPointsValue.setText(String.valueOf(remainingPoints));
			// Only a negative remainder is coloured red.
			if (remainingPoints < 0) {
				layout.annualPointsValue.setTextColor(Color.RED);
			}
			layout.vehicleTypeValue.setText(licenseClass);
			layout.issueAreaValue.setText(docCity);
			layout.licenseNoValue.setText(driver);
			layout.statusValue.setText(status);
			layout.validUntilValue.setText(expiryDate);
			// The field named nameValue is given the "reason" key, and nextClearValue gets "jfzq".
			// Keep these pairings when editing the layout.
			layout.nameValue.setText(reason);
			layout.nextClearValue.setText(pointsCycle);
			// The three spare texts read as one sentence with the score in the middle: the first
			// text, then "3", then "分".
			layout.spareTextA.setText("当前您的驾驶证累积,记");
			layout.spareTextB.setText(score);
			layout.spareTextC.setText("分");
		}
		else if (code.equals("1001")) {
			VehiclePhotoLayout layout = new VehiclePhotoLayout();
			this.resultContainer.addView(layout.createView(this,false,null,null),null);
			// Rows are StringPair label/value entries, appended in display order. The same list is
			// copied into the list control at the end of this branch.
			List<Object> list = new ArrayList<>();
			String result = JsonHelper.getString(json,"result","");
			StringPair manufacturerPair = new StringPair();
			manufacturerPair.first = "厂家名称";
			manufacturerPair.second = JsonHelper.getString(result,"manufacturer","");
			ListHelper.add(list,manufacturerPair);
			StringPair brandPair = new StringPair();
			brandPair.first = "品牌";
			brandPair.second = JsonHelper.getString(result,"brand","");
			ListHelper.add(list,brandPair);
			StringPair carTypePair = new StringPair();
			carTypePair.first = "车型";
			carTypePair.second = JsonHelper.getString(result,"cartype","");
			ListHelper.add(list,carTypePair);
			StringPair namePair = new StringPair();
			namePair.first = "名称";
			namePair.second = JsonHelper.getString(result,"name","");
			ListHelper.add(list,namePair);
			StringPair yearTypePair = new StringPair();
			yearTypePair.first = "年款";
			yearTypePair.second = JsonHelper.getString(result,"yeartype","");
			ListHelper.add(list,yearTypePair);
			StringPair emissionPair = new StringPair();
			emissionPair.first = "排放标准";
			emissionPair.second = JsonHelper.getString(result,"environmentalstandards","");
			ListHelper.add(list,emissionPair);
			StringPair fuelConsumptionPair = new StringPair();
			fuelConsumptionPair.first = "油耗";
			fuelConsumptionPair.second = JsonHelper.getString(result,"comfuelconsumption","");
			ListHelper.add(list,fuelConsumptionPair);
			StringPair enginePair = new StringPair();
			enginePair.first = "发动机";
			enginePair.second = JsonHelper.getString(result,"engine","");
			ListHelper.add(list,enginePair);
			StringPair gearboxPair = new StringPair();
			gearboxPair.first = "变速箱";
			gearboxPair.second = JsonHelper.getString(result,"gearbox","");
			ListHelper.add(list,gearboxPair);
			StringPair driveModePair = new StringPair();
			driveModePair.first = "驱动方式";
			driveModePair.second = JsonHelper.getString(result,"drivemode","");
			ListHelper.add(list,driveModePair);
			StringPair carBodyPair = new StringPair();
			carBodyPair.first = "车身形式";
			carBodyPair.second = JsonHelper.getString(result,"carbody","");
			ListHelper.add(list,carBodyPair);
			StringPair frontTirePair = new StringPair();
			frontTirePair.first = "前轮胎尺寸";
			frontTirePair.second = JsonHelper.getString(result,"fronttiresize","");
			ListHelper.add(list,frontTirePair);
			StringPair rearTirePair = new StringPair();
			rearTirePair.first = "后轮胎尺寸";
			rearTirePair.second = JsonHelper.getString(result,"reartiresize","");
			ListHelper.add(list,rearTirePair);
			StringPair vinPair = new StringPair();
			vinPair.first = "车架号";
			vinPair.second = JsonHelper.getString(result,"vin","");
			ListHelper.add(list,vinPair);
			StringPair fuelTypePair = new StringPair();
			fuelTypePair.first = "燃油类型";
			fuelTypePair.second = JsonHelper.getString(result,"fueltype","");
			ListHelper.add(list,fuelTypePair);
			StringPair displacementPair = new StringPair();
			displacementPair.first = "排量";
			displacementPair.second = JsonHelper.getString(result,"displacement","");
			ListHelper.add(list,displacementPair);
			StringPair fuelGradePair = new StringPair();
			fuelGradePair.first = "燃油标号";
			fuelGradePair.second = JsonHelper.getString(result,"fuelgrade","");
			ListHelper.add(list,fuelGradePair);
			StringPair pricePair = new StringPair();
			pricePair.first = "新车购置价格";
			pricePair.second = JsonHelper.getString(result,"price","");
			ListHelper.add(list,pricePair);
			StringPair frontBrakePair = new StringPair();
			frontBrakePair.first = "前制动类型";
			frontBrakePair.second = JsonHelper.getString(result,"frontbraketype","");
			ListHelper.add(list,frontBrakePair);
			StringPair rearBrakePair = new StringPair();
			rearBrakePair.first = "后制动类型";
			rearBrakePair.second = JsonHelper.getString(result,"rearbraketype","");
			ListHelper.add(list,rearBrakePair);
			StringPair parkingBrakePair = new StringPair();
			parkingBrakePair.first = "驻车制动类型";
			parkingBrakePair.second = JsonHelper.getString(result,"parkingbraketype","");
			ListHelper.add(list,parkingBrakePair);
			StringPair maxPowerPair = new StringPair();
			maxPowerPair.first = "最大功率(KW)";
			maxPowerPair.second = JsonHelper.getString(result,"maxpower","");
			ListHelper.add(list,maxPowerPair);
			StringPair sizeTypePair = new StringPair();
			sizeTypePair.first = "尺寸类型";
			sizeTypePair.second = JsonHelper.getString(result,"sizetype","");
			ListHelper.add(list,sizeTypePair);
			StringPair gearNumPair = new StringPair();
			gearNumPair.first = "档位数";
			gearNumPair.second = JsonHelper.getString(result,"gearnum","");
			ListHelper.add(list,gearNumPair);
			StringPair gearTypePair = new StringPair();
			gearTypePair.first = "变速箱类型";
			gearTypePair.second = JsonHelper.getString(result,"geartype","");
			ListHelper.add(list,gearTypePair);
			StringPair seatNumPair = new StringPair();
			seatNumPair.first = "座位数";
			seatNumPair.second = JsonHelper.getString(result,"seatnum","");
			ListHelper.add(list,seatNumPair);
			StringPair bodyStructurePair = new StringPair();
			bodyStructurePair.first = "车体结构";
			bodyStructurePair.second = JsonHelper.getString(result,"bodystructure","");
			ListHelper.add(list,bodyStructurePair);
			StringPair maxHorsepowerPair = new StringPair();
			maxHorsepowerPair.first = "最大马力(Ps)";
			maxHorsepowerPair.second = JsonHelper.getString(result,"maxhorsepower","");
			ListHelper.add(list,maxHorsepowerPair);
			StringPair listDatePair = new StringPair();
			listDatePair.first = "上市日期";
			listDatePair.second = JsonHelper.getString(result,"listdate","");
			ListHelper.add(list,listDatePair);
			StringPair dimensionsPair = new StringPair();
			dimensionsPair.first = "长宽高(mm) ";
			// Length, width and height are joined with "×". For "4800", "1800" and "1450" the row
			// shows "4800×1800×1450", and if all three are missing it shows "××".
			dimensionsPair.second = JsonHelper.getString(result,"len","") + "×" + JsonHelper.getString(result,"width","") + "×" + JsonHelper.getString(result,"height","");
			ListHelper.add(list,dimensionsPair);
			StringPair wheelbasePair = new StringPair();
			wheelbasePair.first = "轴距(mm)";
			wheelbasePair.second = JsonHelper.getString(result,"wheelbase","");
			ListHelper.add(list,wheelbasePair);
			StringPair weightPair = new StringPair();
			weightPair.first = "整备质量 kg";
			weightPair.second = JsonHelper.getString(result,"weight","");
			ListHelper.add(list,weightPair);
			StringPair bodyTypePair = new StringPair();
			bodyTypePair.first = "车身型式";
			bodyTypePair.second = JsonHelper.getString(result,"bodytype","");
			ListHelper.add(list,bodyTypePair);
			StringPair displacementMlPair = new StringPair();
			displacementMlPair.first = "排量(mL)";
			displacementMlPair.second = JsonHelper.getString(result,"displacementml","");
			ListHelper.add(list,displacementMlPair);
			StringPair ratedLoadPair = new StringPair();
			ratedLoadPair.first = "额定载质量";
			ratedLoadPair.second = JsonHelper.getString(result,"ratedloadweight","");
			ListHelper.add(list,ratedLoadPair);
			// machineoil is a nested object read as text. Its four keys below come from it, not
			// from result.
			String machineOil = JsonHelper.getString(result,"machineoil","");
			StringPair oilHeaderPair = new StringPair();
			// The "***" label with a dashed caption acts as a section heading. It is drawn as an
			// ordinary row, because createListItemView has no special case for it.
			oilHeaderPair.first = "***";
			oilHeaderPair.second = "---车辆使用机油信息---";
			ListHelper.add(list,oilHeaderPair);
			StringPair oilVolumePair = new StringPair();
			oilVolumePair.first = "参考用量";
			oilVolumePair.second = JsonHelper.getString(machineOil,"volume","");
			ListHelper.add(list,oilVolumePair);
			StringPair viscosityPair = new StringPair();
			viscosityPair.first = "粘稠度";
			viscosityPair.second = JsonHelper.getString(machineOil,"viscosity","");
			ListHelper.add(list,viscosityPair);
			StringPair oilGradePair = new StringPair();
			oilGradePair.first = "机油分类";
			oilGradePair.second = JsonHelper.getString(machineOil,"grade","");
			ListHelper.add(list,oilGradePair);
			StringPair oilLevelPair = new StringPair();
			oilLevelPair.first = "质量等级";
			oilLevelPair.second = JsonHelper.getString(machineOil,"level","");
			ListHelper.add(list,oilLevelPair);
			// The logo URL from result is loaded as a rounded image into the layout's photo view.
			ImageLoader.loadRoundImage(this,JsonHelper.getString(result,"logo",""),5,0,layout.vehiclePhoto);
			layout.vinInfoPanel.setDividerColor(-1);
			layout.vinInfoPanel.setDividerHeight2(1);
			// The list id passed with both callbacks is StringUtils.toInt("1001").
			// createListItemView and onListItemClick compare against the same expression, so the
			// literal must stay identical in all three places.
			ListViewController infoList = layout.vinInfoPanel;
			infoList.setDispatcher(new ListViewController.ListItemDispatcher() {
				@Override
				public int dispatch(ListViewController listView,int listId,ItemEvent item) {
					return VehicleResultActivity.this.createListItemView(listView,listId,item);
				}
			},StringUtils.toInt("1001"));
			infoList.setItemClickListener(new ListBase.ItemClickListener() {
				@Override
				public int dispatch(ListBase listView,int listId,int index) {
					return VehicleResultActivity.this.onListItemClick((ListViewController)listView,listId,index);
				}
			},StringUtils.toInt("1001"));
			// Every pair becomes one list item. Rows are created later, when the list asks
			// createListItemView for them.
			for(int i=0; i<list.size(); i++)
			{
				StringPair pair = (StringPair)list.get(i);
				infoList.getItems().addItem(pair,-1,true);
			}
		}
		else if (code.equals("1002")) {
			// Code 1002 shows the plate and vehicle type from the extras and builds a label/value
			// list from the nested result object, using the same row style as 1001.
			BasicInfoLayout layout = new BasicInfoLayout();
			this.resultContainer.addView(layout.createView(this,false,null,null),null);
			layout.plateNumberValue.setText(this.carNo);
			layout.vehicleTypeValue.setText(this.carType);
			List<Object> list = new ArrayList<>();
			String result = JsonHelper.getString(json,"result","");
			StringPair brandNamePair = new StringPair();
			brandNamePair.first = "品牌名称";
			brandNamePair.second = JsonHelper.getString(result,"brandName","");
			ListHelper.add(list,brandNamePair);
			StringPair axleNumberPair = new StringPair();
			axleNumberPair.first = "轴数";
			axleNumberPair.second = JsonHelper.getString(result,"axleNumber","");
			ListHelper.add(list,axleNumberPair);
			StringPair engineNoPair = new StringPair();
			engineNoPair.first = "发动机号";
			engineNoPair.second = JsonHelper.getString(result,"engineNo","");
			ListHelper.add(list,engineNoPair);
			StringPair ratedPowerPair = new StringPair();
			ratedPowerPair.first = "功率";
			ratedPowerPair.second = JsonHelper.getString(result,"ratedPower","");
			ListHelper.add(list,ratedPowerPair);
			StringPair loadWeightPair = new StringPair();
			loadWeightPair.first = "核定载质量";
			loadWeightPair.second = JsonHelper.getString(result,"loadWeight","");
			ListHelper.add(list,loadWeightPair);
			StringPair passengersPair = new StringPair();
			passengersPair.first = "载客数";
			passengersPair.second = JsonHelper.getString(result,"passengers","");
			ListHelper.add(list,passengersPair);
			StringPair bodyColorPair = new StringPair();
			bodyColorPair.first = "车身颜色";
			// Single-letter colour codes are turned into colour names. Any other value, including
			// "" from a missing key, is shown as it arrived, so "A" shows 白 and "X" stays "X".
			String bodyColor = JsonHelper.getString(result,"bodyColor","");
			if (bodyColor.equals("A")) {
				bodyColor = "白";
			}
			else if (bodyColor.equals("B")) {
				bodyColor = "灰";
			}
			else if (bodyColor.equals("C")) {
				bodyColor = "黄";
			}
			else if (bodyColor.equals("D")) {
				bodyColor = "粉";
			}
			else if (bodyColor.equals("E")) {
				bodyColor = "红";
			}
			else if (bodyColor.equals("F")) {
				bodyColor = "紫";
			}
			else if (bodyColor.equals("G")) {
				bodyColor = "绿";
			}
			else if (bodyColor.equals("H")) {
				bodyColor = "蓝";
			}
			else if (bodyColor.equals("I")) {
				bodyColor = "棕";
			}
			else if (bodyColor.equals("J")) {
				bodyColor = "黑";
			}
			else if (bodyColor.equals("Z")) {
				bodyColor = "未知";
			}
			bodyColorPair.second = bodyColor;
			ListHelper.add(list,bodyColorPair);
			StringPair backWheelPair = new StringPair();
			backWheelPair.first = "后轮距";
			backWheelPair.second = JsonHelper.getString(result,"backWheelDistance","");
			ListHelper.add(list,backWheelPair);
			StringPair crossWeightPair = new StringPair();
			crossWeightPair.first = "总质量";
			crossWeightPair.second = JsonHelper.getString(result,"crossWeight","");
			ListHelper.add(list,crossWeightPair);
			StringPair retirementPair = new StringPair();
			retirementPair.first = "强制报废日期";
			retirementPair.second = JsonHelper.getString(result,"retirementDate","");
			ListHelper.add(list,retirementPair);
			StringPair validityPair = new StringPair();
			validityPair.first = "检验有效期止";
			validityPair.second = JsonHelper.getString(result,"validityDayEnd","");
			ListHelper.add(list,validityPair);
			StringPair wheelBasePair = new StringPair();
			wheelBasePair.first = "轴距";
			wheelBasePair.second = JsonHelper.getString(result,"wheelBase","");
			ListHelper.add(list,wheelBasePair);
			StringPair engineTypePair = new StringPair();
			engineTypePair.first = "发动机类型";
			engineTypePair.second = JsonHelper.getString(result,"engineType","");
			ListHelper.add(list,engineTypePair);
			StringPair firstRegistPair = new StringPair();
			firstRegistPair.first = "初次登记日期";
			firstRegistPair.second = JsonHelper.getString(result,"firstRegistDate","");
			ListHelper.add(list,firstRegistPair);
			StringPair ppsDatePair = new StringPair();
			ppsDatePair.first = "出厂日期";
			ppsDatePair.second = JsonHelper.getString(result,"ppsDate","");
			ListHelper.add(list,ppsDatePair);
			StringPair fuelTypePair = new StringPair();
			fuelTypePair.first = "燃料类型";
			fuelTypePair.second = JsonHelper.getString(result,"fuelType","");
			ListHelper.add(list,fuelTypePair);
			StringPair curbWeightPair = new StringPair();
			curbWeightPair.first = "装备质量";
			curbWeightPair.second = JsonHelper.getString(result,"curbWeight","");
			ListHelper.add(list,curbWeightPair);
			StringPair usePropertyPair = new StringPair();
			usePropertyPair.first = "使用性质";
			// Use codes A to U are mapped to their descriptions in the same way. An unmatched code
			// is shown unchanged.
			String useProperty = JsonHelper.getString(result,"useProperty","");
			if (useProperty.equals("A")) {
				useProperty = "非营运";
			}
			else if (useProperty.equals("B")) {
				useProperty = "公路客运";
			}
			else if (useProperty.equals("C")) {
				useProperty = "公交客运";
			}
			else if (useProperty.equals("D")) {
				useProperty = "出租客运";
			}
			else if (useProperty.equals("E")) {
				useProperty = "旅游客运";
			}
			else if (useProperty.equals("F")) {
				useProperty = "货运";
			}
			else if (useProperty.equals("G")) {
				useProperty = "租赁";
			}
			else if (useProperty.equals("H")) {
				useProperty = "警用";
			}
			else if (useProperty.equals("I")) {
				useProperty = "消防";
			}
			else if (useProperty.equals("J")) {
				useProperty = "救护";
			}
			else if (useProperty.equals("K")) {
				useProperty = "工程救险";
			}
			else if (useProperty.equals("L")) {
				useProperty = "营转非";
			}
			else if (useProperty.equals("M")) {
				useProperty = "出租转非";
			}
			else if (useProperty.equals("N")) {
				useProperty = "教练";
			}
			else if (useProperty.equals("O")) {
				useProperty = "幼儿校车";
			}
			else if (useProperty.equals("P")) {
				useProperty = "小学生校车";
			}
			else if (useProperty.equals("Q")) {
				useProperty = "初中生校车";
			}
			else if (useProperty.equals("R")) {
				useProperty = "危化品运输";
			}
			else if (useProperty.equals("S")) {
				useProperty = "中小学生校车";
			}
			else if (useProperty.equals("U")) {
				useProperty = "预约出租转非";
			}
			else if (useProperty.equals("T")) {
				useProperty = "预约出租客运";
			}
			usePropertyPair.second = useProperty;
			ListHelper.add(list,usePropertyPair);
			StringPair vinPair = new StringPair();
			vinPair.first = "车架号";
			vinPair.second = JsonHelper.getString(result,"vin","");
			ListHelper.add(list,vinPair);
			StringPair displacementPair = new StringPair();
			displacementPair.first = "排量";
			displacementPair.second = JsonHelper.getString(result,"displacement","");
			ListHelper.add(list,displacementPair);
			StringPair frontWheelPair = new StringPair();
			frontWheelPair.first = "前轮距";
			frontWheelPair.second = JsonHelper.getString(result,"frontWheelDistance","");
			ListHelper.add(list,frontWheelPair);
			StringPair statePair = new StringPair();
			statePair.first = "车辆状态";
			// Vehicle state codes are mapped the same way, and an unmatched value passes through
			// unchanged. createListItemView later highlights this row by its label.
			String vehicleState = JsonHelper.getString(result,"state","");
			if (vehicleState.equals("A")) {
				vehicleState = "正常";
			}
			else if (vehicleState.equals("B")) {
				vehicleState = "转出";
			}
			else if (vehicleState.equals("C")) {
				vehicleState = "被盗抢";
			}
			else if (vehicleState.equals("D")) {
				vehicleState = "停驶";
			}
			else if (vehicleState.equals("E")) {
				vehicleState = "注销";
			}
			else if (vehicleState.equals("F")) {
				vehicleState = "货运";
			}
			else if (vehicleState.equals("G")) {
				vehicleState = "违法未处理";
			}
			else if (vehicleState.equals("H")) {
				vehicleState = "海关监管";
			}
			else if (vehicleState.equals("I")) {
				vehicleState = "事故未处理";
			}
			else if (vehicleState.equals("J")) {
				vehicleState = "嫌疑车";
			}
			else if (vehicleState.equals("K")) {
				vehicleState = "查封";
			}
			else if (vehicleState.equals("L")) {
				vehicleState = "暂扣";
			}
			else if (vehicleState.equals("M")) {
				vehicleState = "强制注销";
			}
			else if (vehicleState.equals("N")) {
				vehicleState = "事故逃逸";
			}
			else if (vehicleState.equals("O")) {
				vehicleState = "锁定";
			}
			else if (vehicleState.equals("P")) {
				vehicleState = "达到报废标准公告牌证作废";
			}
			else if (vehicleState.equals("Q")) {
				vehicleState = "逾期未审验";
			}
			else if (vehicleState.equals("R")) {
				vehicleState = "危化品运输";
			}
			else if (vehicleState.equals("S")) {
				vehicleState = "中小学生校车";
			}
			else if (vehicleState.equals("U")) {
				vehicleState = "预约出租转非";
			}
			else if (vehicleState.equals("T")) {
				vehicleState = "预约出租客运";
			}
			statePair.second = vehicleState;
			ListHelper.add(list,statePair);
			StringPair vehicleTypePair = new StringPair();
			vehicleTypePair.first = "车辆类型";
			vehicleTypePair.second = JsonHelper.getString(result,"vehicleType","");
			ListHelper.add(list,vehicleTypePair);
			// The panel's divider colour and 1-unit height are set before the callbacks and items
			// are attached.
			layout.verifiedInfoPanel.setDividerColor(-1);
			layout.verifiedInfoPanel.setDividerHeight2(1);
			// Registers list id 1002 for both callbacks, matching the checks in createListItemView
			// and onListItemClick.
			ListViewController infoList = layout.verifiedInfoPanel;
			infoList.setDispatcher(new ListViewController.ListItemDispatcher() {
				@Override
				public int dispatch(ListViewController listView,int listId,ItemEvent item) {
					return VehicleResultActivity.this.createListItemView(listView,listId,item);
				}
			},StringUtils.toInt("1002"));
			infoList.setItemClickListener(new ListBase.ItemClickListener() {
				@Override
				public int dispatch(ListBase listView,int listId,int index) {
					return VehicleResultActivity.this.onListItemClick((ListViewController)listView,listId,index);
				}
			},StringUtils.toInt("1002"));
			for(int i=0; i<list.size(); i++)
			{
				StringPair pair = (StringPair)list.get(i);
				infoList.getItems().addItem(pair,-1,true);
			}
		}
		else if (code.equals("1003")) {
			// Code 1003 shows a plate built from two parts, so lsprefix "A" and lsnum "12345" give
			// "A12345". The engine number is always shown as "-".
			VehicleVerifyResultLayout layout = new VehicleVerifyResultLayout();
			this.resultContainer.addView(layout.createView(this,false,null,null),null);
			String result = JsonHelper.getString(json,"result","");
			String plateNumber = JsonHelper.getString(result,"lsprefix","") + JsonHelper.getString(result,"lsnum","");
			layout.plateNumberValue.setText(plateNumber);
			layout.engineNumberValue.setText("-");
			String verifyStatus = JsonHelper.getString(result,"verifystatus","");
			// Only a verifystatus of exactly "0" counts as a pass, with the green text and the
			// pass image. An empty or any other value shows the esc1 image with red text, and the
			// message comes from verifymsg in both cases.
			if (verifyStatus.equals("0")) {
				layout.resultText.setTextColor(-16734208);
				layout.resultImage.setImageResource(R.drawable.pass);
			}
			else {
				layout.resultImage.setImageResource(R.drawable.esc1);
				layout.resultText.setTextColor(Color.RED);
			}
			layout.resultText.setText(JsonHelper.getString(result,"verifymsg",""));
		}
		else if (code.equals("1004")) {
			// Code 1004 shows the licence and archive numbers from the extras. The check code
			// comes from result.code and is tested twice, once for the caption and once for the
			// image.
			DriverLicenseLayout layout = new DriverLicenseLayout();
			this.resultContainer.addView(layout.createView(this,false,null,null),null);
			String result = JsonHelper.getString(json,"result","");
			layout.licenseNumberValue.setText(this.licenseNo);
			layout.archiveValue.setText(this.archiveNo);
			String checkCode = JsonHelper.getString(result,"code","");
			if (checkCode.equals("0")) {
				layout.imageCaption.setTextColor(-16734208);
				layout.imageCaption.setText("驾驶证号码与档案编号一致,通过~！");
			}
			else {
				layout.imageCaption.setTextColor(Color.RED);
				layout.imageCaption.setText("驾驶证号码与档案编号不一致,不通过~！");
			}
			// The same "0" test as above chooses the image, so the caption and the image always
			// agree.
			if (checkCode.equals("0")) {
				layout.imageView.setImageResource(R.drawable.pass);
			}
			else {
				layout.imageView.setImageResource(R.drawable.esc1);
			}
		}
		else if (code.equals("1008")) {
			// Code 1008 fills the restriction fields from result. The city is shown as name
			// followed by its code in brackets, such as "X(Y)".
			RestrictionInfoLayout layout = new RestrictionInfoLayout();
			this.resultContainer.addView(layout.createView(this,false,null,null),null);
			String result = JsonHelper.getString(json,"result","");
			layout.cityNameValue.setText(JsonHelper.getString(result,"cityname","") + "(" + JsonHelper.getString(result,"city","") + ")");
			layout.dateValue.setText(JsonHelper.getString(result,"date",""));
			layout.todayValue.setText(JsonHelper.getString(result,"week",""));
			layout.areaValue.setText(JsonHelper.getString(result,"area",""));
			layout.summaryValue.setText(JsonHelper.getString(result,"summary",""));
			layout.tailRuleValue.setText(JsonHelper.getString(result,"numberrule",""));
			layout.tailNumValue.setText(JsonHelper.getString(result,"number",""));
			// The time array is joined with commas and no trailing comma, so
			// ["7:00-9:00","17:00-19:00"] becomes "7:00-9:00,17:00-19:00". A missing or empty
			// array leaves the text "".
			String[] times = JsonHelper.getStringArray(result,"time",null);
			String timeText = "";
			if (times != null) {
				for(int i=0; i<times.length; i++)
				{
				    if (i < times.length - 1) {
						timeText += times[i] + ",";
					}
					else {
						timeText += times[i];
					}
				}
			}
			layout.timeValue.setText(timeText);
		}
		else if (code.equals("1010")) {
			// Code 1010 echoes the plate, frame, engine and type from the extras, styles the
			// detail list, registers list id 1010, and then sets the summary title and appends one
			// record per violation.
			ViolationInfoLayout layout = new ViolationInfoLayout();
			this.resultContainer.addView(layout.createView(this,false,null,null),null);
			layout.plateValue.setText(this.carNo);
			layout.frameValue.setText(this.frameNo);
			layout.engineValue.setText(this.engineNo);
			layout.typeValue.setText(this.carType);
			layout.detailList.getItems().setNotifyOnChange(true);
			layout.detailList.rg_n6545(false);
			layout.detailList.setDividerColor(-1250068);
			// The divider height is 10 converted through DimensionUtils.lpToDefaultDp, the same conversion
			// used for the paddings below.
			layout.detailList.setDividerHeight2((int)DimensionUtils.lpToDefaultDp(10.0));
			ListViewController detailList = layout.detailList;
			detailList.setDispatcher(new ListViewController.ListItemDispatcher() {
				@Override
				public int dispatch(ListViewController listView,int listId,ItemEvent item) {
					return VehicleResultActivity.this.createListItemView(listView,listId,item);
				}
			},StringUtils.toInt("1010"));
			detailList.setItemClickListener(new ListBase.ItemClickListener() {
				@Override
				public int dispatch(ListBase listView,int listId,int index) {
					return VehicleResultActivity.this.onListItemClick((ListViewController)listView,listId,index);
				}
			},StringUtils.toInt("1010"));
			String result = JsonHelper.getString(json,"result","");
			// The count is compared as text. Only an exact "0" shows the congratulation message. A
			// missing count gives "" and falls into the else branch, which then prints empty
			// counts.
			if (String.valueOf(JsonHelper.getString(result,"count","")).equals("0")) {
				layout.detailTitle.setText("恭喜您，没有违章！");
				layout.detailTitle.setTextColor(-16742145);
				layout.detailTitle.setTextStyle(1);
			}
			else {
				// With count "2", totalprice "200" and totalscore "6", the title reads "违章( 2 )条记录
				// 总罚款:200元  共计扣:6分".
				layout.detailTitle.setText("违章( " + JsonHelper.getString(result,"count","") + " )条记录  总罚款:" + JsonHelper.getString(result,"totalprice","") + "元  共计扣:" + JsonHelper.getString(result,"totalscore","") + "分");
				layout.detailTitle.setTextColor(Color.RED);
				layout.detailTitle.setTextStyle(1);
			}
			// Each array element is JSON text for one violation. A missing list leaves only the
			// summary title on screen.
			String[] records = JsonHelper.getStringArray(result,"list",null);
			if (records != null) {
				for(int i=0; i<records.length; i++)
				{
				    ThirteenStringRecord record = new ThirteenStringRecord();
					record.serialNumber = JsonHelper.getString(records[i],"number","");
					record.score = JsonHelper.getString(records[i],"score","");
					record.agency = JsonHelper.getString(records[i],"agency","");
					record.price = JsonHelper.getString(records[i],"price","");
					// Province, city and address are joined with no separator. The same joined
					// text later drives both the map image and the panorama link.
					record.address = JsonHelper.getString(records[i],"province","") + JsonHelper.getString(records[i],"city","") + JsonHelper.getString(records[i],"address","");
					record.time = JsonHelper.getString(records[i],"time","");
					record.decisionNumber = JsonHelper.getString(records[i],"-","");
					record.handleStatus = JsonHelper.getString(records[i],"-","");
					record.payStatus = JsonHelper.getString(records[i],"-","");
					// legalnum and content fill the behaviour code and name rows of the card built
					// in createListItemView.
					record.legalNum = JsonHelper.getString(records[i],"legalnum","");
					record.content = JsonHelper.getString(records[i],"content","");
					detailList.getItems().addItem(record,-1,true);
				}
			}
		}
		else if (code.equals("1012")) {
			// Code 1012 shows a fixed "有结果" query result, then maps the inspection state read from
			// result.detail.
			InspectionInfoLayout layout = new InspectionInfoLayout();
			this.resultContainer.addView(layout.createView(this,false,null,null),null);
			layout.plateValue.setText(this.carNo);
			layout.vehicleTypeValue.setText(this.carType);
			String result = JsonHelper.getString(json,"result","");
			String detail = JsonHelper.getString(result,"detail","");
			layout.queryResultValue.setText("有结果");
			String inspectionState = JsonHelper.getString(detail,"state","");
			// State "0", "1" and "2" each get their own text. Anything else, including a missing
			// state, shows 未知.
			if (inspectionState.equals("0")) {
				layout.inspectionStatusValue.setText("正常");
			}
			else if (inspectionState.equals("1")) {
				layout.inspectionStatusValue.setText("逾期未检验");
			}
			else if (inspectionState.equals("2")) {
				layout.inspectionStatusValue.setText("未查到状态");
			}
			else {
				layout.inspectionStatusValue.setText("未知");
			}
			// Only the literal "00:00:00" is removed from the end date. Any space in front of it
			// stays in the shown text.
			layout.inspectionDueValue.setText(JsonHelper.getString(detail,"inspectionDateEnd","").replace("00:00:00",""));
		}
		else if (code.equals("1013")) {
			// Code 1013 takes the success flag from the top-level "code" key. Only "0" shows 查询成功,
			// and the two dates come from result.
			InsuranceInfoLayout layout = new InsuranceInfoLayout();
			this.resultContainer.addView(layout.createView(this,false,null,null),null);
			layout.plateValue.setText(this.carNo);
			layout.vehicleTypeValue.setText(this.carType);
			String queryCode = JsonHelper.getString(json,"code","");
			if (queryCode.equals("0")) {
				layout.queryResultValue.setText("查询成功");
			}
			else {
				layout.queryResultValue.setText("查询失败");
			}
			String result = JsonHelper.getString(json,"result","");
			layout.firstInsuredValue.setText(JsonHelper.getString(result,"firstInsuranceDate",""));
			layout.trafficInsuredValue.setText(JsonHelper.getString(result,"latestInsuranceDate",""));
		}
		else if (code.equals("1014")) {
			// Code 1014 shows the frame number as the VIN and fills a recall list registered under
			// id 1014.
			RecallInfoLayout layout = new RecallInfoLayout();
			this.resultContainer.addView(layout.createView(this,false,null,null),null);
			layout.vinValue.setText(this.frameNo);
			ListViewController recallList = layout.recallDetailList;
			recallList.setDispatcher(new ListViewController.ListItemDispatcher() {
				@Override
				public int dispatch(ListViewController listView,int listId,ItemEvent item) {
					return VehicleResultActivity.this.createListItemView(listView,listId,item);
				}
			},StringUtils.toInt("1014"));
			recallList.setItemClickListener(new ListBase.ItemClickListener() {
				@Override
				public int dispatch(ListBase listView,int listId,int index) {
					return VehicleResultActivity.this.onListItemClick((ListViewController)listView,listId,index);
				}
			},StringUtils.toInt("1014"));
			// Unlike the other branches, "result" is read here as an array at the top level. Each
			// element becomes one ElevenStringRecord.
			String[] records = JsonHelper.getStringArray(json,"result",null);
			if (records != null) {
				for(int i=0; i<records.length; i++)
				{
				    ElevenStringRecord record = new ElevenStringRecord();
					record.defect = JsonHelper.getString(records[i],"defect","");
					record.otherMessage = JsonHelper.getString(records[i],"otherMsg","");
					record.complaints = JsonHelper.getString(records[i],"complaints","");
					record.recallDate = JsonHelper.getString(records[i],"recallDate","");
					record.recallTitle = JsonHelper.getString(records[i],"recallTitle","");
					record.improvedMode = JsonHelper.getString(records[i],"improvedMode","");
					record.manufacturer = JsonHelper.getString(records[i],"manufacturer","");
					record.recallNumbers = JsonHelper.getString(records[i],"recallNumbers","");
					record.possibleResult = JsonHelper.getString(records[i],"possibleResult","");
					record.maintenanceMode = JsonHelper.getString(records[i],"maintenanceMode","");
					record.ownerNotification = JsonHelper.getString(records[i],"ownerNotification","");
					recallList.getItems().addItem(record,-1,true);
				}
			}
		}
		else if (code.equals("2002")) {
			// Codes 2002, 2001 and 2004 pass the raw JSON to their layout's createView and add the
			// view it returns; nothing more is filled here.
			IdentityVerifyResultLayout layout = new IdentityVerifyResultLayout();
			this.resultContainer.addView(layout.createView(this,false,json,null),null);
		}
		else if (code.equals("2001")) {
			IdentityVerifyResultLayout2 layout = new IdentityVerifyResultLayout2();
			this.resultContainer.addView(layout.createView(this,false,json,null),null);
		}
		else if (code.equals("2003")) {
			IdCardResultLayout layout = new IdCardResultLayout();
			// Only code 2003 also receives summaryBundle, with the image, name and id card settled
			// in onPageStart.
			this.resultContainer.addView(layout.createView(this,false,json,this.summaryBundle),null);
		}
		else if (code.equals("2004")) {
			QueryResultLayout layout = new QueryResultLayout();
			this.resultContainer.addView(layout.createView(this,false,json,null),null);
		}
		// Reached after every branch, and also when no code matched.
		this.loadingView.setPosition(0,0);
	}

	// Creates the view of one list row; the list id tells which result list asks for it
	protected int createListItemView(ListViewController listView,int listId,ItemEvent item) {
		// Builds item.itemView for one row and returns 0 on every path. The listId values are the
		// ones registered in fillResultByCode. Ids 1001 and 1002 share one two-column row because
		// both lists hold StringPair items. Id 1010 builds a violation card from a
		// ThirteenStringRecord, and 1014 builds a recall card from an ElevenStringRecord.
		if ((listId == StringUtils.toInt("1001")) || (listId == StringUtils.toInt("1002"))) {
			StringPair pair = (StringPair)item.data;
			// The row is horizontal, with the label on the left and the value on the right.
			LinearControl row = new LinearControl(this,new LinearLayout(this));
			row.onInitControlContent(this,null);
			row.setOrientation(0);
			TextControl labelText = new TextControl(this,new TextView(this));
			labelText.onInitControlContent(this,null);
			labelText.setTextSize(12.0);
			// The value text colour -10855846 is 0xFF5A5A5A, a grey.
			labelText.setTextColor(Color.BLACK);
			labelText.setGravity(3);
			labelText.setTextGravity(16);
			TextControl valueText = new TextControl(this,new TextView(this));
			valueText.onInitControlContent(this,null);
			valueText.setTextColor(-10855846);
			valueText.setTextSize(12.0);
			valueText.setGravity(5);
			valueText.setTextGravity(16);
			valueText.setTextStyle(0);
			row.addView(labelText,null);
			row.addView(valueText,null);
			// Both widths are zero, so the space is divided by the 25 and 75 weights, and the
			// value column gets three times the label's share.
			labelText.setLayoutWidth(0);
			valueText.setLayoutWidth(0);
			row.setChildWeight(labelText,25.0);
			row.setChildWeight(valueText,75.0);
			// Horizontal padding of 10 and vertical padding of 5, each converted through
			// DimensionUtils.lpToDefaultDp.
			row.setPadding((int)DimensionUtils.lpToDefaultDp(10.0),(int)DimensionUtils.lpToDefaultDp(5.0),(int)DimensionUtils.lpToDefaultDp(10.0),(int)DimensionUtils.lpToDefaultDp(5.0));
			labelText.setText(pair.first);
			// Highlight state, use and colour values; the scrap date in red
			if ((StringUtil.indexOf(pair.first,"车辆状态",0) != -1) || (StringUtil.indexOf(pair.first,"使用性质",0) != -1) || (StringUtil.indexOf(pair.first,"车身颜色",0) != -1)) {
				valueText.setTextColor(-16742145);
			}
			if (StringUtil.indexOf(pair.first,"强制报废日期",0) != -1) {
				valueText.setTextColor(Color.RED);
			}
			valueText.setText(pair.second);
			item.itemView = row;
			return 0;
		}
		// Each violation card stacks, from top to bottom, a header row (icon, time and fine), a
		// divider, a column of nine label/value rows, a spacer row and a map frame.
		if (listId == StringUtils.toInt("1010")) {
			ThirteenStringRecord record = (ThirteenStringRecord)item.data;
			LinearControl card = new LinearControl(this,new LinearLayout(this));
			card.onInitControlContent(this,null);
			card.setOrientation(1);
			card.setBackgroundResource(R.drawable.bjt_xinxi_yj);
			LinearControl headerRow = new LinearControl(this,new LinearLayout(this));
			headerRow.onInitControlContent(this,null);
			headerRow.setOrientation(0);
			TextControl timeText = new TextControl(this,new TextView(this));
			timeText.onInitControlContent(this,null);
			timeText.setGravity(3);
			timeText.setTextGravity(16);
			timeText.setTextSize(12.0);
			TextControl fineText = new TextControl(this,new TextView(this));
			fineText.onInitControlContent(this,null);
			fineText.setTextColor(Color.RED);
			fineText.setGravity(5);
			fineText.setTextGravity(16);
			fineText.setTextSize(12.0);
			fineText.setTextStyle(1);
			DividerControl divider = new DividerControl(this,new LineView(this));
			divider.onInitControlContent(this,null);
			divider.setThickness(1.0);
			divider.setRoundCap(false);
			divider.setColor(-1250068);
			ImageControl icon = new ImageControl(this,new ImageView(this));
			icon.onInitControlContent(this,null);
			icon.setImageResource(R.drawable.wz);
			LinearControl detailColumn = new LinearControl(this,new LinearLayout(this));
			detailColumn.onInitControlContent(this,null);
			detailColumn.setOrientation(1);
			TextControl serialLabel = new TextControl(this,new TextView(this));
			serialLabel.onInitControlContent(this,null);
			serialLabel.setTextSize(10.0);
			serialLabel.setPaddingRight(20);
			TextControl decisionLabel = new TextControl(this,new TextView(this));
			decisionLabel.onInitControlContent(this,null);
			decisionLabel.setTextSize(10.0);
			decisionLabel.setPaddingRight(20);
			TextControl addressLabel = new TextControl(this,new TextView(this));
			addressLabel.onInitControlContent(this,null);
			addressLabel.setTextSize(10.0);
			TextControl codeLabel = new TextControl(this,new TextView(this));
			codeLabel.onInitControlContent(this,null);
			codeLabel.setTextSize(10.0);
			TextControl agencyLabel = new TextControl(this,new TextView(this));
			agencyLabel.onInitControlContent(this,null);
			agencyLabel.setTextSize(10.0);
			TextControl handleLabel = new TextControl(this,new TextView(this));
			handleLabel.onInitControlContent(this,null);
			handleLabel.setTextSize(10.0);
			TextControl payLabel = new TextControl(this,new TextView(this));
			payLabel.onInitControlContent(this,null);
			payLabel.setTextSize(10.0);
			TextControl scoreLabel = new TextControl(this,new TextView(this));
			scoreLabel.onInitControlContent(this,null);
			scoreLabel.setTextSize(10.0);
			TextControl contentLabel = new TextControl(this,new TextView(this));
			contentLabel.onInitControlContent(this,null);
			contentLabel.setTextSize(10.0);
			TextControl serialValue = new TextControl(this,new TextView(this));
			serialValue.onInitControlContent(this,null);
			serialValue.setTextSize(10.0);
			serialValue.setPaddingLeft(10);
			TextControl decisionValue = new TextControl(this,new TextView(this));
			decisionValue.onInitControlContent(this,null);
			decisionValue.setTextSize(10.0);
			decisionValue.setPaddingLeft(10);
			TextControl addressValue = new TextControl(this,new TextView(this));
			addressValue.onInitControlContent(this,null);
			addressValue.setTextSize(10.0);
			addressValue.setPaddingLeft(10);
			TextControl codeValue = new TextControl(this,new TextView(this));
			codeValue.onInitControlContent(this,null);
			codeValue.setTextSize(10.0);
			codeValue.setPaddingLeft(10);
			TextControl agencyValue = new TextControl(this,new TextView(this));
			agencyValue.onInitControlContent(this,null);
			agencyValue.setTextSize(10.0);
			agencyValue.setPaddingLeft(10);
			TextControl handleValue = new TextControl(this,new TextView(this));
			handleValue.onInitControlContent(this,null);
			handleValue.setTextSize(10.0);
			handleValue.setGravity(5);
			handleValue.setPaddingLeft(5);
			TextControl payValue = new TextControl(this,new TextView(this));
			payValue.onInitControlContent(this,null);
			payValue.setTextSize(10.0);
			payValue.setPaddingLeft(10);
			TextControl scoreValue = new TextControl(this,new TextView(this));
			scoreValue.onInitControlContent(this,null);
			scoreValue.setTextSize(10.0);
			scoreValue.setPaddingLeft(10);
			scoreValue.setTextStyle(1);
			TextControl contentValue = new TextControl(this,new TextView(this));
			contentValue.onInitControlContent(this,null);
			contentValue.setTextSize(10.0);
			contentValue.setPaddingLeft(10);
			contentValue.setTextStyle(1);
			LinearControl serialRow = new LinearControl(this,new LinearLayout(this));
			serialRow.onInitControlContent(this,null);
			serialRow.setOrientation(0);
			serialRow.setPaddingTop(10);
			LinearControl decisionRow = new LinearControl(this,new LinearLayout(this));
			decisionRow.onInitControlContent(this,null);
			decisionRow.setOrientation(0);
			decisionRow.setPaddingTop(10);
			LinearControl addressRow = new LinearControl(this,new LinearLayout(this));
			addressRow.onInitControlContent(this,null);
			addressRow.setOrientation(0);
			addressRow.setPaddingTop(10);
			LinearControl codeRow = new LinearControl(this,new LinearLayout(this));
			codeRow.onInitControlContent(this,null);
			codeRow.setOrientation(0);
			codeRow.setPaddingTop(10);
			LinearControl agencyRow = new LinearControl(this,new LinearLayout(this));
			agencyRow.onInitControlContent(this,null);
			agencyRow.setOrientation(0);
			agencyRow.setPaddingTop(10);
			LinearControl handleRow = new LinearControl(this,new LinearLayout(this));
			handleRow.onInitControlContent(this,null);
			handleRow.setOrientation(0);
			handleRow.setPaddingTop(10);
			LinearControl payRow = new LinearControl(this,new LinearLayout(this));
			payRow.onInitControlContent(this,null);
			payRow.setOrientation(0);
			payRow.setPaddingTop(10);
			LinearControl scoreRow = new LinearControl(this,new LinearLayout(this));
			scoreRow.onInitControlContent(this,null);
			scoreRow.setOrientation(0);
			scoreRow.setPaddingTop(10);
			LinearControl contentRow = new LinearControl(this,new LinearLayout(this));
			contentRow.onInitControlContent(this,null);
			contentRow.setOrientation(0);
			contentRow.setPaddingTop(10);
			LinearControl spacerRow = new LinearControl(this,new LinearLayout(this));
			spacerRow.onInitControlContent(this,null);
			spacerRow.setOrientation(0);
			spacerRow.setPaddingTop(10);
			FrameControl mapFrame = new FrameControl(this,new FrameLayout(this));
			mapFrame.onInitControlContent(this,null);
			ImageControl mapImage = new ImageControl(this,new ImageView(this));
			mapImage.onInitControlContent(this,null);
			mapImage.setScaleType(2);
			TextControl mapHint = new TextControl(this,new TextView(this));
			mapHint.onInitControlContent(this,null);
			mapHint.setText("-查看区域全景图像-");
			mapHint.setTextColor(-1);
			// The hint is placed over the image by mapFrame.setChildGravity with arguments 5 and 80.
			mapHint.setGravity(1);
			headerRow.addView(icon,null);
			headerRow.addView(timeText,null);
			headerRow.addView(fineText,null);
			// The fine is wrapped in fixed text, so a price of "200" shows "罚款200元".
			timeText.setText(record.time);
			fineText.setText("罚款" + record.price + "元");
			icon.setLayoutSize(16,16);
			mapFrame.addView(mapImage,null);
			mapFrame.addView(mapHint,null);
			mapFrame.setChildGravity(mapHint,5,80);
			// The header weights add up to 105. The time text takes most of the width, and the
			// icon stays narrow beside its fixed 16 by 16 size.
			headerRow.setChildWeight(icon,5.0);
			headerRow.setChildWeight(timeText,70.0);
			headerRow.setChildWeight(fineText,30.0);
			headerRow.setChildGravity(icon,16);
			headerRow.setChildGravity(timeText,80);
			headerRow.setChildGravity(fineText,80);
			serialLabel.setText("序号:  ");
			serialValue.setText(record.serialNumber);
			serialRow.addView(serialLabel,null);
			serialRow.addView(serialValue,null);
			decisionRow.addView(decisionLabel,null);
			decisionRow.addView(decisionValue,null);
			decisionLabel.setText("决定书编号:  ");
			decisionValue.setText(record.decisionNumber);
			addressRow.addView(addressLabel,null);
			addressRow.addView(addressValue,null);
			addressLabel.setText("违法地址:  ");
			addressValue.setText(record.address);
			codeRow.addView(codeLabel,null);
			codeRow.addView(codeValue,null);
			codeLabel.setText("违法行为代码:  ");
			codeValue.setText(record.legalNum);
			agencyRow.addView(agencyLabel,null);
			agencyRow.addView(agencyValue,null);
			agencyLabel.setText("处理机构:  ");
			agencyValue.setText(record.agency);
			handleRow.addView(handleLabel,null);
			handleRow.addView(handleValue,null);
			handleLabel.setText("处理状态:  ");
			// A handle status of "0" shows 未处理 in red, "1" shows 已处理 in the highlight colour, and
			// "9" shows 无需处理. Any other value leaves the value text empty.
			if (record.handleStatus.equals("0")) {
				handleValue.setText("未处理");
				handleValue.setTextColor(Color.RED);
			}
			else if (record.handleStatus.equals("1")) {
				handleValue.setText("已处理");
				handleValue.setTextColor(-16742145);
			}
			else if (record.handleStatus.equals("9")) {
				handleValue.setText("无需处理");
			}
			payRow.addView(payLabel,null);
			payRow.addView(payValue,null);
			payLabel.setText("是否缴款:  ");
			// Payment status follows the same rule: "0" is red, "1" is highlighted, "9" is plain
			// text, and any other value leaves the text blank.
			if (record.payStatus.equals("0")) {
				payValue.setText("未缴纳");
				payValue.setTextColor(Color.RED);
			}
			else if (record.payStatus.equals("1")) {
				payValue.setText("已缴纳");
				payValue.setTextColor(-16742145);
			}
			else if (record.payStatus.equals("9")) {
				payValue.setText("无需缴款");
			}
			// The map image URL is built from the joined address. R.drawable.nopic is passed to
			// the loader together with the target view.
			ImageLoader.loadRoundImage(this,"http://api.lookup.example:12566/map/address=" + record.address,5,R.drawable.nopic,mapImage);
			scoreRow.addView(scoreLabel,null);
			scoreRow.addView(scoreValue,null);
			scoreLabel.setText("扣分:  ");
			// The score is wrapped in fixed text, so "3" shows "记3分".
			scoreValue.setText("记" + record.score + "分");
			contentRow.addView(contentLabel,null);
			contentRow.addView(contentValue,null);
			contentLabel.setText("违法行为名称:  ");
			contentValue.setText(record.content);
			// The rows are added in this order, so this order is the top-to-bottom order of the
			// card.
			detailColumn.addView(serialRow,null);
			detailColumn.addView(decisionRow,null);
			detailColumn.addView(addressRow,null);
			detailColumn.addView(codeRow,null);
			detailColumn.addView(agencyRow,null);
			detailColumn.addView(handleRow,null);
			detailColumn.addView(payRow,null);
			detailColumn.addView(scoreRow,null);
			detailColumn.addView(contentRow,null);
			card.addView(headerRow,null);
			card.addView(divider,null);
			card.addView(detailColumn,null);
			card.addView(spacerRow,null);
			card.addView(mapFrame,null);
			// The map image is sized and given its top margin of 10 after it has been added to the
			// frame.
			mapImage.setLayoutSize(320,150);
			mapImage.setMargins(-1,10,-1,-1);
			divider.setMargins(-1,5,-1,5);
			// The card's padding is 20 left, 10 top, 10 right and 40 bottom, each converted
			// through DimensionUtils.lpToDefaultDp.
			card.setPadding((int)DimensionUtils.lpToDefaultDp(20.0),(int)DimensionUtils.lpToDefaultDp(10.0),(int)DimensionUtils.lpToDefaultDp(10.0),(int)DimensionUtils.lpToDefaultDp(40.0));
			// This branch has no return of its own and falls through to the shared return 0.
			item.itemView = card;
		}
		else if (listId == StringUtils.toInt("1014")) {
			// The recall card has eleven horizontal rows. Each row holds a 12-size label and a
			// 10-size value indented by 40.
			ElevenStringRecord record = (ElevenStringRecord)item.data;
			LinearControl card = new LinearControl(this,new LinearLayout(this));
			card.onInitControlContent(this,null);
			card.setOrientation(1);
			LinearControl targetRow = new LinearControl(this,new LinearLayout(this));
			targetRow.onInitControlContent(this,null);
			targetRow.setOrientation(0);
			TextControl targetLabel = new TextControl(this,new TextView(this));
			targetLabel.onInitControlContent(this,null);
			targetLabel.setText("召回对象:");
			targetLabel.setTextSize(12.0);
			targetLabel.setGravity(5);
			TextControl targetValue = new TextControl(this,new TextView(this));
			targetValue.onInitControlContent(this,null);
			targetValue.setTextSize(10.0);
			targetValue.setPaddingLeft(40);
			targetValue.setTextStyle(1);
			LinearControl makerRow = new LinearControl(this,new LinearLayout(this));
			makerRow.onInitControlContent(this,null);
			makerRow.setOrientation(0);
			TextControl makerLabel = new TextControl(this,new TextView(this));
			makerLabel.onInitControlContent(this,null);
			makerLabel.setText("制造商:");
			makerLabel.setGravity(5);
			makerLabel.setTextSize(12.0);
			TextControl makerValue = new TextControl(this,new TextView(this));
			makerValue.onInitControlContent(this,null);
			makerValue.setTextSize(10.0);
			makerValue.setPaddingLeft(40);
			LinearControl makeTimeRow = new LinearControl(this,new LinearLayout(this));
			makeTimeRow.onInitControlContent(this,null);
			makeTimeRow.setOrientation(0);
			TextControl makeTimeLabel = new TextControl(this,new TextView(this));
			makeTimeLabel.onInitControlContent(this,null);
			makeTimeLabel.setText("制造时间:");
			makeTimeLabel.setTextSize(12.0);
			makeTimeLabel.setGravity(5);
			TextControl makeTimeValue = new TextControl(this,new TextView(this));
			makeTimeValue.onInitControlContent(this,null);
			makeTimeValue.setTextSize(10.0);
			makeTimeValue.setPaddingLeft(40);
			LinearControl vehiclesRow = new LinearControl(this,new LinearLayout(this));
			vehiclesRow.onInitControlContent(this,null);
			vehiclesRow.setOrientation(0);
			TextControl vehiclesLabel = new TextControl(this,new TextView(this));
			vehiclesLabel.onInitControlContent(this,null);
			vehiclesLabel.setText("涉及车辆:");
			vehiclesLabel.setTextSize(12.0);
			vehiclesLabel.setGravity(5);
			TextControl vehiclesValue = new TextControl(this,new TextView(this));
			vehiclesValue.onInitControlContent(this,null);
			vehiclesValue.setTextSize(10.0);
			vehiclesValue.setPaddingLeft(40);
			vehiclesValue.setTextColor(-16742145);
			LinearControl reasonRow = new LinearControl(this,new LinearLayout(this));
			reasonRow.onInitControlContent(this,null);
			reasonRow.setOrientation(0);
			TextControl reasonLabel = new TextControl(this,new TextView(this));
			reasonLabel.onInitControlContent(this,null);
			reasonLabel.setText("召回原因:");
			reasonLabel.setGravity(5);
			reasonLabel.setTextSize(12.0);
			TextControl reasonValue = new TextControl(this,new TextView(this));
			reasonValue.onInitControlContent(this,null);
			reasonValue.setTextSize(10.0);
			reasonValue.setPaddingLeft(40);
			LinearControl problemRow = new LinearControl(this,new LinearLayout(this));
			problemRow.onInitControlContent(this,null);
			problemRow.setOrientation(0);
			TextControl problemLabel = new TextControl(this,new TextView(this));
			problemLabel.onInitControlContent(this,null);
			problemLabel.setText("问题描述:");
			problemLabel.setGravity(5);
			problemLabel.setTextSize(12.0);
			TextControl problemValue = new TextControl(this,new TextView(this));
			problemValue.onInitControlContent(this,null);
			problemValue.setTextSize(10.0);
			problemValue.setPaddingLeft(40);
			problemValue.setTextColor(Color.RED);
			LinearControl methodRow = new LinearControl(this,new LinearLayout(this));
			methodRow.onInitControlContent(this,null);
			methodRow.setOrientation(0);
			TextControl methodLabel = new TextControl(this,new TextView(this));
			methodLabel.onInitControlContent(this,null);
			methodLabel.setText("处理方法:");
			methodLabel.setGravity(5);
			methodLabel.setTextSize(12.0);
			TextControl methodValue = new TextControl(this,new TextView(this));
			methodValue.onInitControlContent(this,null);
			methodValue.setTextSize(10.0);
			methodValue.setPaddingLeft(40);
			LinearControl opinionRow = new LinearControl(this,new LinearLayout(this));
			opinionRow.onInitControlContent(this,null);
			opinionRow.setOrientation(0);
			TextControl opinionLabel = new TextControl(this,new TextView(this));
			opinionLabel.onInitControlContent(this,null);
			opinionLabel.setText("处理意见:");
			opinionLabel.setGravity(5);
			opinionLabel.setTextSize(12.0);
			TextControl opinionValue = new TextControl(this,new TextView(this));
			opinionValue.onInitControlContent(this,null);
			opinionValue.setTextSize(10.0);
			opinionValue.setPaddingLeft(40);
			LinearControl measureRow = new LinearControl(this,new LinearLayout(this));
			measureRow.onInitControlContent(this,null);
			measureRow.setOrientation(0);
			TextControl measureLabel = new TextControl(this,new TextView(this));
			measureLabel.onInitControlContent(this,null);
			measureLabel.setText("改进措施:");
			measureLabel.setGravity(5);
			measureLabel.setTextSize(12.0);
			TextControl measureValue = new TextControl(this,new TextView(this));
			measureValue.onInitControlContent(this,null);
			measureValue.setTextSize(10.0);
			measureValue.setPaddingLeft(40);
			LinearControl claimRow = new LinearControl(this,new LinearLayout(this));
			claimRow.onInitControlContent(this,null);
			claimRow.setOrientation(0);
			TextControl claimLabel = new TextControl(this,new TextView(this));
			claimLabel.onInitControlContent(this,null);
			claimLabel.setText("索赔案例:");
			claimLabel.setGravity(5);
			claimLabel.setTextSize(12.0);
			TextControl claimValue = new TextControl(this,new TextView(this));
			claimValue.onInitControlContent(this,null);
			claimValue.setTextSize(10.0);
			claimValue.setPaddingLeft(40);
			LinearControl otherRow = new LinearControl(this,new LinearLayout(this));
			otherRow.onInitControlContent(this,null);
			otherRow.setOrientation(0);
			TextControl otherLabel = new TextControl(this,new TextView(this));
			otherLabel.onInitControlContent(this,null);
			otherLabel.setText("其他说明:");
			otherLabel.setGravity(5);
			otherLabel.setTextSize(12.0);
			TextControl otherValue = new TextControl(this,new TextView(this));
			otherValue.onInitControlContent(this,null);
			otherValue.setTextSize(10.0);
			otherValue.setPaddingLeft(40);
			// Rows are added top to bottom in this order, and each row gets a bottom margin of 5
			// once its children are in place.
			card.addView(targetRow,null);
			card.addView(makerRow,null);
			card.addView(makeTimeRow,null);
			card.addView(vehiclesRow,null);
			card.addView(reasonRow,null);
			card.addView(problemRow,null);
			card.addView(methodRow,null);
			card.addView(opinionRow,null);
			card.addView(measureRow,null);
			card.addView(claimRow,null);
			card.addView(otherRow,null);
			card.setPadding((int)DimensionUtils.lpToDefaultDp(10.0),(int)DimensionUtils.lpToDefaultDp(10.0),(int)DimensionUtils.lpToDefaultDp(10.0),(int)DimensionUtils.lpToDefaultDp(10.0));
			targetRow.addView(targetLabel,null);
			targetRow.addView(targetValue,null);
			targetRow.setMargins(-1,-1,-1,5);
			makerRow.addView(makerLabel,null);
			makerRow.addView(makerValue,null);
			makerRow.setMargins(-1,-1,-1,5);
			makeTimeRow.addView(makeTimeLabel,null);
			makeTimeRow.addView(makeTimeValue,null);
			makeTimeRow.setMargins(-1,-1,-1,5);
			vehiclesRow.addView(vehiclesLabel,null);
			vehiclesRow.addView(vehiclesValue,null);
			vehiclesRow.setMargins(-1,-1,-1,5);
			reasonRow.addView(reasonLabel,null);
			reasonRow.addView(reasonValue,null);
			reasonRow.setMargins(-1,-1,-1,5);
			problemRow.addView(problemLabel,null);
			problemRow.addView(problemValue,null);
			problemRow.setMargins(-1,-1,-1,5);
			methodRow.addView(methodLabel,null);
			methodRow.addView(methodValue,null);
			methodRow.setMargins(-1,-1,-1,5);
			opinionRow.addView(opinionLabel,null);
			opinionRow.addView(opinionValue,null);
			opinionRow.setMargins(-1,-1,-1,5);
			measureRow.addView(measureLabel,null);
			measureRow.addView(measureValue,null);
			measureRow.setMargins(-1,-1,-1,5);
			claimRow.addView(claimLabel,null);
			claimRow.addView(claimValue,null);
			claimRow.setMargins(-1,-1,-1,5);
			otherRow.addView(otherLabel,null);
			otherRow.addView(otherValue,null);
			otherRow.setMargins(-1,-1,-1,5);
			// Each value row takes a fixed record field. For example, 制造时间 shows recallDate, 处理意见
			// shows improvedMode, 改进措施 shows complaints and 索赔案例 shows ownerNotification. Check
			// this block when changing a label or a field.
			targetValue.setText(record.recallTitle);
			makerValue.setText(record.manufacturer);
			makeTimeValue.setText(record.recallDate);
			vehiclesValue.setText(record.recallNumbers);
			reasonValue.setText(record.defect);
			problemValue.setText(record.possibleResult);
			methodValue.setText(record.maintenanceMode);
			opinionValue.setText(record.improvedMode);
			measureValue.setText(record.complaints);
			claimValue.setText(record.ownerNotification);
			otherValue.setText(record.otherMessage);
			item.itemView = card;
		}
		// Also returned for a list id that matches no branch; in that case item.itemView is left
		// unset.
		return 0;
	}

	/**
	 * Only action 1 does anything: it finishes the page through AndComActivity. Any other action
	 * is ignored, and 0 is returned in both cases.
	 */
	protected int onTitleBarAction(TitleBar bar,int position,int action,LinearControl itemView) {
		if (action == 1) {
			AndComActivity.finishActivity(this);
		}
		return 0;
	}

	// Opens the panorama page for the address of a clicked violation record
	protected int onListItemClick(ListViewController listView,int listId,int index) {
		// Only rows of the violation list (id 1010) respond to taps, so taps in the 1001, 1002 and
		// 1014 lists return 0 with no effect. The tapped item is cast to ThirteenStringRecord, so
		// this id must only ever carry that type.
		if (listId == StringUtils.toInt("1010")) {
			ThirteenStringRecord record = (ThirteenStringRecord)listView.getItems().getItem(index);
			// The bundle's names key carries the title 全景图像 and its url key carries a link built
			// from the record's joined address. AgreementActivity is then started with this
			// bundle.
			Bundle bundle = new Bundle();
			bundle.putString("names","全景图像");
			bundle.putString("url","http://api.lookup.example:12566/baidu/address=" + record.address);
			AndComActivity.sStartNewActivity(this,AgreementActivity.class,bundle,0,0);
		}
		return 0;
	}


}
