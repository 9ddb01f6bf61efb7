package com.syvadex.elkoujina;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The recipes and the lexicon. The database is created from assets/recettes.sql, one statement a
 * line; the activities open it with openDataBase() before they query it.
 */
public class DataBaseHelper extends SQLiteOpenHelper {
	
	private static final String DB_NAME="recettes.db";
	private static final String DB_SQL="recettes.sql";
	private final Context myContext;
	private SQLiteDatabase myDataBase;
	
	/** Runs from the activities' field initialisers: it only keeps the context. */
	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, 1);
		myContext=context;
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			BufferedReader in=new BufferedReader(new InputStreamReader(myContext.getAssets().open(DB_SQL), "UTF-8"));
			for (String line=in.readLine(); line!=null; line=in.readLine()) {
				if (line.trim().length()>0) db.execSQL(line);
			}
			in.close();
		} catch (IOException e) {
			throw new SQLException("cannot read "+DB_SQL, e);
		}
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	
	public void openDataBase() {
		myDataBase=getReadableDatabase();
	}
	
	/** The recipes of one category. */
	public Cursor getRecepies(int cat) {
		return myDataBase.rawQuery("SELECT _id, name, temps, compl, image FROM recettes WHERE cat=?",
				new String[]{String.valueOf(cat)});
	}
	
	/** One recipe by its _id. */
	public Cursor get1Recep(int id) {
		return myDataBase.rawQuery("SELECT name, ingredients, preparation, image FROM recettes WHERE _id=?",
				new String[]{String.valueOf(id)});
	}
	
	public Cursor getLex() {
		return myDataBase.rawQuery("SELECT _id, fr, ar, img FROM lexique", null);
	}
}
