package com.mibedex.umusomyi;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.calendar.CalendarDialogListener;
import app.data.DailyVerse;
import app.data.DayPickerLauncher;
import app.data.VerseDatabase;
import app.verses.VerseLookup;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Screen for one day's reading: date, verse, and the content with its questions, plus a bottom
 * navigation bar.
 */
public class MainActivity extends AppCompatActivity {
	
	public TextView dateView;
	public TextView verseView;
	public TextView contentView;
	public BottomNavigationView navigationView;
	
	// get questions
	public VerseLookup lookup = new VerseLookup();
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        
        // set app title
        setTitle("Umusomyi Wa Bibiliya 2021");
        
        // use the toolbar as the action bar
        Toolbar toolbar = findViewById(R.id.toolbar2);
        // If the window decor already supplies an action bar, this throws, so the theme must not
        // provide its own action bar.
        setSupportActionBar(toolbar);
	    
	    //get action bar object
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
	    
	    // get reference to date tv
	    dateView = findViewById(R.id.date);
	    // get ref to verse tv
	    verseView = findViewById(R.id.verse);

	   	// get ref to contet tv
	    contentView = findViewById(R.id.content);
		
	    // get reference to bottom navigation
	    navigationView = findViewById(R.id.navigation);
	 	// A null tint list keeps each menu icon's own colours instead of tinting them.
	 	navigationView.setOnNavigationItemSelectedListener(navigationListener);
	 	navigationView.setItemIconTintList(null);
	
	    // make textview scrollable
	    contentView.setMovementMethod(new ScrollingMovementMethod());   
    }
    

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    // No items are added here, so the options menu is empty.
	    return true;
	}
  
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		
		// about and help are consumed with no action. Any other id goes to super.
		if ( id == R.id.about || id==R.id.help) 
		{
			return true;
		} 
		
		return super.onOptionsItemSelected(item);		  
	}
    
    // display a verse via day select
    public void showVerse(String day) {
		// day must match the stored dayid text exactly, for example "5-3-2021" for 5 March 2021,
		// with no leading zeros. On any failure while loading or rendering, such as a day with no
		// stored verse, the views are hidden again and a short message tells the user.
		try {
	    	// make contents visible again
			dateView.setVisibility(View.VISIBLE);
			verseView.setVisibility(View.VISIBLE);
			contentView.setVisibility(View.VISIBLE);
	    	
			VerseDatabase db = new VerseDatabase(this);
	    	// query db based on the selected day
	    	DailyVerse verse = db.getVerse(day);
	        // fill the textviews
	        dateView.setText(verse.day.trim());
	        verseView.setText(verse.verse.trim());
	        
	        // process then display content and questions
	        Spanned spann = Html.fromHtml(
	            // style content, right alignment
	            "<p " + " style='"+ "text-align:right" + "'>" + verse.content + "</p>" +
	        		
				"<b>" +
	            "<u>Ibibazo</u>" +
	            "</b>" +
				
				"<br/>" +
	        		
                // turn question numbers into question text
				lookup.getQuestions(verse.questions)
			   );
	                
	        // Questions are joined with "<br />", so each starts on its own line.
	        contentView.setText(spann);
	    } 
	    catch(Exception ex) {
	    	ex.printStackTrace();
			dateView.setVisibility(View.GONE);
			verseView.setVisibility(View.GONE);
			contentView.setVisibility(View.GONE);
			Toast.makeText(this, "Nta gisomwa cy'uwo munsi.", Toast.LENGTH_LONG).show();
	    }
    }
    
    // informational messages
	public void showMessage(String message) {
		
	    // Hides the reading views and shows the message. The "Yego" button opens the calendar
	    // through CalendarDialogListener.
	    androidx.appcompat.app.AlertDialog.Builder builder =
	        new androidx.appcompat.app.AlertDialog.Builder(this);
	    
	    // make content invisible
		dateView.setVisibility(View.GONE);
		verseView.setVisibility(View.GONE);
		contentView.setVisibility(View.GONE);
	    
	    builder.setMessage(message);
	    
	    builder.setPositiveButton("Yego", new CalendarDialogListener(this));
	            
	    androidx.appcompat.app.AlertDialog dialog = builder.create();
	    dialog.show();
	}    
	
    @Override
    public void onStart() {
        super.onStart();

        // get activity reference
        final MainActivity activity = this;
        
    	// onStart runs on the UI thread, so runOnUiThread runs this at once. Today's verse is
    	// reloaded on every start, including on return from another activity.
    	Runnable uiRunnable = new Runnable() {
    	         @Override
    	         public void run() {
    	    		new DayPickerLauncher(activity);
    	    		
    	    		// today
    	    	    Date currentLocalTime = Calendar.getInstance().getTime();
    	    	
    	    	    int day   = currentLocalTime.getDay(); // not in sync with actual date
    	    	    int month = currentLocalTime.getMonth();
    	    	    int year  = currentLocalTime.getYear();
    	    		
    	    		// show today's verse
    	    		activity.showVerse(new SimpleDateFormat("d-M-yyyy").format(new Date()));
    	         }
    	}; 
    
    	// request gui changes be performed from an ui thread
    	activity.runOnUiThread(uiRunnable);    	    	
    }
    

  /**
   * Returning true marks the tapped item as selected. Returning false leaves the selection
   * unchanged.
   */
  public BottomNavigationView.OnNavigationItemSelectedListener navigationListener =
            new BottomNavigationView.OnNavigationItemSelectedListener() {

                @Override
                public boolean onNavigationItemSelected(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.navigation_day:

                        	// Same "d-M-yyyy" format that onStart and CalendarDateListener use for
                        	// dayid.
                        	String day = new SimpleDateFormat("d-M-yyyy").format(new Date());
                        	
                          	// show today's verse
                            showVerse(day);
                            return true;
                        // exit asks first
                        case R.id.navigation_exit:
                    		// confirm exit
                    		AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    		
                   		 	builder.setTitle("Okanda ");
                   		 	builder.setMessage("Ugiye gukoresha usubibyo subyihe?");
	                		 
	                		 // "Yego" finishes this activity and returns to the previous one.
	                		 // "Oya" only closes the dialog.
	                		 builder.setPositiveButton("Yego", new DialogInterface.OnClickListener() {
	                		     public void onClick(DialogInterface dialog, int which) {
	                		    	 finish();
	                		     }
	                		 });
	                		 
	                		 builder.setNegativeButton("Oya", new DialogInterface.OnClickListener() {
	                		     public void onClick(DialogInterface dialog, int which) {
	                		    	 dialog.dismiss();
	                		     }
	                		 });
	                		 
	                		 builder.show();

                            return true;
                        // date launches the day picker.
                        case R.id.navigation_date:
                            new DayPickerLauncher(MainActivity.this);
                            return true;                            
                    }
                    return false;
                }
            };
}
