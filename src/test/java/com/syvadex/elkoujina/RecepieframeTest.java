/*
 * Builds Recepieframe for recipe id 4 and checks its three tabs, its share item and its home, help
 * and about items. Each tab's content is an Intent to a child activity. The helper reads that
 * Intent from the tab spec, checks its target class and builds the child from it directly.
 */
package com.syvadex.elkoujina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecepieframeTest {

	/**
	 * JUnit makes a new instance for each test method, so each test gets its own frame; the id
	 * extra 4 is the recipe named Chorba in the bundled data.
	 */
	private Recepieframe frame=Robolectric.buildActivity(Recepieframe.class,
			new Intent(RuntimeEnvironment.getApplication(), Recepieframe.class).putExtra("id", 4)).setup().get();

	/**
	 * The tag is tid1, tid2 or tid3; the child is built from the tab's own Intent, so it sees
	 * whatever extras the frame put there.
	 */
	private <T extends Activity> T tab(String tag, Class<T> child) {
		Intent i=shadowOf(shadowOf((TabHost) frame.findViewById(android.R.id.tabhost)).getSpecByTag(tag)).getContentAsIntent();
		assertEquals(child.getName(), i.getComponent().getClassName());
		return Robolectric.buildActivity(child, i).setup().get();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void tabsShowIngredientsPreparationAndPicture() {
		assertTrue(text(tab("tid1", ingTab.class), R.id.textInger).startsWith("300 g d'agneau"));
		assertTrue(text(tab("tid2", preTab.class), R.id.textPrep).endsWith("cuire 10 min."));
		imgTab img=tab("tid3", imgTab.class);
		assertEquals("Chorba", text(img, R.id.textName));
		BitmapDrawable picture=(BitmapDrawable) ((ImageView) img.findViewById(R.id.imageImag)).getDrawable();
		// The top-left pixel must equal a fixed colour, so this passes only if the stored image
		// blob is really decoded.
		assertEquals(Color.rgb(0xC6, 0x28, 0x28), picture.getBitmap().getPixel(0, 0));
	}

	@Test
	public void partagerSendsNameIngredientsAndPreparation() {
		// tabitem2 shares: the frame must start a chooser wrapping an ACTION_SEND Intent whose
		// subject is the recipe name and whose text holds both the ingredients and the
		// preparation.
		assertTrue(shadowOf(frame).clickMenuItem(R.id.tabitem2));
		Intent chooser=shadowOf(frame).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send=chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("Chorba", send.getStringExtra(Intent.EXTRA_SUBJECT));
		String text=send.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.contains("100 g de vermicelles") && text.contains("Faire revenir la viande"));
	}

	@Test
	public void menuGoesHomeAndOpensHelpAndAbout() {
		// In the tab menu, home, help and about are tabitem1, tabitem3 and tabitem4, and share
		// sits at tabitem2 between them.
		MenuChecks.homeHelpAndAbout(frame, R.id.tabitem1, R.id.tabitem3, R.id.tabitem4);
	}
}
