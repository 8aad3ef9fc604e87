/*
 * Turns the launching intent's extras into a query page. onPageStart fills the description texts
 * and, for an enabled service, buildForm picks one form layout by tNumber and copies that form's
 * controls into this activity's fields. A field the form lacks stays null, and that null is what
 * readForm uses to decide which inputs to check and which query keys to write. All taps on form
 * controls go through formClick to onFormClick, and picker results come back through
 * onActivityResultEvent. submitQuery validates through readForm and posts the collected query,
 * plus the photo if one was chosen. onQueryReply then passes the same query bundle on to the
 * result page.
 */
package com.MiraBex;

import ralleMex.MoMingMoKuai.ChuangKouZuJian.TitleBar;
import ralleMex.MoMingMoKuai.DanChuang.LoadingDialogUtil;
import ralleMex.MoMingMoKuai.LieBiaoZuJian.DropdownList;
import ralleMex.MoMingMoKuai.TuXiangChuLi.PictureHelper;
import ralleMex.MoMingMoKuai.TuXiangChuLi.PictureStyle;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.AltaZa.PrefixPickActivity;
import com.GarviNix.VehicleResultActivity;
import com.LorviNor.AgreementActivity;
import com.SolviDex.AppConfig;
import com.SolviDex.ReturnCodes;
import com.SolviDex.StatusCodes;
import com.SolviDex.ThemeResources;
import com.TalmeTor.R;
import com.ValdaDor.CitizenIdQueryLayout;
import com.ValdaDor.CityDateForm;
import com.ValdaDor.DriverLicenseQueryLayout;
import com.ValdaDor.EngineNumberQueryLayout;
import com.ValdaDor.FrameNumberQueryLayout;
import com.ValdaDor.FrameNumberQueryLayout2;
import com.ValdaDor.LicenseDocForm;
import com.ValdaDor.NameIdQueryLayout;
import com.ValdaDor.PlateQueryLayout;
import com.ValdaDor.PlateQueryLayoutV2;
import com.ValdaDor.QueryLayout;
import com.ValdaDor.QueryPhotoLayout;
import com.ValdaDor.VehicleFullForm;

import teldaVex.RalleMex.TongYongXuanZeQi.DatePickerHelper;
import com.ValdaDor.VehicleTypeFrameQueryLayout;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import teldaVex.RalleMex.JiBen.AndComActivity;
import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.BaseActivity;
import teldaVex.RalleMex.JiBen.ButtonControl;
import teldaVex.RalleMex.JiBen.ChatListModel;
import teldaVex.RalleMex.JiBen.CheckBoxControl;
import teldaVex.RalleMex.JiBen.EditTextView;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.ToastHelper;
import teldaVex.RalleMex.GongNeng.TuXiangJiaZai.ImageLoader;
import teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester;
import teldaVex.Java.GongNeng.JSON.JsonHelper;
import teldaVex.Java.JiBen.ErrorUtil;
import teldaVex.Java.ShuJuCaoZuo.ZaLei.ByteEncoder;

import cn.qqtheme.framework.picker.DatePicker;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 查询服务页: 显示服务介绍(names/jieshao/biaoqian/pingf/tishi), 装入 TNumber 对应的查询表单,
 * 检查输入并要求勾选授权协议, 以 8010 提交查询(扣积分在服务器), 成功后打开结果页.
 * state 不是 "1" 的服务已停用: 只显示 msg, 不装表单.
 */
public class DriverQueryActivity extends BaseActivity {
	// 车牌省份简称
	protected static final String PREFIXES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
	/**
	 * The first entry is the default car type, used until the dropdown reports a choice.
	 */
	protected static final String[] CAR_TYPES = {"小型汽车", "大型汽车", "新能源小型车", "新能源大型车", "摩托车"};
	/**
	 * The first entry is the default city, used until the dropdown reports a choice.
	 */
	protected static final String[] CITIES = {"北京", "天津", "成都", "杭州"};
	// 表单控件的点击标签
	protected static final int CLICK_SAMPLE = 1;
	protected static final int CLICK_QUERY = 2;
	protected static final int CLICK_AGREEMENT = 3;
	/**
	 * Also serves as the request code and as the "index" extra for the prefix picker.
	 * onActivityResultEvent expects that same value back as the result code.
	 */
	protected static final int CLICK_PREFIX = 4;
	protected static final int CLICK_DATE = 5;
	protected static final int CLICK_PHOTO = 6;
	// 下拉框标签
	protected static final int LIST_CAR_TYPE = 1;
	/**
	 * The tag is handed to setItemListener and comes back in onDropdownChosen, which picks the
	 * field to update from it.
	 */
	protected static final int LIST_CITY = 2;
	protected static final int LIST_PROVINCE = 3;

	protected LinearControl rootContainer;
	protected TitleBar titleBar;
	protected TextControl ratingText;
	protected TextControl tagsText;
	protected TextControl introText;
	protected TextControl hintText;
	protected LinearControl formContainer;
	/**
	 * Chooses the form in buildForm, is sent as "TNumber" in the request, and is passed on to the
	 * result page.
	 */
	protected String tNumber = "";
	// 表单里本服务用到的控件, 用不到的为 null
	protected TextControl prefixLabel;
	protected EditTextView plateInput;
	protected EditTextView frameInput;
	protected EditTextView engineInput;
	protected EditTextView nameInput;
	protected EditTextView idInput;
	protected EditTextView licenseInput;
	protected EditTextView archiveInput;
	protected TextControl dateValue;
	/**
	 * Set by wireButtons in every form branch. readForm reads it without a null check, so
	 * submitting assumes a form was built.
	 */
	protected CheckBoxControl agreementCheck;
	// 人像比对的照片位与选好的照片
	protected ImageControl photoImage;
	/**
	 * Empty means no photo has been chosen. readForm rejects an empty path only when the form has
	 * a photo slot, and submitQuery adds "headimg" only when the path is non-empty.
	 */
	protected String photoPath = "";
	/**
	 * Only the CODE_2004 form sets this. It lets an empty ID number pass readForm, and the empty
	 * value is still sent as "idcard".
	 */
	protected boolean idOptional = false;
	protected String carType = CAR_TYPES[0];
	protected String city = CITIES[0];
	/**
	 * Stays empty unless the CODE_1010 form sets it to the first prefix character. Only that form
	 * sends it.
	 */
	protected String province = "";
	/**
	 * Empty until the date picker reports a value. readForm refuses to submit a date form while it
	 * is empty.
	 */
	protected String date = "";
	// 已提交的查询字段, 结果页也读这些键
	protected Bundle query = new Bundle();

	/**
	 * One shared listener for every form control. The tag given at registration tells onFormClick
	 * which action was tapped.
	 */
	protected AndroidView.ClickListener formClick = new AndroidView.ClickListener() {
		@Override
		public int dispatch(AndroidView sender, int tag) {
			return onFormClick(sender, tag);
		}
	};

	@Override
	public AndroidViewGroup GetAndroidActivityContainer() {
		return rootContainer;
	}

	@Override
	protected boolean onInitAndroidActivity() {
		if (!super.onInitAndroidActivity()) {
			return false;
		}
		setContentView(R.layout.driver_query);
		rootContainer = new LinearControl(this, (LinearLayout) findViewById(R.id.driver_query_root));
		rootContainer.onInitControlContent(this, null);
		titleBar = new TitleBar(this, (ChatListModel) findViewById(R.id.driver_query_title));
		titleBar.onInitControlContent(this, null);
		titleBar.setBackgroundColor(-1);
		titleBar.setGroupOneListener(new TitleBar.GroupOneListener() {
			@Override
			public int dispatch(TitleBar bar, int tag, int which, LinearControl view) {
				// 1: 左侧返回
				if (which == 1) {
					// Only which == 1 closes the page. Other title-bar events are ignored.
					AndComActivity.finishWithTransition(DriverQueryActivity.this, 3);
				}
				return 0;
			}
		}, 0);
		ratingText = new TextControl(this, (TextView) findViewById(R.id.driver_query_rating));
		ratingText.onInitControlContent(this, null);
		tagsText = new TextControl(this, (TextView) findViewById(R.id.driver_query_tags));
		tagsText.onInitControlContent(this, null);
		introText = new TextControl(this, (TextView) findViewById(R.id.driver_query_intro));
		introText.onInitControlContent(this, null);
		hintText = new TextControl(this, (TextView) findViewById(R.id.driver_query_hint));
		hintText.onInitControlContent(this, null);
		formContainer = new LinearControl(this, (LinearLayout) findViewById(R.id.driver_query_form));
		formContainer.onInitControlContent(this, null);
		return true;
	}

	@Override
	public void onPageStart(Intent intent, Object[] params, int flags) {
		super.onPageStart(intent, params, flags);
		// Assumes the intent carries extras. Each field falls back to an empty string when its key
		// is missing.
		Bundle extras = intent.getExtras();
		tNumber = extras.getString("TNumber", "");
		titleBar.setGroupOne(ThemeResources.IMAGE_F1, "", -1, 14, true, true, 28, 28);
		titleBar.setTitleText(extras.getString("names", ""), 0xFF181818, 16, false, -1);
		ratingText.setText("评分: " + extras.getString("pingf", ""));
		// Commas become two spaces, so "a,b" is shown as "a  b".
		tagsText.setText(extras.getString("biaoqian", "").replace(",", "  "));
		introText.setText(extras.getString("jieshao", ""));
		hintText.setText(extras.getString("tishi", ""));
		// 服务停用: 只显示原因
		if (!extras.getString("state", "").equals("1")) {
			AndComActivity.showInfoDialog(this, extras.getString("msg", ""));
			return;
		}
		if (!buildForm()) {
			ToastHelper.showWarning("暂不支持该服务", false);
			return;
		}
		// 失信查询页带来的姓名与证件号
		if (nameInput != null) {
			nameInput.setText(extras.getString("name", ""));
		}
		if (idInput != null) {
			idInput.setText(extras.getString("idcard", ""));
		}
	}

	// 装入 TNumber 对应的表单, 记下其控件; 没有对应表单时返回 false
	protected boolean buildForm() {
		if (tNumber.equals(StatusCodes.CODE_1014)) {
			FrameNumberQueryLayout form = new FrameNumberQueryLayout();
			formContainer.addView(form.createView(this, false, null, null), null);
			frameInput = form.frameInput;
			wireButtons(form.exampleButton, form.queryButton, form.agreementCheck, form.authLinkLabel);
		}
		else if (tNumber.equals(StatusCodes.CODE_1013)) {
			PlateQueryLayout form = new PlateQueryLayout();
			formContainer.addView(form.createView(this, false, null, null), null);
			wirePlate(form.platePrefixLabel, form.plateSuffixInput, form.vehicleTypeSpinner);
			frameInput = form.frameInput;
			wireButtons(form.exampleButton, form.queryButton, form.agreementCheck, form.authLinkLabel);
		}
		else if (tNumber.equals(StatusCodes.CODE_1012)) {
			PlateQueryLayoutV2 form = new PlateQueryLayoutV2();
			formContainer.addView(form.createView(this, false, null, null), null);
			wirePlate(form.platePrefixLabel, form.plateSuffixInput, form.vehicleTypeSpinner);
			frameInput = form.frameInput;
			wireButtons(form.exampleButton, form.queryButton, form.agreementCheck, form.authLinkLabel);
		}
		else if (tNumber.equals(StatusCodes.CODE_1010)) {
			VehicleFullForm form = new VehicleFullForm();
			formContainer.addView(form.createView(this, false, null, null), null);
			// The province dropdown gets one item per character of PREFIXES. province is preset to
			// the first character, so the stored value matches the item that is shown before any
			// choice.
			fillDropdown(form.provinceSpinner, PREFIXES.split(""), LIST_PROVINCE);
			province = PREFIXES.substring(0, 1);
			wirePlate(form.platePrefix, form.plateNumberInput, form.vehicleTypeSpinner);
			frameInput = form.vinInput;
			engineInput = form.engineInput;
			wireButtons(form.exampleButton, form.queryButton, form.agreementCheckBox, form.agreementLink);
		}
		else if (tNumber.equals(StatusCodes.CODE_1008)) {
			CityDateForm form = new CityDateForm();
			formContainer.addView(form.createView(this, false, null, null), null);
			fillDropdown(form.citySpinner, CITIES, LIST_CITY);
			dateValue = form.dateValue;
			// Tapping the date label opens the date picker under CLICK_DATE.
			dateValue.setClickListener(formClick, CLICK_DATE);
			wireButtons(form.exampleButton, form.queryButton, form.agreementCheckBox, form.agreementLink);
		}
		else if (tNumber.equals(StatusCodes.CODE_1004)) {
			LicenseDocForm form = new LicenseDocForm();
			formContainer.addView(form.createView(this, false, null, null), null);
			licenseInput = form.licenseInput;
			archiveInput = form.archiveInput;
			wireButtons(form.exampleButton, form.queryButton, form.agreementCheckBox, form.agreementLink);
		}
		else if (tNumber.equals(StatusCodes.CODE_1003)) {
			EngineNumberQueryLayout form = new EngineNumberQueryLayout();
			formContainer.addView(form.createView(this, false, null, null), null);
			wirePlate(form.plateProvince, form.plateSuffixInput, form.vehicleTypeSpinner);
			engineInput = form.engineInput;
			wireButtons(form.exampleButton, form.queryButton, form.agreementCheckBox, form.agreementLink);
		}
		else if (tNumber.equals(StatusCodes.CODE_1002)) {
			VehicleTypeFrameQueryLayout form = new VehicleTypeFrameQueryLayout();
			formContainer.addView(form.createView(this, false, null, null), null);
			wirePlate(form.plateProvince, form.plateSuffixInput, form.vehicleTypeSpinner);
			frameInput = form.frameInput;
			wireButtons(form.exampleButton, form.queryButton, form.agreementCheckBox, form.agreementLink);
		}
		else if (tNumber.equals(StatusCodes.CODE_1001)) {
			FrameNumberQueryLayout2 form = new FrameNumberQueryLayout2();
			formContainer.addView(form.createView(this, false, null, null), null);
			frameInput = form.frameInput;
			wireButtons(form.exampleButton, form.queryButton, form.agreementCheckBox, form.agreementLink);
		}
		else if (tNumber.equals(StatusCodes.CODE_1000)) {
			DriverLicenseQueryLayout form = new DriverLicenseQueryLayout();
			formContainer.addView(form.createView(this, false, null, null), null);
			nameInput = form.nameInput;
			licenseInput = form.licenseInput;
			archiveInput = form.archiveInput;
			wireButtons(form.exampleButton, form.queryButton, form.agreementCheckBox, form.authorizationLink);
		}
		else if (tNumber.equals(StatusCodes.CODE_2002_ALT)) {
			NameIdQueryLayout form = new NameIdQueryLayout();
			formContainer.addView(form.createView(this, false, null, null), null);
			nameInput = form.nameInput;
			idInput = form.idInput;
			wireButtons(form.exampleButton, form.queryButton, form.agreementCheckBox, form.authorizationLink);
		}
		else if (tNumber.equals(StatusCodes.CODE_2003)) {
			QueryPhotoLayout form = new QueryPhotoLayout();
			formContainer.addView(form.createView(this, false, null, null), null);
			nameInput = form.nameInput;
			idInput = form.idInput;
			photoImage = form.frontImage;
			photoImage.setClickListener(formClick, CLICK_PHOTO);
			// The photo slot and its label share one tag, so either of them opens the picture
			// selector.
			form.takePhotoLabel.setClickListener(formClick, CLICK_PHOTO);
			wireButtons(form.exampleButton, form.queryButton, form.agreementCheck, form.agreementLink);
		}
		else if (tNumber.equals(StatusCodes.CODE_2001_ALT)) {
			CitizenIdQueryLayout form = new CitizenIdQueryLayout();
			formContainer.addView(form.createView(this, false, null, null), null);
			nameInput = form.nameInput;
			idInput = form.citizenIdInput;
			wireButtons(form.exampleButton, form.queryButton, form.agreementCheckBox, form.authorizationLink);
		}
		else if (tNumber.equals(StatusCodes.CODE_2004)) {
			QueryLayout form = new QueryLayout();
			formContainer.addView(form.createView(this, false, null, null), null);
			nameInput = form.nameInput;
			idInput = form.idInput;
			idOptional = true;
			wireButtons(form.exampleButton, form.queryButton, form.agreementCheck, form.agreementLink);
		}
		else {
			return false;
		}
		return true;
	}

	/**
	 * Wires the sample, submit and agreement-link controls to formClick. The checkbox is only
	 * stored, because readForm reads its state at submit time.
	 */
	protected void wireButtons(ButtonControl sample, ButtonControl submit, CheckBoxControl check, TextControl link) {
		sample.setClickListener(formClick, CLICK_SAMPLE);
		submit.setClickListener(formClick, CLICK_QUERY);
		link.setClickListener(formClick, CLICK_AGREEMENT);
		agreementCheck = check;
	}

	/**
	 * Keeps the prefix label and plate input for readForm. Tapping the label opens the prefix
	 * picker, and the car type list is filled from CAR_TYPES.
	 */
	protected void wirePlate(TextControl prefix, EditTextView suffix, DropdownList carTypes) {
		prefixLabel = prefix;
		prefixLabel.setClickListener(formClick, CLICK_PREFIX);
		plateInput = suffix;
		fillDropdown(carTypes, CAR_TYPES, LIST_CAR_TYPE);
	}

	/**
	 * Items are added in array order, and a single listener with the given tag covers the whole
	 * list. onDropdownChosen uses that tag to decide which field receives the chosen text.
	 */
	protected void fillDropdown(DropdownList list, String[] items, int tag) {
		for (int i = 0; i < items.length; i++) {
			list.addItem(0, items[i], -1, null);
		}
		list.setItemListener(new DropdownList.ItemListener() {
			@Override
			public int dispatch(DropdownList control, int listTag, int position, String data, Object itemTag) {
				return onDropdownChosen(listTag, data);
			}
		}, tag);
	}

	/**
	 * Stores the chosen item's text. An unknown tag changes nothing, and the method always returns
	 * 0.
	 */
	protected int onDropdownChosen(int tag, String data) {
		if (tag == LIST_CAR_TYPE) {
			carType = data;
		}
		else if (tag == LIST_CITY) {
			city = data;
		}
		else if (tag == LIST_PROVINCE) {
			province = data;
		}
		return 0;
	}

	protected int onFormClick(AndroidView sender, int tag) {
		if (tag == CLICK_SAMPLE) {
			// 样例图(开场页写到 temp/yangli.png)
			ImageView image = new ImageView(this);
			image.setImageBitmap(BitmapFactory.decodeFile(AppConfig.plateNumber));
			new AlertDialog.Builder(this).setTitle("示例").setView(image).setPositiveButton("关闭", null).show();
		}
		else if (tag == CLICK_QUERY) {
			submitQuery();
		}
		else if (tag == CLICK_AGREEMENT) {
			Bundle bundle = new Bundle();
			bundle.putString("names", "查询授权协议");
			bundle.putString("url", AppConfig.agreementUrl);
			AndComActivity.sStartNewActivity(this, AgreementActivity.class, bundle, 0, 0);
		}
		else if (tag == CLICK_PREFIX) {
			// Builds one small JSON row per prefix character, for example {"lsprefix":"京"}. The
			// picker returns the chosen value under the same "lsprefix" key.
			String[] prefixes = new String[PREFIXES.length()];
			for (int i = 0; i < prefixes.length; i++) {
				prefixes[i] = "{\"lsprefix\":\"" + PREFIXES.charAt(i) + "\"}";
			}
			Bundle bundle = new Bundle();
			bundle.putString("names", "选择车牌省份");
			bundle.putInt("index", CLICK_PREFIX);
			bundle.putInt("id", 1);
			bundle.putStringArray("data", prefixes);
			AndComActivity.sStartNewActivity(this, PrefixPickActivity.class, bundle, CLICK_PREFIX, 0);
		}
		else if (tag == CLICK_DATE) {
			DatePickerHelper picker = DatePickerHelper.create(this, DatePicker.YEAR_MONTH_DAY);
			picker.setYearMonthDayPickReceiver(new DatePickerHelper.YearMonthDayPickReceiver() {
				@Override
				public int dispatch(DatePickerHelper helper, int tag, String year, String month, String day) {
					// The year, month and day strings are joined with hyphens exactly as the
					// picker supplies them.
					date = year + "-" + month + "-" + day;
					dateValue.setText(date);
					return 0;
				}
			}, CLICK_DATE);
			picker.getPicker().show();
		}
		else if (tag == CLICK_PHOTO) {
			PictureHelper.openPictureSelector(photoPath, CLICK_PHOTO, this, PictureStyle.STYLE_7, PictureStyle.STYLE_10,
					true, true, false, false, false, false);
		}
		return 0;
	}

	@Override
	public void onActivityResultEvent(int requestCode, int resultCode, Intent data) {
		super.onActivityResultEvent(requestCode, resultCode, data);
		// 选车牌前缀返回的结果码就是请求时的 index
		if (requestCode == CLICK_PREFIX && resultCode == CLICK_PREFIX && data != null) {
			prefixLabel.setText(data.getStringExtra("lsprefix"));
		}
		// Checked on every result, not only photo requests. isEmpty is called on the returned
		// path, so an empty string rather than null must mean no photo.
		String photo = PictureHelper.getCutPathFromResult(requestCode, resultCode, data, CLICK_PHOTO);
		if (!photo.isEmpty()) {
			photoPath = photo;
			// The new path replaces any earlier photo, and the preview is reloaded into the same
			// slot.
			ImageLoader.loadImage(this, photoPath, photoImage);
		}
	}

	// 按表单提示检查输入, 取出查询字段; 有误时提示并返回 false
	protected boolean readForm() {
		query = new Bundle();
		if (plateInput != null) {
			String suffix = text(plateInput).toUpperCase();
			// The suffix is upper-cased first. "a1234" becomes "A1234", which matches and gives
			// carno = prefix + "A1234"; "A12" is too short and fails.
			if (!suffix.matches("[A-Z0-9]{5,6}")) {
				return warn("请填写5-6位车牌后缀");
			}
			query.putString("carno", text(prefixLabel) + suffix);
			query.putString("cartype", carType);
		}
		if (frameInput != null) {
			// The length is taken after trimming and must be exactly 17. Case is only normalised
			// when the value is stored.
			if (text(frameInput).length() != 17) {
				return warn("请填写17位车架号");
			}
			query.putString("frameno", text(frameInput).toUpperCase());
		}
		if (engineInput != null) {
			if (text(engineInput).isEmpty()) {
				return warn("请填写发动机号");
			}
			query.putString("engineno", text(engineInput).toUpperCase());
		}
		if (tNumber.equals(StatusCodes.CODE_1010)) {
			query.putString("province", province);
		}
		if (nameInput != null) {
			if (text(nameInput).isEmpty()) {
				return warn("请输入合法的姓名");
			}
			query.putString("names", text(nameInput));
		}
		if (idInput != null) {
			// Passes when the number is exactly 18 characters long, or when it is empty and
			// idOptional is true. Any other length fails.
			if (text(idInput).length() != 18 && !(idOptional && text(idInput).isEmpty())) {
				return warn("请填写18位身份证号码");
			}
			query.putString("idcard", text(idInput).toUpperCase());
		}
		// This rejects a missing photo but writes no key. The photo is added separately in
		// submitQuery.
		if (photoImage != null && photoPath.isEmpty()) {
			return warn("请拍摄或选择人脸照片");
		}
		if (licenseInput != null) {
			if (text(licenseInput).length() != 18) {
				return warn("请填写18位驾驶证号(身份证号码)");
			}
			query.putString("jszh", text(licenseInput).toUpperCase());
		}
		if (archiveInput != null) {
			// Exactly twelve digits are required. Letters or any other length fail.
			if (!text(archiveInput).matches("\\d{12}")) {
				return warn("请填写12位档案编号");
			}
			query.putString("dabh", text(archiveInput));
		}
		if (dateValue != null) {
			if (date.isEmpty()) {
				return warn("请单击选择查询的日期");
			}
			query.putString("city", city);
			query.putString("date", date);
		}
		if (!agreementCheck.GetCheckBox().isChecked()) {
			return warn("请先阅读并同意《查询授权协议》");
		}
		return true;
	}

	/**
	 * Trimming here means that input of only spaces counts as empty in readForm.
	 */
	protected String text(TextControl control) {
		return String.valueOf(control.GetTextView().getText()).trim();
	}

	/**
	 * Always returns false, so a check can fail and exit in one statement: return warn(...).
	 */
	protected boolean warn(String message) {
		ToastHelper.showWarning(message, false);
		return false;
	}

	// 8010: 查询(服务器按服务价格扣积分)
	protected void submitQuery() {
		// Nothing is sent unless every check passes. On failure readForm has already shown the
		// warning.
		if (!readForm()) {
			return;
		}
		HttpParams params = new HttpParams();
		params.put("type", ReturnCodes.CODE_8010, new boolean[]{false});
		params.put("tempkey", AppConfig.tempKey, new boolean[]{false});
		params.put("TNumber", tNumber, new boolean[]{false});
		// Every key that readForm collected is sent under its own name. The result page later gets
		// the same keys.
		for (String key : query.keySet()) {
			params.put(key, query.getString(key), new boolean[]{false});
		}
		if (!photoPath.isEmpty()) {
			// The photo file's bytes are sent encoded. If the file cannot be read, readPhoto
			// returns an empty array, so an empty payload is encoded.
			params.put("headimg", ByteEncoder.encode(readPhoto()), new boolean[]{false});
		}
		LoadingDialogUtil.showDialog(this, "正在查询", "");
		OkGoRequester request = new OkGoRequester();
		request.execute("http://api.service.example:12566", 1, params, null, -1, -1, null, 0, false, false, null, null, null, null);
		// Both listeners use tag 8010 and both close the loading dialog shown above.
		request.setOnSuccessListener(new OkGoRequester.StringSuccessDispatcher() {
			@Override
			public int dispatch(OkGoRequester sender, int tag, String body, Response response, Object requestTag, int indexTag) {
				return onQueryReply(body);
			}
		}, 8010);
		request.setOnErrorListener(new OkGoRequester.StringErrorDispatcher() {
			@Override
			public int dispatch(OkGoRequester sender, int tag, Throwable error, Response response, Object requestTag, int indexTag) {
				LoadingDialogUtil.dismissDialog();
				AndComActivity.showInfoDialog(DriverQueryActivity.this, ErrorUtil.getErrorMessage(error));
				return 0;
			}
		}, 8010);
	}

	// 照片文件的内容; 读不出时为空
	protected byte[] readPhoto() {
		// The buffer is sized from the file length, and readFully must fill it completely. A
		// missing file gives length 0, and the failed open then returns the empty array.
		byte[] photo = new byte[(int) new File(photoPath).length()];
		try (DataInputStream in = new DataInputStream(new FileInputStream(photoPath))) {
			in.readFully(photo);
		} catch (IOException e) {
			return new byte[0];
		}
		return photo;
	}

	// 成功时带着查询字段与结果(data)打开结果页; 否则显示原因(如积分不足)
	protected int onQueryReply(String body) {
		LoadingDialogUtil.dismissDialog();
		// The reply is nested under the CODE_8010 key. Only code "0" counts as success, and
		// anything else shows msg, or a default text when msg is missing.
		String reply = JsonHelper.getString(body, ReturnCodes.CODE_8010, "");
		if (!JsonHelper.getString(reply, "code", "").equals("0")) {
			AndComActivity.showInfoDialog(this, JsonHelper.getString(reply, "msg", "查询失败,请稍后再试"));
			return 0;
		}
		ToastHelper.showSuccess(JsonHelper.getString(reply, "msg", ""), false);
		// A copy of the submitted query, plus TNumber, the reply's data and the photo path,
		// becomes the result page's extras.
		Bundle bundle = new Bundle(query);
		bundle.putString("TNumber", tNumber);
		bundle.putString("data", JsonHelper.getString(reply, "data", ""));
		bundle.putString("img", photoPath);
		AndComActivity.sStartNewActivity(this, VehicleResultActivity.class, bundle, 0, 0);
		return 0;
	}
}
