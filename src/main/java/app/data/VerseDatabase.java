package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.mibedex.umusomyi.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * One table, dailyverse, looked up by its dayid text. The schema version is 2.
 */
public class VerseDatabase extends SQLiteOpenHelper {

    // reads the shipped readings (res/xml/dailyverse.xml) when the database is created
    public final Context context;
     
    // the actual table creation
    public String createTableSql = "CREATE TABLE IF NOT EXISTS dailyverse(" +
        "id INTEGER PRIMARY KEY AUTOINCREMENT," +
        "dayid TEXT," +
        "day TEXT," +
        "verse TEXT," +
        "content TEXT," +
        "questions TEXT)";

    // get a verse given day(actually a day id)
    public DailyVerse getVerse(String dayId) {
        
        // get db reference
    	SQLiteDatabase db = this.getReadableDatabase();
  
    	// prepare verse object
    	DailyVerse verse = new DailyVerse();
    	
    	// pack using our custom object
        String[] columns = new String[] { "dayid", "day", "verse", "content", "questions" };
        // dayid is compared as exact text, so "05-03-2021" does not match "5-3-2021".
        String whereClause = "dayid=? ";
        String[] args = new String[] { dayId };
        String groupBy = null;
        String having  = null;
        String orderBy = null;
        String limit   = null;
        
        // perform the query
        Cursor cursor = db.query("dailyverse", columns, whereClause, args, groupBy, having, orderBy, limit);
        
        //if at least one entry
        if (cursor.moveToFirst()) {	
           // get individual results
		   do {
               verse.dayId = cursor.getString(cursor.getColumnIndex("dayid"));
               verse.day = cursor.getString(cursor.getColumnIndex("day"));
               verse.verse = cursor.getString(cursor.getColumnIndex("verse"));
               verse.content = cursor.getString(cursor.getColumnIndex("content"));
               verse.questions = cursor.getString(cursor.getColumnIndex("questions"));
			}
			while(cursor.moveToNext());
		}
        
		// cleanup
        cursor.close();
        // The cursor is closed before the database because its reads are finished. The database is
        // reopened on the next call.
        db.close();
        
        // package
        return verse;
	} 
	
    // this code is run incase database update was encountered
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change deletes every stored verse. The table is then recreated empty.
        db.execSQL("DROP TABLE IF EXISTS dailyverse");                
        db.execSQL(createTableSql); 
    }
	
    // database "umusomyi", version 2
    public VerseDatabase(Context context) {
        // Raising this number runs onUpgrade on existing installs, which wipes their data.
        super(context, "umusomyi", null, 2);
        this.context = context;
    }	
    
    // store a verse in the database
	public long insertVerse(String dayId, String day, String verse, String content, String questions) {
       
        // get db reference
        SQLiteDatabase db = this.getWritableDatabase();
        
        long id = insertVerse(db, dayId, day, verse, content, questions);
        // release db
        db.close();
        
        // return the row id
        return id;
	}

    // store a verse in the given database
    private static long insertVerse(SQLiteDatabase db, String dayId, String day, String verse, String content, String questions) {
        ContentValues values = new ContentValues();
        
        values.put("dayid", dayId);
        values.put("day", day);      
        values.put("verse", verse);
        values.put("content", content);
        values.put("questions", questions);
        
        // return the rowid of newly inserted table record
        return db.insert("dailyverse", null, values);
    }
	
    // called automatically when database doesn't exist
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet.
        db.execSQL(createTableSql);                

        // then store the readings that the app ships, one reading element a day
        XmlResourceParser parser = context.getResources().getXml(R.xml.dailyverse);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getName().equals("reading")) {
                    insertVerse(db, parser.getAttributeValue(null, "dayid"), parser.getAttributeValue(null, "day"),
                        parser.getAttributeValue(null, "verse"), parser.getAttributeValue(null, "content"),
                        parser.getAttributeValue(null, "questions"));
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException(e);
        } finally {
            parser.close();
        }
    }	
}
