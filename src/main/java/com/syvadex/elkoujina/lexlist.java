/*
 * Shows a lexicon list pairing "fr" and "ar" text through LexCursorAdapter. Tapping a row opens a
 * dialog titled with the row's fr text, showing the row's "img" blob as a bitmap. The helper is
 * opened in onCreate and closed only in onDestroy, and the cursor is built once, with no new query
 * on resume. The options menu matches Recepieslist's.
 */
package com.syvadex.elkoujina;

import android.app.Dialog;
import android.app.ListActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import java.io.ByteArrayInputStream;

public class lexlist extends  ListActivity {
	
	/**
	 * Managed cursor from getLex, created once in onCreate.
	 */
	public Cursor C= null;
	public DataBaseHelper myDbHelper = new DataBaseHelper(this);
	private SimpleCursorAdapter myAdapter;
	
	public void onCreate(Bundle savedInstanceState) {
        
		super.onCreate(savedInstanceState);
        
		/** portrait **/
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Opened before getLex runs below; it stays open until onDestroy.
        myDbHelper.openDataBase();
        
        /** Color stuff **/
        Resources res=getResources();
        Drawable draw=res.getDrawable(R.drawable.divider2);
        Drawable draw1=res.getDrawable(R.drawable.vintage_paper);
        
        getListView().setBackgroundColor(Color.DKGRAY);
        // A transparent cache colour hint keeps the paper background visible while scrolling.
        getListView().setCacheColorHint(Color.TRANSPARENT);
        getListView().setDivider(draw);
        getListView().setBackgroundDrawable(draw1); 
        C=myDbHelper.getLex();
        startManagingCursor(C);
        // fr maps to lexpfr and ar to lexpar, by position.
        String[] columns={"fr","ar"};
        myAdapter=new LexCursorAdapter(getApplicationContext(),R.layout.lexlist,C,columns,new int[]{R.id.lexpfr,R.id.lexpar});
        setListAdapter(myAdapter);
        
	}
	
	public void onDestroy(){
		super.onDestroy();
		// Closing the helper is the only cleanup; the cursor is managed by the activity.
		myDbHelper.close();
	}
	
	public void onListItemClick(ListView listview,View view,int position,long id){
    	super.onListItemClick(listview,view,position,id);
    	
    	/** Cursor stx **/
    	Cursor cursor=(Cursor)myAdapter.getItem(position);
		
    	/** Lexic Dialog stff **/
		final Dialog dialog=new Dialog(this);
		dialog.setContentView(R.layout.leximagedialog);
		dialog.setTitle(cursor.getString(cursor.getColumnIndex("fr")));
		dialog.setCancelable(true);
		ImageView img=(ImageView)dialog.findViewById(R.id.imgdialog);
		// The bytes are decoded from this row's img column; decodeStream returns null for bytes
		// that are not an image.
		byte[] byteImg=cursor.getBlob(cursor.getColumnIndex("img"));
		ByteArrayInputStream Imagestream=new ByteArrayInputStream(byteImg);
		Bitmap mBitmap=BitmapFactory.decodeStream(Imagestream);
		img.setImageBitmap(mBitmap);
		// Button01 dismisses the dialog; because it is cancelable, back also closes it.
		Button button =(Button)dialog.findViewById(R.id.Button01);
		button.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				dialog.dismiss();
				}
		});
		dialog.show();
		
	} 
	
	 @Override
		public boolean onCreateOptionsMenu(Menu menu) {
	    	MenuInflater mi=getMenuInflater();
	    	// Same listmenu as Recepieslist, with the same item handling.
	    	mi.inflate(R.menu.listmenu, menu);
	    	return true;
	    }
	    @Override
	    public boolean onOptionsItemSelected(MenuItem item){
	    	switch(item.getItemId()){
	    	     	    
	    	case(R.id.listitem1) :
	    		// Starts Main as a new activity.
	    		Intent i= new Intent(this,Main.class);
	    		startActivity(i);
	    		return true;
	    	
	    	case(R.id.listitem2) :
	    		// Help dialog with Button01.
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
	    		
	    	case(R.id.listitem3) :
	    		// About dialog with Button02.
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
}
