/*
 * Robolectric tests for the main screen and the starter service. The first test opens main and
 * checks that it starts the starter, where its views sit, and that the starter's, frmplay's and
 * frmsetting's globals are set. Its start and setting clicks open frmplay and frmsetting. The
 * second test records the lifecycle subs the starter raises: static recorder methods are put into
 * processBA.htSubs, and each recorder appends to the shared events list. The third test checks
 * that an uncaught exception thrown after the starter is created reaches the default handler that
 * was there before.
 */
package iexe.speedmindgame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import anywheresoftware.b4a.objects.IntentWrapper;

public class LaunchTest extends AppTestBase {
	/**
	 * Takes the next queued started activity from the shadow application, so each call consumes
	 * one, and two clicks need two calls.
	 */
	static String nextActivity() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void mainShowsItsLayoutStartsTheStarterAndRunsProcessGlobals() {
		main m = open(main.class);
		Application app = RuntimeEnvironment.getApplication();
		assertEquals(starter.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		ViewGroup root = m.layout;
		View top = root.getChildAt(0), title = root.getChildAt(1), start = root.getChildAt(2), setting = root.getChildAt(3);
		// The top view's centre must be within one pixel of the root's centre.
		assertEquals(root.getWidth() / 2, top.getLeft() + top.getWidth() / 2, 1);
		assertEquals(top.getLeft(), title.getLeft());
		assertEquals(top.getBottom(), title.getBottom());
		assertEquals(start.getLeft(), setting.getLeft());
		assertTrue(setting.getTop() > start.getBottom());
		assertTrue(root.getChildAt(4).getBottom() < root.getHeight());
		assertNotNull(starter._themefont.getObject());
		assertEquals(Color.rgb(169, 0, 41), starter._corred);
		assertEquals(64, starter._ico_food6.getObject().getWidth());
		assertNotNull(frmplay._goingon);
		assertNotNull(frmsetting._nativeme);
		start.performClick();
		assertEquals(frmplay.class.getName(), nextActivity());
		setting.performClick();
		assertEquals(frmsetting.class.getName(), nextActivity());
	}

	/**
	 * The recorders are public and static because getMethod finds only public methods and
	 * raiseEvent2 invokes them with no target.
	 */
	static final List<String> events = new ArrayList<String>();

	public static void created() {
		events.add("create");
	}

	public static void started(IntentWrapper intent) {
		events.add("start " + intent.getObject().getAction());
	}

	public static void taskRemoved() {
		events.add("taskremoved");
	}

	public static void destroyed() {
		events.add("destroy");
	}

	@Test
	public void theStarterRaisesItsLifecycleWithTheRelayedIntent() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The receiver relays the broadcast as a service start, and the relayed intent is used to
		// build the service.
		new starter.starter_BR().onReceive(app, new Intent("iexe.test.BROADCAST"));
		Intent relayed = shadowOf(app).getNextStartedService();
		ServiceController<starter> service = Robolectric.buildService(starter.class, relayed).create();
		// the subs are empty in the app: these record what the starter raises
		events.clear();
		starter.processBA.htSubs.put("service_create", getClass().getMethod("created"));
		starter.processBA.htSubs.put("service_start", getClass().getMethod("started", IntentWrapper.class));
		starter.processBA.htSubs.put("service_taskremoved", getClass().getMethod("taskRemoved"));
		starter.processBA.htSubs.put("service_destroy", getClass().getMethod("destroyed"));
		// The recorder turns this into "start iexe.test.BROADCAST", so the relayed intent kept the
		// broadcast's action.
		service.startCommand(0, 1);
		service.get().onTaskRemoved(relayed);
		service.destroy();
		Robolectric.buildService(starter.class).create();
		assertEquals(List.of("start iexe.test.BROADCAST", "taskremoved", "destroy", "create"), events);
	}

	@Test
	public void anUncaughtExceptionReachesApplicationError() {
		List<Throwable> crashed = new ArrayList<Throwable>();
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		// Records errors instead of ending the test run.
		Thread.setDefaultUncaughtExceptionHandler((thread, error) -> crashed.add(error));
		try {
			Robolectric.buildService(starter.class).create();
			RuntimeException error = new RuntimeException("boom");
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), error);
			// _application_error returns true: the error goes on to the handler from before
			assertEquals(List.of(error), crashed);
		} finally {
			// Restores the old handler so later tests keep it.
			Thread.setDefaultUncaughtExceptionHandler(before);
		}
	}
}
