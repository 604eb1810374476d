/*
 * Runs the game screen: Android lifecycle, key and menu callbacks are passed to the B4A runtime as
 * named events, which it matches by name to the underscore-prefixed static methods further down. A
 * round begins in _imgstart_click, which rebuilds the grid with _subinicia and calls _startgame.
 * _startgame reads preferences and starts three timers: Goingon places random images in grid
 * cells, Everything refreshes labels and the target image, and timerPlay counts down starter's
 * _tempodejogo once a second. Cell clicks go to _grid_click, which scores them against the target.
 * When the countdown ends, _gameover makes the next Everything tick save any record and stop the
 * timers through _zeragame. The handlers share state through static fields and mostCurrent, and
 * they read preferences reflectively through _nativeme.
 */
package iexe.speedmindgame;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * One screen instance owns the views, while the runtime object and timers are static, so they
 * outlive a recreated instance.
 */
public class frmplay extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static handlers reach every view
	 * through it, so they assume a live, resumed instance.
	 */
	public static frmplay mostCurrent;
	/**
	 * Reset by each onCreate and set by WaitForLayout once the layout has a real width, so that
	 * afterFirstLayout runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run. It chooses between building
	 * processBA and finishing a previous instance, and it is passed to activity_create as the
	 * first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, built only on the first onCreate. All events and the timers are bound
	 * to it.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime, null until afterFirstLayout. onResume relies on that null to skip the
     * resume message during creation.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak so a paused instance can still be collected. A later onCreate uses it to finish that
     * instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether activity_keypress exists; null means it has not been looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Name of the private SharedPreferences file that holds settings and the record score.
     */
    public static final String MY_PREFS_NAME = "SpeedMindGame";
    
        @Override
 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first creation builds processBA, loads this class's event subs and records the
        // display density. Later creations instead finish the older paused instance when it is
        // still alive and is not this one.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "iexe.speedmindgame", "iexe.speedmindgame.frmplay");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmplay).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// The window feature must be requested before setContentView below, or Android rejects
        	// it.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		mostCurrent = this;
        // Drops the weak link to the previous instance's BA, so nothing reaches it until
        // afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is scheduled here, 5 ms later, only when the starter helper call
        // returns true; wl is also handed to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then hands over to afterFirstLayout.
	 * It stops early when that already ran or when no instance is current, for example after a
	 * pause between polls.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params, so views loaded later are
			// placed against a fixed size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A stale poll from a replaced instance must not build a second runtime.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "iexe.speedmindgame", "iexe.speedmindgame.frmplay");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "iexe.speedmindgame.frmplay", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are set up before this instance's globals, and both before
        // activity_create, which uses the wrappers created by _globals.
        initializeProcessGlobals();		
        initializeGlobals();		
        
        BA.LogInfo("** Activity (frmplay) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// When activity_create leaves another instance current, the resume event below is skipped
		// for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmplay) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        
        // On API 11 and later the menu is rebuilt, so items added during activity_create appear.
        // Reflection keeps the call off older API levels.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
             try {
            	 android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
            	 e.printStackTrace();
             }
        }
        
	}

	
    @Override
	public void addMenuItem(B4AMenuItem item) {
        // The list is created on first use, and onCreateOptionsMenu turns its items into menu
        // entries.
        if (menuItems == null)
            menuItems =new java.util.ArrayList<B4AMenuItem>();
        menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for its click exists, so
            // home taps reach onOptionsItemSelected.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
            // A hook that returns true takes over menu creation entirely.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;        
		// Returning false when no items were added means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items flagged for the bar appear there only if room allows; the rest stay in
                    // the overflow menu.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with the runtime's locale, so a click raises
            // "<name>_click" in the form the runtime matches.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored and the menu is always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only if a handler exists; otherwise focus changes are silent.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item title as sender and always reports the click as
	 * consumed.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class itself; _imgsetting_click hands frmsetting's equivalent to StartActivity.
     */
    public static Class<?> getObject() {
		return frmplay.class;
	}
    /**
     * run() lets the key be handled later from the handler queue, and runDirectly handles it at
     * once. Both raise activity_keypress.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
	    	// A null or true result means the handler consumed the key. _activity_keypress here
	    	// always returns false, so a back press also reaches finish() below.
	    	if (res == null || res == true) {
                return true;
            }
	    	else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
    }
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// The lookup is done once per instance and then reused.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, back is handled on the next handler pass and reported as
			// consumed at once. Other keys are handled in place and fall through to the default
			// when not consumed.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same consumption rule as key down: a null or true result stops default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
	    	if (res == null || res == true)
	    		return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it instead of the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	 public void onPause() {
		super.onPause();
        // _activity is null when the pause comes before the first layout finished, so no pause
        // event is raised for an instance that never raised create.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmplay) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The handler receives whether the activity is finishing as its UserClosed argument.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops pending WaitForLayout and ResumeMessage runs from touching
        // this instance.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	 public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Posting defers activity_resume until after onResume returns, and ResumeMessage drops it
        // if another pause intervened.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the instance weakly and raises activity_resume only if that instance is still the
      * current one.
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
            BA.LogInfo("** Activity (frmplay) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results are routed through processBA to whatever runtime call started the activity; the
		// hook receives only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the "globals" event, which runs _globals and creates fresh view wrappers for this
		// instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Only the first permission of the request is reported
        Object[] o;
        // An empty request is reported as "" and false.
        if (permissions.length > 0)
            o = new Object[] {permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        else
            o = new Object[] {"", false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        
    }
    public static void initializeProcessGlobals() {
        try {
            // Runs the initializeProcessGlobals method of the package's main class by reflection.
            // Any failure is rethrown unchecked and aborts creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Reached by name from _actionpreferecias through _nativeme, so its name and parameter order must
 * stay as they are. commit writes synchronously.
 */
public void savePreferences(String key, String value) {
	android.content.SharedPreferences prefs = this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
          SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            editor.commit();
        }

public String getPreferences(String key) {
    SharedPreferences prefs = this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        // A missing key comes back as "", which every caller treats as unset.
        return prefs.getString(key, "");
       }
/**
 * Removes every key in the file, including the record score.
 */
public void clearPreferences() {
                 android.content.SharedPreferences prefs = this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
		     SharedPreferences.Editor editor = prefs.edit();
			      editor.clear();
			             editor.commit();
				     }	

	
public anywheresoftware.b4a.keywords.Common __c = null;
public com.rootsoft.customtoast.CustomToast _msgtoast = null;
public iexe.speedmindgame.clscode _getcodesclass = null;
public anywheresoftware.b4a.objects.PanelWrapper _pmain = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlaction = null;
public iexe.speedmindgame.crgrid _crgrd = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcurrent = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmask = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgstart = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsetting = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsplash = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblscore = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltime = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblload = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmiss = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblok = null;
public static anywheresoftware.b4a.objects.Timer _everything = null;
public static anywheresoftware.b4a.objects.Timer _goingon = null;
public static anywheresoftware.b4a.objects.Timer _timerplay = null;
/**
 * Wraps this activity's context so the static handlers can call savePreferences and getPreferences
 * by name.
 */
public static anywheresoftware.b4j.object.JavaObject _nativeme = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
public mobi.mindware.admob.interstitial.AdmobInterstitialsAds _mwadinterstitial = null;
/**
 * Scratch holder for preference reads. From _startgame until game over it holds the missclick
 * value that _grid_click compares with "true", so a new preference read in that window changes how
 * misses are handled.
 */
public static String  _val_tmp_pref = "";
/**
 * Index 0–5 of the current target image; Rnd(0, 6) excludes 6.
 */
public static int _clickcolor = 0;
public static int _scores = 0;
public static int _clickmiss = 0;
public static int _clickok = 0;
/**
 * Points added to each correct click on top of the per-image value; _startgame sets it from the
 * speed.
 */
public static int _bonus = 0;
/**
 * Speed setting read from preferences; it selects the Goingon interval, the bonus and the miss
 * penalty.
 */
public static int _valspeed = 0;
/**
 * Image index 0–5 for the next cell that Goingon fills.
 */
public static int _colorsgame = 0;
/**
 * Grid cell index used by Goingon, within 0 to _totalblocks - 1.
 */
public static int _block = 0;
public static boolean _gameover = false;
public static int _contaimagens = 0;
/**
 * Game starts since the last interstitial ad.
 */
public static int _countstarts = 0;
/**
 * Number of grid cells, rows times columns, set by _subinicia.
 */
public static int _totalblocks = 0;
public iexe.speedmindgame.main _main = null;
public iexe.speedmindgame.starter _starter = null;
public iexe.speedmindgame.frmsetting _frmsetting = null;
public static String  _actionpreferecias(String _acao,String _chave,String _valpref) throws Exception{
// Reads or writes a value through savePreferences/getPreferences of this activity
if ((_acao).equals("Set")) { 
_nativeme.RunMethod("savePreferences",new Object[]{(Object)(_chave),(Object)(_valpref)});
return ("OK");
 }else {
return (BA.ObjectToString(_nativeme.RunMethod("getPreferences",new Object[]{(Object)(_chave)})));
 }
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loading the layout binds the named views to the wrapper fields created in _globals.
mostCurrent._activity.LoadLayout("layplaynew",mostCurrent.activityBA);
if (_nativeme.IsInitialized()==Common.False) { 
_nativeme.InitializeContext(processBA);};
// The helper and the toast belong to this activity and are set up on every creation.
mostCurrent._getcodesclass._initialize(processBA);
mostCurrent._msgtoast.Initialize(processBA);
// The timers and player are static and bound to processBA, so they are set up once per process.
// The 1 ms intervals are replaced when a game starts.
if (_firsttime) { 
_goingon.Initialize(processBA,"Goingon",(long) (1));
_goingon.setEnabled(Common.False);
_everything.Initialize(processBA,"Everything",(long) (1));
_everything.setEnabled(Common.False);
_timerplay.Initialize(processBA,"timerPlay",(long) (1));
_timerplay.setEnabled(Common.False);
_mp.Initialize2(processBA,"MP");
 }
// Fonts and colours for the labels come from the starter.
mostCurrent._lblscore.setTypeface((android.graphics.Typeface)(mostCurrent._starter._themefont.getObject()));
mostCurrent._lblscore.setTextColor(mostCurrent._starter._corbluehard);
mostCurrent._lbltime.setTypeface((android.graphics.Typeface)(mostCurrent._starter._themefont.getObject()));
mostCurrent._lbltime.setTextColor(mostCurrent._starter._corbluelight);
mostCurrent._lblload.setTypeface((android.graphics.Typeface)(mostCurrent._starter._themefont.getObject()));
mostCurrent._lblload.setTextColor(mostCurrent._starter._cordarkgray);
mostCurrent._lblmiss.setTypeface((android.graphics.Typeface)(mostCurrent._starter._themefont.getObject()));
mostCurrent._lblmiss.setTextColor(mostCurrent._starter._corred);
mostCurrent._lblok.setTypeface((android.graphics.Typeface)(mostCurrent._starter._themefont.getObject()));
mostCurrent._lblok.setTextColor(mostCurrent._starter._corverde);
mostCurrent._getcodesclass._load_bitmap(mostCurrent._imgstart,"ico_start.png");
mostCurrent._getcodesclass._load_bitmap(mostCurrent._imgsetting,"ico_setting2.png");
// The saved imagename chooses the preview picture; an empty or unknown value falls to the default
// case.
mostCurrent._val_tmp_pref = _actionpreferecias("Get","imagename",BA.ObjectToString(Common.Null));
switch (BA.switchObjectToInt(mostCurrent._val_tmp_pref,"ball","fruit","sport","love","car")) {
case 0:
mostCurrent._imgcurrent.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"ball1.png",mostCurrent._imgcurrent.getWidth(),mostCurrent._imgcurrent.getHeight()).getObject()));
 break;
case 1:
mostCurrent._imgcurrent.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"fruit1.png",mostCurrent._imgcurrent.getWidth(),mostCurrent._imgcurrent.getHeight()).getObject()));
 break;
case 2:
mostCurrent._imgcurrent.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"sport2.png",mostCurrent._imgcurrent.getWidth(),mostCurrent._imgcurrent.getHeight()).getObject()));
 break;
case 3:
mostCurrent._imgcurrent.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"love2.png",mostCurrent._imgcurrent.getWidth(),mostCurrent._imgcurrent.getHeight()).getObject()));
 break;
case 4:
mostCurrent._imgcurrent.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"car2.png",mostCurrent._imgcurrent.getWidth(),mostCurrent._imgcurrent.getHeight()).getObject()));
 break;
default:
mostCurrent._imgcurrent.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"food6.png",mostCurrent._imgcurrent.getWidth(),mostCurrent._imgcurrent.getHeight()).getObject()));
 break;
}
;
mostCurrent._imgmask.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"img_mask.png",mostCurrent._imgmask.getWidth(),mostCurrent._imgmask.getHeight()).getObject()));
mostCurrent._imgmask.BringToFront();
// Example: with an activity height of 1000 px, an action panel 100 px high at top 0 and a density
// of 1, the panel gets top 101 and height 898.
mostCurrent._pmain.Initialize(mostCurrent.activityBA,"");
// The game panel fills the space below the action bar
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pmain.getObject()),(int) (0),(int) (mostCurrent._pnlaction.getTop()+mostCurrent._pnlaction.getHeight()+Common.DipToCurrent((int) (1))),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-(mostCurrent._pnlaction.getHeight()+Common.DipToCurrent((int) (2)))));
mostCurrent._pmain.setColor(Common.Colors.Transparent);
mostCurrent._pnlaction.BringToFront();
mostCurrent._imgmask.setVisible(Common.False);
// The grid can be built only after pmain has been added with its size.
_subinicia();
// The interstitial ad is loaded now so it can be ready for a back press or a later start.
mostCurrent._mwadinterstitial.Initialize(mostCurrent.activityBA,"FullUM","ca-app-pub-0000000000000000/0000000000");
mostCurrent._mwadinterstitial.LoadAd(mostCurrent.activityBA);
return "";
}
/**
 * Back always finishes the activity. When the ad Status is not 0, the ad is loaded and shown
 * first. Returning false leaves every key unconsumed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._mwadinterstitial.Status==0) { 
mostCurrent._activity.Finish();
 }else {
mostCurrent._mwadinterstitial.LoadAd(mostCurrent.activityBA);
mostCurrent._mwadinterstitial.Show(mostCurrent.activityBA);
mostCurrent._activity.Finish();
 };
 };
return false;
}
/**
 * Every resume stops any running round and shows the splash as a square, half the screen height on
 * each side, centred. Example: on 800×1280 the side is 640, left is 400 − 320 = 80 and top is 640
 * − 320 = 320.
 */
public static String  _activity_resume() throws Exception{
_zeragame();
mostCurrent._imgsplash.setHeight(Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._imgsplash.setWidth(mostCurrent._imgsplash.getHeight());
mostCurrent._imgsplash.setLeft((int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._imgsplash.getWidth()/(double)2));
mostCurrent._imgsplash.setTop((int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._imgsplash.getHeight()/(double)2));
mostCurrent._getcodesclass._load_bitmap(mostCurrent._imgsplash,"logo.png");
mostCurrent._imgstart.BringToFront();
mostCurrent._imgsetting.BringToFront();
return "";
}
public static String  _conferetempo() throws Exception{
// Blinks the mask and counts the game time down
if (mostCurrent._imgmask.getVisible()==Common.True) { 
mostCurrent._imgmask.setVisible(Common.False);
 }else {
mostCurrent._imgmask.setVisible(Common.True);
 };
// At 0 the game is only flagged over. At 1 the counter drops to 0 and the game ends on the same
// tick. Any higher value just counts down.
if (mostCurrent._starter._tempodejogo==0) { 
_gameover = Common.True;
 }else if(mostCurrent._starter._tempodejogo==1) { 
_gameover = Common.True;
 mostCurrent._starter._tempodejogo = (int) (mostCurrent._starter._tempodejogo-1);
mostCurrent._lbltime.setText((Object)("Time: "+BA.NumberToString(mostCurrent._starter._tempodejogo)));
 }else {
mostCurrent._starter._tempodejogo = (int) (mostCurrent._starter._tempodejogo-1);
mostCurrent._lbltime.setText((Object)("Time: "+BA.NumberToString(mostCurrent._starter._tempodejogo)));
 };
return "";
}
/**
 * Runs every 1 ms while enabled. It mirrors the counters into the labels and then either ends the
 * round or redraws the target.
 */
public static String  _everything_tick() throws Exception{
mostCurrent._lblload.setText((Object)("Show: "+BA.NumberToString(_contaimagens)));
mostCurrent._lblok.setText((Object)("Click: "+BA.NumberToString(_clickok)));
mostCurrent._lblmiss.setText((Object)("Miss click: "+BA.NumberToString(_clickmiss)));
mostCurrent._lblscore.setText((Object)("Score: "+BA.NumberToString(_scores)));
if (_gameover) { 
// The save also calls _zeragame, which disables this timer, so the game-over path runs once.
_getsetscore(_scores);
 }else {
// The tag carries the 0–5 index that _grid_click compares with the clicked cell's id.
mostCurrent._imgcurrent.setTag((Object)(_clickcolor));
switch (BA.switchObjectToInt(_clickcolor,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0:
mostCurrent._imgcurrent.setBitmap((android.graphics.Bitmap)(mostCurrent._starter._ico_food1.getObject()));
 break;
case 1:
mostCurrent._imgcurrent.setBitmap((android.graphics.Bitmap)(mostCurrent._starter._ico_food2.getObject()));
 break;
case 2:
mostCurrent._imgcurrent.setBitmap((android.graphics.Bitmap)(mostCurrent._starter._ico_food3.getObject()));
 break;
case 3:
mostCurrent._imgcurrent.setBitmap((android.graphics.Bitmap)(mostCurrent._starter._ico_food4.getObject()));
 break;
case 4:
mostCurrent._imgcurrent.setBitmap((android.graphics.Bitmap)(mostCurrent._starter._ico_food5.getObject()));
 break;
case 5:
mostCurrent._imgcurrent.setBitmap((android.graphics.Bitmap)(mostCurrent._starter._ico_food6.getObject()));
 break;
}
;
 };
return "";
}
public static String  _getsetscore(int _score_) throws Exception{
// Stores the score when it beats the saved record
mostCurrent._val_tmp_pref = _actionpreferecias("Get","score1",BA.ObjectToString(Common.Null));
// An empty stored value means no record yet. Otherwise the stored text is parsed, and only a
// strictly higher score replaces it. Example: stored "120" with score 150 saves 150 and plays the
// second record sound, while score 120 shows the game-over splash.
if ((mostCurrent._val_tmp_pref).equals("")) { 
_actionpreferecias("Set","score1",BA.NumberToString(_score_));
mostCurrent._getcodesclass._load_bitmap(mostCurrent._imgsplash,"splash_newrecord.png");
_mp.Load(Common.File.getDirAssets(),"mp3record1.mp3");
_mp.Play();
 }else {
if (_score_>(int)(Double.parseDouble(mostCurrent._val_tmp_pref))) { 
_actionpreferecias("Set","score1",BA.NumberToString(_score_));
mostCurrent._getcodesclass._load_bitmap(mostCurrent._imgsplash,"splash_newrecord.png");
_mp.Load(Common.File.getDirAssets(),"mp3record2.mp3");
_mp.Play();
 }else {
mostCurrent._getcodesclass._load_bitmap(mostCurrent._imgsplash,"splash_gameover.png");
 };
 };
// _zeragame zeroes the labels but not the counters, so the lines after it can show the final
// totals.
_zeragame();
mostCurrent._lblload.setText((Object)("Show: "+BA.NumberToString(_contaimagens)));
mostCurrent._lblok.setText((Object)("Click: "+BA.NumberToString(_clickok)));
mostCurrent._lblmiss.setText((Object)("Miss click: "+BA.NumberToString(_clickmiss)));
mostCurrent._lblscore.setText((Object)("Score: "+BA.NumberToString(_score_)));
return "";
}
/**
 * Runs on every creation, so each instance gets new wrappers. The static counters are reset as
 * well, _countstarts included, so the ad count restarts.
 */
public static String  _globals() throws Exception{
mostCurrent._msgtoast = new com.rootsoft.customtoast.CustomToast();
mostCurrent._getcodesclass = new iexe.speedmindgame.clscode();
mostCurrent._pmain = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlaction = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._crgrd = new iexe.speedmindgame.crgrid();
mostCurrent._imgcurrent = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgmask = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgstart = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgsetting = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgsplash = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltime = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblload = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmiss = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblok = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._val_tmp_pref = "";
_clickcolor = (int) (0);
_scores = (int) (0);
_clickmiss = (int) (0);
_clickok = (int) (0);
_bonus = (int) (0);
_valspeed = (int) (0);
_colorsgame = (int) (0);
_block = (int) (0);
_gameover = Common.False;
_contaimagens = (int) (0);
mostCurrent._mwadinterstitial = new mobi.mindware.admob.interstitial.AdmobInterstitialsAds();
_countstarts = (int) (0);
_totalblocks = (int) (0);
return "";
}
public static String  _goingon_tick() throws Exception{
// Shows a random image in a random grid cell
try { _block = Common.Rnd((int) (0),_totalblocks);
_block = (int) (_block+1);
if (_block>_totalblocks-1) { 
_block = (int) (0);};
_colorsgame = Common.Rnd((int) (0),(int) (6));
// If the chosen cell is already showing, the cell moves forward once and the image is re-rolled.
// That next cell is filled even if it is also showing.
if (mostCurrent._crgrd._p1.GetView(_block).getVisible()==Common.True) { 
_block = (int) (_block+1);
if (_block>_totalblocks-1) { 
_block = (int) (0);};
_colorsgame = Common.Rnd((int) (0),(int) (6));
 }
_contaimagens = (int) (_contaimagens+1);
switch (BA.switchObjectToInt(_colorsgame,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0:
// The second argument is the same 0–5 index stored as the target tag, which is how _grid_click
// matches a cell.
mostCurrent._crgrd._setimagem(_block,(int) (0),mostCurrent._starter._ico_food1);
mostCurrent._crgrd._p1.GetView(_block).setVisible(Common.True);
 break;
case 1:
mostCurrent._crgrd._setimagem(_block,(int) (1),mostCurrent._starter._ico_food2);
mostCurrent._crgrd._p1.GetView(_block).setVisible(Common.True);
 break;
case 2:
mostCurrent._crgrd._setimagem(_block,(int) (2),mostCurrent._starter._ico_food3);
mostCurrent._crgrd._p1.GetView(_block).setVisible(Common.True);
 break;
case 3:
mostCurrent._crgrd._setimagem(_block,(int) (3),mostCurrent._starter._ico_food4);
mostCurrent._crgrd._p1.GetView(_block).setVisible(Common.True);
 break;
case 4:
mostCurrent._crgrd._setimagem(_block,(int) (4),mostCurrent._starter._ico_food5);
mostCurrent._crgrd._p1.GetView(_block).setVisible(Common.True);
 break;
case 5:
mostCurrent._crgrd._setimagem(_block,(int) (5),mostCurrent._starter._ico_food6);
mostCurrent._crgrd._p1.GetView(_block).setVisible(Common.True);
 break;
}
;
 } 
       catch (Exception e99) {
			// On failure the index steps back one cell, unless it is 0, and the same image is
			// placed again.
			processBA.setLastException(e99);
// Retry on the previous cell
try { if (_block>0) { 
_block = (int) (_block-1);};
switch (BA.switchObjectToInt(_colorsgame,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0:
mostCurrent._crgrd._setimagem(_block,(int) (0),mostCurrent._starter._ico_food1);
mostCurrent._crgrd._p1.GetView(_block).setVisible(Common.True);
 break;
case 1:
mostCurrent._crgrd._setimagem(_block,(int) (1),mostCurrent._starter._ico_food2);
mostCurrent._crgrd._p1.GetView(_block).setVisible(Common.True);
 break;
case 2:
mostCurrent._crgrd._setimagem(_block,(int) (2),mostCurrent._starter._ico_food3);
mostCurrent._crgrd._p1.GetView(_block).setVisible(Common.True);
 break;
case 3:
mostCurrent._crgrd._setimagem(_block,(int) (3),mostCurrent._starter._ico_food4);
mostCurrent._crgrd._p1.GetView(_block).setVisible(Common.True);
 break;
case 4:
mostCurrent._crgrd._setimagem(_block,(int) (4),mostCurrent._starter._ico_food5);
mostCurrent._crgrd._p1.GetView(_block).setVisible(Common.True);
 break;
case 5:
mostCurrent._crgrd._setimagem(_block,(int) (5),mostCurrent._starter._ico_food6);
mostCurrent._crgrd._p1.GetView(_block).setVisible(Common.True);
 break;
}
;
 } 
       catch (Exception e118) {
			processBA.setLastException(e118);
// If the retry fails too, the index steps back again and the timer's current interval is set
// again.
if (_block>0) { 
_block = (int) (_block-1);};
_goingon.setInterval(_goingon.getInterval());
 };
 };
return "";
}
public static String  _grid_click(anywheresoftware.b4a.objects.ImageViewWrapper _u) throws Exception{
int _tagid = 0;
_tagid = (int) (0);
final String _tmp = BA.ObjectToString(_u.getTag());
// The tag is text, and the number after the first colon is the image id. A tag with no colon, or a
// colon in first place, makes the click do nothing.
final int _posicaoh = _tmp.indexOf(":");
// The tag holds the image id after the colon
if (_posicaoh>=1) { 
_tagid = (int) (Double.parseDouble(_tmp.substring((int) (_posicaoh+1))));
boolean _fake = false;
// Points depend on the target index and not on the cell: 30, 20, 40, 50, 60 or 70 for indexes 0 to
// 5, plus the bonus. Example: target 2 at speed 40 with bonus 3 gives 43. A hit hides the cell and
// picks a new target.
switch (BA.switchObjectToInt(_clickcolor,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0:
if (_tagid==(double)(BA.ObjectToNumber(mostCurrent._imgcurrent.getTag()))) { 
_u.setVisible(Common.False);
_clickcolor = Common.Rnd((int) (0),(int) (6));
_scores = (int) ((_scores+30)+_bonus);
 }else {
// A miss costs points only when the missclick preference is "true"; either way it counts as a
// miss.
if ((mostCurrent._val_tmp_pref).equals("true")) { 
_reducescore();
_fake = Common.True;
 }else {
_fake = Common.True;
 };
 };
 break;
case 1:
if (_tagid==(double)(BA.ObjectToNumber(mostCurrent._imgcurrent.getTag()))) { 
_u.setVisible(Common.False);
_clickcolor = Common.Rnd((int) (0),(int) (6));
_scores = (int) ((_scores+20)+_bonus);
 }else {
if ((mostCurrent._val_tmp_pref).equals("true")) { 
_reducescore();
_fake = Common.True;
 }else {
_fake = Common.True;
 };
 };
 break;
case 2:
if (_tagid==(double)(BA.ObjectToNumber(mostCurrent._imgcurrent.getTag()))) { 
_u.setVisible(Common.False);
_clickcolor = Common.Rnd((int) (0),(int) (6));
_scores = (int) ((_scores+40)+_bonus);
 }else {
if ((mostCurrent._val_tmp_pref).equals("true")) { 
_reducescore();
_fake = Common.True;
 }else {
_fake = Common.True;
 };
 };
 break;
case 3:
if (_tagid==(double)(BA.ObjectToNumber(mostCurrent._imgcurrent.getTag()))) { 
_u.setVisible(Common.False);
_clickcolor = Common.Rnd((int) (0),(int) (6));
_scores = (int) ((_scores+50)+_bonus);
 }else {
if ((mostCurrent._val_tmp_pref).equals("true")) { 
_reducescore();
_fake = Common.True;
 }else {
_fake = Common.True;
 };
 };
 break;
case 4:
if (_tagid==(double)(BA.ObjectToNumber(mostCurrent._imgcurrent.getTag()))) { 
_u.setVisible(Common.False);
_clickcolor = Common.Rnd((int) (0),(int) (6));
_scores = (int) ((_scores+60)+_bonus);
 }else {
if ((mostCurrent._val_tmp_pref).equals("true")) { 
_reducescore();
_fake = Common.True;
 }else {
_fake = Common.True;
 };
 };
 break;
case 5:
if (_tagid==(double)(BA.ObjectToNumber(mostCurrent._imgcurrent.getTag()))) { 
_u.setVisible(Common.False);
_clickcolor = Common.Rnd((int) (0),(int) (6));
_scores = (int) ((_scores+70)+_bonus);
 }else {
if ((mostCurrent._val_tmp_pref).equals("true")) { 
_reducescore();
 };
_fake = Common.True;
 };
 break;
}
;
// Hits and misses are tallied, the matching sound is loaded, and it plays below.
if (_fake==Common.True) { 
_clickmiss = (int) (_clickmiss+1);
_mp.Load(Common.File.getDirAssets(),"mp3error.mp3");
 }else {
_clickok = (int) (_clickok+1);
_mp.Load(Common.File.getDirAssets(),"mp3ok.mp3");
 };
_mp.Play();
 };
return "";
}
/**
 * Stops the timers before leaving for the settings screen. The timerPlay interval is returned to 1
 * ms as in _zeragame.
 */
public static String  _imgsetting_click() throws Exception{
_goingon.setEnabled(Common.False);
_everything.setEnabled(Common.False);
_timerplay.setInterval((long) (1));
_timerplay.setEnabled(Common.False);
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmsetting.getObject()));
_zeragame();
mostCurrent._getcodesclass._load_bitmap(mostCurrent._imgsplash,"logo.png");
mostCurrent._activity.Finish();
return "";
}
public static String  _imgsetting_longclick() throws Exception{
_imgsetting_click();
return "";
}
public static String  _imgstart_click() throws Exception{
mostCurrent._imgsplash.setVisible(Common.False);
// An interstitial ad is shown on every fourth start
if (_countstarts>2) { 
mostCurrent._mwadinterstitial.LoadAd(mostCurrent.activityBA);
mostCurrent._mwadinterstitial.Show(mostCurrent.activityBA);
_countstarts = (int) (0);
 }else {
_countstarts = (int) (_countstarts+1);
 };
// The old grid is emptied before _subinicia builds a new one from the current pmain size.
mostCurrent._crgrd._cells.Clear();
mostCurrent._crgrd._p1.RemoveAllViews();
mostCurrent._lblload.setText((Object)("Show: 0"));
mostCurrent._lblok.setText((Object)("Click: 0"));
mostCurrent._lblmiss.setText((Object)("Miss click: 0"));
mostCurrent._lblscore.setText((Object)("Score: 0"));
mostCurrent._lbltime.setText((Object)("Time: 60"));
_scores = (int) (0);
_clickmiss = (int) (0);
_clickok = (int) (0);
_contaimagens = (int) (0);
// Set to 61 because the first timerPlay tick comes after about 1 ms and brings it to 60 before
// whole seconds begin.
mostCurrent._starter._tempodejogo = (int) (61);
_gameover = Common.False;
_subinicia();
// Lets pending UI messages run so the rebuilt grid is processed before the timers start.
Common.DoEvents();
_startgame();
return "";
}
public static String  _imgstart_longclick() throws Exception{
_imgstart_click();
return "";
}
/**
 * Process-wide objects, created once; _activity_create initializes the timers and the player on
 * first creation.
 */
public static String  _process_globals() throws Exception{
_everything = new anywheresoftware.b4a.objects.Timer();
_goingon = new anywheresoftware.b4a.objects.Timer();
_timerplay = new anywheresoftware.b4a.objects.Timer();
_nativeme = new anywheresoftware.b4j.object.JavaObject();
_mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
return "";
}
/**
 * The penalty shrinks as speed rises: above 50 costs 10, 36–50 costs 30, 16–35 costs 50, and 15 or
 * less costs 100. Scores can go below zero.
 */
public static String  _reducescore() throws Exception{
if (_valspeed>50) { 
_scores = (int) (_scores-10);
 }else if(_valspeed>35) { 
_scores = (int) (_scores-30);
 }else if(_valspeed>15) { 
_scores = (int) (_scores-50);
 }else {
_scores = (int) (_scores-100);
 };
return "";
}
public static String  _startgame() throws Exception{
// An unset image set defaults to "food" before it is passed to the helper.
mostCurrent._val_tmp_pref = _actionpreferecias("Get","imagename",BA.ObjectToString(Common.Null));
if ((mostCurrent._val_tmp_pref).equals("")) { 
mostCurrent._val_tmp_pref = "food";
 };
mostCurrent._getcodesclass._setimgclick(mostCurrent._val_tmp_pref);
// An unset speed defaults to 30. The value is parsed as a double, so "45.0" works but a
// non-numeric value throws.
mostCurrent._val_tmp_pref = _actionpreferecias("Get","speedvalue",BA.ObjectToString(Common.Null));
if ((mostCurrent._val_tmp_pref).equals("")) { 
mostCurrent._val_tmp_pref = BA.NumberToString(30);
 };
_valspeed = (int) (Double.parseDouble(mostCurrent._val_tmp_pref));
// Kept for grid_click, which reduces the score on a miss when this is "true"
mostCurrent._val_tmp_pref = _actionpreferecias("Get","missclick",BA.ObjectToString(Common.Null));
_contaimagens = (int) (0);
_clickmiss = (int) (0);
_clickok = (int) (0);
mostCurrent._imgcurrent.setVisible(Common.True);
// Speed tiers: above 50 gives 200 ms and bonus 5, 36–50 gives 350 ms and 3, 16–35 gives 550 ms and
// 2, otherwise 750 ms and 0. The default of 30 gives 550 ms with bonus 2.
if (_valspeed>50) { 
_goingon.setEnabled(Common.True);
_goingon.setInterval((long) (200));
_bonus = (int) (5);
 }else if(_valspeed>35) { 
_goingon.setEnabled(Common.True);
_goingon.setInterval((long) (350));
_bonus = (int) (3);
 }else if(_valspeed>15) { 
_goingon.setEnabled(Common.True);
_goingon.setInterval((long) (550));
_bonus = (int) (2);
 }else {
_goingon.setEnabled(Common.True);
_goingon.setInterval((long) (750));
_bonus = (int) (0);
 };
_clickcolor = Common.Rnd((int) (0),(int) (6));
mostCurrent._imgcurrent.setTag((Object)(_clickcolor));
switch (BA.switchObjectToInt(_clickcolor,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0:
mostCurrent._imgcurrent.setBitmap((android.graphics.Bitmap)(mostCurrent._starter._ico_food1.getObject()));
 break;
case 1:
mostCurrent._imgcurrent.setBitmap((android.graphics.Bitmap)(mostCurrent._starter._ico_food2.getObject()));
 break;
case 2:
mostCurrent._imgcurrent.setBitmap((android.graphics.Bitmap)(mostCurrent._starter._ico_food3.getObject()));
 break;
case 3:
mostCurrent._imgcurrent.setBitmap((android.graphics.Bitmap)(mostCurrent._starter._ico_food4.getObject()));
 break;
case 4:
mostCurrent._imgcurrent.setBitmap((android.graphics.Bitmap)(mostCurrent._starter._ico_food5.getObject()));
 break;
case 5:
mostCurrent._imgcurrent.setBitmap((android.graphics.Bitmap)(mostCurrent._starter._ico_food6.getObject()));
 break;
}
;
// Everything polls every 1 ms. timerPlay keeps the 1 ms interval left by _zeragame until its first
// tick sets it to 1000.
_everything.setEnabled(Common.True);
_everything.setInterval((long) (1));
_timerplay.setEnabled(Common.True);
return "";
}
public static String  _subinicia() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mimgbackground = null;
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
int _rows = 0;
int _cols = 0;
_mimgbackground = new anywheresoftware.b4a.objects.collections.Map();
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
// The helper returns the row count for "H" and the column count for "W"; their product is the cell
// count Goingon draws from.
_rows = (int) (mostCurrent._getcodesclass._getsizeactivity(mostCurrent._activity,"H"));
_cols = (int) (mostCurrent._getcodesclass._getsizeactivity(mostCurrent._activity,"W"));
_totalblocks = (int) (_rows*_cols);
// Grid settings for crgrid
_mimgbackground.Initialize();
_mimgbackground.Put((Object)("event"),(Object)("Grid"));
_mimgbackground.Put((Object)("rows"),(Object)(_rows));
_mimgbackground.Put((Object)("cols"),(Object)(_cols));
// Cells get the panel size divided by rows or columns, less a margin that depends on pmain's pixel
// size. Example: pmain 480×560 with 4 rows and 3 columns at density 1 takes the last branch,
// giving a row height of 140 − 9 = 131 and a column width of 160 − 5 = 155.
if (mostCurrent._pmain.getHeight()>600) { 
_mimgbackground.Put((Object)("rheight"),(Object)(mostCurrent._pmain.getHeight()/(double)_rows-Common.DipToCurrent((int) (1))));
_mimgbackground.Put((Object)("cwidth"),(Object)(mostCurrent._pmain.getWidth()/(double)_cols-Common.DipToCurrent((int) (5))));
 }else if(mostCurrent._pmain.getWidth()>600) { 
_mimgbackground.Put((Object)("rheight"),(Object)(mostCurrent._pmain.getHeight()/(double)_rows-Common.DipToCurrent((int) (2))));
_mimgbackground.Put((Object)("cwidth"),(Object)(mostCurrent._pmain.getWidth()/(double)_cols-Common.DipToCurrent((int) (3))));
 }else {
_mimgbackground.Put((Object)("rheight"),(Object)(mostCurrent._pmain.getHeight()/(double)_rows-Common.DipToCurrent((int) (9))));
_mimgbackground.Put((Object)("cwidth"),(Object)(mostCurrent._pmain.getWidth()/(double)_cols-Common.DipToCurrent((int) (5))));
 };
_mimgbackground.Put((Object)("rcolor"),(Object)(Common.Colors.ARGB((int) (255),(int) (230),(int) (230),(int) (230))));
_mimgbackground.Put((Object)("iclwid"),(Object)(1));
_mimgbackground.Put((Object)("pclwid"),(Object)(1));
_mimgbackground.Put((Object)("prlwid"),(Object)(1));
_mimgbackground.Put((Object)("grcolor"),(Object)(Common.Colors.RGB((int) (100),(int) (100),(int) (100))));
_mimgbackground.Put((Object)("rgrav"),(Object)(Common.Gravity.FILL));
_mimgbackground.Put((Object)("tcolor"),(Object)(Common.Colors.Blue));
_mimgbackground.Put((Object)("tsize"),(Object)(10));
// crgrid builds the grid inside pmain from the map and returns the grid panel that is positioned
// below.
_pn = mostCurrent._crgrd._initialize(mostCurrent.activityBA,mostCurrent._pmain,_mimgbackground);
// irlwid is put into the map only after crgrid._initialize has been called with it. Both branches
// place the panel 1 dip from the top and centred. Example: pmain width 480 and panel width 465
// give left 7.
if (_rows>_cols) { 
_mimgbackground.Put((Object)("irlwid"),(Object)(4));
_pn.setTop(Common.DipToCurrent((int) (1)));
_pn.setLeft((int) ((mostCurrent._pmain.getWidth()/(double)2)-(_pn.getWidth()/(double)2)));
 }else {
_mimgbackground.Put((Object)("irlwid"),(Object)(1));
_pn.setTop(Common.DipToCurrent((int) (1)));
_pn.setLeft((int) ((mostCurrent._pmain.getWidth()/(double)2)-(_pn.getWidth()/(double)2)));
 };
_pn.setColor(Common.Colors.Transparent);
return "";
}
public static String  _timerplay_tick() throws Exception{
// The first tick fires about 1 ms after start and sets the pace to one second. Once the counter is
// below 1 the timer disables itself, after one more check.
_timerplay.setInterval((long) (1000));
if (mostCurrent._starter._tempodejogo<1) { 
_timerplay.setEnabled(Common.False);
 };
_conferetempo();
return "";
}
/**
 * Stops all three timers and resets the labels, splash, mask and grid. The timerPlay interval goes
 * back to 1 ms so the next round's first tick is immediate. The score and click counters are left
 * unchanged.
 */
public static String  _zeragame() throws Exception{
_goingon.setEnabled(Common.False);
_everything.setEnabled(Common.False);
_timerplay.setInterval((long) (1));
_timerplay.setEnabled(Common.False);
mostCurrent._lblload.setText((Object)("Show: 0"));
mostCurrent._lblok.setText((Object)("Click: 0"));
mostCurrent._lblmiss.setText((Object)("Miss click: 0"));
mostCurrent._lblscore.setText((Object)("Score: 0"));
mostCurrent._lbltime.setText((Object)("Time: 60"));
mostCurrent._imgsplash.setVisible(Common.True);
mostCurrent._imgmask.setVisible(Common.False);
mostCurrent._crgrd._cells.Clear();
mostCurrent._crgrd._p1.RemoveAllViews();
return "";
}
}
