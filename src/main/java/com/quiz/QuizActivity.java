/*
 * Runs a timed quiz screen. It builds its widgets from a layout, fetches one question at a time
 * from a remote service, shows it as a true/false or four-option list, and posts the tapped option
 * back. loadQuestion and submitAnswer both send a form request and route the reply to
 * handleResponse, which tells them apart by the tag 1000 or 1200 given to each success listener. A
 * good question reply resets countdown to 30 and starts countdownTimer, and onTimerTick counts
 * down once per interval and fetches a new question at zero. serialNumber carries the current
 * question's id from the question reply into the answer request, and a good answer reply loads the
 * next question, closing the cycle.
 */
package com.quiz;

import android.graphics.Color;
import android.view.View;
import ralleMex.MoMingMoKuai.ChuangKouZuJian.TitleBar;
import ralleMex.MoMingMoKuai.ZaQiZaBa.UrlCodec;

import android.content.Intent;
import android.voldp.StatusBarUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;
import com.SolviDex.AppConfig;
import com.SolviDex.ThemeResources;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import teldaVex.RalleMex.GongNeng.TuXiangJiaZai.ImageLoader;
import teldaVex.RalleMex.JiBen.AndComActivity;
import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.BaseActivity;
import teldaVex.RalleMex.JiBen.ChatListModel;
import teldaVex.RalleMex.JiBen.DimensionUtils;
import teldaVex.RalleMex.JiBen.HeaderControl;
import teldaVex.RalleMex.JiBen.HeaderView;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.ItemEvent;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.ListBase;
import teldaVex.RalleMex.JiBen.ListViewController;
import teldaVex.RalleMex.JiBen.MeasurableListView;
import teldaVex.RalleMex.JiBen.PollingTask;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester;
import teldaVex.RalleMex.ToastHelper;
import teldaVex.Java.GongNeng.JSON.JsonHelper;
import teldaVex.Java.JiBen.ListHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen state lives in these fields and is shared across the UI, timer and network callbacks;
 * every control field is null until onInitAndroidActivity has run.
 */
public class QuizActivity extends BaseActivity{

	protected LinearControl rootLayout;
	protected LinearControl headerBar;
	protected TitleBar navBar;
	protected LinearControl contentLayout;

	protected HeaderControl progressPanel;
	protected LinearControl statusPanel; //状态面板
	protected LinearControl infoPanel; //信息面板
	protected TextControl typeLabel;  // 题目类型 ：单选题、判断题
	protected TextControl questionText; //题目 内容
	protected LinearControl picContainer;
	protected ImageControl picView; //图片
	protected LinearControl answerPanel;  ///答案面板
	/**
	 * Holds InfoStrings items: title is the text shown in the row and subtitle is the value sent
	 * as the answer.
	 */
	protected ListViewController optionList;   //答案 列表
	protected LinearControl hintPanel; //信息面板
	protected TextControl hintText; //信息内容
	protected LinearControl explainPanel;
	protected TextControl explainText; //提示内容
	protected LinearControl statsPanel; ////统计面板
	protected LinearControl remainPanel;

	// 剩余
	protected TextControl remainLabel;
	protected TextControl remainCount;
	protected TextControl correctLabel;
	protected TextControl correctCount;
	protected TextControl rewardLabel;
	protected TextControl rewardCount;
	protected TextControl nextButton;
	/**
	 * Question id from the "snanumber" field of the last question reply. It is sent back with each
	 * answer and is empty until a question has loaded.
	 */
	protected String serialNumber="";
	/**
	 * Raw "answer" value of the current question, compared against "对"/"错" or "A" to "D" to set
	 * answerIndex.
	 */
	protected String correctAnswer="";
	/**
	 * Seconds left for the current question. It is reset to 30 on each good question reply and
	 * decremented before it is shown.
	 */
	protected int countdown=30;
	/**
	 * Zero-based position of the correct option in optionList. It is left unchanged when
	 * correctAnswer matches none of the known values.
	 */
	protected int answerIndex;
	protected PollingTask countdownTimer = new PollingTask();

	/**
	 * Sets the timer to fire every 1000 units and routes each tick to onTimerTick. The timer is
	 * not started here, only by a good question reply.
	 */
	public QuizActivity()
	{
		this.countdownTimer.interval = 1000;
		this.countdownTimer.setActionListener(new PollingTask.ActionListener() { public int dispatch(PollingTask task, int id){
			return QuizActivity.this.onTimerTick(task,id);
		}},0);
	}

	/**
	 * Returns rootLayout, which is null before onInitAndroidActivity has built it.
	 */
	@Override
	public AndroidViewGroup GetAndroidActivityContainer()
	{
		return this.rootLayout;
	}
	@Override
	protected boolean onInitAndroidActivity(){
		if(!super.onInitAndroidActivity())
			return false;
		setContentView(R.layout.rg_n89627);
		// Each control wraps the view found by id in the layout just set, so setContentView must
		// run before any findViewById call.
		this.rootLayout = new LinearControl(this, ((LinearLayout)this.findViewById(R.id.rg_n89627)));
		this.rootLayout.onInitControlContent(this, null);
		this.headerBar = new LinearControl(this, ((LinearLayout)this.findViewById(R.id.rg_n89628)));
		this.headerBar.onInitControlContent(this, null);
		this.headerBar.setBackgroundColor(-44470);
		this.navBar = new TitleBar(this, (ChatListModel)this.findViewById(R.id.rg_n89629));
		this.navBar.onInitControlContent(this, null);
		// Nav bar clicks are passed on to onNavBarAction together with their click count.
		this.navBar.setGroupOneListener(new TitleBar.GroupOneListener(){
			public int dispatch(TitleBar view, int menuId, int clickCount, LinearControl container)
			{
				return QuizActivity.this.onNavBarAction(view,menuId,clickCount,container);
			}
		},0);
		this.contentLayout = new LinearControl(this, ((LinearLayout)this.findViewById(R.id.rg_n89630)));
		this.contentLayout.onInitControlContent(this, null);
		this.contentLayout.setBackgroundColor(-1);
		this.progressPanel = new HeaderControl(this, ((HeaderView)this.findViewById(R.id.rg_n89631)));
		this.progressPanel.onInitControlContent(this, null);
		this.statusPanel = new LinearControl(this, ((LinearLayout)this.findViewById(R.id.rg_n89632)));
		this.statusPanel.onInitControlContent(this, null);
		this.infoPanel = new LinearControl(this, ((LinearLayout)this.findViewById(R.id.rg_n89633)));
		this.infoPanel.onInitControlContent(this, null);
		this.typeLabel = new TextControl(this, (TextView)this.findViewById(R.id.rg_n89634));
		this.typeLabel.onInitControlContent(this, null);
		this.typeLabel.setBackgroundResource(R.drawable.bjt_dingdanjiaoyi2);
		this.typeLabel.setTextSize(18.0);
		this.typeLabel.setPaddingLeft(10);
		this.typeLabel.setPaddingTop(10);
		this.typeLabel.setPaddingRight(10);
		this.typeLabel.setPaddingBottom(10);
		this.typeLabel.setTextColor(-1);
		// The labels and texts share onNextClick, which acts only for nextButton, so tapping any
		// of them has no effect.
		this.typeLabel.setClickListener(new AndroidView.ClickListener() { public int dispatch(AndroidView view, int strId){
			return QuizActivity.this.onNextClick((TextControl)view,strId);
		}},0);
		this.questionText = new TextControl(this, (TextView)this.findViewById(R.id.rg_n89635));
		this.questionText.onInitControlContent(this, null);
		this.questionText.setTextSize(20.0);
		this.questionText.setTextColor(-14277082);
		this.questionText.setClickListener(new AndroidView.ClickListener() { public int dispatch(AndroidView view, int strId){
			return QuizActivity.this.onNextClick((TextControl)view,strId);
		}},0);
		this.picContainer = new LinearControl(this, ((LinearLayout)this.findViewById(R.id.rg_n89636)));
		this.picContainer.onInitControlContent(this, null);
		this.picView = new ImageControl(this, (ImageView)this.findViewById(R.id.rg_n89637));
		this.picView.onInitControlContent(this, null);
		this.answerPanel = new LinearControl(this, ((LinearLayout)this.findViewById(R.id.rg_n89638)));
		this.answerPanel.onInitControlContent(this, null);
		this.optionList = new ListViewController(this, (MeasurableListView)this.findViewById(R.id.rg_n89639));
		this.optionList.onInitControlContent(this, null);
		this.optionList.setMeasure2(true);
		this.optionList.setDividerColor(-1);
		// Rows are built on demand by bindOptionItem, and taps on a row go to onOptionClick with
		// its position.
		this.optionList.setDispatcher(new ListViewController.ListItemDispatcher() { public int dispatch(ListViewController lVC, int position, ItemEvent item){
			return QuizActivity.this.bindOptionItem(lVC,position,item);
		}},0);
		this.optionList.setItemClickListener(new ListBase.ItemClickListener() { public int dispatch(ListBase listBase, int id, int position){
			return QuizActivity.this.onOptionClick((ListViewController)listBase,id,position);
		}},0);
		this.hintPanel = new LinearControl(this, ((LinearLayout)this.findViewById(R.id.rg_n89640)));
		this.hintPanel.onInitControlContent(this, null);
		this.hintText = new TextControl(this, (TextView)this.findViewById(R.id.rg_n89641));
		this.hintText.onInitControlContent(this, null);
		this.hintText.setTextSize(18.0);
		this.hintText.setPaddingLeft(20);
		this.hintText.setPaddingTop(10);
		this.hintText.setPaddingRight(20);
		this.hintText.setPaddingBottom(10);
		this.hintText.setTextColor(Color.RED);
		this.hintText.setGravity(0);
		this.hintText.setBackgroundResource(R.drawable.bjt_xinxi_yj4);
		this.hintText.setClickListener(new AndroidView.ClickListener() { public int dispatch(AndroidView view, int strId){
			return QuizActivity.this.onNextClick((TextControl)view,strId);
		}},0);
		this.explainPanel = new LinearControl(this, ((LinearLayout)this.findViewById(R.id.rg_n89642)));
		this.explainPanel.onInitControlContent(this, null);
		this.explainText = new TextControl(this, (TextView)this.findViewById(R.id.rg_n89643));
		this.explainText.onInitControlContent(this, null);
		this.explainText.setTextSize(9.0);
		this.explainText.setTextColor(-10461088);
		this.explainText.setClickListener(new AndroidView.ClickListener() { public int dispatch(AndroidView view, int strId){
			return QuizActivity.this.onNextClick((TextControl)view,strId);
		}},0);
		this.statsPanel = new LinearControl(this, ((LinearLayout)this.findViewById(R.id.rg_n89644)));
		this.statsPanel.onInitControlContent(this, null);
		this.remainPanel = new LinearControl(this, ((LinearLayout)this.findViewById(R.id.rg_n89645)));
		this.remainPanel.onInitControlContent(this, null);
		this.remainLabel = new TextControl(this, (TextView)this.findViewById(R.id.rg_n89646));
		this.remainLabel.onInitControlContent(this, null);
		this.remainLabel.setText("剩余题:");
		this.remainLabel.setTextSize(12.0);
		this.remainLabel.setTextColor(-14277082);
		this.remainLabel.setClickListener(new AndroidView.ClickListener() { public int dispatch(AndroidView view, int strId){
			return QuizActivity.this.onNextClick((TextControl)view,strId);
		}},0);
		this.remainCount = new TextControl(this, (TextView)this.findViewById(R.id.rg_n89647));
		this.remainCount.onInitControlContent(this, null);
		this.remainCount.setTextSize(15.0);
		this.remainCount.setTextColor(-16744193);
		this.remainCount.setText("0");
		this.remainCount.setClickListener(new AndroidView.ClickListener() { public int dispatch(AndroidView view, int strId){
			return QuizActivity.this.onNextClick((TextControl)view,strId);
		}},0);
		this.correctLabel = new TextControl(this, (TextView)this.findViewById(R.id.rg_n89648));
		this.correctLabel.onInitControlContent(this, null);
		this.correctLabel.setText("正确:");
		this.correctLabel.setTextSize(12.0);
		this.correctLabel.setTextColor(-16738560);
		this.correctLabel.setClickListener(new AndroidView.ClickListener() { public int dispatch(AndroidView view, int strId){
			return QuizActivity.this.onNextClick((TextControl)view,strId);
		}},0);
		this.correctCount = new TextControl(this, (TextView)this.findViewById(R.id.rg_n89649));
		this.correctCount.onInitControlContent(this, null);
		this.correctCount.setTextSize(15.0);
		this.correctCount.setTextColor(-16744193);
		this.correctCount.setText("0");
		this.correctCount.setClickListener(new AndroidView.ClickListener() { public int dispatch(AndroidView view, int strId){
			return QuizActivity.this.onNextClick((TextControl)view,strId);
		}},0);
		this.rewardLabel = new TextControl(this, (TextView)this.findViewById(R.id.rg_n89650));
		this.rewardLabel.onInitControlContent(this, null);
		this.rewardLabel.setText("奖励:");
		this.rewardLabel.setTextSize(12.0);
		this.rewardLabel.setTextColor(-14277082);
		this.rewardLabel.setClickListener(new AndroidView.ClickListener() { public int dispatch(AndroidView view, int strId){
			return QuizActivity.this.onNextClick((TextControl)view,strId);
		}},0);
		this.rewardCount = new TextControl(this, (TextView)this.findViewById(R.id.rg_n89651));
		this.rewardCount.onInitControlContent(this, null);
		this.rewardCount.setTextSize(15.0);
		this.rewardCount.setTextColor(-2134016);
		this.rewardCount.setText("0");
		this.rewardCount.setClickListener(new AndroidView.ClickListener() { public int dispatch(AndroidView view, int strId){
			return QuizActivity.this.onNextClick((TextControl)view,strId);
		}},0);
		this.nextButton = new TextControl(this, (TextView)this.findViewById(R.id.rg_n89652));
		this.nextButton.onInitControlContent(this, null);
		this.nextButton.setBackgroundResource(R.drawable.bjt_lijipingjiabeijing);
		this.nextButton.setPaddingLeft(10);
		this.nextButton.setPaddingTop(10);
		this.nextButton.setPaddingRight(10);
		this.nextButton.setPaddingBottom(10);
		this.nextButton.setClickable(true);
		this.nextButton.setText("下一题");
		this.nextButton.setTextSize(12.0);
		this.nextButton.setClickListener(new AndroidView.ClickListener() { public int dispatch(AndroidView view, int strId){
			return QuizActivity.this.onNextClick((TextControl)view,strId);
		}},0);
		return true;
	}
	@Override
	public void onPageStart(Intent intent, Object[] args, int intentFlag)
	{
		// Each page start reapplies the tick listener and starts a fetch. The countdown itself
		// begins only when that fetch succeeds.
		super.onPageStart(intent,args,intentFlag);
		AndComActivity.setLightStatusBar(this,false);
		this.GetAndroidActivityContainer().setFocusable(true);
		// The root background is set to the same color value as headerBar.
		this.GetAndroidActivityContainer().setBackgroundColor(-44470);
		StatusBarUtil.setTranslucent(this, 0);
		this.navBar.setGroupOne(ThemeResources.IMAGE_R_B,"",-1,14,true,true,28,28);
		this.navBar.setTitleText("答题闯关中", -1, 16, false, -1);

		this.countdownTimer.setActionListener(new PollingTask.ActionListener() { public int dispatch(PollingTask task, int id){
			return QuizActivity.this.onTimerTick(task,id);
		}},0);
		this.loadQuestion();
	}
	/**
	 * Finishes the activity only when clickCount is 1; any other count is ignored.
	 */
	protected int onNavBarAction(TitleBar view, int menuId, int clickCount, LinearControl container)
	{
		if(clickCount == 1)
		{
			AndComActivity.finishActivity(this);
		}
		return 0;
	}
	@Override
	public void onPagePause()
	{
		super.onPagePause();
		// Stopping here keeps ticks from fetching questions while the page is paused. The timer
		// restarts only when a later question reply succeeds.
		this.countdownTimer.stop();
	}
	@Override
	public void onActivityStop()
	{
		super.onActivityStop();
		// Leaves full-screen mode whenever the activity stops.
		AndComActivity.setFullScreenMode(this,false);
	}
	/**
	 * Posts type 8024 with the session key. The reply reaches handleResponse with what set to
	 * 1000, the tag given to the success listener.
	 */
	protected void loadQuestion()
	{

		HttpParams params = new HttpParams();
		OkGoRequester http = new OkGoRequester();
		params.put("type","8024",false);
		params.put("tempkey", AppConfig.tempKey,false);
		http.execute("http://api.service.example:12566", 1, params, null, -1, -1, null, 0, false, false, null, null, null, null);
		http.setOnSuccessListener(new OkGoRequester.StringSuccessDispatcher() { public int dispatch(OkGoRequester http, int what, String content, Response response, Object context, int flag){
			return QuizActivity.this.handleResponse(http,what,content,response,context,flag);
		}},1000);
	}
	/**
	 * Unwraps the reply from a top-level key named after the request type ("8024" or "8025") and
	 * reads code and msg from it. Missing keys read as empty strings, so a reply without code
	 * counts as a failure. Any other what value does nothing and returns 0.
	 */
	protected  int handleResponse(OkGoRequester http,int what,String str,Response r,Object context,int flag)
	{
		if(what == 1000)
		{
			String str2=	JsonHelper.getString(str,"8024","");
			String code = JsonHelper.getString(str2,"code","");
			String msg = JsonHelper.getString(str2,"msg","");
			if(code.equals("0"))
			{
				// The timer restarts before the question is parsed, so it runs even when "dataoA"
				// is absent.
				countdown=30;
				countdownTimer.start();
				// The "dataoj" object holds the counters, which are shown exactly as returned,
				// with no number parsing.
				String qStr = JsonHelper.getString(str2,"dataoj","");
				//奖励
				String surplus = JsonHelper.getString(qStr,"jiangli","");
				rewardCount.setText(surplus);
				//答对题目
				String rquestcount = JsonHelper.getString(qStr,"zhengque","");
				correctCount.setText(rquestcount);
				//剩余题目
				surplus = JsonHelper.getString(qStr,"shengytm","");
				remainCount.setText(surplus);
				// Only the first element of "dataoA" is used. A missing array leaves the previous
				// question and options on screen.
				String[] oAStr = JsonHelper.getStringArray(str2,"dataoA",null);
				if(oAStr!=null) {
					serialNumber= JsonHelper.getString(oAStr[0],"snanumber","");//题目id
					correctAnswer= JsonHelper.getString(oAStr[0],"answer","");//答案
					String questionOj=JsonHelper.getString(oAStr[0],"nr","");
					// The "nr" field is URL-decoded as UTF-8 before being parsed as JSON for
					// question, pic, explain, answer and option1 to option4.
					questionOj= UrlCodec.decode(questionOj,"UTF-8");
					//question
					String question= JsonHelper.getString(questionOj,"question","");
					//type
					//pic
					String pic= JsonHelper.getString(questionOj,"pic","");
					//explain
					String explain= JsonHelper.getString(questionOj,"explain","");
					//chapter
					//anwser
					String an1= JsonHelper.getString(questionOj,"answer","");
					String an2= JsonHelper.getString(questionOj,"option1","");
					String an3= JsonHelper.getString(questionOj,"option2","");
					String an4= JsonHelper.getString(questionOj,"option3","");
					String an5= JsonHelper.getString(questionOj,"option4","");
					questionText.setText(question);
					// explain is shown with "提示" in front. When it is empty, explainText keeps
					// whatever it held before.
					if(!explain.equals("")) explainText.setText( "提示"+explain);
					// The image container is shown only for a non-empty pic and hidden otherwise,
					// so a question without an image does not keep the last picture.
					if(!pic.equals("")) { picContainer.setVisibility(View.VISIBLE); ImageLoader.loadImage(this,pic,picView); }
					else picContainer.setVisibility(View.GONE);
					InfoStrings info;
					InfoStrings info2 = new InfoStrings();
					List<Object> optionArray = new ArrayList<>();
					// The question's own answer field decides the kind. "对" or "错" gives two rows
					// submitted as "yes" and "no"; anything else gives four rows from option1 to
					// option4, submitted as "A" to "D".
					if(an1.equals("对")||an1.equals("错")){
						this.typeLabel.setText("判断题");
						info = new InfoStrings();
						info.subtitle="yes";
						info.title="A.正确";
						ListHelper.add(optionArray,info);
						info = new InfoStrings();
						info.subtitle="no";
						info.title="B.错误";
						ListHelper.add(optionArray,info);
						if(correctAnswer.equals("对")) {
							this.answerIndex = 0;
						} else if(correctAnswer.equals("错")) {
							this.answerIndex = 1;
						}
					} else {
						// Maps the letter to a zero-based row position, for example "C" gives 2.
						// Any other value leaves answerIndex as it was.
						if(correctAnswer.equals("A"))this.answerIndex = 0;
						else if(correctAnswer.equals("B"))this.answerIndex = 1;
						else if(correctAnswer.equals("C"))this.answerIndex = 2;
						else if(correctAnswer.equals("D"))this.answerIndex = 3;
						this.typeLabel.setText("单选题");
						info = new InfoStrings();
						info.subtitle="A";
						info.title=an2;
						ListHelper.add(optionArray,info);
						info = new InfoStrings();
						info.subtitle="B";
						info.title=an3;
						ListHelper.add(optionArray,info);
						info = new InfoStrings();
						info.subtitle="C";
						info.title=an4;
						ListHelper.add(optionArray,info);
						info = new InfoStrings();
						info.subtitle="D";
						info.title=an5;
						ListHelper.add(optionArray,info);
					}
					this.optionList.getItems().compactItems(false); //清掉上一题的选项
					this.optionList.getItems().setSelectable(true);
					this.optionList.setDividerHeight2((int)DimensionUtils.lpToDefaultDp(15.0));
					// Rows are added in the order built above, so a list position matches the
					// index used by answerIndex and by onOptionClick.
					for(int i = 0; i < optionArray.size(); ++i)
					{

						info2 = new InfoStrings();
						info2 = (InfoStrings)optionArray.get(i);
						this.optionList.getItems().addItem(info2, -1, true);
						info2 = new InfoStrings();
					}
				}
			}
			else
			{
				// Code "-2" puts msg in the hint line; other failures show it in a dialog. Either
				// way the timer stops, so the hint stays visible and no automatic fetch follows
				// until next is tapped.
				if(code.equals("-2")) hintText.setText(msg);
				else AndComActivity.showInfoDialog(this,msg);
				this.countdownTimer.stop();
			}
		}
		else if(what == 1200)
		{
			String str2=	JsonHelper.getString(str,"8025","");
			String code = JsonHelper.getString(str2,"code","");
			String msg = JsonHelper.getString(str2,"msg","");
			if(code.equals("0"))
			{
				// A good answer reply shows msg and fetches the next question, which resets the
				// countdown. A failed one only shows the error and leaves the current question and
				// timer running.
				ToastHelper.showSuccess(msg,false);
				this.loadQuestion();
			}
			else
			{
				ToastHelper.showError(msg,false);
			}
		}
		return 0;
	}
	/**
	 * Builds a fresh row for each requested position: a new LinearControl wraps the view made by
	 * PlateInfoView, the label shows the item's title, and the row is returned through
	 * item.itemView. Requests from any other list are ignored.
	 */
	protected int bindOptionItem(ListViewController lVC, int position, ItemEvent item)
	{
		if(lVC == this.optionList)
		{
			InfoStrings info = (InfoStrings)item.data;
			LinearControl itemView = new LinearControl(this, new LinearLayout(this));
			itemView.onInitControlContent(this, null);
			PlateInfoView planInfoView = new PlateInfoView();
			itemView.addView(planInfoView.createView(this, false, null, null),null);
			planInfoView.label.setText(info.title);
			item.itemView = itemView;
		}
		return 0;
	}
	/**
	 * Only nextButton triggers a fetch. The running timer is not stopped here; the next good reply
	 * resets countdown to 30 and starts it again.
	 */
	protected int onNextClick(TextControl view, int strId)
	{
		if(this.nextButton == view)
		{
			this.loadQuestion();
		}
		return 0;
	}
	/**
	 * Sends the tapped item's subtitle, not its shown title, as the answer. Whether it was right
	 * is decided by the reply handled under tag 1200.
	 */
	protected int onOptionClick(ListViewController listBase, int id, int position)
	{
		if(listBase == this.optionList)
		{
			InfoStrings info = (InfoStrings)listBase.getItems().getItem(position);
			this.submitAnswer(info.subtitle);
		}
		return 0;
	}

	/**
	 * Posts type 8025 with the session key, the current serialNumber and the chosen value. The
	 * reply reaches handleResponse with what set to 1200.
	 */
	protected void submitAnswer(String anw)
	{
		HttpParams params = new HttpParams();
		OkGoRequester http = new OkGoRequester();
		params.put("type","8025",false);
		params.put("tempkey", AppConfig.tempKey,false);
		params.put("snanumber", this.serialNumber,false);
		params.put("answer",anw,false);
		http.execute("http://api.service.example:12566", 1, params, null, -1, -1, null, 0, false, false, null, null, null, null);
		http.setOnSuccessListener(new OkGoRequester.StringSuccessDispatcher() { public int dispatch(OkGoRequester http, int what, String content, Response response, Object context, int flag){
			return QuizActivity.this.handleResponse(http,what,content,response,context,flag);
		}},1200);
	}
	/**
	 * Ticks from any other task are ignored. The value is decremented before it is shown, so
	 * starting from 30 the hint reads 29, 28 and so on down to 0.
	 */
	protected int onTimerTick(PollingTask task, int repeatCount)
	{
		if(task == this.countdownTimer)
		{
			this.countdown--;
			this.hintText.setText("请在剩余 "+String.valueOf(this.countdown) + " 秒内答题");
			// At zero the timer stops and a new question is requested; only that request's good
			// reply starts the timer again.
			if(this.countdown <= 0)
			{
				this.countdownTimer.stop();
				this.loadQuestion();
			}
		}

		return 0;
	}
}
