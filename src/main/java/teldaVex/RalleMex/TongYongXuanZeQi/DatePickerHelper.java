/*
 * Wraps a DatePicker dialog from the cn.qqtheme picker library and forwards its callbacks to
 * receivers that can be swapped at any time, one per event, each paired with an int tag. A helper
 * made through create runs init. init builds the picker for the given mode, registers this object
 * as the dismiss listener and attaches the pick listener that matches the mode. This class
 * registers itself for wheel callbacks only in setWheelListenerEnabled. Every callback goes
 * through a dispatch method that reads the receiver and its tag under the lock on this, then calls
 * the receiver and returns its int, or 0 when none is set.
 */
package teldaVex.RalleMex.TongYongXuanZeQi;

import android.app.Activity;
import android.content.DialogInterface;

import cn.qqtheme.framework.picker.DatePicker;

import teldaVex.Java.JiBen.BaseDialogHelper;

public class DatePickerHelper extends BaseDialogHelper implements DialogInterface.OnDismissListener,DatePicker.OnWheelListener{
    /**
     * Set only by init and read by getPicker. After the public no-arg constructor it stays null
     * until init is called from this package, and every setX2 method needs it non-null.
     */
    protected DatePicker datePicker;
    /**
     * Each receiver field is paired with the int tag field after it. The two are written together
     * in a setter and read together in the matching dispatch method, always under the lock on
     * this.
     */
    private DismissReceiver dismissReceiver;
    private int dismissReceiverTag;
    private YearWheelReceiver yearWheelReceiver;
    private int yearWheelReceiverTag;
    private MonthWheelReceiver monthWheelReceiver;
    private int monthWheelReceiverTag;
    private DayWheelReceiver dayWheelReceiver;
    private int dayWheelReceiverTag;
    private YearMonthDayPickReceiver yearMonthDayPickReceiver;
    private int yearMonthDayPickReceiverTag;
    private YearMonthPickReceiver yearMonthPickReceiver;
    private int yearMonthPickReceiverTag;
    private MonthDayPickReceiver monthDayPickReceiver;
    private int monthDayPickReceiverTag;
    /**
     * Does not call init, so no picker exists yet. Only create, or a later init call from this
     * package, builds one.
     */
    public DatePickerHelper() {
        super();
    }
    private DatePickerHelper(Activity context, int mode) {
        super();
        init(context,mode);
    }
    /**
     * The only public route that both constructs and initialises the helper. Pass
     * DatePicker.YEAR_MONTH_DAY, YEAR_MONTH or MONTH_DAY as the mode to get pick callbacks.
     */
    public static DatePickerHelper create(Activity context, int mode) {
        return new DatePickerHelper(context,mode);
    }
    public DatePicker getPicker() {
        return datePicker;
    }

    void init(Activity context, int mode) {
        datePicker = new DatePicker(context, mode);
        // Dismissal is forwarded whatever the mode, so dispatchDismiss fires even when the switch
        // below matches no case.
        datePicker.setOnDismissListener(this);
        DatePicker.OnDatePickListener onDatePickListener = null;
        // A mode matching none of the three cases leaves onDatePickListener null, so no pick
        // listener from this class reaches the picker and no dispatch*Picked call comes from it.
        switch (mode) {
            case DatePicker.YEAR_MONTH_DAY: {
                // In YEAR_MONTH_DAY mode the picker reports year, month and day as strings, which
                // are passed unchanged to dispatchYearMonthDayPicked.
                onDatePickListener = new DatePicker.OnYearMonthDayPickListener() {

                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        dispatchYearMonthDayPicked(year,month,day);
                    }
                };
            }
            break;
            case DatePicker.YEAR_MONTH: {
                onDatePickListener = new DatePicker.OnYearMonthPickListener() {
                    @Override
                    public void onDatePicked(String year, String month) {
                        dispatchYearMonthPicked(year,month);
                    }
                };
            }
            break;
            case DatePicker.MONTH_DAY: {
                onDatePickListener = new DatePicker.OnMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String month, String day) {
                        dispatchMonthDayPicked(month,day);
                    }
                };
            }
            break;
        }
        datePicker.setOnDatePickListener(onDatePickListener);
    }
    /**
     * Reached from the picker only while setWheelListenerEnabled(true) has registered this object.
     * The index and the text pass through untouched.
     */
    @Override
    public void onDayWheeled(final int index,final String day) {
        dispatchDayWheeled(index,day);
    }

    /**
     * Fired by the picker's dialog through the dismiss listener set in init.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        dispatchDismiss();
    }

    @Override
    public void onMonthWheeled(final int index,final String month) {
        dispatchMonthWheeled(index,month);
    }

    @Override
    public void onYearWheeled(final int index,final String year) {
        dispatchYearWheeled(index,year);
    }

    public void setTextColor2(int colorInt) {
        getPicker().setTextColor(colorInt);
    }

    public void setDividerVisible2(boolean visible) {
        getPicker().setDividerVisible(visible);
    }

    public void setDividerColor2(int colorInt) {
        getPicker().setDividerColor(colorInt);
    }

    /**
     * The ratio is narrowed from double to float for the picker, so digits beyond float precision
     * are lost.
     */
    public void setDividerRatio2(double ratio) {
        getPicker().setDividerRatio((float) ratio);
    }

    public void setOffset2(int offset) {
        getPicker().setOffset(offset);
    }

    public void setCycleDisable2(boolean disable) {
        getPicker().setCycleDisable(disable);
    }

    public void setUseWeight2(boolean useWeight) {
        getPicker().setUseWeight(useWeight);
    }

    public void setTextSizeAutoFit2(boolean autoFit) {
        getPicker().setTextSizeAutoFit(autoFit);
    }

    public void setResetWhileWheel2(boolean reset) {
        getPicker().setResetWhileWheel(reset);
    }

    public void setYearLabel2(String label) {
        getPicker().setYearLabel(label);
    }

    public void setMonthLabel2(String label) {
        getPicker().setMonthLabel(label);
    }

    public void setDayLabel2(String label) {
        getPicker().setDayLabel(label);
    }

    public void setWheelListenerEnabled(boolean enabled) {
        // Passing false sets the listener to null, which stops the picker from calling the three
        // on*Wheeled methods. The dispatch methods can still be called directly.
        getPicker().setOnWheelListener(enabled ? this : null);
    }

    /**
     * The receiver and tag are copied inside the lock, so they always match even if
     * setDismissReceiver runs on another thread at the same time. The receiver runs outside the
     * lock, so setters on other threads are not held up for the length of the callback.
     */
    public int dispatchDismiss() {
        DismissReceiver currentDismissReceiver;
        int currentReceiverTag;
        synchronized (this) {
            currentDismissReceiver = this.dismissReceiver;
            currentReceiverTag = this.dismissReceiverTag;
        }
        if (currentDismissReceiver != null) {
            return currentDismissReceiver.dispatch(this,currentReceiverTag);
        }
        // 0 is the result when no receiver is set, which callers see the same as a receiver that
        // itself returns 0.
        return 0;
    }
    
    /**
     * Uses the same copy-then-call pattern as dispatchDismiss. index and year are whatever
     * onYearWheeled or a direct caller supplies.
     */
    public int dispatchYearWheeled(int index,String year) {
        YearWheelReceiver currentYearWheelReceiver;
        int currentReceiverTag;
        synchronized (this) {
            currentYearWheelReceiver = this.yearWheelReceiver;
            currentReceiverTag = this.yearWheelReceiverTag;
        }
        if (currentYearWheelReceiver != null) {
            return currentYearWheelReceiver.dispatch(this,currentReceiverTag,index,year);
        }
        return 0;
    }
    
    public int dispatchMonthWheeled(int index,String month) {
        MonthWheelReceiver currentMonthWheelReceiver;
        int currentReceiverTag;
        synchronized (this) {
            currentMonthWheelReceiver = this.monthWheelReceiver;
            currentReceiverTag = this.monthWheelReceiverTag;
        }
        if (currentMonthWheelReceiver != null) {
            return currentMonthWheelReceiver.dispatch(this,currentReceiverTag,index,month);
        }
        return 0;
    }
    
    public int dispatchDayWheeled(int index,String day) {
        DayWheelReceiver currentDayWheelReceiver;
        int currentReceiverTag;
        synchronized (this) {
            currentDayWheelReceiver = this.dayWheelReceiver;
            currentReceiverTag = this.dayWheelReceiverTag;
        }
        if (currentDayWheelReceiver != null) {
            return currentDayWheelReceiver.dispatch(this,currentReceiverTag,index,day);
        }
        return 0;
    }
    
    /**
     * Uses the same pattern, fed by the YEAR_MONTH_DAY listener built in init. The other pick
     * dispatchers are fed by the YEAR_MONTH and MONTH_DAY listeners in the same way.
     */
    public int dispatchYearMonthDayPicked(String year,String month,String day) {
        YearMonthDayPickReceiver currentYearMonthDayPickReceiver;
        int currentReceiverTag;
        synchronized (this) {
            currentYearMonthDayPickReceiver = this.yearMonthDayPickReceiver;
            currentReceiverTag = this.yearMonthDayPickReceiverTag;
        }
        if (currentYearMonthDayPickReceiver != null) {
            return currentYearMonthDayPickReceiver.dispatch(this,currentReceiverTag,year,month,day);
        }
        return 0;
    }
    
    public int dispatchYearMonthPicked(String year,String month) {
        YearMonthPickReceiver currentYearMonthPickReceiver;
        int currentReceiverTag;
        synchronized (this) {
            currentYearMonthPickReceiver = this.yearMonthPickReceiver;
            currentReceiverTag = this.yearMonthPickReceiverTag;
        }
        if (currentYearMonthPickReceiver != null) {
            return currentYearMonthPickReceiver.dispatch(this,currentReceiverTag,year,month);
        }
        return 0;
    }
    
    public int dispatchMonthDayPicked(String month,String day) {
        MonthDayPickReceiver currentMonthDayPickReceiver;
        int currentReceiverTag;
        synchronized (this) {
            currentMonthDayPickReceiver = this.monthDayPickReceiver;
            currentReceiverTag = this.monthDayPickReceiverTag;
        }
        if (currentMonthDayPickReceiver != null) {
            return currentMonthDayPickReceiver.dispatch(this,currentReceiverTag,month,day);
        }
        return 0;
    }
    
    /**
     * Passing null empties the slot, after which dispatchDismiss returns 0. The tag comes back on
     * every dispatch, together with the sender, so one receiver shared by several helpers can tell
     * which registration fired.
     */
    public void setDismissReceiver(DismissReceiver receiver, int tag) {
        synchronized (this) {
            dismissReceiver = receiver;
            dismissReceiverTag = tag;
        }
    }
    
    /**
     * Replaces any earlier receiver and its tag in one locked step. Only one receiver per event is
     * kept.
     */
    public void setYearWheelReceiver(YearWheelReceiver receiver, int tag) {
        synchronized (this) {
            yearWheelReceiver = receiver;
            yearWheelReceiverTag = tag;
        }
    }
    
    public void setMonthWheelReceiver(MonthWheelReceiver receiver, int tag) {
        synchronized (this) {
            monthWheelReceiver = receiver;
            monthWheelReceiverTag = tag;
        }
    }
    
    public void setDayWheelReceiver(DayWheelReceiver receiver, int tag) {
        synchronized (this) {
            dayWheelReceiver = receiver;
            dayWheelReceiverTag = tag;
        }
    }
    
    public void setYearMonthDayPickReceiver(YearMonthDayPickReceiver receiver, int tag) {
        synchronized (this) {
            yearMonthDayPickReceiver = receiver;
            yearMonthDayPickReceiverTag = tag;
        }
    }
    
    public void setYearMonthPickReceiver(YearMonthPickReceiver receiver, int tag) {
        synchronized (this) {
            yearMonthPickReceiver = receiver;
            yearMonthPickReceiverTag = tag;
        }
    }
    
    public void setMonthDayPickReceiver(MonthDayPickReceiver receiver, int tag) {
        synchronized (this) {
            monthDayPickReceiver = receiver;
            monthDayPickReceiverTag = tag;
        }
    }
    
    /**
     * The int a receiver returns is passed back unchanged as the result of the matching dispatch
     * method.
     */
    public interface DismissReceiver {
        int dispatch(DatePickerHelper sender, int tag);
    }
    
    public interface YearWheelReceiver {
        int dispatch(DatePickerHelper sender, int tag, int index,String year);
    }
    
    public interface MonthWheelReceiver {
        int dispatch(DatePickerHelper sender, int tag, int index,String month);
    }
    
    public interface DayWheelReceiver {
        int dispatch(DatePickerHelper sender, int tag, int index,String day);
    }
    
    public interface YearMonthDayPickReceiver {
        int dispatch(DatePickerHelper sender, int tag, String year,String month,String day);
    }
    
    public interface YearMonthPickReceiver {
        int dispatch(DatePickerHelper sender, int tag, String year,String month);
    }
    
    public interface MonthDayPickReceiver {
        int dispatch(DatePickerHelper sender, int tag, String month,String day);
    }
}
