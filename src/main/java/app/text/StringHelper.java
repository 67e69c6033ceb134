package app.text;

import c.o.b.n;

import org.xmlpull.v1.XmlPullParser;

/**
 * A utility/helper class for working with strings
 */
public class StringHelper {

    // append r() to the builder and return its text
    public static String appendResult(n r, StringBuilder resultString) {
        // Returns everything in the builder, not only r.r(), and the builder keeps the appended
        // text.
        resultString.append(r.r());
        return resultString.toString();
    }     
    
    public static String concat(String prefix, String s) {
        return prefix + s;
    }   
    
    // append the parser position and the message, return the whole text
    public static String appendPosition(XmlPullParser parser, StringBuilder resultString, String error) {
    	// The result is the builder's earlier text, then the parser position, then error. The
    	// builder itself is changed.
    	return resultString.append(parser.getPositionDescription())
          .append(error)
          .toString();
    }
    
    public static StringBuilder newBuilder(String fileToOpen) {
       return new StringBuilder().append(fileToOpen);
    }
}
