/*
 * Starts whichever activity the package manager gives as the app's launch entry and takes it
 * through Robolectric's setup steps. It then prints the text of each shown TextView in its window,
 * depth first. It asserts nothing, so it fails only if the launch throws.
 */
package com.syvadex.elkoujina;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app in its host, as the launcher does, and prints what its screen shows. Run it by name. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Intent i=RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.syvadex.elkoujina");
		// The launch Intent names its target only by class name, so the class is loaded by
		// reflection; asSubclass throws if that class is not an Activity.
		Class<? extends Activity> start=Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
		print(Robolectric.buildActivity(start, i).setup().get().getWindow().getDecorView());
	}

	private static void print(View v) {
		// isShown also checks the ancestors, so text under a hidden parent is skipped, though the
		// walk still descends into that parent.
		if (v instanceof TextView && v.isShown()) System.out.println(((TextView) v).getText());
		if (v instanceof ViewGroup) {
			for (int k=0; k<((ViewGroup) v).getChildCount(); k++) print(((ViewGroup) v).getChildAt(k));
		}
	}
}
