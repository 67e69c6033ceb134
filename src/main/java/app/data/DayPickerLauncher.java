package app.data;

import com.mibedex.umusomyi.MainActivity;

/**
 * Launches the day picker: asks through the activity's message dialog, whose "Yego" opens the
 * calendar popup.
 */
public class DayPickerLauncher {

    public DayPickerLauncher(MainActivity activity) {
        activity.showMessage("Urashaka guhitamo undi munsi?");
    }
}
