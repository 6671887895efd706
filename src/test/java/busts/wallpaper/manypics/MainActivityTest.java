/*
 * Robolectric tests that drive MainActivity through its buttons by visible label and check the
 * picture shown, the wallpaper set and the rating dialog's outcome. Each test starts from picture
 * 1, and helper methods locate buttons, read the shown drawable's resource id and complete the
 * rating dialog.
 */
package busts.wallpaper.manypics;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity activity;

	@Before
	public void start() {
		// currentImage is static, so it keeps its value between tests; resetting it to 1 before
		// each build makes every test start on a1.
		MainActivity.currentImage = 1;
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	void click(String text) {
		ArrayList<View> found = new ArrayList<>();
		activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		// Only the first view with a matching label is clicked, and the call throws if no view has
		// that text.
		found.get(0).performClick();
	}

	int shown() {
		// The shadow reports the resource id the drawable was decoded from, so tests compare
		// R.drawable ids rather than bitmaps.
		return shadowOf(activity.imageView.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void startsOnFirstPicture() {
		assertEquals(R.drawable.a1, shown());
	}

	@Test
	public void nextAndPreviousWrapAround() {
		click("Previous");
		// Going back from picture 1 wraps around to a33, the last picture.
		assertEquals(R.drawable.a33, shown());
		click("Next");
		assertEquals(R.drawable.a1, shown());
	}

	@Test
	public void setsShownPictureAsWallpaper() {
		click("Next");
		// A fresh activity still shows a2, because the static index set by the earlier click
		// carries over.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(R.drawable.a2, shown());
		click("Set wallpaper");
		Bitmap set = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertTrue(set.sameAs(BitmapFactory.decodeResource(activity.getResources(), R.drawable.a2)));
		assertFalse(set.sameAs(BitmapFactory.decodeResource(activity.getResources(), R.drawable.a1)));
	}

	AlertDialog rate(float rating, int button) {
		click("Rate");
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		((RatingBar) dialog.findViewById(R.id.RatingBar01)).setRating(rating);
		dialog.getButton(button).performClick();
		// Idling the main looper lets work queued by the click, such as toasts or activity starts,
		// finish before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void ratingOfThreeOpensStorePage() {
		rate(3, AlertDialog.BUTTON_POSITIVE);
		assertEquals("market://details?id=busts.wallpaper.manypics", shadowOf(activity).getNextStartedActivity().getDataString());
		assertEquals("Rate on play store", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void lowRatingOnlyThanks() {
		// A rating of 3 opens the store and 2.5 does not, so the cut-off lies between them.
		rate(2.5f, AlertDialog.BUTTON_POSITIVE);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("Thanks!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cancelStartsNothing() {
		assertFalse(rate(5, AlertDialog.BUTTON_NEGATIVE).isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
