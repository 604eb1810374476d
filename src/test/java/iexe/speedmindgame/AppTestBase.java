package iexe.speedmindgame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Each test starts as a new process would: the modules' statics outlive a test in the JVM. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	@Before
	public void newProcess() throws Exception {
		main.isFirst = frmplay.isFirst = frmsetting.isFirst = true;
		starter.processBA = null;
		Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.set(null, false);
		// a device decodes the sound files; Robolectric needs their length
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(700, 0));
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Starts the activity as the device would and waits for its first layout. */
	static <T extends Activity> T open(Class<T> activity) {
		T started = Robolectric.buildActivity(activity).setup().get();
		idle(10);
		return started;
	}
}
