package com.GarviNix;

import ralleMex.MoMingMoKuai.ChuangKouZuJian.rg_n76345;
import ralleMex.MoMingMoKuai.JiBenShuJuLeiXing.rg_n80011;
import ralleMex.MoMingMoKuai.ZaQiZaBa.rg_n81547;

import android.content.Intent;
import android.os.Bundle;
import android.voldp.StatusBarUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ChaXunJieGuoZuJianBuJu.RecallInfoLayout;
import com.ChaXunJieGuoZuJianBuJu.InsuranceInfoLayout;
import com.ChaXunJieGuoZuJianBuJu.InspectionInfoLayout;
import com.ChaXunJieGuoZuJianBuJu.ViolationInfoLayout;
import com.ChaXunJieGuoZuJianBuJu.RestrictionInfoLayout;
import com.ChaXunJieGuoZuJianBuJu.DriverLicenseLayout;
import com.ChaXunJieGuoZuJianBuJu.VehicleVerifyResultLayout;
import com.ChaXunJieGuoZuJianBuJu.BasicInfoLayout;
import com.ChaXunJieGuoZuJianBuJu.VehiclePhotoLayout;
import com.ChaXunJieGuoZuJianBuJu.DriverLicenseInfoLayout;
import com.ChaXunJieGuoZuJianBuJu.IdentityVerifyResultLayout;
import com.ChaXunJieGuoZuJianBuJu.IdentityVerifyResultLayout2;
import com.ChaXunJieGuoZuJianBuJu.QueryResultLayout;
import com.ChaXunJieGuoZuJianBuJu.IdCardResultLayout;
import com.TalmeTor.R;
import com.SolviDex.ResourceIds;
import com.LorviNor.AgreementActivity;

import teldaVex.RalleMex.GongNeng.TuXiangJiaZai.rg_n46397;
import teldaVex.RalleMex.JiBen.AndComActivity;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.rg_n13530;
import teldaVex.RalleMex.JiBen.rg_n15492;
import teldaVex.RalleMex.JiBen.rg_n5980;
import teldaVex.RalleMex.JiBen.rg_n6034;
import teldaVex.RalleMex.JiBen.rg_n7104;
import teldaVex.RalleMex.JiBen.rg_n7136;
import teldaVex.RalleMex.JiBen.rg_n7139;
import teldaVex.RalleMex.JiBen.rg_n7178;
import teldaVex.RalleMex.JiBen.rg_n7264;
import teldaVex.RalleMex.JiBen.rg_n7308;
import teldaVex.RalleMex.JiBen.rg_n7542;
import teldaVex.RalleMex.JiBen.rg_n7867;
import teldaVex.RalleMex.JiBen.rg_n7868;
import teldaVex.RalleMex.JiBen.rg_n8150;
import teldaVex.Java.GongNeng.JSON.JsonHelper;
import teldaVex.Java.JiBen.StringUtils;
import teldaVex.Java.JiBen.ListHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one query result page. The query type code arrives as the "TNumber" extra and picks which
 * result layout is built into resultContainer; extras and a parsed JSON string fill that layout.
 */
public class VehicleResultActivity extends rg_n15492  {

	protected rg_n7264 rootContainer;
	protected rg_n7264 titleContainer;
	protected rg_n76345 titleBar;
	protected rg_n7868 loadingView;
	protected rg_n7264 resultContainer;
	protected String imageUrl = "";
	protected String idCard = "";
	protected Bundle summaryBundle = new Bundle();
	protected String carNo = "";
	protected String frameNo = "";
	protected String engineNo = "";
	protected String carType = "";
	protected String licenseNo = "";
	protected String archiveNo = "";
	protected String ownerName = "";
	protected String resultCode = "";
	protected String state = "";
	protected String message = "";
	protected String rating = "";
	protected String introduction = "";
	protected String data = "";

	@Override
	public AndroidViewGroup GetAndroidActivityContainer() {
		return rootContainer;
	}

	@Override
	protected boolean onInitAndroidActivity() {
		// If the base initialisation fails, the method stops before any view lookup and reports
		// failure.
		if (!super.onInitAndroidActivity()) {
			return false;
		}
		// The content view must be set before the findViewById calls below, or every lookup
		// returns null.
		this.setContentView(R.layout.rg_n89369);
		this.rootContainer = new rg_n7264(this,(LinearLayout)this.findViewById(R.id.rg_n89369));
		this.rootContainer.onInitControlContent(this,null);
		this.titleContainer = new rg_n7264(this,(LinearLayout)this.findViewById(R.id.rg_n89370));
		this.titleContainer.onInitControlContent(this,null);
		// -11645362 is the ARGB colour 0xFF4E4E4E, a dark grey. The status bar and root container
		// use the same value so the title area looks like one band.
		this.titleContainer.rg_n6588(-11645362);
		this.titleBar = new rg_n76345(this,(rg_n7136)this.findViewById(R.id.rg_n89371));
		this.titleBar.onInitControlContent(this,null);
		// Title bar actions go through onTitleBarAction, where action 1 closes the page.
		this.titleBar.rl_n76345_n76482(new rg_n76345.re_n76482() {
			@Override
			public int dispatch(rg_n76345 bar,int position,int action,rg_n7264 itemView) {
				return VehicleResultActivity.this.onTitleBarAction(bar,position,action,itemView);
			}
		},0);
		this.loadingView = new rg_n7868(this,(rg_n7867)this.findViewById(R.id.rg_n89372));
		this.loadingView.onInitControlContent(this,null);
		// -1776412 is the ARGB colour 0xFFE4E4E4, a light grey.
		this.loadingView.rg_n6588(-1776412);
		this.resultContainer = new rg_n7264(this,(LinearLayout)this.findViewById(R.id.rg_n89373));
		this.resultContainer.onInitControlContent(this,null);
		return true;
	}

	@Override
	public void rg_n15493(Intent intent,Object[] args,int startFlags) {
		// Runs when the activity starts with its intent. The views from onInitAndroidActivity must
		// already exist, because titleBar and resultContainer are used below.
		super.rg_n15493(intent,args,startFlags);
		AndComActivity.rg_n5611(this,false);
		rg_n81547.rg_n81652(this);
		this.GetAndroidActivityContainer().rg_n6395(true);
		this.GetAndroidActivityContainer().rg_n6588(-11645362);
		// The status bar gets the same dark grey as the title container, 0xFF4E4E4E.
		StatusBarUtil.setColor(this,-11645362,0);
		// Every extra defaults to an empty string, so a missing key leaves "" in its field and
		// never null. getExtras() itself must not be null, which means the caller has to pass at
		// least one extra.
		this.imageUrl = intent.getExtras().getString("img","");
		this.ownerName = intent.getExtras().getString("names","");
		this.idCard = intent.getExtras().getString("idcard","");
		this.ownerName = intent.getExtras().getString("names","");
		this.resultCode = intent.getExtras().getString("TNumber","");
		this.state = intent.getExtras().getString("state","");
		this.message = intent.getExtras().getString("msg","");
		this.rating = intent.getExtras().getString("pingf","");
		this.introduction = intent.getExtras().getString("jieshao","");
		this.rating = intent.getExtras().getString("pingf","");
		this.introduction = intent.getExtras().getString("jieshao","");
		this.licenseNo = intent.getExtras().getString("jszh","");
		this.archiveNo = intent.getExtras().getString("dabh","");
		this.carNo = intent.getExtras().getString("carno","");
		this.frameNo = intent.getExtras().getString("frameno","");
		this.engineNo = intent.getExtras().getString("engineno","");
		this.carType = intent.getExtras().getString("cartype","");
		this.data = intent.getExtras().getString("data","");
		String submissionMsg = intent.getExtras().getString("submissionMsg","");
		// A submission message overrides the image, name and id card passed as extras
		if (!(StringUtils.isEmpty(submissionMsg))) {
			// The image is everything after "headimg=" to the end. The name runs from "names=" to
			// the next "&". The id card runs from "idcard=" up to "&headimg", so the message must
			// put idcard directly before headimg. An example layout is
			// "names=X&idcard=Y&headimg=Z".
			this.imageUrl = rg_n80011.rg_n80398(submissionMsg,"headimg=",-1,true);
			this.ownerName = rg_n80011.rg_n80324(submissionMsg,"names=","&",0);
			this.idCard = rg_n80011.rg_n80324(submissionMsg,"idcard=","&headimg",0);
		}
		// summaryBundle carries image, name and id card to the layout for code 2003, so it must be
		// filled before fillResultByCode runs.
		this.summaryBundle.putString("img",this.imageUrl);
		this.summaryBundle.putString("names",this.ownerName);
		this.summaryBundle.putString("idcard",this.idCard);
		this.titleBar.rg_n76391(ResourceIds.IMAGE_R_B,"",-1,14,true,true,28,28);
		this.titleBar.rg_n76384("详情内容",-1,16,false,-1);
		// This has to come after the title bar setup and the field reads, because several branches
		// read carNo, carType, frameNo, licenseNo and archiveNo.
		this.fillResultByCode(this.resultCode,this.data,this.summaryBundle);
	}

	@Override
	public void rg_n15506() {
		// Runs when the page goes away.
		super.rg_n15506();
		AndComActivity.rg_n5721(this,false);
	}

	// Builds the result view that belongs to the query type code from the JSON result
	protected void fillResultByCode(String code,String json,Bundle extras) {
		// Code 1000 is the driver licence points view. The displayed remaining points are 12 minus
		// the reported score.
		if (code.equals("1000")) {
			DriverLicenseInfoLayout layout = new DriverLicenseInfoLayout();
			this.resultContainer.rg_n6851(layout.rg_n7333(this,false,null,null),null);
			JsonHelper.getString(json,"class","");
			String driver = JsonHelper.getString(json,"driver","");
			JsonHelper.getString(json,"doc","");
			String licenseClass = JsonHelper.getString(json,"class","");
			String docCity = JsonHelper.getString(json,"doccity","");
			String expiryDate = JsonHelper.getString(json,"expiryDate","");
			String pointsCycle = JsonHelper.getString(json,"jfzq","");
			JsonHelper.getString(json,"names","");
			String reason = JsonHelper.getString(json,"reason","");
			String score = JsonHelper.getString(json,"score","");
			String status = JsonHelper.getString(json,"status","");
			// Example: score "3" gives 9. Score "14" gives -2, which is then shown in red.
			int remainingPoints = 12 - StringUtils.toInt(score);
			layout.annualPointsValue.rg_n8170(String.valueOf(remainingPoints));
			// -65536 is opaque red, 0xFFFF0000. Only a negative remainder is coloured.
			if (remainingPoints < 0) {
				layout.annualPointsValue.rg_n8226(-65536);
			}
			layout.vehicleTypeValue.rg_n8170(licenseClass);
			layout.issueAreaValue.rg_n8170(docCity);
			layout.licenseNoValue.rg_n8170(driver);
			layout.statusValue.rg_n8170(status);
			layout.validUntilValue.rg_n8170(expiryDate);
			// The name row is filled from the "reason" field of the JSON.
			layout.nameValue.rg_n8170(reason);
			layout.nextClearValue.rg_n8170(pointsCycle);
			layout.spareTextA.rg_n8170("当前您的驾驶证累积,记");
			layout.spareTextB.rg_n8170(score);
			layout.spareTextC.rg_n8170("分");
		}
		else if (code.equals("1001")) {
			// Code 1001 is the vehicle model list. Each row is a StringPair of label and value,
			// and rows are appended in the order they are built here.
			VehiclePhotoLayout layout = new VehiclePhotoLayout();
			this.resultContainer.rg_n6851(layout.rg_n7333(this,false,null,null),null);
			List<Object> list = new ArrayList<>();
			String result = JsonHelper.getString(json,"result","");
			new StringPair();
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
			// Length, width and height are joined with "×". Example: 4600, 1800 and 1450 give
			// "4600×1800×1450". Missing parts leave empty text between the signs.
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
			String machineOil = JsonHelper.getString(result,"machineoil","");
			StringPair oilHeaderPair = new StringPair();
			// This pair is a section header row inside the same list, not a data field. Its value
			// text marks the start of the oil fields.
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
			// The logo address is read from the model result and loaded into the photo view.
			rg_n46397.rg_n46441(this,JsonHelper.getString(result,"logo",""),5,0,layout.vehiclePhoto);
			layout.vinInfoPanel.rg_n6137(-1);
			layout.vinInfoPanel.rg_n6133(1);
			rg_n7542 infoList = layout.vinInfoPanel;
			// The list id registered here must equal the one that createListItemView and
			// onListItemClick compare against. Otherwise rows get no view.
			infoList.rl_n7542_n7544(new rg_n7542.re_n7544() {
				@Override
				public int dispatch(rg_n7542 listView,int listId,rg_n5980 item) {
					return VehicleResultActivity.this.createListItemView(listView,listId,item);
				}
			},StringUtils.toInt("1001"));
			infoList.rl_n6034_n6037(new rg_n6034.re_n6037() {
				@Override
				public int dispatch(rg_n6034 listView,int listId,int index) {
					return VehicleResultActivity.this.onListItemClick((rg_n7542)listView,listId,index);
				}
			},StringUtils.toInt("1001"));
			// Rows are added only after both handlers are set, so each added pair can be turned
			// into a row view by createListItemView.
			for(int i=0; i<list.size(); i++)
			{
			    new StringPair();
				StringPair pair = (StringPair)list.get(i);
				infoList.rg_n7553().rg_n5997(pair,-1,true);
				new StringPair();
			}
		}
		else if (code.equals("1002")) {
			// Code 1002 is the registered vehicle data list. Plate and type come from the intent
			// extras, and the rest comes from "result".
			BasicInfoLayout layout = new BasicInfoLayout();
			this.resultContainer.rg_n6851(layout.rg_n7333(this,false,null,null),null);
			layout.plateNumberValue.rg_n8170(this.carNo);
			layout.vehicleTypeValue.rg_n8170(this.carType);
			List<Object> list = new ArrayList<>();
			String result = JsonHelper.getString(json,"result","");
			new StringPair();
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
			String bodyColor = JsonHelper.getString(result,"bodyColor","");
			// Single-letter colour codes are mapped to colour names. An unmatched code is shown as
			// it arrives.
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
			String useProperty = JsonHelper.getString(result,"useProperty","");
			// Single-letter use codes are mapped to names. Unknown letters, and the empty string,
			// pass through unchanged.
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
			String vehicleState = JsonHelper.getString(result,"state","");
			// Single-letter state codes are mapped to names. The first matching branch wins, and
			// an unmatched code is shown unchanged.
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
				vehicleState = "营转非";
			}
			else if (vehicleState.equals("M")) {
				vehicleState = "强制注销";
			}
			else if (vehicleState.equals("N")) {
				vehicleState = "事故逃逸";
			}
			else if (vehicleState.equals("O")) {
				vehicleState = "幼儿校车";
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
			else if (vehicleState.equals("L")) {
				vehicleState = "暂扣";
			}
			else if (vehicleState.equals("O")) {
				vehicleState = "锁定";
			}
			statePair.second = vehicleState;
			ListHelper.add(list,statePair);
			StringPair vehicleTypePair = new StringPair();
			vehicleTypePair.first = "车辆类型";
			vehicleTypePair.second = JsonHelper.getString(result,"vehicleType","");
			ListHelper.add(list,vehicleTypePair);
			layout.verifiedInfoPanel.rg_n6137(-1);
			layout.verifiedInfoPanel.rg_n6133(1);
			rg_n7542 infoList = layout.verifiedInfoPanel;
			infoList.rl_n7542_n7544(new rg_n7542.re_n7544() {
				@Override
				public int dispatch(rg_n7542 listView,int listId,rg_n5980 item) {
					return VehicleResultActivity.this.createListItemView(listView,listId,item);
				}
			},StringUtils.toInt("1002"));
			infoList.rl_n6034_n6037(new rg_n6034.re_n6037() {
				@Override
				public int dispatch(rg_n6034 listView,int listId,int index) {
					return VehicleResultActivity.this.onListItemClick((rg_n7542)listView,listId,index);
				}
			},StringUtils.toInt("1002"));
			for(int i=0; i<list.size(); i++)
			{
			    new StringPair();
				StringPair pair = (StringPair)list.get(i);
				infoList.rg_n7553().rg_n5997(pair,-1,true);
				new StringPair();
			}
		}
		else if (code.equals("1003")) {
			// Code 1003 is a plate check. The plate is built from prefix plus number, and only
			// verifystatus "0" counts as passed.
			VehicleVerifyResultLayout layout = new VehicleVerifyResultLayout();
			this.resultContainer.rg_n6851(layout.rg_n7333(this,false,null,null),null);
			String result = JsonHelper.getString(json,"result","");
			String plateNumber = JsonHelper.getString(result,"lsprefix","") + JsonHelper.getString(result,"lsnum","");
			layout.plateNumberValue.rg_n8170(plateNumber);
			layout.engineNumberValue.rg_n8170("-");
			String verifyStatus = JsonHelper.getString(result,"verifystatus","");
			if (verifyStatus.equals("0")) {
				// -16734208 is the ARGB colour 0xFF00A800, green, and is used for a pass. Red is
				// used for anything else, including an empty status.
				layout.resultText.rg_n8226(-16734208);
				layout.resultImage.rg_n7199(R.drawable.pass);
			}
			else {
				layout.resultImage.rg_n7199(R.drawable.esc1);
				layout.resultText.rg_n8226(-65536);
			}
			layout.resultText.rg_n8170(JsonHelper.getString(result,"verifymsg",""));
		}
		else if (code.equals("1004")) {
			// Code 1004 compares licence number and archive number. Only a result code of "0" is
			// shown as a match.
			DriverLicenseLayout layout = new DriverLicenseLayout();
			this.resultContainer.rg_n6851(layout.rg_n7333(this,false,null,null),null);
			String result = JsonHelper.getString(json,"result","");
			layout.licenseNumberValue.rg_n8170(this.licenseNo);
			layout.archiveValue.rg_n8170(this.archiveNo);
			String checkCode = JsonHelper.getString(result,"code","");
			if (checkCode.equals("0")) {
				layout.imageCaption.rg_n8226(-16734208);
				layout.imageCaption.rg_n8170("驾驶证号码与档案编号一致,通过~！");
			}
			else {
				layout.imageCaption.rg_n8226(-65536);
				layout.imageCaption.rg_n8170("驾驶证号码与档案编号不一致,不通过~！");
			}
			if (checkCode.equals("0")) {
				layout.imageView.rg_n7199(R.drawable.pass);
			}
			else {
				layout.imageView.rg_n7199(R.drawable.esc1);
			}
		}
		else if (code.equals("1008")) {
			// Code 1008 is the driving restriction view for one city.
			RestrictionInfoLayout layout = new RestrictionInfoLayout();
			this.resultContainer.rg_n6851(layout.rg_n7333(this,false,null,null),null);
			String result = JsonHelper.getString(json,"result","");
			// The city name is followed by its code in brackets. Example: "Beijing(BJ)".
			layout.cityNameValue.rg_n8170(JsonHelper.getString(result,"cityname","") + "(" + JsonHelper.getString(result,"city","") + ")");
			layout.dateValue.rg_n8170(JsonHelper.getString(result,"date",""));
			layout.todayValue.rg_n8170(JsonHelper.getString(result,"week",""));
			layout.areaValue.rg_n8170(JsonHelper.getString(result,"area",""));
			layout.summaryValue.rg_n8170(JsonHelper.getString(result,"summary",""));
			layout.tailRuleValue.rg_n8170(JsonHelper.getString(result,"numberrule",""));
			layout.tailNumValue.rg_n8170(JsonHelper.getString(result,"number",""));
			String[] times = JsonHelper.getStringArray(result,"time",null);
			String timeText = "";
			// The time entries are joined with commas and no trailing comma. Example: two entries
			// give "a,b". A missing or empty array leaves the text empty.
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
			layout.timeValue.rg_n8170(timeText);
		}
		else if (code.equals("1010")) {
			// Code 1010 is the violation list. Each record becomes a card built in
			// createListItemView.
			ViolationInfoLayout layout = new ViolationInfoLayout();
			this.resultContainer.rg_n6851(layout.rg_n7333(this,false,null,null),null);
			layout.plateValue.rg_n8170(this.carNo);
			layout.frameValue.rg_n8170(this.frameNo);
			layout.engineValue.rg_n8170(this.engineNo);
			layout.typeValue.rg_n8170(this.carType);
			layout.detailList.rg_n7553().rg_n5965(true);
			layout.detailList.rg_n6545(false);
			layout.detailList.rg_n6137(-1250068);
			// The divider height is 10 converted through rg_n13530.rg_n13571, the same conversion
			// used for the paddings below.
			layout.detailList.rg_n6133((int)rg_n13530.rg_n13571(10.0));
			rg_n7542 detailList = layout.detailList;
			detailList.rl_n7542_n7544(new rg_n7542.re_n7544() {
				@Override
				public int dispatch(rg_n7542 listView,int listId,rg_n5980 item) {
					return VehicleResultActivity.this.createListItemView(listView,listId,item);
				}
			},StringUtils.toInt("1010"));
			detailList.rl_n6034_n6037(new rg_n6034.re_n6037() {
				@Override
				public int dispatch(rg_n6034 listView,int listId,int index) {
					return VehicleResultActivity.this.onListItemClick((rg_n7542)listView,listId,index);
				}
			},StringUtils.toInt("1010"));
			String result = JsonHelper.getString(json,"result","");
			// Only the exact text "0" shows the no-violation message. An empty count goes to the
			// summary line.
			if (String.valueOf(JsonHelper.getString(result,"count","")).equals("0")) {
				layout.detailTitle.rg_n8170("恭喜您，没有违章！");
				// -16742145 is the ARGB colour 0xFF0088FF, a blue.
				layout.detailTitle.rg_n8226(-16742145);
				layout.detailTitle.rg_n8214(1);
			}
			else {
				// The summary joins count, total fine and total points. Example: "违章( 2 )条记录
				// 总罚款:200元  共计扣:6分".
				layout.detailTitle.rg_n8170("违章( " + JsonHelper.getString(result,"count","") + " )条记录  总罚款:" + JsonHelper.getString(result,"totalprice","") + "元  共计扣:" + JsonHelper.getString(result,"totalscore","") + "分");
				layout.detailTitle.rg_n8226(-65536);
				layout.detailTitle.rg_n8214(1);
			}
			String[] records = JsonHelper.getStringArray(result,"list",null);
			if (records != null) {
				for(int i=0; i<records.length; i++)
				{
				    ThirteenStringRecord record = new ThirteenStringRecord();
					record.serialNumber = JsonHelper.getString(records[i],"number","");
					record.score = JsonHelper.getString(records[i],"score","");
					record.agency = JsonHelper.getString(records[i],"agency","");
					record.price = JsonHelper.getString(records[i],"price","");
					// The address is province, city and street run together with no separator. The
					// same string is used for the map lookups.
					record.address = JsonHelper.getString(records[i],"province","") + JsonHelper.getString(records[i],"city","") + JsonHelper.getString(records[i],"address","");
					record.time = JsonHelper.getString(records[i],"time","");
					record.decisionNumber = JsonHelper.getString(records[i],"-","");
					record.handleStatus = JsonHelper.getString(records[i],"-","");
					record.payStatus = JsonHelper.getString(records[i],"-","");
					record.legalNum = JsonHelper.getString(records[i],"legalnum","");
					record.content = JsonHelper.getString(records[i],"content","");
					detailList.rg_n7553().rg_n5997(record,-1,true);
					new ThirteenStringRecord();
				}
			}
		}
		else if (code.equals("1012")) {
			InspectionInfoLayout layout = new InspectionInfoLayout();
			this.resultContainer.rg_n6851(layout.rg_n7333(this,false,null,null),null);
			layout.plateValue.rg_n8170(this.carNo);
			layout.vehicleTypeValue.rg_n8170(this.carType);
			String result = JsonHelper.getString(json,"result","");
			String detail = JsonHelper.getString(result,"detail","");
			layout.queryResultValue.rg_n8170("有结果");
			String inspectionState = JsonHelper.getString(detail,"state","");
			if (inspectionState.equals("0")) {
				layout.inspectionStatusValue.rg_n8170("正常");
			}
			else if (inspectionState.equals("1")) {
				layout.inspectionStatusValue.rg_n8170("逾期未检验");
			}
			else if (inspectionState.equals("2")) {
				layout.inspectionStatusValue.rg_n8170("未查到状态");
			}
			else {
				layout.inspectionStatusValue.rg_n8170("未知");
			}
			layout.inspectionDueValue.rg_n8170(JsonHelper.getString(detail,"inspectionDateEnd","").replace("00:00:00",""));
		}
		else if (code.equals("1013")) {
			InsuranceInfoLayout layout = new InsuranceInfoLayout();
			this.resultContainer.rg_n6851(layout.rg_n7333(this,false,null,null),null);
			layout.plateValue.rg_n8170(this.carNo);
			layout.vehicleTypeValue.rg_n8170(this.carType);
			String queryCode = JsonHelper.getString(json,"code","");
			if (queryCode.equals("0")) {
				layout.queryResultValue.rg_n8170("查询成功");
			}
			else {
				layout.queryResultValue.rg_n8170("查询失败");
			}
			String result = JsonHelper.getString(json,"result","");
			layout.firstInsuredValue.rg_n8170(JsonHelper.getString(result,"firstInsuranceDate",""));
			layout.trafficInsuredValue.rg_n8170(JsonHelper.getString(result,"latestInsuranceDate",""));
		}
		else if (code.equals("1014")) {
			// Code 1014 is the recall list. Here "result" itself is the array of recall records.
			RecallInfoLayout layout = new RecallInfoLayout();
			this.resultContainer.rg_n6851(layout.rg_n7333(this,false,null,null),null);
			layout.vinValue.rg_n8170(this.frameNo);
			rg_n7542 recallList = layout.recallDetailList;
			recallList.rl_n7542_n7544(new rg_n7542.re_n7544() {
				@Override
				public int dispatch(rg_n7542 listView,int listId,rg_n5980 item) {
					return VehicleResultActivity.this.createListItemView(listView,listId,item);
				}
			},StringUtils.toInt("1014"));
			recallList.rl_n6034_n6037(new rg_n6034.re_n6037() {
				@Override
				public int dispatch(rg_n6034 listView,int listId,int index) {
					return VehicleResultActivity.this.onListItemClick((rg_n7542)listView,listId,index);
				}
			},StringUtils.toInt("1014"));
			// If "result" is missing or not an array, the list stays empty and no rows are added.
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
					recallList.rg_n7553().rg_n5997(record,-1,true);
					new ElevenStringRecord();
				}
			}
		}
		else if (code.equals("2002")) {
			// Codes 2001 to 2004 hand the whole JSON string to their layout. Only 2003 also
			// receives the summary bundle.
			IdentityVerifyResultLayout layout = new IdentityVerifyResultLayout();
			this.resultContainer.rg_n6851(layout.rg_n7333(this,false,json,null),null);
		}
		else if (code.equals("2001")) {
			IdentityVerifyResultLayout2 layout = new IdentityVerifyResultLayout2();
			this.resultContainer.rg_n6851(layout.rg_n7333(this,false,json,null),null);
		}
		else if (code.equals("2003")) {
			IdCardResultLayout layout = new IdCardResultLayout();
			this.resultContainer.rg_n6851(layout.rg_n7333(this,false,json,this.summaryBundle),null);
		}
		else if (code.equals("2004")) {
			QueryResultLayout layout = new QueryResultLayout();
			this.resultContainer.rg_n6851(layout.rg_n7333(this,false,json,null),null);
		}
		// This runs for every code, including codes that match no branch. In that case the
		// container stays empty.
		this.loadingView.rg_n7897(0,0);
	}

	// Creates the view of one list row; the list id tells which result list asks for it
	protected int createListItemView(rg_n7542 listView,int listId,rg_n5980 item) {
		// Lists 1001 and 1002 share one row style: a label at 25 and a value at 75 weight.
		if ((listId == StringUtils.toInt("1001")) || (listId == StringUtils.toInt("1002"))) {
			StringPair pair = new StringPair();
			pair = (StringPair)item.rg_n5981;
			rg_n7264 row = new rg_n7264(this,new LinearLayout(this));
			row.onInitControlContent(this,null);
			row.rg_n7266(0);
			rg_n8150 labelText = new rg_n8150(this,new TextView(this));
			labelText.onInitControlContent(this,null);
			labelText.rg_n8220(12.0);
			// -16777216 is opaque black. The value text colour -10855846 is 0xFF5A5A5A, a grey.
			labelText.rg_n8226(-16777216);
			labelText.rg_n8233(3);
			labelText.rg_n8235(16);
			rg_n8150 valueText = new rg_n8150(this,new TextView(this));
			valueText.onInitControlContent(this,null);
			valueText.rg_n8226(-10855846);
			valueText.rg_n8220(12.0);
			valueText.rg_n8233(5);
			valueText.rg_n8235(16);
			valueText.rg_n8214(0);
			row.rg_n6851(labelText,null);
			row.rg_n6851(valueText,null);
			labelText.rg_n6633(0);
			valueText.rg_n6633(0);
			row.rg_n7295(labelText,25.0);
			row.rg_n7295(valueText,75.0);
			row.rg_n6618((int)rg_n13530.rg_n13571(10.0),(int)rg_n13530.rg_n13571(5.0),(int)rg_n13530.rg_n13571(10.0),(int)rg_n13530.rg_n13571(5.0));
			labelText.rg_n8170(pair.first);
			// Highlight state, use and colour values; the scrap date in red
			if ((rg_n80011.rg_n80041(pair.first,"车辆状态",0) != -1) || (rg_n80011.rg_n80041(pair.first,"使用性质",0) != -1) || (rg_n80011.rg_n80041(pair.first,"车身颜色",0) != -1)) {
				valueText.rg_n8226(-16742145);
			}
			// This check runs after the blue one. A label that matched both would end up red.
			if (rg_n80011.rg_n80041(pair.first,"强制报废日期",0) != -1) {
				valueText.rg_n8226(-65536);
			}
			valueText.rg_n8170(pair.second);
			item.rg_n5979 = row;
			return 0;
		}
		// Each violation record becomes a card with a header of icon, time and fine, then a
		// divider, nine label and value rows, and an address image.
		if (listId == StringUtils.toInt("1010")) {
			ThirteenStringRecord record = new ThirteenStringRecord();
			record = (ThirteenStringRecord)item.rg_n5981;
			rg_n7264 card = new rg_n7264(this,new LinearLayout(this));
			card.onInitControlContent(this,null);
			card.rg_n7266(1);
			card.rg_n6586(R.drawable.bjt_xinxi_yj);
			rg_n7264 headerRow = new rg_n7264(this,new LinearLayout(this));
			headerRow.onInitControlContent(this,null);
			headerRow.rg_n7266(0);
			rg_n8150 timeText = new rg_n8150(this,new TextView(this));
			timeText.onInitControlContent(this,null);
			timeText.rg_n8233(3);
			timeText.rg_n8235(16);
			timeText.rg_n8220(12.0);
			rg_n8150 fineText = new rg_n8150(this,new TextView(this));
			fineText.onInitControlContent(this,null);
			fineText.rg_n8226(-65536);
			fineText.rg_n8233(5);
			fineText.rg_n8235(16);
			fineText.rg_n8220(12.0);
			fineText.rg_n8214(1);
			rg_n7139 divider = new rg_n7139(this,new rg_n7104(this));
			divider.onInitControlContent(this,null);
			divider.rg_n7148(1.0);
			divider.rg_n7151(false);
			divider.rg_n7142(-1250068);
			rg_n7178 icon = new rg_n7178(this,new ImageView(this));
			icon.onInitControlContent(this,null);
			icon.rg_n7199(R.drawable.wz);
			rg_n7264 detailColumn = new rg_n7264(this,new LinearLayout(this));
			detailColumn.onInitControlContent(this,null);
			detailColumn.rg_n7266(1);
			rg_n8150 serialLabel = new rg_n8150(this,new TextView(this));
			serialLabel.onInitControlContent(this,null);
			serialLabel.rg_n8220(10.0);
			serialLabel.rg_n6487(20);
			rg_n8150 decisionLabel = new rg_n8150(this,new TextView(this));
			decisionLabel.onInitControlContent(this,null);
			decisionLabel.rg_n8220(10.0);
			decisionLabel.rg_n6487(20);
			rg_n8150 addressLabel = new rg_n8150(this,new TextView(this));
			addressLabel.onInitControlContent(this,null);
			addressLabel.rg_n8220(10.0);
			rg_n8150 codeLabel = new rg_n8150(this,new TextView(this));
			codeLabel.onInitControlContent(this,null);
			codeLabel.rg_n8220(10.0);
			rg_n8150 agencyLabel = new rg_n8150(this,new TextView(this));
			agencyLabel.onInitControlContent(this,null);
			agencyLabel.rg_n8220(10.0);
			rg_n8150 handleLabel = new rg_n8150(this,new TextView(this));
			handleLabel.onInitControlContent(this,null);
			handleLabel.rg_n8220(10.0);
			rg_n8150 payLabel = new rg_n8150(this,new TextView(this));
			payLabel.onInitControlContent(this,null);
			payLabel.rg_n8220(10.0);
			rg_n8150 scoreLabel = new rg_n8150(this,new TextView(this));
			scoreLabel.onInitControlContent(this,null);
			scoreLabel.rg_n8220(10.0);
			rg_n8150 contentLabel = new rg_n8150(this,new TextView(this));
			contentLabel.onInitControlContent(this,null);
			contentLabel.rg_n8220(10.0);
			rg_n8150 serialValue = new rg_n8150(this,new TextView(this));
			serialValue.onInitControlContent(this,null);
			serialValue.rg_n8220(10.0);
			serialValue.rg_n6484(10);
			rg_n8150 decisionValue = new rg_n8150(this,new TextView(this));
			decisionValue.onInitControlContent(this,null);
			decisionValue.rg_n8220(10.0);
			decisionValue.rg_n6484(10);
			rg_n8150 addressValue = new rg_n8150(this,new TextView(this));
			addressValue.onInitControlContent(this,null);
			addressValue.rg_n8220(10.0);
			addressValue.rg_n6484(10);
			rg_n8150 codeValue = new rg_n8150(this,new TextView(this));
			codeValue.onInitControlContent(this,null);
			codeValue.rg_n8220(10.0);
			codeValue.rg_n6484(10);
			rg_n8150 agencyValue = new rg_n8150(this,new TextView(this));
			agencyValue.onInitControlContent(this,null);
			agencyValue.rg_n8220(10.0);
			agencyValue.rg_n6484(10);
			rg_n8150 handleValue = new rg_n8150(this,new TextView(this));
			handleValue.onInitControlContent(this,null);
			handleValue.rg_n8220(10.0);
			// The handle status value is the only one with alignment 5 and left padding 5. The
			// other values use padding 10.
			handleValue.rg_n8233(5);
			handleValue.rg_n6484(5);
			rg_n8150 payValue = new rg_n8150(this,new TextView(this));
			payValue.onInitControlContent(this,null);
			payValue.rg_n8220(10.0);
			payValue.rg_n6484(10);
			rg_n8150 scoreValue = new rg_n8150(this,new TextView(this));
			scoreValue.onInitControlContent(this,null);
			scoreValue.rg_n8220(10.0);
			scoreValue.rg_n6484(10);
			scoreValue.rg_n8214(1);
			rg_n8150 contentValue = new rg_n8150(this,new TextView(this));
			contentValue.onInitControlContent(this,null);
			contentValue.rg_n8220(10.0);
			contentValue.rg_n6484(10);
			contentValue.rg_n8214(1);
			rg_n7264 serialRow = new rg_n7264(this,new LinearLayout(this));
			serialRow.onInitControlContent(this,null);
			serialRow.rg_n7266(0);
			serialRow.rg_n6478(10);
			rg_n7264 decisionRow = new rg_n7264(this,new LinearLayout(this));
			decisionRow.onInitControlContent(this,null);
			decisionRow.rg_n7266(0);
			decisionRow.rg_n6478(10);
			rg_n7264 addressRow = new rg_n7264(this,new LinearLayout(this));
			addressRow.onInitControlContent(this,null);
			addressRow.rg_n7266(0);
			addressRow.rg_n6478(10);
			rg_n7264 codeRow = new rg_n7264(this,new LinearLayout(this));
			codeRow.onInitControlContent(this,null);
			codeRow.rg_n7266(0);
			codeRow.rg_n6478(10);
			rg_n7264 agencyRow = new rg_n7264(this,new LinearLayout(this));
			agencyRow.onInitControlContent(this,null);
			agencyRow.rg_n7266(0);
			agencyRow.rg_n6478(10);
			rg_n7264 handleRow = new rg_n7264(this,new LinearLayout(this));
			handleRow.onInitControlContent(this,null);
			handleRow.rg_n7266(0);
			handleRow.rg_n6478(10);
			rg_n7264 payRow = new rg_n7264(this,new LinearLayout(this));
			payRow.onInitControlContent(this,null);
			payRow.rg_n7266(0);
			payRow.rg_n6478(10);
			rg_n7264 scoreRow = new rg_n7264(this,new LinearLayout(this));
			scoreRow.onInitControlContent(this,null);
			scoreRow.rg_n7266(0);
			scoreRow.rg_n6478(10);
			rg_n7264 contentRow = new rg_n7264(this,new LinearLayout(this));
			contentRow.onInitControlContent(this,null);
			contentRow.rg_n7266(0);
			contentRow.rg_n6478(10);
			rg_n7264 spacerRow = new rg_n7264(this,new LinearLayout(this));
			spacerRow.onInitControlContent(this,null);
			spacerRow.rg_n7266(0);
			spacerRow.rg_n6478(10);
			rg_n7308 mapFrame = new rg_n7308(this,new FrameLayout(this));
			mapFrame.onInitControlContent(this,null);
			rg_n7178 mapImage = new rg_n7178(this,new ImageView(this));
			mapImage.onInitControlContent(this,null);
			mapImage.rg_n7205(2);
			rg_n8150 mapHint = new rg_n8150(this,new TextView(this));
			mapHint.onInitControlContent(this,null);
			mapHint.rg_n8170("-查看区域全景图像-");
			mapHint.rg_n8226(-1);
			// The hint is placed over the image by mapFrame.rg_n7316 with arguments 5 and 80.
			mapHint.rg_n8233(1);
			headerRow.rg_n6851(icon,null);
			headerRow.rg_n6851(timeText,null);
			headerRow.rg_n6851(fineText,null);
			timeText.rg_n8170(record.time);
			fineText.rg_n8170("罚款" + record.price + "元");
			icon.rg_n6642(16,16);
			mapFrame.rg_n6851(mapImage,null);
			mapFrame.rg_n6851(mapHint,null);
			mapFrame.rg_n7316(mapHint,5,80);
			// Header weights are 5, 70 and 30 for icon, time and fine.
			headerRow.rg_n7295(icon,5.0);
			headerRow.rg_n7295(timeText,70.0);
			headerRow.rg_n7295(fineText,30.0);
			headerRow.rg_n7292(icon,16);
			headerRow.rg_n7292(timeText,80);
			headerRow.rg_n7292(fineText,80);
			serialLabel.rg_n8170("序号:  ");
			serialValue.rg_n8170(record.serialNumber);
			serialRow.rg_n6851(serialLabel,null);
			serialRow.rg_n6851(serialValue,null);
			decisionRow.rg_n6851(decisionLabel,null);
			decisionRow.rg_n6851(decisionValue,null);
			decisionLabel.rg_n8170("决定书编号:  ");
			decisionValue.rg_n8170(record.decisionNumber);
			addressRow.rg_n6851(addressLabel,null);
			addressRow.rg_n6851(addressValue,null);
			addressLabel.rg_n8170("违法地址:  ");
			addressValue.rg_n8170(record.address);
			codeRow.rg_n6851(codeLabel,null);
			codeRow.rg_n6851(codeValue,null);
			codeLabel.rg_n8170("违法行为代码:  ");
			codeValue.rg_n8170(record.legalNum);
			agencyRow.rg_n6851(agencyLabel,null);
			agencyRow.rg_n6851(agencyValue,null);
			agencyLabel.rg_n8170("处理机构:  ");
			agencyValue.rg_n8170(record.agency);
			handleRow.rg_n6851(handleLabel,null);
			handleRow.rg_n6851(handleValue,null);
			handleLabel.rg_n8170("处理状态:  ");
			// Status "0" and "1" are coloured red and blue. "9" keeps the default colour. Any
			// other value leaves the text empty.
			if (record.handleStatus.equals("0")) {
				handleValue.rg_n8170("未处理");
				handleValue.rg_n8226(-65536);
			}
			else if (record.handleStatus.equals("1")) {
				handleValue.rg_n8170("已处理");
				handleValue.rg_n8226(-16742145);
			}
			else if (record.handleStatus.equals("9")) {
				handleValue.rg_n8170("无需处理");
			}
			payRow.rg_n6851(payLabel,null);
			payRow.rg_n6851(payValue,null);
			payLabel.rg_n8170("是否缴款:  ");
			if (record.payStatus.equals("0")) {
				payValue.rg_n8170("未缴纳");
				payValue.rg_n8226(-65536);
			}
			else if (record.payStatus.equals("1")) {
				payValue.rg_n8170("已缴纳");
				payValue.rg_n8226(-16742145);
			}
			else if (record.payStatus.equals("9")) {
				payValue.rg_n8170("无需缴款");
			}
			// The image address is built from the record's address. R.drawable.nopic is passed as
			// the image to show when loading fails.
			rg_n46397.rg_n46441(this,"http://api.lookup.example:12566/map/address=" + record.address,5,R.drawable.nopic,mapImage);
			scoreRow.rg_n6851(scoreLabel,null);
			scoreRow.rg_n6851(scoreValue,null);
			scoreLabel.rg_n8170("扣分:  ");
			scoreValue.rg_n8170("记" + record.score + "分");
			contentRow.rg_n6851(contentLabel,null);
			contentRow.rg_n6851(contentValue,null);
			contentLabel.rg_n8170("违法行为名称:  ");
			contentValue.rg_n8170(record.content);
			detailColumn.rg_n6851(serialRow,null);
			detailColumn.rg_n6851(decisionRow,null);
			detailColumn.rg_n6851(addressRow,null);
			detailColumn.rg_n6851(codeRow,null);
			detailColumn.rg_n6851(agencyRow,null);
			detailColumn.rg_n6851(handleRow,null);
			detailColumn.rg_n6851(payRow,null);
			detailColumn.rg_n6851(scoreRow,null);
			detailColumn.rg_n6851(contentRow,null);
			card.rg_n6851(headerRow,null);
			card.rg_n6851(divider,null);
			card.rg_n6851(detailColumn,null);
			card.rg_n6851(spacerRow,null);
			card.rg_n6851(mapFrame,null);
			// Size and margins are applied after the views are added to their parents.
			mapImage.rg_n6642(320,150);
			mapImage.rg_n6645(-1,10,-1,-1);
			divider.rg_n6645(-1,5,-1,5);
			// The bottom padding of 40 is larger than the others and spaces one card from the
			// next.
			card.rg_n6618((int)rg_n13530.rg_n13571(20.0),(int)rg_n13530.rg_n13571(10.0),(int)rg_n13530.rg_n13571(10.0),(int)rg_n13530.rg_n13571(40.0));
			item.rg_n5979 = card;
		}
		else if (listId == StringUtils.toInt("1014")) {
			// A recall record becomes a card of eleven label rows. Labels and fields do not pair
			// by name; for example, "处理意见" shows improvedMode.
			ElevenStringRecord record = new ElevenStringRecord();
			record = (ElevenStringRecord)item.rg_n5981;
			rg_n7264 card = new rg_n7264(this,new LinearLayout(this));
			card.onInitControlContent(this,null);
			card.rg_n7266(1);
			rg_n7264 targetRow = new rg_n7264(this,new LinearLayout(this));
			targetRow.onInitControlContent(this,null);
			targetRow.rg_n7266(0);
			rg_n8150 targetLabel = new rg_n8150(this,new TextView(this));
			targetLabel.onInitControlContent(this,null);
			targetLabel.rg_n8170("召回对象:");
			targetLabel.rg_n8220(12.0);
			targetLabel.rg_n8233(5);
			rg_n8150 targetValue = new rg_n8150(this,new TextView(this));
			targetValue.onInitControlContent(this,null);
			targetValue.rg_n8220(10.0);
			targetValue.rg_n6484(40);
			targetValue.rg_n8214(1);
			rg_n7264 makerRow = new rg_n7264(this,new LinearLayout(this));
			makerRow.onInitControlContent(this,null);
			makerRow.rg_n7266(0);
			rg_n8150 makerLabel = new rg_n8150(this,new TextView(this));
			makerLabel.onInitControlContent(this,null);
			makerLabel.rg_n8170("制造商:");
			makerLabel.rg_n8233(5);
			makerLabel.rg_n8220(12.0);
			rg_n8150 makerValue = new rg_n8150(this,new TextView(this));
			makerValue.onInitControlContent(this,null);
			makerValue.rg_n8220(10.0);
			makerValue.rg_n6484(40);
			rg_n7264 makeTimeRow = new rg_n7264(this,new LinearLayout(this));
			makeTimeRow.onInitControlContent(this,null);
			makeTimeRow.rg_n7266(0);
			rg_n8150 makeTimeLabel = new rg_n8150(this,new TextView(this));
			makeTimeLabel.onInitControlContent(this,null);
			makeTimeLabel.rg_n8170("制造时间:");
			makeTimeLabel.rg_n8220(12.0);
			makeTimeLabel.rg_n8233(5);
			rg_n8150 makeTimeValue = new rg_n8150(this,new TextView(this));
			makeTimeValue.onInitControlContent(this,null);
			makeTimeValue.rg_n8220(10.0);
			makeTimeValue.rg_n6484(40);
			rg_n7264 vehiclesRow = new rg_n7264(this,new LinearLayout(this));
			vehiclesRow.onInitControlContent(this,null);
			vehiclesRow.rg_n7266(0);
			rg_n8150 vehiclesLabel = new rg_n8150(this,new TextView(this));
			vehiclesLabel.onInitControlContent(this,null);
			vehiclesLabel.rg_n8170("涉及车辆:");
			vehiclesLabel.rg_n8220(12.0);
			vehiclesLabel.rg_n8233(5);
			rg_n8150 vehiclesValue = new rg_n8150(this,new TextView(this));
			vehiclesValue.onInitControlContent(this,null);
			vehiclesValue.rg_n8220(10.0);
			vehiclesValue.rg_n6484(40);
			vehiclesValue.rg_n8226(-16742145);
			rg_n7264 reasonRow = new rg_n7264(this,new LinearLayout(this));
			reasonRow.onInitControlContent(this,null);
			reasonRow.rg_n7266(0);
			rg_n8150 reasonLabel = new rg_n8150(this,new TextView(this));
			reasonLabel.onInitControlContent(this,null);
			reasonLabel.rg_n8170("召回原因:");
			reasonLabel.rg_n8233(5);
			reasonLabel.rg_n8220(12.0);
			rg_n8150 reasonValue = new rg_n8150(this,new TextView(this));
			reasonValue.onInitControlContent(this,null);
			reasonValue.rg_n8220(10.0);
			reasonValue.rg_n6484(40);
			rg_n7264 problemRow = new rg_n7264(this,new LinearLayout(this));
			problemRow.onInitControlContent(this,null);
			problemRow.rg_n7266(0);
			rg_n8150 problemLabel = new rg_n8150(this,new TextView(this));
			problemLabel.onInitControlContent(this,null);
			problemLabel.rg_n8170("问题描述:");
			problemLabel.rg_n8233(5);
			problemLabel.rg_n8220(12.0);
			rg_n8150 problemValue = new rg_n8150(this,new TextView(this));
			problemValue.onInitControlContent(this,null);
			problemValue.rg_n8220(10.0);
			problemValue.rg_n6484(40);
			problemValue.rg_n8226(-65536);
			rg_n7264 methodRow = new rg_n7264(this,new LinearLayout(this));
			methodRow.onInitControlContent(this,null);
			methodRow.rg_n7266(0);
			rg_n8150 methodLabel = new rg_n8150(this,new TextView(this));
			methodLabel.onInitControlContent(this,null);
			methodLabel.rg_n8170("处理方法:");
			methodLabel.rg_n8233(5);
			methodLabel.rg_n8220(12.0);
			rg_n8150 methodValue = new rg_n8150(this,new TextView(this));
			methodValue.onInitControlContent(this,null);
			methodValue.rg_n8220(10.0);
			methodValue.rg_n6484(40);
			rg_n7264 opinionRow = new rg_n7264(this,new LinearLayout(this));
			opinionRow.onInitControlContent(this,null);
			opinionRow.rg_n7266(0);
			rg_n8150 opinionLabel = new rg_n8150(this,new TextView(this));
			opinionLabel.onInitControlContent(this,null);
			opinionLabel.rg_n8170("处理意见:");
			opinionLabel.rg_n8233(5);
			opinionLabel.rg_n8220(12.0);
			rg_n8150 opinionValue = new rg_n8150(this,new TextView(this));
			opinionValue.onInitControlContent(this,null);
			opinionValue.rg_n8220(10.0);
			opinionValue.rg_n6484(40);
			rg_n7264 measureRow = new rg_n7264(this,new LinearLayout(this));
			measureRow.onInitControlContent(this,null);
			measureRow.rg_n7266(0);
			rg_n8150 measureLabel = new rg_n8150(this,new TextView(this));
			measureLabel.onInitControlContent(this,null);
			measureLabel.rg_n8170("改进措施:");
			measureLabel.rg_n8233(5);
			measureLabel.rg_n8220(12.0);
			rg_n8150 measureValue = new rg_n8150(this,new TextView(this));
			measureValue.onInitControlContent(this,null);
			measureValue.rg_n8220(10.0);
			measureValue.rg_n6484(40);
			rg_n7264 claimRow = new rg_n7264(this,new LinearLayout(this));
			claimRow.onInitControlContent(this,null);
			claimRow.rg_n7266(0);
			rg_n8150 claimLabel = new rg_n8150(this,new TextView(this));
			claimLabel.onInitControlContent(this,null);
			claimLabel.rg_n8170("索赔案例:");
			claimLabel.rg_n8233(5);
			claimLabel.rg_n8220(12.0);
			rg_n8150 claimValue = new rg_n8150(this,new TextView(this));
			claimValue.onInitControlContent(this,null);
			claimValue.rg_n8220(10.0);
			claimValue.rg_n6484(40);
			rg_n7264 otherRow = new rg_n7264(this,new LinearLayout(this));
			otherRow.onInitControlContent(this,null);
			otherRow.rg_n7266(0);
			rg_n8150 otherLabel = new rg_n8150(this,new TextView(this));
			otherLabel.onInitControlContent(this,null);
			otherLabel.rg_n8170("其他说明:");
			otherLabel.rg_n8233(5);
			otherLabel.rg_n8220(12.0);
			rg_n8150 otherValue = new rg_n8150(this,new TextView(this));
			otherValue.onInitControlContent(this,null);
			otherValue.rg_n8220(10.0);
			otherValue.rg_n6484(40);
			card.rg_n6851(targetRow,null);
			card.rg_n6851(makerRow,null);
			card.rg_n6851(makeTimeRow,null);
			card.rg_n6851(vehiclesRow,null);
			card.rg_n6851(reasonRow,null);
			card.rg_n6851(problemRow,null);
			card.rg_n6851(methodRow,null);
			card.rg_n6851(opinionRow,null);
			card.rg_n6851(measureRow,null);
			card.rg_n6851(claimRow,null);
			card.rg_n6851(otherRow,null);
			card.rg_n6618((int)rg_n13530.rg_n13571(10.0),(int)rg_n13530.rg_n13571(10.0),(int)rg_n13530.rg_n13571(10.0),(int)rg_n13530.rg_n13571(10.0));
			targetRow.rg_n6851(targetLabel,null);
			targetRow.rg_n6851(targetValue,null);
			targetRow.rg_n6645(-1,-1,-1,5);
			makerRow.rg_n6851(makerLabel,null);
			makerRow.rg_n6851(makerValue,null);
			makerRow.rg_n6645(-1,-1,-1,5);
			makeTimeRow.rg_n6851(makeTimeLabel,null);
			makeTimeRow.rg_n6851(makeTimeValue,null);
			makeTimeRow.rg_n6645(-1,-1,-1,5);
			vehiclesRow.rg_n6851(vehiclesLabel,null);
			vehiclesRow.rg_n6851(vehiclesValue,null);
			vehiclesRow.rg_n6645(-1,-1,-1,5);
			reasonRow.rg_n6851(reasonLabel,null);
			reasonRow.rg_n6851(reasonValue,null);
			reasonRow.rg_n6645(-1,-1,-1,5);
			problemRow.rg_n6851(problemLabel,null);
			problemRow.rg_n6851(problemValue,null);
			problemRow.rg_n6645(-1,-1,-1,5);
			methodRow.rg_n6851(methodLabel,null);
			methodRow.rg_n6851(methodValue,null);
			methodRow.rg_n6645(-1,-1,-1,5);
			opinionRow.rg_n6851(opinionLabel,null);
			opinionRow.rg_n6851(opinionValue,null);
			opinionRow.rg_n6645(-1,-1,-1,5);
			measureRow.rg_n6851(measureLabel,null);
			measureRow.rg_n6851(measureValue,null);
			measureRow.rg_n6645(-1,-1,-1,5);
			claimRow.rg_n6851(claimLabel,null);
			claimRow.rg_n6851(claimValue,null);
			claimRow.rg_n6645(-1,-1,-1,5);
			otherRow.rg_n6851(otherLabel,null);
			otherRow.rg_n6851(otherValue,null);
			otherRow.rg_n6645(-1,-1,-1,5);
			targetValue.rg_n8170(record.recallTitle);
			makerValue.rg_n8170(record.manufacturer);
			makeTimeValue.rg_n8170(record.recallDate);
			vehiclesValue.rg_n8170(record.recallNumbers);
			reasonValue.rg_n8170(record.defect);
			problemValue.rg_n8170(record.possibleResult);
			methodValue.rg_n8170(record.maintenanceMode);
			opinionValue.rg_n8170(record.improvedMode);
			measureValue.rg_n8170(record.complaints);
			claimValue.rg_n8170(record.ownerNotification);
			otherValue.rg_n8170(record.otherMessage);
			item.rg_n5979 = card;
		}
		return 0;
	}

	protected int onTitleBarAction(rg_n76345 bar,int position,int action,rg_n7264 itemView) {
		// Action 1 from the title bar closes this page. Every other action is ignored.
		if (action == 1) {
			AndComActivity.rg_n5669(this);
		}
		return 0;
	}

	// Opens the panorama page for the address of a clicked violation record
	protected int onListItemClick(rg_n7542 listView,int listId,int index) {
		if (listId == StringUtils.toInt("1010")) {
			ThirteenStringRecord record = new ThirteenStringRecord();
			record = (ThirteenStringRecord)listView.rg_n7553().rg_n5989(index);
			Bundle bundle = new Bundle();
			// The page title is fixed. The address string is appended to the url without any
			// encoding.
			bundle.putString("names","全景图像");
			bundle.putString("url","http://api.lookup.example:12566/baidu/address=" + record.address);
			AndComActivity.sStartNewActivity(this,AgreementActivity.class,bundle,0,0);
		}
		return 0;
	}


}
