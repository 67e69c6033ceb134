/*
 * Shows the welcome screen and opens the daily reading screen, MainActivity, when its button is
 * tapped; it keeps no other state.
 */
package com.mibedex.umusomyi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Welcome extends AppCompatActivity {
	
	public Button viewDailyButton;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or those lookups find no
        // views.
        setContentView(R.layout.welcome);
        
        // get reference to button
        viewDailyButton = findViewById(R.id.viewDailyScripture);
        
        // get welcome message textview
        TextView welcomeText = findViewById(R.id.textView6);
        
	    viewDailyButton.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {

			 		// This activity is not finished here, so it stays behind MainActivity, and
			 		// MainActivity's exit leads back to it.
			 		Intent intent = new Intent(getApplicationContext(), MainActivity.class);
					startActivity(intent);						
	            }
	    });
    }
    
    @Override
    public void onStart() {
        super.onStart();
    }
}
