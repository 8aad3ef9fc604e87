/*
 * A ListView that, after setMeasure(true), measures to the full height of its content rather than
 * the height its parent offers; otherwise it measures as a plain ListView, and each measure pass
 * reads the current flag.
 */
package teldaVex.RalleMex.JiBen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 支持完全展开获取高度的ListView。
 */
public class MeasurableListView extends ListView {

	//是否完全测量
	private boolean isMeasure = false;//默认不测量
	
	public MeasurableListView(Context context) {
		super(context);
	}

	public MeasurableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MeasurableListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public boolean getMeasure() {
		return isMeasure;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (isMeasure) {
			// A MeasureSpec keeps its mode in the top two bits, so the largest size is shifted
			// right by 2 to stay in range.
			int expandSpec = MeasureSpec.makeMeasureSpec(
					Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);//让高度支持完全符合内容
			super.onMeasure(widthMeasureSpec, expandSpec);

		} else 		
		{
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	public void setMeasure(boolean isMeasure) {
		this.isMeasure = isMeasure;
	}

}
