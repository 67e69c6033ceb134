/*
 * Checks the app's entry path. The launcher intent resolves through the package manager to
 * Welcome, Welcome shows text and a visible button, and clicking that button starts MainActivity.
 */
package com.mibedex.umusomyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    // Starts the app as Android does: the manifest's launcher activity, then its button.
    @Test
    public void launcherStartsWelcomeWhoseButtonOpensTheReading() {
        // Limiting the intent to the app's package keeps other launcher activities out of the
        // resolution.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage("com.mibedex.umusomyi");
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
            .resolveActivity(launch, 0);
        assertEquals(Welcome.class.getName(), launcher.activityInfo.name);

        // Welcome is built with the same launch intent, as a launcher start would be. The println
        // puts the shown text and button label into the test output.
        Welcome welcome = Robolectric.buildActivity(Welcome.class, launch).setup().get();
        TextView text = welcome.findViewById(R.id.textView6);
        System.out.println("Welcome shows: \"" + text.getText() + "\" [" + welcome.viewDailyButton.getText() + "]");
        assertTrue(text.getText().length() > 0);
        assertEquals(View.VISIBLE, welcome.viewDailyButton.getVisibility());

        welcome.viewDailyButton.performClick();
        // Robolectric records started activities instead of launching them, so the next started
        // intent names its target class.
        assertEquals(MainActivity.class.getName(),
            shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }
}
