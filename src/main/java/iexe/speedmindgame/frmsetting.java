/*
 * Settings screen built on the B4A activity lifecycle: onCreate waits for the first layout, then
 * afterFirstLayout raises the globals, activity_create and activity_resume events, which reach the
 * static subs of the same names below. Every sub works through mostCurrent, the instance in front.
 * Settings are read and written by _actionpreferecias, which calls savePreferences, getPreferences
 * and clearPreferences by name through _nativeme, all on frmplay's preferences file. Each control
 * saves its own key on change (speedvalue, imagename, missclick), and _showsettings reads all
 * three back with defaults.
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
 * Settings: speed, image set and miss-click penalty, kept in frmplay's preferences file.
 */
public class frmsetting extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, cleared in onPause; the static subs dereference it, so they
	 * run only while an instance is in front.
	 */
	public static frmsetting mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Static, so it spans instances: it stays true until the first activity_create of the process,
	 * and while it is true each onCreate builds a new processBA.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
	public static final boolean includeTitle = false;
    /**
     * A paused instance that was not finishing, held weakly so that the next onCreate can finish
     * it without keeping it alive.
     */
    public static WeakReference<Activity> previousOne;

    @Override
 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "iexe.speedmindgame", "iexe.speedmindgame.frmsetting");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmsetting).");
				p.finish();
			}
		}
		// requestFeature must come before setContentView; Android throws otherwise.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		mostCurrent = this;
        // The activity BA stays unlinked until afterFirstLayout creates the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the layout has a width, then pins its measured size into the layout
	 * params and runs afterFirstLayout once. The afterFirstLayout flag and the mostCurrent check
	 * stop stale or repeated runs.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters: the activity BA and wrapper must exist before the process globals and globals
	 * run, and those before activity_create, since the subs use the fields they set.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "iexe.speedmindgame", "iexe.speedmindgame.frmsetting");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Reaches the main class of the app package by reflection; main.initializeProcessGlobals
        // runs this module's _process_globals, which creates _nativeme, once per process.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (frmsetting) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have left another instance, or none, current; the resume event is
		// then left out.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmsetting) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
    @Override
	public void addMenuItem(B4AMenuItem item) {
	}
    public static Class<?> getObject() {
		return frmsetting.class;
	}
    @Override
	 public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout, so a pause before the first layout raises no
        // event.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmsetting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only a pause without finishing is remembered, so a relaunch finishes the old instance;
        // onDestroy clears the reference.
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
        // Without activityBA the first layout is still pending, and afterFirstLayout raises the
        // resume itself.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
     /**
      * Posted so that activity_resume runs after onResume returns; run drops it when another
      * instance, or none, is in front by then.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmsetting) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public static void initializeProcessGlobals() {
        try {
            // Looks up the class named after the package plus ".main" at run time; any failure
            // there, such as a missing class or method, is rethrown as a RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public void savePreferences(String key, String value) {
	// commit writes synchronously, so a following getPreferences already sees the value.
	this.getSharedPreferences(frmplay.MY_PREFS_NAME, MODE_PRIVATE).edit().putString(key, value).commit();
}
public String getPreferences(String key) {
	// An absent key yields "", which _showsettings replaces with a default.
	return this.getSharedPreferences(frmplay.MY_PREFS_NAME, MODE_PRIVATE).getString(key, "");
}
public void clearPreferences() {
	this.getSharedPreferences(frmplay.MY_PREFS_NAME, MODE_PRIVATE).edit().clear().commit();
}

/**
 * The wrappers below start null and are created by _globals before activity_create runs.
 */
public iexe.speedmindgame.clscode _getcodesclass = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvtest = null;
public norroro.norroRo _skbspeed = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgslow = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfast = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgchoose1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgchoose2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgchoose3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgchoose4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgchoose5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgchoose6 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgok = null;
public anywheresoftware.b4a.objects.CheckBoxWrapper _chkpoints = null;
/**
 * Static and created in _process_globals. _activity_create initialises it with processBA, and
 * RunMethod then calls the preference methods above by name.
 */
public static anywheresoftware.b4j.object.JavaObject _nativeme = null;
public iexe.speedmindgame.starter _starter = null;
/**
 * "Set" writes the value, "Clear" removes every saved value, any other action reads it.
 */
public static String  _actionpreferecias(String _acao,String _chave,String _valpref) throws Exception{
// Actions compare case-sensitively, so any value other than "Set" or "Clear" falls through to a
// read, and _valpref is then ignored.
if ((_acao).equals("Set")) { 
_nativeme.RunMethod("savePreferences",new Object[]{(Object)(_chave),(Object)(_valpref)});
return ("OK");
 }else if((_acao).equals("Clear")) { 
_nativeme.RunMethod("clearPreferences",(Object[])(Common.Null));
return ("OK");
 }else {
return (BA.ObjectToString(_nativeme.RunMethod("getPreferences",new Object[]{(Object)(_chave)})));
 }
}
/**
 * The settings scroll in one tall panel. The seek bar sits between the slow and fast icons.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("laysetting",mostCurrent.activityBA);
// The scroll panel is made 640 dip tall before its layout is loaded, for example 1280 px at
// density 2.
mostCurrent._scvtest.getPanel().setHeight(Common.DipToCurrent((int) (640)));
mostCurrent._scvtest.getPanel().LoadLayout("layscrollsetting",mostCurrent.activityBA);
_nativeme.InitializeContext(processBA);
mostCurrent._getcodesclass._initialize(processBA);
// The seek bar sits on the slow icon's row, starts 5 dip after it and ends 5 dip before the fast
// icon. At density 1, with slow at left 10 and width 40 and fast at left 300, it gets left 55 and
// width 240.
mostCurrent._skbspeed.setTop(mostCurrent._imgslow.getTop());
mostCurrent._skbspeed.setLeft((int) (mostCurrent._imgslow.getLeft()+mostCurrent._imgslow.getWidth()+Common.DipToCurrent((int) (5))));
mostCurrent._skbspeed.setWidth((int) (mostCurrent._imgfast.getLeft()-Common.DipToCurrent((int) (5))-mostCurrent._skbspeed.getLeft()));
// 0..100 is the scale of speedvalue, from which frmplay picks its interval and bonus.
mostCurrent._skbspeed.setMinValue(0);
mostCurrent._skbspeed.setmaxValue(100);
mostCurrent._skbspeed.setTheBackgroundColor(mostCurrent._starter._cordarkgray);
mostCurrent._skbspeed.setTheRangeColor(mostCurrent._starter._corbluelight);
_showsettings();
return "";
}
public static String  _btnclear_click() throws Exception{
// Unticking saves "false" first, so that the clear leaves nothing saved behind it.
mostCurrent._chkpoints.setChecked(Common.False);
_actionpreferecias("Clear","",BA.ObjectToString(Common.Null));
_showsettings();
return "";
}
public static String  _chkpoints_checkedchange(boolean _checked) throws Exception{
// BA.ObjectToString stores the boolean as "true" or "false", matching the "true" comparison in
// _showsettings.
_actionpreferecias("Set","missclick",BA.ObjectToString(_checked));
return "";
}
/**
 * Saves the image set and marks its picture with the ok image.
 */
public static String  _chooseimages(String _nome,anywheresoftware.b4a.objects.ImageViewWrapper _img) throws Exception{
_actionpreferecias("Set","imagename",_nome);
mostCurrent._getcodesclass._set_imgok(_img,mostCurrent._imgok);
return "";
}
public static String  _globals() throws Exception{
mostCurrent._getcodesclass = new iexe.speedmindgame.clscode();
mostCurrent._scvtest = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._skbspeed = new norroro.norroRo();
mostCurrent._imgslow = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgfast = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgchoose1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgchoose2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgchoose3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgchoose4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgchoose5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgchoose6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgok = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._chkpoints = new anywheresoftware.b4a.objects.CheckBoxWrapper();
return "";
}
/**
 * The six names here are the ones _showsettings maps back to the pictures, in the same order.
 */
public static String  _imgchoose1_click() throws Exception{
_chooseimages("food",mostCurrent._imgchoose1);
return "";
}
public static String  _imgchoose2_click() throws Exception{
_chooseimages("ball",mostCurrent._imgchoose2);
return "";
}
public static String  _imgchoose3_click() throws Exception{
_chooseimages("fruit",mostCurrent._imgchoose3);
return "";
}
public static String  _imgchoose4_click() throws Exception{
_chooseimages("sport",mostCurrent._imgchoose4);
return "";
}
public static String  _imgchoose5_click() throws Exception{
_chooseimages("love",mostCurrent._imgchoose5);
return "";
}
public static String  _imgchoose6_click() throws Exception{
_chooseimages("car",mostCurrent._imgchoose6);
return "";
}
public static String  _imgleftgo_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _process_globals() throws Exception{
_nativeme = new anywheresoftware.b4j.object.JavaObject();
return "";
}
/**
 * Shows the saved values, or the game's defaults where none is saved: speed 30, the food set,
 * no miss-click penalty.
 */
public static String  _showsettings() throws Exception{
String _val = "";
_val = _actionpreferecias("Get","speedvalue",BA.ObjectToString(Common.Null));
// No saved speed gives 30; a saved value is the NumberToString form written by
// _skbspeed_value_changed, which parseDouble reads back.
if ((_val).equals("")) { 
_val = BA.NumberToString(30);
 };
mostCurrent._skbspeed.setThumbValue(Double.parseDouble(_val));
_val = _actionpreferecias("Get","imagename",BA.ObjectToString(Common.Null));
anywheresoftware.b4a.objects.ImageViewWrapper _img = mostCurrent._imgchoose1;
// switchObjectToInt gives the index of the matching name: "sport" gives 2 and picks _imgchoose4.
// "food", "" or any other value matches none and keeps _imgchoose1.
switch (BA.switchObjectToInt(_val,"ball","fruit","sport","love","car")) {
case 0:
_img = mostCurrent._imgchoose2;
 break;
case 1:
_img = mostCurrent._imgchoose3;
 break;
case 2:
_img = mostCurrent._imgchoose4;
 break;
case 3:
_img = mostCurrent._imgchoose5;
 break;
case 4:
_img = mostCurrent._imgchoose6;
 break;
}
;
mostCurrent._getcodesclass._set_imgok(_img,mostCurrent._imgok);
// A missing key reads as "", so the box stays unticked.
mostCurrent._chkpoints.setChecked((_actionpreferecias("Get","missclick",BA.ObjectToString(Common.Null))).equals("true"));
return "";
}
public static String  _skbspeed_value_changed() throws Exception{
// Saves under speedvalue, the key frmplay's speed bands are read from.
_actionpreferecias("Set","speedvalue",BA.NumberToString(mostCurrent._skbspeed.getCurrentThumbValue()));
return "";
}
}
