/*
 * Stand-in for the B4A runtime's service helper (not the B4A original): starts the starter
 * service and relays uncaught exceptions to its Application_Error sub.
 */
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Intent;
import android.util.Log;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public ServiceHelper(Service service) {
	}

	private static Class<?> starterClass() throws ClassNotFoundException {
		return Class.forName(BA.packageName + ".starter");
	}

	private static BA starterBA() throws Exception {
		return (BA) starterClass().getField("processBA").get(null);
	}

	/**
	 * Raises the starter's application_error for an uncaught exception. When the sub returns true,
	 * the exception goes on to the handler that was installed before.
	 */
	public static void init() {
		final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
			B4AException exception = new B4AException();
			exception.setObject(error);
			Object result;
			try {
				result = starterBA().raiseEvent2(null, true, "application_error", true, exception,
						Log.getStackTraceString(error));
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			if (Boolean.TRUE.equals(result) && previous != null)
				previous.uncaughtException(thread, error);
		});
	}

	public static class StarterHelper {
		/** A start that waits for the starter's creation; this stand-in never defers one. */
		public static Runnable waitForLayout;

		/** Starts the starter service when it is not running; the activity goes on at once. */
		public static boolean startFromActivity(BA ba, Runnable waitForLayout, boolean fromService) {
			try {
				BA starter = starterBA();
				if (starter == null || starter.service == null)
					ba.context.startService(new Intent(ba.context, starterClass()));
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			return true;
		}

		public static boolean onStartCommand(BA ba) {
			return true;
		}
	}
}
