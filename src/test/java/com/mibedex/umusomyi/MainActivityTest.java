/*
 * Drives MainActivity under Robolectric: the toolbar and Up navigation, today's reading on start,
 * and the day, exit and date items of the bottom navigation. Readings come from VerseDatabase, and
 * storeTodaysReading must run before start so the activity finds a row under today's key. Dialog
 * buttons are pressed through click, which idles the main looper afterwards so posted work and
 * dismissals finish before the assertions run.
 */
package com.mibedex.umusomyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CalendarView;

import androidx.appcompat.app.ActionBar;

import app.data.VerseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        // setup() runs the activity through create, start, resume and visible, so its views and
        // any start-up dialog exist on return.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void storeTodaysReading() {
        // The key uses an unpadded day and month in the d-M-yyyy form, like the 5-3-2021 key
        // stored in VerseDatabaseTest.
        String today = new SimpleDateFormat("d-M-yyyy").format(new Date());
        new VerseDatabase(RuntimeEnvironment.getApplication())
            .insertVerse(today, " Uyu munsi ", "Zaburi 1:1", "Hahirwa umuntu.", "1, 2");
    }

    private static void click(Dialog dialog, int button) {
        // The dialog may be a platform AlertDialog or an AppCompat one, and each is cast to its
        // own type to reach getButton.
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(button).performClick();
        } else {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(button).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void toolbarIsTheActionBarWithTitleAndUpToWelcome() {
        MainActivity activity = start();
        ActionBar bar = activity.getSupportActionBar();
        assertEquals("Umusomyi Wa Bibiliya 2021", bar.getTitle());
        assertEquals("Umusomyi Wa Bibiliya 2021", ((androidx.appcompat.widget.Toolbar)
            activity.findViewById(R.id.toolbar2)).getTitle());

        // Up is handled only while the arrow is on, and leads to the manifest's parent
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertEquals(Welcome.class.getName(),
            activity.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void startShowsTodaysReadingAndAnUnknownDayHidesItWithAMessage() {
        storeTodaysReading();
        MainActivity activity = start();

        // The stored " Uyu munsi " comes back trimmed.
        assertEquals("Uyu munsi", activity.dateView.getText().toString());
        assertEquals("Zaburi 1:1", activity.verseView.getText().toString());
        String content = activity.contentView.getText().toString();
        // The content view must show the content first, then the heading and the question texts.
        // The <br /> breaks from the question lookup appear as newlines.
        assertTrue(content, content.startsWith("Hahirwa umuntu.\n"));
        assertTrue(content, content.contains("Ibibazo\n"));
        assertTrue(content, content.contains("kandi biranyigisha iki?\nIbyo nsomye biranyigisha iki?"));
        assertEquals(View.VISIBLE, activity.contentView.getVisibility());

        // A day with no stored row hides the date and content views and shows a toast instead.
        activity.showVerse("1-1-1999");
        assertEquals(View.GONE, activity.dateView.getVisibility());
        assertEquals(View.GONE, activity.contentView.getVisibility());
        assertEquals("Nta gisomwa cy'uwo munsi.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dayShowsTodaysReading() {
        storeTodaysReading();
        MainActivity activity = start();
        activity.showMessage("?");
        // Selecting the day item shows today's reading again, leaves no platform AlertDialog as
        // the latest, and does not finish the activity.
        activity.navigationView.setSelectedItemId(R.id.navigation_day);
        assertEquals(View.VISIBLE, activity.dateView.getVisibility());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitConfirmsThenFinishes() {
        MainActivity activity = start();
        activity.navigationView.setSelectedItemId(R.id.navigation_exit);
        // The negative button closes the confirmation and keeps the activity. A second selection
        // opens a new confirmation, whose positive button finishes it.
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(activity.isFinishing());

        activity.navigationView.setSelectedItemId(R.id.navigation_exit);
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void datePicksAnotherDaysReading() {
        MainActivity activity = start();
        // Start-up leaves a dialog showing, which is dismissed so that the next latest dialog is
        // the one the date item opens.
        Dialog message = ShadowDialog.getLatestDialog();
        assertTrue(message.isShowing());
        message.dismiss();

        activity.navigationView.setSelectedItemId(R.id.navigation_date);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != message && again.isShowing());
        // While the date item's question is shown, the current reading stays hidden.
        assertEquals(View.GONE, activity.dateView.getVisibility());
        click(again, DialogInterface.BUTTON_POSITIVE);
        assertFalse(again.isShowing());

        // The positive button replaces the question with the calendar popup as a new dialog.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        CalendarView calendar = popup.findViewById(R.id.calendarView);
        // The CalendarView listener is read from its internal delegate by reflection and called
        // directly, as a tap would. Month 0 is January, so this picks the 2-1-2021 reading.
        CalendarView.OnDateChangeListener listener = ReflectionHelpers.getField(
            ReflectionHelpers.getField(calendar, "mDelegate"), "mOnDateChangeListener");
        listener.onSelectedDayChange(calendar, 2021, 0, 2);

        // Picking a day closes the popup and shows that day's reading from the database's initial
        // content.
        assertFalse(popup.isShowing());
        assertEquals("Ku wa Gatandatu, 2 Mutarama 2021", activity.dateView.getText().toString());
        assertEquals("Zaburi 23:1", activity.verseView.getText().toString());
        assertEquals(View.VISIBLE, activity.dateView.getVisibility());
    }
}
