/*
 * Robolectric tests for the settings screen. They check its defaults on opening and where its
 * views sit in the scroll panel. They also check that the speed bar, the image choices and the
 * chkpoints box each save a string preference that a newly started frmplay game reads. The clear
 * button must empty every preference and show the defaults again, and the left-arrow image closes
 * the screen. openSettings is called first in each test, and assertMarked and drag are shared
 * helpers.
 */
package iexe.speedmindgame;

import static iexe.speedmindgame.GameTest.prefs;
import static iexe.speedmindgame.GameTest.targetSize;
import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

import anywheresoftware.b4a.objects.ImageViewWrapper;

public class SettingsTest extends AppTestBase {
	/**
	 * The mark shares the image's right edge, and its top and bottom lie strictly inside the
	 * image.
	 */
	static void assertMarked(frmsetting settings, ImageViewWrapper image) {
		View ok = settings._imgok.getObject(), img = image.getObject();
		assertEquals(img.getRight(), ok.getRight());
		assertTrue(ok.getTop() > img.getTop() && ok.getBottom() < img.getBottom());
	}

	static frmsetting openSettings() {
		frmsetting settings = open(frmsetting.class);
		idle(20);
		return settings;
	}

	@Test
	public void opensWithTheDefaultsAndEveryViewPlacedInAPanelThatScrollsToTheLast() {
		frmsetting settings = openSettings();
		assertEquals(30, settings._skbspeed.getCurrentThumbValue(), 0);
		assertMarked(settings, settings._imgchoose1);
		assertFalse(settings._chkpoints.getObject().isChecked());
		ViewGroup panel = settings._scvtest.getPanel().getObject();
		View choose1 = settings._imgchoose1.getObject(), choose3 = settings._imgchoose3.getObject();
		// Choose3 mirrors choose1 in a 320-wide panel: a left edge of 20 needs a right edge of
		// 300, within 1.
		assertEquals(320 - choose1.getLeft(), choose3.getRight(), 1);
		assertEquals(choose1.getBottom() + 10, settings._imgchoose4.getObject().getTop(), 1);
		View slow = settings._imgslow.getObject(), seek = settings._skbspeed.getObject();
		assertEquals(slow.getTop(), seek.getTop());
		assertTrue(seek.getLeft() > slow.getRight() && seek.getRight() < settings._imgfast.getObject().getLeft());
		int lowest = 0; // pnlaction, the first, fills the panel
		for (int i = 1; i < panel.getChildCount(); i++)
			lowest = Math.max(lowest, panel.getChildAt(i).getBottom());
		// The lowest view ends below 470 but inside the panel, so scrolling can reach it.
		assertTrue(lowest > 470 && lowest <= panel.getHeight());
	}

	static void drag(View seek, double value) {
		// Maps a 0-100 value to an x between 32-pixel insets: on a 264-wide bar, 55.5 gives 32 +
		// 0.555 × 200 = 143.
		float pad = 32, x = (float) (pad + value / 100 * (seek.getWidth() - 2 * pad));
		long now = SystemClock.uptimeMillis();
		// Only the move and the release carry x, so the bar ends at the dragged value.
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP })
			seek.dispatchTouchEvent(MotionEvent.obtain(now, now, action, action == MotionEvent.ACTION_DOWN ? 0 : x, 10, 0));
	}

	@Test
	public void draggingTheSeekBarSetsTheNextGamesSpeed() {
		frmsetting settings = openSettings();
		drag(settings._skbspeed.getObject(), 55.5);
		// The value is stored as text and read back within 0.1.
		assertEquals(55.5, Double.parseDouble(prefs().getString("speedvalue", "")), 0.1);
		frmplay game = open(frmplay.class);
		game._imgstart.getObject().performClick();
		// A speed of 55.5 gives a 200 timer interval and a bonus of 5.
		assertEquals(200, frmplay._goingon.getInterval());
		assertEquals(5, frmplay._bonus);
		// The settings screen stays live, and the next start reads the new value: 10 gives 750 and
		// no bonus.
		drag(settings._skbspeed.getObject(), 10);
		game._imgstart.getObject().performClick();
		assertEquals(750, frmplay._goingon.getInterval());
		assertEquals(0, frmplay._bonus);
	}

	@Test
	public void choosingAnImageSetSavesItAndMovesTheMark() {
		frmsetting settings = openSettings();
		settings._imgchoose3.getObject().performClick();
		assertEquals("fruit", prefs().getString("imagename", ""));
		idle(20);
		assertMarked(settings, settings._imgchoose3);
		frmplay game = open(frmplay.class);
		game._imgstart.getObject().performClick();
		// Choosing the fruit set gives the game 60-sized targets.
		assertEquals(60, targetSize(game));
	}

	@Test
	public void tickingChkpointsSavesMissClick() {
		frmsetting settings = openSettings();
		settings._chkpoints.getObject().performClick();
		// Each click toggles the box and saves "true" or "false".
		assertEquals("true", prefs().getString("missclick", ""));
		settings._chkpoints.getObject().performClick();
		assertEquals("false", prefs().getString("missclick", ""));
	}

	@Test
	public void clearForgetsTheSavedValuesAndShowsTheDefaults() {
		// The seeded score1 is also expected to be gone after clear, since getAll must be empty.
		prefs().edit().putString("speedvalue", "80").putString("imagename", "car").putString("missclick", "true")
				.putString("score1", "500").commit();
		frmsetting settings = openSettings();
		assertEquals(80, settings._skbspeed.getCurrentThumbValue(), 0);
		// The "car" image set is marked on imgchoose6.
		assertMarked(settings, settings._imgchoose6);
		assertTrue(settings._chkpoints.getObject().isChecked());
		settings._scvtest.getPanel().getObject().getChildAt(4).performClick(); // btnclear
		idle(20);
		assertTrue(prefs().getAll().isEmpty());
		assertEquals(30, settings._skbspeed.getCurrentThumbValue(), 0);
		assertMarked(settings, settings._imgchoose1);
		assertFalse(settings._chkpoints.getObject().isChecked());
		settings._scvtest.getPanel().getObject().getChildAt(1).performClick(); // imgleftgo
		// The left-arrow image closes the settings screen.
		assertTrue(settings.isFinishing());
	}
}
