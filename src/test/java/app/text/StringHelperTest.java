/*
 * Checks the StringHelper text builders. They write into the StringBuilder they are given and also
 * return the result, so each returned string must equal builder.toString().
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Xml;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

@RunWith(RobolectricTestRunner.class)
public class StringHelperTest {

    @Test
    public void eachCallBuildsTheTextItsCallerReads() throws Exception {
        StringBuilder builder = StringHelper.newBuilder("a");
        // appendResult appends the lambda's r() value to the builder, so "a" plus "b" gives "ab".
        assertEquals("ab", StringHelper.appendResult(() -> "b", builder));
        assertEquals("ab", builder.toString());
        assertEquals("xy", StringHelper.concat("x", "y"));

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<a>\n<b/></a>"));
        // Two nextTag calls move from <a> to the empty <b/> start tag on the second line. The
        // appended position text must then contain <b>@2: between the earlier "ab" and the ": bad"
        // suffix.
        parser.nextTag();
        parser.nextTag();
        String message = StringHelper.appendPosition(parser, builder, ": bad");
        assertTrue(message, message.startsWith("ab") && message.contains("<b>@2:") && message.endsWith(": bad"));
        assertEquals(message, builder.toString());
    }
}
