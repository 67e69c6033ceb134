/*
 * Checks VerseDatabase through the Robolectric application context. A row written with insertVerse
 * is read back field by field by getVerse, and a new database already holds readings. JUnit builds
 * a fresh test instance for each test method, so each test gets its own db field.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VerseDatabaseTest {

    private final VerseDatabase db = new VerseDatabase(RuntimeEnvironment.getApplication());

    @Test
    public void storedReadingIsReadBackByItsDayId() {
        db.insertVerse("5-3-2021", "5 Werurwe", "Yohana 1:1", "Mu ntangiriro.", "2, 4");
        DailyVerse verse = db.getVerse("5-3-2021");
        assertEquals("5-3-2021", verse.dayId);
        assertEquals("5 Werurwe", verse.day);
        assertEquals("Yohana 1:1", verse.verse);
        assertEquals("Mu ntangiriro.", verse.content);
        assertEquals("2, 4", verse.questions);

        // The day id must match exactly, so the zero-padded "05-03-2021" finds nothing. getVerse
        // then returns a DailyVerse whose fields stay null, not null itself.
        DailyVerse unknown = db.getVerse("05-03-2021");
        assertNull(unknown.dayId);
        assertNull(unknown.day);
    }

    @Test
    public void newDatabaseHoldsTheShippedReadings() {
        // Nothing is inserted in this test, so the 2-1-2021 row must come from the database's own
        // initial content.
        DailyVerse verse = db.getVerse("2-1-2021");
        assertEquals("Ku wa Gatandatu, 2 Mutarama 2021", verse.day);
        assertEquals("Zaburi 23:1", verse.verse);
        assertEquals("Uwiteka ni we mwungeri wanjye, sinzagira icyo nkena.", verse.content);
        assertEquals("1, 5", verse.questions);
    }
}
