/*
 * Sets up the start screen, locked to portrait, and wires four buttons to fixed Intents. Button03,
 * Button04 and Button05 start Recepieslist with the int extra "cat" set to 1, 2 and 3. Button06
 * starts lexlist with no extra.
 */
package com.syvadex.elkoujina;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * The start: one button a category opens Recepieslist with its "cat" extra, and one opens the
 * lexicon.
 */
public class Main extends Activity {
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		/** portrait **/
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		openOnClick(R.id.Button03, new Intent(this,Recepieslist.class).putExtra("cat", 1));
		openOnClick(R.id.Button04, new Intent(this,Recepieslist.class).putExtra("cat", 2));
		openOnClick(R.id.Button05, new Intent(this,Recepieslist.class).putExtra("cat", 3));
		openOnClick(R.id.Button06, new Intent(this,lexlist.class));
	}
	
	/**
	 * Each Intent is built once in onCreate and held by its listener, so every click of that
	 * button starts the same Intent object again.
	 */
	private void openOnClick(int button,final Intent i){
		findViewById(button).setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				startActivity(i);
			}
		});
	}
}
