/*
 * Builds Recepieslist for category 2 and checks its rows, the Intent a row tap starts, the rows
 * after a stop and restart, and the shared menu items.
 */
package com.syvadex.elkoujina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RecepieslistTest {

	/**
	 * The controller is kept, not just the activity, so a test can later drive pause, stop,
	 * restart and resume.
	 */
	private ActivityController<Recepieslist> list=Robolectric.buildActivity(Recepieslist.class,
			new Intent(RuntimeEnvironment.getApplication(), Recepieslist.class).putExtra("cat", 2)).setup();

	/**
	 * Asks the adapter for a new row view, passing null so that none is recycled. The difficulty
	 * icon is checked by the drawable resource it was created from, and the photo only for a
	 * decoded bitmap.
	 */
	private void assertRow(int position, String name, String temps, int dif) {
		ListView lv=list.get().getListView();
		View row=lv.getAdapter().getView(position, null, lv);
		assertEquals(name, ((TextView) row.findViewById(R.id.recepiename)).getText().toString());
		assertEquals(temps, ((TextView) row.findViewById(R.id.recepiestemps)).getText().toString());
		assertEquals(dif, shadowOf(((ImageView) row.findViewById(R.id.recepiedif)).getDrawable()).getCreatedFromResId());
		assertNotNull(((BitmapDrawable) ((ImageView) row.findViewById(R.id.recepiephoto)).getDrawable()).getBitmap());
	}

	@Test
	public void rowsShowTheCategorysRecipes() {
		assertEquals(3, list.get().getListView().getAdapter().getCount());
		// Rows follow query order: Chorba, Soupe de lentilles and Harira, with difficulty icons
		// dif2, dif1 and dif3.
		assertRow(0, "Chorba", "1 h", R.drawable.dif2);
		assertRow(1, "Soupe de lentilles", "45 min", R.drawable.dif1);
		assertRow(2, "Harira", "1 h 15", R.drawable.dif3);
	}

	@Test
	public void tappingARowOpensItsRecipe() {
		// Position 1 is Soupe de lentilles, so the started Intent must carry that recipe's id, 5,
		// not the row position 1.
		shadowOf(list.get().getListView()).performItemClick(1);
		Intent i=shadowOf(list.get()).getNextStartedActivity();
		assertEquals(Recepieframe.class.getName(), i.getComponent().getClassName());
		assertEquals(5, i.getIntExtra("id", 0));
	}

	@Test
	public void rowsStayAfterPauseStopAndResume() {
		// C is the activity's cursor. After the stop and restart the old cursor must be closed
		// while the list still shows all three rows, so the activity has to give the list a new
		// cursor.
		Cursor before=list.get().C;
		list.pause().stop().restart().start().resume();
		assertTrue(before.isClosed());
		assertEquals(3, list.get().getListView().getAdapter().getCount());
		assertRow(2, "Harira", "1 h 15", R.drawable.dif3);
	}

	@Test
	public void menuGoesHomeAndOpensHelpAndAbout() {
		MenuChecks.homeHelpAndAbout(list.get(), R.id.listitem1, R.id.listitem2, R.id.listitem3);
	}
}
