/*
 * Android service that owns the process-wide BA runtime and the static state the other modules
 * share: typefaces, colors, six icon bitmaps and a game time counter. onCreate builds processBA
 * once per process, runs main's process globals, loads the sub table and raises service_create.
 * onStartCommand then raises service_start either at once or later, through a runnable stored on
 * the starter helper. The nested receiver turns any broadcast it gets into a start of this
 * service, and process_globals fills the shared fields that code such as clscode.setimgclick later
 * replaces.
 */
package iexe.speedmindgame;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends  android.app.Service{
	static starter mostCurrent;
	/**
	 * The received intent is kept as the extra b4a_internal_intent of the start intent, and
	 * handleStart unwraps it for service_start. A null intent starts the service with no extra.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			android.content.Intent in = new android.content.Intent(context, starter.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            context.startService(in);
		}

	}
    public static BA processBA;
		
	
	private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        // mostCurrent points at the live instance until onDestroy clears it.
        mostCurrent = this;
        // processBA is static, so this block runs only on the first creation in a process. A later
        // onCreate reuses it and only renews the service helper and the service link.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "iexe.speedmindgame", "iexe.speedmindgame.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // main's initializeProcessGlobals is found and called by reflection, and any
                // failure is rethrown unchecked, which aborts service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "iexe.speedmindgame.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("** Service (starter) Create **");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // A start runnable already stored by onStartCommand is posted to the main handler instead
        // of being run inline.
        if (ServiceHelper.StarterHelper.waitForLayout != null)
            BA.handler.post(ServiceHelper.StarterHelper.waitForLayout);
	}
	@Override
	public void onStart(android.content.Intent intent, int startId) {
        // The old onStart entry point is routed to onStartCommand with flags and startId both 0.
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // When the starter helper reports it can go on, the start is handled at once. Otherwise a
        // runnable is stored that later raises service_create again and then handles the same
        // captured intent.
        if (ServiceHelper.StarterHelper.onStartCommand(processBA)) {
            handleStart(intent);
        }
        else {
            // run the create and start events once the layout is ready
            ServiceHelper.StarterHelper.waitForLayout = new Runnable() {
                @Override
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                }
            };
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service after its process is killed
		// unless a new start arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (starter) Start **");
        // service_start is raised only if that sub is in the table. A sub with parameters gets an
        // IntentWrapper holding either the broadcast intent unwrapped from the extra or the start
        // intent itself; a null intent leaves the wrapper empty.
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
                if (intent != null) {
                    if (intent.hasExtra("b4a_internal_intent"))
                        iw.setObject((android.content.Intent) intent.getParcelableExtra("b4a_internal_intent"));
                    else
                        iw.setObject(intent);
                }
                processBA.raiseEvent(null, "service_start", iw);
            }
            else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
	
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported, so the service is reached only through start calls.
		return null;
	}
	@Override 
	public void onDestroy() {
        // service_destroy is raised while the service and mostCurrent links are still set, and the
        // runtime is marked paused only afterwards.
        BA.LogInfo("** Service (starter) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static fields are shared by the whole process and keep their values while the process lives,
 * whatever happens to the activities.
 */
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _boldfont = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _normalfont = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _lightfont = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _themefont = null;
public static int _corbranca = 0;
public static int _corbrancalight = 0;
public static int _corred = 0;
public static int _corverde = 0;
public static int _cororange = 0;
public static int _corbluehard = 0;
public static int _corbluelight = 0;
public static int _cordarkgray = 0;
public static int _corback = 0;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ico_food1 = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ico_food2 = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ico_food3 = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ico_food4 = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ico_food5 = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ico_food6 = null;
public static int _tempodejogo = 0;
public iexe.speedmindgame.main _main = null;
public iexe.speedmindgame.frmplay _frmplay = null;
public iexe.speedmindgame.frmsetting _frmsetting = null;
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Loads four typefaces from asset font files, nine RGB colors and the icons food1.png to
 * food6.png, and resets the game time to 0. Each icon wrapper is created and then replaced by the
 * LoadBitmap result, so the loaded bitmaps stay in use until setimgclick swaps them.
 */
public static String  _process_globals() throws Exception{
_boldfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_boldfont.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("roboto_bold.ttf")));
_normalfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_normalfont.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("roboto_regular.ttf")));
_lightfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_lightfont.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("roboto_light.ttf")));
_themefont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_themefont.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font_game.ttf")));
_corbranca = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255));
_corbrancalight = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240));
_corred = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (169),(int) (0),(int) (41));
_corverde = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (169),(int) (41));
_cororange = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (234),(int) (138),(int) (23));
_corbluehard = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (80),(int) (170));
_corbluelight = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (77),(int) (166),(int) (255));
_cordarkgray = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (90),(int) (90),(int) (90));
_corback = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0));
_ico_food1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ico_food1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"food1.png");
_ico_food2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ico_food2 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"food2.png");
_ico_food3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ico_food3 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"food3.png");
_ico_food4 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ico_food4 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"food4.png");
_ico_food5 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ico_food5 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"food5.png");
_ico_food6 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ico_food6 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"food6.png");
_tempodejogo = 0;
return "";
}
/**
 * The service lifecycle events raised above land in these subs, which do nothing and return an
 * empty string.
 */
public static String  _service_create() throws Exception{
return "";
}

public static String  _service_destroy() throws Exception{
return "";
}

public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}

public static String  _service_taskremoved() throws Exception{
return "";
}
}
