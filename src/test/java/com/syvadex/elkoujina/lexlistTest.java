/*
 * Checks the lexicon list. A row shows the French word, the Arabic word and a decoded picture, and
 * a tap opens a dialog titled with the French word that shows the picture and closes with its
 * button. A second test adds a row whose img blob is no image and expects no bitmap in the row or
 * the dialog. A third runs the shared menu checks.
 */
package com.syvadex.elkoujina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class lexlistTest {

	/**
	 * Builds a new view for the given position through the adapter, as the list would, without
	 * recycling.
	 */
	private View row(lexlist lex, int position) {
		ListView lv=lex.getListView();
		return lv.getAdapter().getView(position, null, lv);
	}

	/**
	 * Relies on the ImageView holding a BitmapDrawable even when it was given a null bitmap, whose
	 * getBitmap then returns null; any other drawable type throws ClassCastException.
	 */
	private static Bitmap bitmap(View image) {
		return ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap();
	}

	@Test
	public void rowsShowThePairsAndATapShowsThePicture() {
		lexlist lex=Robolectric.buildActivity(lexlist.class).setup().get();
		View row=row(lex, 1);
		assertEquals("Poivre", ((TextView) row.findViewById(R.id.lexpfr)).getText().toString());
		assertEquals("فلفل", ((TextView) row.findViewById(R.id.lexpar)).getText().toString());
		assertNotNull(bitmap(row.findViewById(R.id.lexphoto)));

		shadowOf(lex.getListView()).performItemClick(1);
		Dialog dialog=ShadowDialog.getLatestDialog();
		assertEquals("Poivre", shadowOf(dialog).getTitle());
		// The dialog's top-left pixel must equal a fixed colour, so the dialog must show the
		// decoded picture of the row it was tapped from.
		assertEquals(Color.rgb(0x42, 0x42, 0x42), bitmap(dialog.findViewById(R.id.imgdialog)).getPixel(0, 0));
		dialog.findViewById(R.id.Button01).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void aBlobThatIsNoImageLeavesThePictureEmpty() {
		// As on a device, data that is no image decodes to null.
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		// The row is written through a separate helper before lexlist is built, so the list's
		// query sees it. This first open builds the database from the script.
		DataBaseHelper db=new DataBaseHelper(RuntimeEnvironment.getApplication());
		// X'00' is a one-byte blob; after the five script rows the new row is at position 5, which
		// the assertions below use.
		db.getWritableDatabase().execSQL("INSERT INTO lexique (fr, ar, img) VALUES ('Vide', '-', X'00')");
		db.close();
		lexlist lex=Robolectric.buildActivity(lexlist.class).setup().get();
		assertNull(bitmap(row(lex, 5).findViewById(R.id.lexphoto)));
		shadowOf(lex.getListView()).performItemClick(5);
		assertNull(bitmap(ShadowDialog.getLatestDialog().findViewById(R.id.imgdialog)));
	}

	@Test
	public void menuGoesHomeAndOpensHelpAndAbout() {
		// The list menu puts home, help and about at listitem1, listitem2 and listitem3.
		MenuChecks.homeHelpAndAbout(Robolectric.buildActivity(lexlist.class).setup().get(),
				R.id.listitem1, R.id.listitem2, R.id.listitem3);
	}
}
