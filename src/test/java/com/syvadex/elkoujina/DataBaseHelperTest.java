/*
 * Checks DataBaseHelper's three queries against the database that the bundled SQL script builds
 * under Robolectric. It checks the category 2 recipe names in row order, an empty result for an
 * unused category, the fields and picture of recipe 8, and the Arabic column of the lexicon.
 */
package com.syvadex.elkoujina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHelperTest {

	/**
	 * Reads from the cursor's current position to its end, so a fresh cursor gives every row in
	 * query order; the cursor is left past its last row and is not closed.
	 */
	static List<String> column(Cursor c, String name) {
		List<String> values=new ArrayList<String>();
		while (c.moveToNext()) values.add(c.getString(c.getColumnIndex(name)));
		return values;
	}

	@Test
	public void givesACategoryOneRecipeAndTheLexicon() {
		DataBaseHelper db=new DataBaseHelper(RuntimeEnvironment.getApplication());
		// Must come before any query, because the query methods use the database field that this
		// call sets.
		db.openDataBase();
		assertEquals(Arrays.asList("Chorba", "Soupe de lentilles", "Harira"), column(db.getRecepies(2), "name"));
		// A category with no recipes gives an empty cursor with count 0, not null.
		assertEquals(0, db.getRecepies(7).getCount());

		Cursor one=db.get1Recep(8);
		assertTrue(one.moveToFirst());
		assertEquals("Crème caramel", one.getString(one.getColumnIndex("name")));
		assertTrue(one.getString(one.getColumnIndex("ingredients")).contains("4 oeufs"));
		assertTrue(one.getString(one.getColumnIndex("preparation")).contains("bain-marie"));
		assertTrue(one.getBlob(one.getColumnIndex("image")).length>0);

		assertEquals(Arrays.asList("ملح", "فلفل", "كمون", "زيت", "بصل"), column(db.getLex(), "ar"));
		db.close();
	}
}
