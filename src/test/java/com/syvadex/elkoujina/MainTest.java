/*
 * Clicks each of Main's buttons and checks the Intent it starts: the three category buttons open
 * Recepieslist with cat 1, 2 and 3 in that order, and Button06 opens lexlist.
 */
package com.syvadex.elkoujina;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	@Test
	public void buttonsOpenTheThreeCategoriesAndTheLexicon() {
		Main main=Robolectric.buildActivity(Main.class).setup().get();
		int[] buttons={R.id.Button03, R.id.Button04, R.id.Button05};
		for (int k=0; k<3; k++) {
			main.findViewById(buttons[k]).performClick();
			// getNextStartedActivity takes the Intent off the shadow's queue, so each read sees
			// the Intent of the click just made.
			Intent i=shadowOf(main).getNextStartedActivity();
			assertEquals(Recepieslist.class.getName(), i.getComponent().getClassName());
			// The default 0 makes a missing extra fail rather than pass.
			assertEquals(k+1, i.getIntExtra("cat", 0));
		}
		main.findViewById(R.id.Button06).performClick();
		assertEquals(lexlist.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
