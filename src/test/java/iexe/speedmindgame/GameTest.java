/*
 * Robolectric tests that drive frmplay and frmsetting the way a user would, by clicks, key events
 * and main-looper time, then check labels, grid cells, timer intervals, sounds and saved
 * preferences. They read and set frmplay's and starter's statics directly to stage cases such as a
 * chosen target or a two-second game. Each test runs on a fresh process state set up by
 * AppTestBase.
 */
package iexe.speedmindgame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class GameTest extends AppTestBase {
	/**
	 * The same file the screens use, and mode 0 is MODE_PRIVATE, so edits here act as saved
	 * settings.
	 */
	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(frmplay.MY_PREFS_NAME, 0);
	}

	static String text(ViewWrapper<?> label) {
		return ((TextView) label.getObject()).getText().toString();
	}

	/** The placeholder sets differ in size: food 64 px, ball 62, fruit 60, sport 58, love 56, car 54. */
	static int targetSize(frmplay game) {
		// The target image's bitmap width tells which image set frmplay loaded.
		return ((BitmapDrawable) ((ImageView) game._imgcurrent.getObject()).getDrawable()).getBitmap().getWidth();
	}

	static int splashSize(frmplay game) {
		// Read from the splash background: 66 px for the new-record picture and 68 for game over,
		// as asserted below.
		return ((BitmapDrawable) game._imgsplash.getObject().getBackground()).getBitmap().getWidth();
	}

	static frmplay start() {
		frmplay game = open(frmplay.class);
		// Clicking start begins a game with the preferences saved at that moment.
		game._imgstart.getObject().performClick();
		return game;
	}

	/** Shows image id in cell 0 and taps it. */
	static void tapCell(frmplay game, int id) throws Exception {
		game._crgrd._setimagem(0, id, starter._ico_food1);
		View cell = game._crgrd._p1.GetView(0).getObject();
		// Cells stay hidden until the timer shows them; forcing this one visible lets the tap
		// count at once.
		cell.setVisibility(View.VISIBLE);
		cell.performClick();
	}

	static boolean soundPlaying() throws Exception {
		// MediaPlayerWrapper keeps its player private, so it is read by reflection to check
		// playback.
		Field player = MediaPlayerWrapper.class.getDeclaredField("player");
		player.setAccessible(true);
		return ((MediaPlayer) player.get(frmplay._mp)).isPlaying();
	}

	@Test
	public void openingShowsTheSplashAndAGridSizedByTheScreen() {
		frmplay game = open(frmplay.class);
		View splash = game._imgsplash.getObject();
		assertEquals(View.VISIBLE, splash.getVisibility());
		// Robolectric's screen here is 320 × 470 px: the splash is a 235 px square centred at
		// (160, 235), within 1 px.
		assertEquals(470 / 2, splash.getHeight());
		assertEquals(splash.getHeight(), splash.getWidth());
		assertEquals(160, splash.getLeft() + splash.getWidth() / 2, 1);
		assertEquals(235, splash.getTop() + splash.getHeight() / 2, 1);
		assertEquals("Score: 0", text(game._lblscore));
		assertEquals("Time: 60", text(game._lbltime));
		assertEquals(15, frmplay._totalblocks); // 5 rows x 3 columns
	}

	@Test
	public void theGridCountsCellsOf92PxUpTo10AlongTheLongSideAnd5Across() throws Exception {
		frmplay game = open(frmplay.class);
		clscode code = new clscode();
		code._initialize(frmplay.processBA);
		// Each row holds width, height and the expected W and H counts. 1280 / 92 ≈ 13.9 is capped
		// at 10 along the long side, 720 / 92 ≈ 7.8 is capped at 5 across, 320 / 92 ≈ 3.5 gives 3,
		// and 80 / 92 gives 0.
		int[][] sizes = { { 720, 1280, 5, 10 }, { 1280, 720, 10, 5 }, { 320, 470, 3, 5 }, { 80, 200, 0, 2 } };
		for (int[] s : sizes) {
			BALayout layout = new BALayout(game);
			layout.setLayoutParams(new ViewGroup.LayoutParams(s[0], s[1]));
			ActivityWrapper activity = new ActivityWrapper(new BA(game, layout, frmplay.processBA, "iexe.speedmindgame", null), "");
			assertEquals(s[2], code._getsizeactivity(activity, "W"));
			assertEquals(s[3], code._getsizeactivity(activity, "H"));
		}
		assertEquals(6, code._getsizeactivity(new ActivityWrapper(frmplay.processBA, ""), "H"));
	}

	@Test
	public void theGridPanelIsItsCellsAndSpacingWithTheOuterSpacingOnEachSide() throws Exception {
		frmplay game = open(frmplay.class);
		for (int outer : new int[] { 0, 10 }) {
			Map in = new Map();
			in.Initialize();
			// Pairs of key and value. With outer spacing 10 the panel is 3 × 50 + 2 × 4 + 20 = 178
			// px wide and 2 × 50 + 4 + 20 = 124 px tall.
			Object[] keys = { "event", "Grid", "rows", 2, "cols", 3, "rheight", 50, "cwidth", 50, "iclwid", 4, "irlwid", 4, "pclwid", outer, "prlwid", outer };
			for (int i = 0; i < keys.length; i += 2)
				in.Put(keys[i], keys[i + 1]);
			PanelWrapper grid = new crgrid()._initialize(game.activityBA, game._pmain, in);
			assertEquals(3 * 50 + 2 * 4 + 2 * outer, grid.getWidth());
			assertEquals(2 * 50 + 4 + 2 * outer, grid.getHeight());
		}
	}

	@Test
	public void eachScreenInitializesItsHelperEveryTimeItIsCreated() throws Exception {
		open(frmplay.class);
		frmplay again = open(frmplay.class); // not the first time: the timers are kept
		frmsetting settings = open(frmsetting.class);
		// A non-null ba field shows that _initialize ran on that helper.
		Field ba = B4AClass.ImplB4AClass.class.getDeclaredField("ba");
		ba.setAccessible(true);
		assertNotNull(ba.get(again._getcodesclass));
		assertNotNull(ba.get(settings._getcodesclass));
	}

	@Test
	public void startWithoutSettingsShowsFoodImagesEvery550Milliseconds() {
		frmplay game = start();
		// No saved speed means the default 30, which falls in the 16..35 band: 550 ms and a bonus
		// of 2.
		assertEquals(550, frmplay._goingon.getInterval());
		assertEquals(2, frmplay._bonus);
		assertEquals(64, targetSize(game));
		assertEquals(15, game._crgrd._p1.getObject().getChildCount());
		// After three ticks plus 5 ms the label reads "Show: 3" and the clock has lost one second.
		idle(550 * 3 + 5);
		int shown = 0;
		for (int i = 0; i < 15; i++)
			shown += game._crgrd._p1.GetView(i).getVisible() ? 1 : 0;
		assertTrue(shown >= 2);
		assertEquals("Show: 3", text(game._lblload));
		assertEquals("Time: 59", text(game._lbltime));
	}

	@Test
	public void aHitScoresThePointsOfItsTargetPlusTheBonus() throws Exception {
		frmplay game = start();
		game._crgrd._p1.GetView(1).getObject().performClick(); // no image shown there yet: ignored
		assertEquals(0, frmplay._clickmiss + frmplay._clickok + frmplay._scores);
		// Points per image id before the bonus; for example, id 3 at the default speed adds 50 + 2
		// = 52.
		int[] points = { 30, 20, 40, 50, 60, 70 };
		for (int id = 0; id < 6; id++) {
			frmplay._clickcolor = id;
			game._imgcurrent.setTag(id);
			int before = frmplay._scores;
			tapCell(game, id);
			assertEquals(points[id] + 2, frmplay._scores - before);
			assertFalse(game._crgrd._p1.GetView(0).getVisible());
			assertTrue(soundPlaying());
		}
		idle(5);
		assertEquals("Click: 6", text(game._lblok));
	}

	@Test
	public void aMissCostsPointsBySpeedOnlyWhenMissClickIsOn() throws Exception {
		// Speed and miss cost: 55 costs 10, 40 costs 30, 20 costs 50, and 10 costs 100. Each start
		// resets the score and the miss count, so one miss shows the cost alone.
		String[] speeds = { "55", "40", "20", "10" };
		int[] costs = { 10, 30, 50, 100 };
		frmplay game = open(frmplay.class);
		for (int band = 0; band < 4; band++) {
			prefs().edit().putString("speedvalue", speeds[band]).putString("missclick", "true").commit();
			game._imgstart.getObject().performClick();
			frmplay._clickcolor = 0;
			game._imgcurrent.setTag(0);
			tapCell(game, 1);
			assertEquals(-costs[band], frmplay._scores);
			assertEquals(1, frmplay._clickmiss);
			assertTrue(soundPlaying());
		}
		prefs().edit().putString("missclick", "false").commit();
		game._imgstart.getObject().performClick();
		// Any id other than _clickcolor is a miss; with the option off, the miss is counted but
		// costs nothing.
		tapCell(game, (frmplay._clickcolor + 1) % 6);
		assertEquals(0, frmplay._scores);
		assertEquals(1, frmplay._clickmiss);
	}

	@Test
	public void eachSpeedBandSetsTheIntervalAndTheBonus() {
		// Each pair straddles a band edge: 51 and 50.9, 36 and 35, 16 and 15.
		String[] speeds = { "51", "50.9", "36", "35", "16", "15" };
		long[] intervals = { 200, 350, 350, 550, 550, 750 };
		int[] bonuses = { 5, 3, 3, 2, 2, 0 };
		frmplay game = open(frmplay.class);
		for (int i = 0; i < speeds.length; i++) {
			prefs().edit().putString("speedvalue", speeds[i]).commit();
			game._imgstart.getObject().performClick();
			// The speed string is the assertion message, naming the failing case.
			assertEquals(speeds[i], intervals[i], frmplay._goingon.getInterval());
			assertEquals(speeds[i], bonuses[i], frmplay._bonus);
		}
	}

	/** Plays a game shortened to its last two seconds, ending with the given score. */
	static void play(frmplay game, int score) {
		game._imgstart.getObject().performClick();
		idle(5);
		assertEquals("Time: 60", text(game._lbltime));
		// Shortening the time after the start leaves one second to show; the game then ends at the
		// next tick with the staged score.
		starter._tempodejogo = 2;
		frmplay._scores = score;
		idle(1000);
		assertEquals("Time: 1", text(game._lbltime));
		idle(1000);
	}

	@Test
	public void theTimeRunsOutAndTheRecordIsKeptBeatenOrNot() {
		frmplay game = open(frmplay.class);
		play(game, 120);
		assertEquals("Score: 120", text(game._lblscore));
		// A new record is saved under score1; the image timer then stops, so the shown count stays
		// put.
		assertEquals("120", prefs().getString("score1", ""));
		assertEquals(66, splashSize(game)); // splash_newrecord
		int shown = frmplay._contaimagens;
		idle(2000);
		assertEquals(shown, frmplay._contaimagens);

		// 90 does not beat 120: the record stays and the game-over picture is shown.
		play(game, 90);
		assertEquals("120", prefs().getString("score1", ""));
		assertEquals(68, splashSize(game)); // splash_gameover
		assertEquals("Score: 90", text(game._lblscore));

		play(game, 150);
		assertEquals("150", prefs().getString("score1", ""));
		assertEquals(66, splashSize(game));
	}

	@Test
	public void everyFourthStartShowsTheInterstitial() {
		frmplay game = open(frmplay.class);
		for (int i = 0; i < 3; i++)
			game._imgstart.getObject().performClick();
		// Status goes from 1 to 0 at the fourth start.
		assertEquals(1, game._mwadinterstitial.Status);
		game._imgstart.getObject().performClick();
		assertEquals(0, game._mwadinterstitial.Status);
	}

	@Test
	public void backFinishesAndTheGameStopsTicking() {
		frmplay game = start();
		idle(600);
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(1);
		assertTrue(game.isFinishing());
		// onPause is called by hand after finishing; the load label must not change after that.
		game.onPause();
		String shown = text(game._lblload);
		idle(2000);
		assertEquals(shown, text(game._lblload));
	}

	@Test
	public void settingsStopsTheGameAndOpensFrmsetting() {
		frmplay game = start();
		idle(600);
		game._imgsetting.getObject().performClick();
		int shown = frmplay._contaimagens;
		idle(2000);
		// The image count freezes once settings is tapped, and frmsetting is the next activity
		// started.
		assertEquals(shown, frmplay._contaimagens);
		assertTrue(game.isFinishing());
		assertEquals(frmsetting.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
	}
}
