/*
 * Title screen and first activity of the process. The same lifecycle scaffolding as the other
 * screens brings up processBA, waits for the first layout and raises globals and activity_create,
 * whose sub styles the title; the two click subs start frmplay or frmsetting. It also holds the
 * flag and the method that set up every module's process globals.
 */
package iexe.speedmindgame;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Launcher activity: the title screen, with buttons to the game and to the settings.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Only one instance is current at a time; WaitForLayout and ResumeMessage check it to drop
	 * work meant for an older instance.
	 */
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * Static, so it spans every instance in the process; the tests reset it by reflection to start
     * over.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;

    @Override
 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first activity of the process builds processBA and loads its subs; later instances
        // reuse them and finish a leftover paused one.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "iexe.speedmindgame", "iexe.speedmindgame.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper; when the helper returns true, wl is also posted here
        // to run after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is copied into the layout params before any layout is loaded into
			// the root.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "iexe.speedmindgame", "iexe.speedmindgame.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create has run the user code; if it left another instance in front, this one
		// raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
    @Override
	public void addMenuItem(B4AMenuItem item) {
	}
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	 public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override
	 public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Runs the process globals of every module, once per process. starter and frmplay call it by
     * reflection.
     */
    public static void initializeProcessGlobals() {
        if (main.processGlobalsRun == false) {
		    // The flag is raised before the calls, so if one of them throws, the RuntimeException
		    // propagates and later calls do not retry.
		    main.processGlobalsRun = true;
		    try {
		        // Runs in the order main, starter, frmplay, frmsetting; frmsetting's creates its
		        // _nativeme, and main's has nothing to set.
		        main._process_globals();
                starter._process_globals();
                frmplay._process_globals();
                frmsetting._process_globals();
            } catch (Exception e) {
			    throw new RuntimeException(e);
		    }
        }
    }

public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public iexe.speedmindgame.starter _starter = null;
public iexe.speedmindgame.frmplay _frmplay = null;
public iexe.speedmindgame.frmsetting _frmsetting = null;
/**
 * The layout names the art of each view.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("laymain",mostCurrent.activityBA);
// starter's process globals have already run here, since afterFirstLayout calls
// initializeProcessGlobals before raising activity_create.
mostCurrent._lbltitle.setTypeface((android.graphics.Typeface)(mostCurrent._starter._boldfont.getObject()));
mostCurrent._lbltitle.setTextColor(mostCurrent._starter._corbranca);
return "";
}
public static String  _globals() throws Exception{
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _imgsetting_click() throws Exception{
// getObject is static, so calling it through the unassigned _frmsetting field needs no instance
// and yields frmsetting.class.
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmsetting.getObject()));
return "";
}
public static String  _imgstart_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmplay.getObject()));
return "";
}
/**
 * main has no process globals of its own, but the sub must exist, since initializeProcessGlobals
 * calls it.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
