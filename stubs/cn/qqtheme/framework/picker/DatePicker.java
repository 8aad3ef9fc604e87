/*
 * Stand-in for AndroidPicker's wheel date picker (cn.qqtheme.framework.picker.DatePicker, a fork
 * that no registry serves): the system date dialog picks the date; each change of year, month or day
 * is reported like a wheel turn, and the pick comes back as zero-padded texts. The wheel's looks
 * (colours, divider, labels) have no counterpart in the system dialog, so their setters do nothing.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker {
	public static final int YEAR_MONTH_DAY = 0;
	public static final int YEAR_MONTH = 1;
	public static final int MONTH_DAY = 2;

	public interface OnDatePickListener {
	}

	public interface OnYearMonthDayPickListener extends OnDatePickListener {
		void onDatePicked(String year, String month, String day);
	}

	public interface OnYearMonthPickListener extends OnDatePickListener {
		void onDatePicked(String year, String month);
	}

	public interface OnMonthDayPickListener extends OnDatePickListener {
		void onDatePicked(String month, String day);
	}

	public interface OnWheelListener {
		void onYearWheeled(int index, String year);

		void onMonthWheeled(int index, String month);

		void onDayWheeled(int index, String day);
	}

	private final Activity activity;
	private final int mode;
	private DialogInterface.OnDismissListener dismissListener;
	private OnDatePickListener pickListener;
	private OnWheelListener wheelListener;

	public DatePicker(Activity activity, int mode) {
		this.activity = activity;
		this.mode = mode;
	}

	public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
		dismissListener = listener;
	}

	public void setOnDatePickListener(OnDatePickListener listener) {
		pickListener = listener;
	}

	public void setOnWheelListener(OnWheelListener listener) {
		wheelListener = listener;
	}

	public void setTextColor(int color) {
	}

	public void setDividerVisible(boolean visible) {
	}

	public void setDividerColor(int color) {
	}

	public void setDividerRatio(float ratio) {
	}

	public void setOffset(int offset) {
	}

	public void setCycleDisable(boolean disable) {
	}

	public void setUseWeight(boolean useWeight) {
	}

	public void setTextSizeAutoFit(boolean autoFit) {
	}

	public void setResetWhileWheel(boolean reset) {
	}

	public void setYearLabel(String label) {
	}

	public void setMonthLabel(String label) {
	}

	public void setDayLabel(String label) {
	}

	/**
	 * Unlike AndroidPicker, whose YEAR_MONTH and MONTH_DAY modes show only two wheels, this stub's
	 * system dialog always shows year, month and day; mode only decides which changes reach the
	 * wheel listener.
	 */
	public void show() {
		final Calendar today = Calendar.getInstance();
		final int[] shown = {today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)};
		DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
			public void onDateSet(android.widget.DatePicker view, int year, int month, int day) {
				String y = String.valueOf(year), m = pad(month + 1), d = pad(day);
				if (pickListener instanceof OnYearMonthDayPickListener) {
					((OnYearMonthDayPickListener) pickListener).onDatePicked(y, m, d);
				} else if (pickListener instanceof OnYearMonthPickListener) {
					((OnYearMonthPickListener) pickListener).onDatePicked(y, m);
				} else if (pickListener instanceof OnMonthDayPickListener) {
					((OnMonthDayPickListener) pickListener).onDatePicked(m, d);
				}
			}
		}, shown[0], shown[1], shown[2]);
		dialog.getDatePicker().setOnDateChangedListener(new android.widget.DatePicker.OnDateChangedListener() {
			public void onDateChanged(android.widget.DatePicker view, int year, int month, int day) {
				if (wheelListener != null) {
					if (year != shown[0] && mode != MONTH_DAY) {
						// The index is the distance from the current year (two years ahead gives
						// 2), not a position in a wheel's year list as in AndroidPicker.
						wheelListener.onYearWheeled(year - today.get(Calendar.YEAR), String.valueOf(year));
					}
					if (month != shown[1]) {
						wheelListener.onMonthWheeled(month, pad(month + 1));
					}
					if (day != shown[2] && mode != YEAR_MONTH) {
						wheelListener.onDayWheeled(day - 1, pad(day));
					}
				}
				shown[0] = year;
				shown[1] = month;
				shown[2] = day;
			}
		});
		dialog.setOnDismissListener(dismissListener);
		dialog.show();
	}

	private static String pad(int value) {
		return String.format(Locale.ROOT, "%02d", value);
	}
}
