/*
 * Builds a query form that adds a face-photo section to the name and ID fields: two image slots, a
 * take-photo label, example and query buttons, and an agreement checkbox with its label and link.
 * onCreateLayout inflates the layout resource and wraps each child view, found by id, in a
 * control. It initializes and styles each control and routes most of their clicks through one
 * handler, onPhotoLabelClick. onBindData later attaches the take-photo icon, so it relies on
 * onCreateLayout having assigned takePhotoLabel. The handler acts only for the photo hint label:
 * it makes sure an example picture file exists on disk and opens a preview of it.
 */
package com.ValdaDor;

import ralleMex.MoMingMoKuai.TuXiangChuLi.ImageResourceUtil;
import ralleMex.MoMingMoKuai.TuXiangChuLi.PictureHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;
import com.SolviDex.AppConfig;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.DimensionUtils;
import teldaVex.RalleMex.JiBen.LineView;
import teldaVex.RalleMex.JiBen.DividerControl;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.FrameControl;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.JiBen.EditTextView;
import teldaVex.RalleMex.JiBen.ButtonControl;
import teldaVex.RalleMex.JiBen.CheckBoxControl;

import java.io.File;

public class QueryPhotoLayout extends AndroidLayout {
    /**
     * Every control field stays null until onCreateLayout finishes its setup; the public fields
     * are the inputs, image slots, take-photo label, buttons, checkbox and link that code outside
     * this class can reach.
     */
    protected LinearControl nameIconBar;
    protected LinearControl nameRow;
    protected TextControl nameLabel;
    public EditTextView nameInput;
    protected DividerControl nameDivider;
    protected LinearControl idRow;
    protected TextControl idLabel;
    public EditTextView idInput;
    protected DividerControl idDivider;
    protected LinearControl photoRow;
    protected LinearControl photoTitleRow;
    protected TextControl photoLabel;
    protected TextControl photoHintLabel;
    protected FrameControl frontFrame;
    public ImageControl frontImage;
    protected FrameControl backFrame;
    public ImageControl backImage;
    protected LinearControl frontRow;
    protected LinearControl backRow;
    public TextControl takePhotoLabel;
    protected DividerControl captureDivider;
    protected LinearControl captureRow;
    public ButtonControl exampleButton;
    public ButtonControl queryButton;
    protected LinearControl agreementRow;
    public CheckBoxControl agreementCheck;
    protected TextControl agreementLabel;
    public TextControl agreementLink;

    @Override
    protected LinearLayout onCreateLayout() {
        View inflated;
        LinearLayout root = null;
        try {
            // Inflation has no parent view; an exception returns null at once, leaving all fields
            // unset.
            inflated = LayoutInflater.from(m_context).inflate(R.layout.rg_n87056, null);
        } catch (Exception ex) {
            return root;
        }
        // A null or non-LinearLayout result also returns null and skips every assignment below.
        if (inflated != null && (inflated instanceof LinearLayout)) {
            // 图标条
            nameIconBar = new LinearControl(m_context,
                    (LinearLayout) inflated.findViewById(R.id.rg_n87057));
            // Each control is wrapped around its view, then onInitControlContent is called with
            // the context and null, and only after that is it styled or given a listener.
            nameIconBar.onInitControlContent(m_context, null);
            nameIconBar.setBackgroundResource(R.drawable.jszb1);

            // 姓名行
            nameRow = new LinearControl(m_context,
                    (LinearLayout) inflated.findViewById(R.id.rg_n87058));
            nameRow.onInitControlContent(m_context, null);
            nameLabel = new TextControl(m_context,
                    (TextView) inflated.findViewById(R.id.rg_n87059));
            nameLabel.onInitControlContent(m_context, null);
            nameLabel.setText("姓名:");
            // Each listener in this method is an anonymous class that forwards the clicked view
            // and the event type to onPhotoLabelClick, registered with 0 as the second argument,
            // so one method decides what every tap does.
            nameLabel.setClickListener(new AndroidView.ClickListener() {
                @Override
                public int dispatch(AndroidView v, int type) {
                    // The view is cast to TextControl before the call; onPhotoLabelClick then
                    // compares it by reference against photoHintLabel.
                    return onPhotoLabelClick((TextControl) v, type);
                }
            }, 0);
            nameInput = new EditTextView(m_context,
                    (EditText) inflated.findViewById(R.id.rg_n87060));
            nameInput.onInitControlContent(m_context, null);
            nameInput.setBackgroundResource(R.drawable.jszbjk1);
            nameInput.setTextSize(12.0);
            nameInput.setHint("填写身份证姓名");
            // Starting the field empty lets the hint above show until the user types.
            nameInput.setText("");
            nameInput.setClickListener(new AndroidView.ClickListener() {
                @Override
                public int dispatch(AndroidView v, int type) {
                    return onPhotoLabelClick((TextControl) v, type);
                }
            }, 0);
            nameDivider = new DividerControl(m_context,
                    (LineView) inflated.findViewById(R.id.rg_n87061));
            nameDivider.onInitControlContent(m_context, null);

            // 证件号码行
            idRow = new LinearControl(m_context,
                    (LinearLayout) inflated.findViewById(R.id.rg_n87062));
            idRow.onInitControlContent(m_context, null);
            idLabel = new TextControl(m_context,
                    (TextView) inflated.findViewById(R.id.rg_n87063));
            idLabel.onInitControlContent(m_context, null);
            idLabel.setText("身份证号码:");
            idLabel.setClickListener(new AndroidView.ClickListener() {
                @Override
                public int dispatch(AndroidView v, int type) {
                    return onPhotoLabelClick((TextControl) v, type);
                }
            }, 0);
            idInput = new EditTextView(m_context,
                    (EditText) inflated.findViewById(R.id.rg_n87064));
            idInput.onInitControlContent(m_context, null);
            idInput.setBackgroundResource(R.drawable.jszbjk1);
            idInput.setTextSize(12.0);
            // The hint asks for an 18-digit citizen ID number; this layout does not check the
            // length or format of what is entered.
            idInput.setHint("填写18位公民身份证号码");
            idInput.setText("");
            idInput.setClickListener(new AndroidView.ClickListener() {
                @Override
                public int dispatch(AndroidView v, int type) {
                    return onPhotoLabelClick((TextControl) v, type);
                }
            }, 0);
            idDivider = new DividerControl(m_context,
                    (LineView) inflated.findViewById(R.id.rg_n87065));
            idDivider.onInitControlContent(m_context, null);

            // 照片区标题
            photoRow = new LinearControl(m_context,
                    (LinearLayout) inflated.findViewById(R.id.rg_n87066));
            photoRow.onInitControlContent(m_context, null);
            photoTitleRow = new LinearControl(m_context,
                    (LinearLayout) inflated.findViewById(R.id.rg_n87067));
            photoTitleRow.onInitControlContent(m_context, null);
            photoLabel = new TextControl(m_context,
                    (TextView) inflated.findViewById(R.id.rg_n87068));
            photoLabel.onInitControlContent(m_context, null);
            photoLabel.setText("人脸照片:");
            // A click on the title reaches onPhotoLabelClick but matches no branch there, so it
            // returns 0 with no effect.
            photoLabel.setClickListener(new AndroidView.ClickListener() {
                @Override
                public int dispatch(AndroidView v, int type) {
                    return onPhotoLabelClick((TextControl) v, type);
                }
            }, 0);
            photoHintLabel = new TextControl(m_context,
                    (TextView) inflated.findViewById(R.id.rg_n87069));
            photoHintLabel.onInitControlContent(m_context, null);
            photoHintLabel.setTextSize(11.0);
            // Its text is not set here, so it shows whatever the layout resource defines; this is
            // the only control whose click leads to an action in onPhotoLabelClick, the
            // example-picture preview.
            photoHintLabel.setClickable(true);
            photoHintLabel.setClickListener(new AndroidView.ClickListener() {
                @Override
                public int dispatch(AndroidView v, int type) {
                    return onPhotoLabelClick((TextControl) v, type);
                }
            }, 0);

            // 第一张照片
            frontFrame = new FrameControl(m_context,
                    (FrameLayout) inflated.findViewById(R.id.rg_n87070));
            frontFrame.onInitControlContent(m_context, null);
            frontImage = new ImageControl(m_context,
                    (ImageView) inflated.findViewById(R.id.rg_n87071));
            frontImage.onInitControlContent(m_context, null);
            frontImage.setClickable(true);
            // No image resource is set on this first slot, unlike the second slot below.
            frontImage.setScaleType(2);

            // 第二张照片
            backFrame = new FrameControl(m_context,
                    (FrameLayout) inflated.findViewById(R.id.rg_n87072));
            backFrame.onInitControlContent(m_context, null);
            backImage = new ImageControl(m_context,
                    (ImageView) inflated.findViewById(R.id.rg_n87073));
            backImage.onInitControlContent(m_context, null);
            // The second slot starts out showing this drawable and is made clickable; neither
            // image slot gets a click listener in this class.
            backImage.setImageResource(R.drawable.zjesc1);
            backImage.setClickable(true);

            // 拍照按钮
            frontRow = new LinearControl(m_context,
                    (LinearLayout) inflated.findViewById(R.id.rg_n87074));
            frontRow.onInitControlContent(m_context, null);
            backRow = new LinearControl(m_context,
                    (LinearLayout) inflated.findViewById(R.id.rg_n87075));
            backRow.onInitControlContent(m_context, null);
            takePhotoLabel = new TextControl(m_context,
                    (TextView) inflated.findViewById(R.id.rg_n87076));
            takePhotoLabel.onInitControlContent(m_context, null);
            // Only text, size and color are set at creation; the icon is added later in
            // onBindData.
            takePhotoLabel.setClickable(true);
            takePhotoLabel.setText("拍摄");
            takePhotoLabel.setTextSize(11.0);
            // 0xFF0088FF is an opaque blue in ARGB form.
            takePhotoLabel.setTextColor(0xFF0088FF);
            takePhotoLabel.setClickListener(new AndroidView.ClickListener() {
                @Override
                public int dispatch(AndroidView v, int type) {
                    return onPhotoLabelClick((TextControl) v, type);
                }
            }, 0);

            // 底部
            captureDivider = new DividerControl(m_context,
                    (LineView) inflated.findViewById(R.id.rg_n87077));
            captureDivider.onInitControlContent(m_context, null);
            captureRow = new LinearControl(m_context,
                    (LinearLayout) inflated.findViewById(R.id.rg_n87078));
            captureRow.onInitControlContent(m_context, null);
            exampleButton = new ButtonControl(m_context,
                    (Button) inflated.findViewById(R.id.rg_n87079));
            exampleButton.onInitControlContent(m_context, null);
            exampleButton.setText("示例");
            exampleButton.setTextColor(0xFF000000);
            exampleButton.setBackgroundResource(R.drawable.bjt_yanglianniu);
            // The example button is wired to the shared handler, which does nothing for it because
            // only photoHintLabel matches there.
            exampleButton.setClickListener(new AndroidView.ClickListener() {
                @Override
                public int dispatch(AndroidView v, int type) {
                    return onPhotoLabelClick((TextControl) v, type);
                }
            }, 0);
            queryButton = new ButtonControl(m_context,
                    (Button) inflated.findViewById(R.id.rg_n87080));
            queryButton.onInitControlContent(m_context, null);
            queryButton.setText("立即查询");
            queryButton.setBackgroundResource(R.drawable.bjt_kjtjiao);
            queryButton.setTextColor(0xFFFFFFFF);
            // The same holds for the query button: in this class a tap on it only returns 0.
            queryButton.setClickListener(new AndroidView.ClickListener() {
                @Override
                public int dispatch(AndroidView v, int type) {
                    return onPhotoLabelClick((TextControl) v, type);
                }
            }, 0);
            agreementRow = new LinearControl(m_context,
                    (LinearLayout) inflated.findViewById(R.id.rg_n87081));
            agreementRow.onInitControlContent(m_context, null);
            agreementCheck = new CheckBoxControl(m_context,
                    (CheckBox) inflated.findViewById(R.id.rg_n87082));
            agreementCheck.onInitControlContent(m_context, null);
            // The checkbox also forwards to the shared handler; its checked state is not read
            // anywhere in this class.
            agreementCheck.setClickListener(new AndroidView.ClickListener() {
                @Override
                public int dispatch(AndroidView v, int type) {
                    return onPhotoLabelClick((TextControl) v, type);
                }
            }, 0);
            agreementLabel = new TextControl(m_context,
                    (TextView) inflated.findViewById(R.id.rg_n87083));
            agreementLabel.onInitControlContent(m_context, null);
            agreementLabel.setText("我已阅读并同意查询服务");
            agreementLabel.setTextSize(12.0);
            agreementLabel.setClickListener(new AndroidView.ClickListener() {
                @Override
                public int dispatch(AndroidView v, int type) {
                    return onPhotoLabelClick((TextControl) v, type);
                }
            }, 0);
            agreementLink = new TextControl(m_context,
                    (TextView) inflated.findViewById(R.id.rg_n87084));
            agreementLink.onInitControlContent(m_context, null);
            agreementLink.setTextSize(12.0);
            agreementLink.setText("《查询授权协议》");
            agreementLink.setTextColor(0xFF0080FF);
            // The link is clickable and forwards to the shared handler, which has no branch for
            // it.
            agreementLink.setClickable(true);
            agreementLink.setClickListener(new AndroidView.ClickListener() {
                @Override
                public int dispatch(AndroidView v, int type) {
                    return onPhotoLabelClick((TextControl) v, type);
                }
            }, 0);

            // Reached only after every control above is configured; this is the view returned to
            // the caller.
            root = (LinearLayout) inflated;
        }
        return root;
    }

    @Override
    public void onBindData(AndroidViewGroup parent, Object obj, Object extra) {
        // Runs the base binding first; the icon setup below dereferences takePhotoLabel, which is
        // still null if onCreateLayout returned early.
        super.onBindData(parent, obj, extra);
        // The icon is 25 converted by DimensionUtils.lpToDefaultDp, used for both width and height
        // and truncated to int. It is applied on attach rather than at creation.
        takePhotoLabel.setIcon(R.drawable.paishe,
                (int) DimensionUtils.lpToDefaultDp(25.0),
                (int) DimensionUtils.lpToDefaultDp(25.0),
                1<<3, 1<<3);
    }


    /**
     * Shared click handler for the form, returning 0 in every case. Only a click on photoHintLabel
     * does any work: the example picture is previewed from a file, and the file is first written
     * from a drawable resource if it is absent.
     */
    protected int onPhotoLabelClick(TextControl v, int type) {
        if (v == photoHintLabel) {
            // The path joins AppConfig.city with a literal backslash, so for a city value of X the
            // file checked is X\shilituxing.JPEG.
            String p = AppConfig.city + "\\shilituxing.JPEG";
            File f = new File(p);
            // Only a click that finds no file writes it; later clicks find the file and go
            // straight to the preview in the else branch.
            if (!f.exists()) {
                // 示例图不存在时先从资源写出
                boolean ok = ImageResourceUtil.saveResourceImage(p, R.drawable.shili, true, 0);
                // If the write fails, no preview is shown and the click still returns 0.
                if (ok) {
                    PictureHelper.previewImage(p, super.getActivity(), 7, 10);
                }
            } else {
                // This branch passes 8 and 9 to previewImage, while the freshly-written branch
                // passes 7 and 10, so a change to one call does not carry over to the other.
                PictureHelper.previewImage(p, super.getActivity(), 8, 9);
            }
        }
        // Every control reaches this return, so the result never depends on which view was
        // clicked.
        return 0;
    }
}
