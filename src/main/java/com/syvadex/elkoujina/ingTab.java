/*
 * Fills the ingredients tab of Recepieframe. It loads a banner ad into adView1 and shows the
 * "ingre" extra, taken from the ingredients column, in textInger.
 */
package com.syvadex.elkoujina;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class ingTab extends Activity {
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ingtab);
        AdView adView=(AdView) findViewById(R.id.adView1);
        adView.loadAd(new AdRequest());
        
        Bundle bun=getIntent().getExtras();
        TextView textIng=(TextView)findViewById(R.id.textInger);
        textIng.setText(bun.getString("ingre"));
        // The movement method lets the TextView scroll long text within its own bounds.
        textIng.setMovementMethod(new ScrollingMovementMethod());
        
	}
}
