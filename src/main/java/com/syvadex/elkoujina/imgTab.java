/*
 * Fills the image tab of Recepieframe. It loads a banner ad into adView3, decodes the "imag"
 * byte-array extra into a bitmap for imageImag, and shows the "name" extra in textName.
 */
package com.syvadex.elkoujina;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class imgTab extends Activity {
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imgtab);
        AdView adView=(AdView) findViewById(R.id.adView3);
        adView.loadAd(new AdRequest());
        
        Bundle bun=getIntent().getExtras();
        byte[] byteImg=bun.getByteArray("imag");
 	    // decodeByteArray returns null for bytes that are not an image, which leaves the view
 	    // empty.
 	    Bitmap mBitmap=BitmapFactory.decodeByteArray(byteImg,0,byteImg.length);
		ImageView img = (ImageView)findViewById(R.id.imageImag);
		img.setImageBitmap(mBitmap);
		TextView tx=(TextView)findViewById(R.id.textName);
		tx.setText(bun.getString("name"));
	}
}
