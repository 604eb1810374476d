/*
 * Stand-in for the B4A runtime's layout loader (not the B4A original). A layout is the asset
 * <name>.json: an array of views {name, type, parent, left, top, width, height, text, image},
 * sizes in dip. type is a wrapper of anywheresoftware.b4a.objects ("Label" for LabelWrapper) or
 * the class of a custom view. The designer script LS_<name> then places the views.
 */
package anywheresoftware.b4a.keywords;

import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class LayoutBuilder {
	private static double scaleRate = 0.3;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	private static DisplayMetrics screen() {
		return BA.applicationContext.getResources().getDisplayMetrics();
	}

	public static boolean isPortrait() {
		return screen().heightPixels > screen().widthPixels;
	}

	/** The screen's diagonal in inches. */
	public static double getScreenSize() {
		DisplayMetrics dm = screen();
		return Math.hypot(dm.widthPixels / dm.xdpi, dm.heightPixels / dm.ydpi);
	}

	/**
	 * How far scale follows the screen: 0 keeps the device scale, 1 grows it with the screen's
	 * size in dip against a 320 x 430 dip phone.
	 */
	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	private static float scale() {
		DisplayMetrics dm = screen();
		double delta = (dm.widthPixels + dm.heightPixels) / dm.density / (320 + 430) - 1;
		return (float) (dm.density * (1 + scaleRate * delta));
	}

	/** Loads the layout into parent, binding each view to the global _<name> of the BA's activity. */
	public static void loadLayout(String name, ViewGroup parent, BA ba) throws Exception {
		String text;
		try (InputStream in = Common.File.OpenInput(Common.File.getDirAssets(), name + ".json")) {
			text = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		}
		JSONArray items = new JSONArray(text);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = 0; i < items.length(); i++) {
			JSONObject item = items.getJSONObject(i);
			String viewName = item.getString("name");
			String type = item.getString("type");
			ViewGroup host = item.has("parent") ? (ViewGroup) views.get(item.getString("parent")).vw.getObject() : parent;
			Field global = null;
			try {
				global = ba.activity.getClass().getField("_" + viewName);
			} catch (NoSuchFieldException e) {
				// a view that no code uses
			}
			ViewWrapper<?> vw = global != null && global.get(ba.activity) != null ? (ViewWrapper<?>) global.get(ba.activity)
					: (ViewWrapper<?>) Class.forName(type.contains(".") ? type : "anywheresoftware.b4a.objects." + type + "Wrapper")
							.newInstance();
			BALayout.LayoutParams lp = new BALayout.LayoutParams(dip(item, "left"), dip(item, "top"), dip(item, "width"),
					dip(item, "height"));
			if (vw instanceof Common.DesignerCustomView) {
				PanelWrapper base = new PanelWrapper();
				base.Initialize(ba, "");
				host.addView(base.getObject(), lp);
				((Common.DesignerCustomView) vw)._initialize(ba, null, viewName);
				((Common.DesignerCustomView) vw).DesignerCreateView(base, new LabelWrapper(), new Map());
			} else {
				vw.Initialize(ba, viewName);
				host.addView(vw.getObject(), lp);
			}
			View view = vw.getObject();
			if (view instanceof TextView)
				((TextView) view).setText(item.optString("text"));
			if (item.has("image"))
				view.setBackground(new BitmapDrawable(view.getResources(),
						Common.LoadBitmap(Common.File.getDirAssets(), item.getString("image")).getObject()));
			if (global != null)
				global.set(ba.activity, vw);
			views.put(viewName.toLowerCase(BA.cul), new ViewWrapperAndAnchor(vw));
		}
		Class.forName(BA.packageName + ".designerscripts.LS_" + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, size(parent, true), size(parent, false), scale());
	}

	private static int dip(JSONObject item, String key) {
		return Common.DipToCurrent(item.optInt(key));
	}

	/** A panel that fills its parent (a ScrollView's panel across) takes the parent's size. */
	private static int size(View view, boolean width) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		int value = width ? lp.width : lp.height;
		return value >= 0 ? value : size((View) view.getParent(), width);
	}
}
