/*
 * Shows one recipe, chosen by the int "id" extra, as three tabs: ingredients, preparation, and
 * image with name. Each tab is its own activity, and each gets its content as Intent extras read
 * from the first row of the cursor C. The options menu also reads C to share the recipe, so
 * onResume swaps C for a fresh one on the same row. The menu can also go back to Main or open help
 * and about dialogs, and onDestroy closes the helper.
 */
package com.syvadex.elkoujina;

import android.app.Dialog;
import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TabHost;

public class Recepieframe extends TabActivity {
	
	/**
	 * Holds the one-row result for the current id; the share action reads it directly, so it must
	 * stay on its first row.
	 */
	public Cursor C = null;
	public DataBaseHelper myDbHelper = new DataBaseHelper(this);
	/**
	 * Kept from the intent so onResume can query the same recipe again.
	 */
	public int id;
	
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.racepieframe);
        
        /** portrait **/
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        // Bundle.getInt gives 0 when "id" is absent; Recepieslist.onListItemClick puts this extra.
        Bundle bun=getIntent().getExtras();
        Resources res=getResources();
        
        /** db stuff **/
        id=bun.getInt("id");      
        // The database must be open before get1Recep runs.
        myDbHelper.openDataBase();
        C=myDbHelper.get1Recep(id);
        startManagingCursor(C);
        // Every getString and getBlob below reads this row; if the result is empty, moveToFirst
        // returns false and those reads throw.
        C.moveToFirst();   
        
        TabHost tabHost=(TabHost)findViewById(android.R.id.tabhost);
        // The tags only tell the tabs apart; the order of addTab calls sets the display order, and
        // the first tab added is shown first.
        TabHost.TabSpec ingTab1=tabHost.newTabSpec("tid1");
        TabHost.TabSpec preTab1=tabHost.newTabSpec("tid2");
        // ingTab reads "ingre", preTab reads "prep", and imgTab reads the raw image bytes from
        // "imag" and the title from "name".
        TabHost.TabSpec imgTab1=tabHost.newTabSpec("tid3");
        
        /** ingTab1 **/
        ingTab1.setIndicator("Ingrédient",res.getDrawable(R.drawable.ic_tab_ing)).setContent(new Intent
        (this,ingTab.class).putExtra("ingre",C.getString(C.getColumnIndex("ingredients"))));
        /** preTab1 **/
        preTab1.setIndicator("Préparation",res.getDrawable(R.drawable.ic_tab_pre)).setContent(new Intent
        (this,preTab.class).putExtra("prep",C.getString(C.getColumnIndex("preparation"))));
        /** imgTab1 **/
        imgTab1.setIndicator("Image",res.getDrawable(R.drawable.ic_tab_img)).setContent(new Intent
        (this,imgTab.class).putExtra("imag", 	 C.getBlob(C.getColumnIndex("image"))).putExtra
        		("name", C.getString(C.getColumnIndex("name"))));
        /** add Tabs **/
        tabHost.addTab(ingTab1);
        tabHost.addTab(preTab1);
        tabHost.addTab(imgTab1);
        
        }
    
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
    	MenuInflater mi=getMenuInflater();
    	// Returning true lets the inflated tabmenu be shown.
    	mi.inflate(R.menu.tabmenu, menu);
    	return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
    	// Each handled item returns true to consume the click; any other id goes to the
    	// superclass.
    	switch(item.getItemId()){
    	     	    
    	case(R.id.tabitem1) :
    		Intent i= new Intent(this,Main.class);
    		startActivity(i);
    		return true;
    		
    	case(R.id.tabitem2) :
    		// For ingredients "eggs" and preparation "mix", the body is "Ingrédients :\n  eggs \n
    		// Préparation : mix".
    		String text="Ingrédients :"+"\n"+"  "+C.getString(C.getColumnIndex("ingredients"))+" "+"\n"+" Préparation :"+" "+
    		C.getString(C.getColumnIndex("preparation"));
    		// An ACTION_SEND intent with type text/plain and the recipe name as subject;
    		// createChooser asks the user for a target app each time.
    		Intent sendMailIntent=new Intent(Intent.ACTION_SEND);
    		sendMailIntent.putExtra(Intent.EXTRA_SUBJECT,C.getString(C.getColumnIndex("name")));
    		sendMailIntent.putExtra(Intent.EXTRA_TEXT,text);
    		sendMailIntent.setType("text/plain");
    		startActivity(Intent.createChooser(sendMailIntent,"Partager"));
    		return true;
    		
    	case(R.id.tabitem3) :
    		// Help dialog; it closes on Button01, and because it is cancelable it also closes on
    		// back.
    		final Dialog dialog1 = new Dialog(this);
    		dialog1.setContentView(R.layout.helpdialog);
			dialog1.setTitle("Aide");
			dialog1.setCancelable(true);
			Button button1 =(Button)dialog1.findViewById(R.id.Button01);
			button1.setOnClickListener(new OnClickListener(){
				public void onClick(View v){
					dialog1.dismiss();
				}
			});
			dialog1.show();
    		return true;
    		
    	case(R.id.tabitem4) :
    		// Same pattern as help, with aboutdialog and Button02.
    		final Dialog dialog=new Dialog(this);
			dialog.setContentView(R.layout.aboutdialog);
			dialog.setTitle("A Propos");
			dialog.setCancelable(true);
			Button button =(Button)dialog.findViewById(R.id.Button02);
			button.setOnClickListener(new OnClickListener(){
				public void onClick(View v){
					dialog.dismiss();
				}
			});
			dialog.show();
			return true; 			
    	default: 
    		return super.onOptionsItemSelected(item);
    	    	
    	}
    }
    
    /**
     * Reopens the database and replaces C, released first, with a fresh cursor for the same id,
     * which the menu actions read.
     */
    public void onResume(){
	     super.onResume();
	     myDbHelper.openDataBase();
	     stopManagingCursor(C);
	     C.close();
	     C=myDbHelper.get1Recep(id);
	     startManagingCursor(C);
	     C.moveToFirst();   
    
	}
    
    public void onDestroy(){
	     super.onDestroy();
	     // C is managed by the activity, so only the helper is closed here.
	     myDbHelper.close();
	}
}
