package app.calendar;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.CalendarView;

import com.mibedex.umusomyi.MainActivity;
import com.mibedex.umusomyi.R;

/**
 * Click handler for the positive button of showMessage. It opens a calendar popup, and the picked
 * date then loads that day's verse.
 */
public class CalendarDialogListener implements DialogInterface.OnClickListener {
    
	public final MainActivity activity;
	
	public CalendarDialogListener(MainActivity activity) {
		this.activity = activity;
	}
		
    @Override
    public void onClick(DialogInterface dialog, int which) {
       		// create custom popup
       		Dialog calendar = new Dialog(this.activity);
            // The layout must contain calendarView, or cv is null and the next call throws.
            calendar.setContentView(R.layout.calendar);
   	     	
            // get reference to calendar view object
            CalendarView cv = calendar.findViewById(R.id.calendarView);
            // link calendar date change to custom event handler
            cv.setOnDateChangeListener(new CalendarDateListener(this.activity, calendar));
        
            // finally, display date picker
            calendar.show();
        
            // Only the message dialog closes here. The calendar stays open until
            // CalendarDateListener dismisses it.
            dialog.dismiss();
    }
}
