package app.verses;

import app.data.VerseList;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * wrapper around verselist
 * Note: question numbers in the text start at one
 */
public class VerseLookup {

    public VerseList verseList;
	
	// convert id to actual question
    public String getQuestions(String questionNumbers) {
        
        // A fresh list is built on every call.
        verseList = new VerseList();
        
        String rval = "";
        
        ArrayList<String> questions = verseList.questions;
        
        Pattern p = Pattern.compile("\\d+");

        // Each run of digits is a one-based question number, so "1, 3" yields questions 1 and 3. A
        // 0 or a number above the list size throws. Each question follows a "<br />", so it starts
        // on its own line, and the result is empty when there are no digits.
        for(Matcher m = p.matcher(questionNumbers); m.find(); ) {
  			System.out.println(m.group());
  			rval += "<br />" + questions.get(Integer.parseInt(m.group())-1);
 		}
        
        return rval;
	} 
}
