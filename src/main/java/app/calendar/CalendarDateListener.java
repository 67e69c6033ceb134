package app.calendar;

import android.app.Dialog;
import android.widget.CalendarView;

import com.mibedex.umusomyi.MainActivity;

/**
 * Passes a date picked in the calendar popup to the activity, then closes the popup.
 */
public class CalendarDateListener implements CalendarView.OnDateChangeListener
{
    public final MainActivity activity;
    public final Dialog    dialog;
    
    public CalendarDateListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog   = dialog;
    } 
    
    @Override
    public void onSelectedDayChange(CalendarView calendarView, int year, int month, int dayOfMonth)
    {
        // get selected day
    	// NOTE: month is indexed starting from zero hence the +1
        String selectedDate = dayOfMonth + "-" + (month + 1) + "-" + year; 

        // fetch verse based on the calendar date selection
        activity.showVerse(selectedDate);

        // remove popup
        this.dialog.dismiss();
    }
}
