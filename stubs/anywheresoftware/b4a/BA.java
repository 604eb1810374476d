/*
 * Stand-in for the B4A runtime (not served by any registry), written from this project's callers:
 * a module's subs, their events and its process state.
 */
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class BA {
	public static final java.util.Locale cul = java.util.Locale.US;
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
	public static Context applicationContext;
	public static String packageName;

	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	/** The process BA that activity and class-module BAs raise through; null for a process BA. */
	public final BA processBA;
	public final Object eventsTarget;
	public final SharedProcessBA sharedProcessBA;
	public HashMap<String, Method> htSubs;
	public Service service;
	private boolean paused;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public @interface ShortName { String value(); }
	public @interface Author { String value(); }
	public @interface Version { float value(); }
	public @interface Hide {}
	public @interface Pixel {}

	/** A process BA (processBA null) or an activity BA that raises through processBA. */
	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.processBA = processBA;
		this.eventsTarget = null;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		applicationContext = context.getApplicationContext();
		BA.packageName = packageName;
	}

	/** A class module's BA: its subs run on eventsTarget, pausing follows the process BA. */
	public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.context = parent.context;
		this.activity = parent.activity;
		this.vg = parent.vg;
		this.processBA = parent.processBA == null ? parent : parent.processBA;
		this.eventsTarget = eventsTarget;
		this.sharedProcessBA = parent.sharedProcessBA;
		this.htSubs = htSubs;
	}

	/** Every method whose name starts with '_' is a sub, keyed by its lower-cased name without it. */
	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	private BA subsOwner() {
		return eventsTarget == null && processBA != null ? processBA : this;
	}

	public boolean subExists(String sub) {
		HashMap<String, Method> subs = subsOwner().htSubs;
		return subs != null && subs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Runs the sub for event; null when it is missing or the process BA is paused. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
			Object... params) {
		BA owner = subsOwner();
		if (!allowDuringPause && (processBA == null ? paused : processBA.paused))
			return null;
		event = event.toLowerCase(cul);
		try {
			if (eventsTarget instanceof SubDelegator) {
				Object result = ((SubDelegator) eventsTarget).callSub(event, sender, params);
				if (result != SubDelegator.SubNotFound)
					return result;
			}
			Method m = owner.htSubs == null ? null : owner.htSubs.get(event);
			if (m == null) {
				if (throwErrorIfMissingSub)
					throw new RuntimeException("Sub " + event + " was not found.");
				return null;
			}
			senderHolder.set(sender);
			return m.invoke(eventsTarget, params);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
			}
		});
	}

	public void setActivityPaused(boolean value) {
		paused = value;
	}

	/** A sub that catches an error hands it here; this app never reads it back, so it is logged. */
	public void setLastException(Exception e) {
		Log.w("B4A", e);
	}

	/** No libraries hook into the lifecycle here. */
	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/** The B4A IDE's debug shell is a host that is not rebuilt. */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (values[i].equals(test))
				return i;
		}
		return -1;
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
	}

	public static boolean ObjectToBoolean(Object o) {
		return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
	}

	/** Whole numbers print without a fraction: 30 gives "30", 42.5 gives "42.5". */
	public static String NumberToString(double value) {
		return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
	}
}
