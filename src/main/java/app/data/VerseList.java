/*
 * Builds a fixed list of seven question texts for a day's reading, in a set order, with "<br />"
 * marking line breaks inside a question.
 */
package app.data;

import java.util.ArrayList;

/**
 * basic questions asked about a day's reading
 */
public class VerseList {

    /**
     * Order matters: callers pass one-based question numbers, so number 1 reads index 0 and any
     * number above 7 is out of range.
     */
    public ArrayList<String> questions;
    
    public VerseList() {
        questions = new ArrayList<>();
		
		questions.add("Ibyo nsomye birambwira ibya NDE, kandi biranyigisha iki?");
		questions.add("Ibyo nsomye biranyigisha iki? <br />" +
				"-ku MANA Data wa twese?<br />" + 
				"-Kuri Yesu Kristo?<br />" + 
				"-Kumwuka wera?");
		questions.add("Mbese mu byo nsomye harimo <br />" +
				"-Urugero rwiza nakurikiza?<br />" +
				"-Urugero rubi nakwirinda?");
		questions.add("Mbese mu byo nsomye harimo <br />" +
				"-Itegeko nkwiriye kumvira?");
		questions.add("Mbese mu byo nsomye harimo <br />" +
				"-Icyo Imana yansezeranyije?");
		questions.add("Mbese mu byo nsomye harimo <br />" +
				"-Ijambo RIMBURIRA?");
		questions.add("Ese hari abandi muri BIBILIYA nibukijwe n'ibyo nsomye?");
	}

}
