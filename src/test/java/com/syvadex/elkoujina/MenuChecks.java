/*
 * Holds shared checks for the options menus of the list and tab activities. The home item must
 * start Main, and the help and about items must each show a dialog with the expected title that
 * its button then closes. Callers pass their own item ids, since the two menus use different ones.
 */
package com.syvadex.elkoujina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import org.robolectric.shadows.ShadowDialog;

/** The home, help and about items that the list and tab menus share. */
class MenuChecks {

	static void homeHelpAndAbout(Activity activity, int home, int help, int about) {
		assertTrue(shadowOf(activity).clickMenuItem(home));
		assertEquals(Main.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		dialogCloses(activity, help, R.id.Button01, "Aide");
		dialogCloses(activity, about, R.id.Button02, "A Propos");
	}

	/**
	 * The check reads the latest dialog shown, so each menu item must open a new dialog for its
	 * title to be seen; the assertTrue needs the activity to report the item handled.
	 */
	private static void dialogCloses(Activity activity, int item, int button, String title) {
		assertTrue(shadowOf(activity).clickMenuItem(item));
		Dialog dialog=ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(title, shadowOf(dialog).getTitle());
		dialog.findViewById(button).performClick();
		assertFalse(dialog.isShowing());
	}
}
