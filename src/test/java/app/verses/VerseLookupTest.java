/*
 * Checks that VerseLookup.getQuestions turns a comma-separated list of 1-based question numbers
 * into the matching VerseList.questions texts. Each text is preceded by <br />.
 */
package app.verses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.data.VerseList;

import org.junit.Test;

public class VerseLookupTest {

    @Test
    public void questionNumbersGiveTheirTextsEachOnItsOwnLine() {
        VerseLookup lookup = new VerseLookup();
        VerseList list = new VerseList();
        assertEquals("<br />" + list.questions.get(0) + "<br />" + list.questions.get(2),
            lookup.getQuestions("1, 3"));
        // Text with no numbers gives an empty string. The numbers 8 and 0 fall outside the list
        // and throw IndexOutOfBoundsException.
        assertEquals("", lookup.getQuestions("nta bibazo"));
        assertThrows(IndexOutOfBoundsException.class, () -> lookup.getQuestions("8"));
        assertThrows(IndexOutOfBoundsException.class, () -> lookup.getQuestions("0"));
    }
}
