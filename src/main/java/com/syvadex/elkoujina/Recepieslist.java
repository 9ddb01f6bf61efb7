/*
 * Lists the recipes of the category given by the "cat" extra, with each row bound by
 * RecepiesCursorAdapter. Tapping a row starts Recepieframe with that row's _id. DataBaseHelper is
 * closed in onPause and onStop and reopened in onResume, which also builds a new cursor and
 * adapter. Since onResume also follows onCreate, the cursor from onCreate is replaced at once. The
 * options menu can return to Main or show help and about dialogs.
 */
package com.syvadex.elkoujina;

import android.app.Dialog;
import android.app.ListActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

public class Recepieslist extends ListActivity {
	
	public Cursor C= null;
	/**
	 * Category from the "cat" extra (0 if absent); kept so onResume can query it again.
	 */
	public int CatSelected;
	public DataBaseHelper myDbHelper = new DataBaseHelper(this);
	/**
	 * Replaced on each resume; onListItemClick reads the tapped row through it.
	 */
	private SimpleCursorAdapter myAdapter;
	
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /** Getting intent **/
        Bundle bun=getIntent().getExtras();
        CatSelected=bun.getInt("cat");
        
        /** resources **/
        Resources res=getResources();
        // divider2 separates rows and vintage_paper is the list background.
        Drawable draw=res.getDrawable(R.drawable.divider2);
        Drawable draw1=res.getDrawable(R.drawable.vintage_paper);
        
        /** portrait **/
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        /** db stuffs **/
        myDbHelper.openDataBase();
        // The query result must include _id, both for CursorAdapter and for onListItemClick.
        C=myDbHelper.getRecepies(CatSelected);
        getListView().setBackgroundColor(Color.DKGRAY);
        // A transparent cache colour hint stops the list from painting a solid colour over
        // the paper background while scrolling.
        getListView().setCacheColorHint(Color.TRANSPARENT);
        getListView().setDivider(draw);
        getListView().setBackgroundDrawable(draw1); 
        startManagingCursor(C);      
        // Columns and view ids pair by position: name goes to recepiename and temps to
        // recepiestemps.
        String[] columns={"name","temps"};
        myAdapter=new RecepiesCursorAdapter(getApplicationContext(),R.layout.recepieslist,C,columns,new int[]{R.id.recepiename,R.id.recepiestemps});
        setListAdapter(myAdapter); 
        
    }
    
    public void onPause(){
    super.onPause();
    // Closing here and in onStop leaves the helper closed whenever the activity is left; onResume
    // reopens it.
    myDbHelper.close();
    }
    
    public void onStop(){
    super.onStop();
    myDbHelper.close();
    
	}
    
    /**
     * The helper is reopened before getRecepies runs.
     */
    public void onResume(){
	     super.onResume();
	     myDbHelper.openDataBase();
	     // This re-queries after the close in onPause/onStop, and a new adapter is set for the
	     // fresh cursor. The previous cursor is released first.
	     stopManagingCursor(C);
	     C.close();
	     C=myDbHelper.getRecepies(CatSelected);
	     startManagingCursor(C);
	     String[] columns={"name","temps"};
	     // A new adapter is built so the list binds to the fresh cursor.
	     myAdapter=new RecepiesCursorAdapter(getApplicationContext(),R.layout.recepieslist,C,columns,new int[]{R.id.recepiename,R.id.recepiestemps});
	     
	     setListAdapter(myAdapter);
	}
    
    public void onListItemClick(ListView listview,View view,int position,long id){
    	super.onListItemClick(listview,view,position,id);
    	int ide;
    	// The adapter returns its cursor moved to this position, so the _id read is the tapped
    	// row's.
    	Cursor cursor=(Cursor)myAdapter.getItem(position);
    	ide=cursor.getInt(cursor.getColumnIndex("_id"));
    	Intent i=new Intent(this,Recepieframe.class);
    	// Recepieframe reads this with getInt("id").
    	i.putExtra("id", ide);
    	startActivity(i);
    }
    
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
    	MenuInflater mi=getMenuInflater();
    	// lexlist inflates the same listmenu and handles the same item ids.
    	mi.inflate(R.menu.listmenu, menu);
    	return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
    	switch(item.getItemId()){
    	     	    
    	case(R.id.listitem1) :
    		// Starts Main as a new activity; no intent flags are set.
    		Intent i= new Intent(this,Main.class);
    		startActivity(i);
    		return true;
    	
    	case(R.id.listitem2) :
    		// Help dialog, closed by Button01 or by back because it is cancelable.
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
    		// About dialog, closed by Button02 or by back.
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
