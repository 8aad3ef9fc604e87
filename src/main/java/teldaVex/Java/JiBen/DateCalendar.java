/*
 * Holds one Calendar in the default time zone: set a time in milliseconds, then read fields. For
 * example, MONTH gives 2 for March.
 */
package teldaVex.Java.JiBen;

import java.util.Calendar;

/**
 * 日历: 字段号同 java.util.Calendar (月份从 0 开始).
 */
public class DateCalendar {
	private final Calendar calendar = Calendar.getInstance();

	public void setTimeInMillis(long millis) {
		calendar.setTimeInMillis(millis);
	}

	public int getFieldValue(int field) {
		return calendar.get(field);
	}
}
