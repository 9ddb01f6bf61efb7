/*
 * Fills the preparation tab of Recepieframe. It loads a banner ad into adView2 and shows the
 * "prep" extra, taken from the preparation column, in textPrep.
 */
package com.syvadex.elkoujina;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class preTab extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pretab);
        AdView adView=(AdView) findViewById(R.id.adView2);
        adView.loadAd(new AdRequest());
        
        Bundle bun=getIntent().getExtras();
        TextView textPrep=(TextView)findViewById(R.id.textPrep);
        textPrep.setText(bun.getString("prep"));
        // Lets long preparation text scroll inside the TextView.
        textPrep.setMovementMethod(new ScrollingMovementMethod());
	}
	
	
}
