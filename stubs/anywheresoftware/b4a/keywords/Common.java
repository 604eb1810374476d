/*
 * Stand-in for the B4A runtime's keywords (not the B4A original), written from this project's
 * callers: colours, files in assets, bitmaps, fonts, sizes, random numbers, activities and subs.
 */
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	/** The device scale, set by BALayout.setDeviceScale. */
	public static float Density = 1;
	private static final Random random = new Random();

	public static final Colors Colors = null;
	public static final File File = null;
	public static final Gravity Gravity = null;
	public static final KeyCodes KeyCodes = null;
	public static final Typeface Typeface = null;

	public static class Colors {
		public static final int Blue = android.graphics.Color.BLUE;
		public static final int Transparent = android.graphics.Color.TRANSPARENT;

		public static int RGB(int r, int g, int b) {
			return android.graphics.Color.rgb(r, g, b);
		}

		public static int ARGB(int a, int r, int g, int b) {
			return android.graphics.Color.argb(a, r, g, b);
		}
	}

	public static class File {
		private static final String ASSETS = "AssetsDir";

		public static String getDirAssets() {
			return ASSETS;
		}

		/** Only the assets folder is read here. */
		static InputStream OpenInput(String dir, String fileName) throws IOException {
			return BA.applicationContext.getAssets().open(fileName);
		}
	}

	public static class Gravity {
		public static final int FILL = android.view.Gravity.FILL;
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
	}

	public static class Typeface {
		public static android.graphics.Typeface LoadFromAssets(String fileName) {
			return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
		}
	}

	/** A custom view that a layout file creates. */
	public interface DesignerCustomView {
		void _initialize(BA ba, Object activityClass, String eventName);

		void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props);
	}

	/** A number from min up to max, max excluded. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static double Min(double a, double b) {
		return Math.min(a, b);
	}

	public static int DipToCurrent(int length) {
		return (int) (length * Density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	/** Android runs queued work only when the current message returns; nothing is run here. */
	public static void DoEvents() {
	}

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		return LoadBitmapSample(dir, fileName, 0, 0);
	}

	/** Decodes at the largest power-of-two reduction that still covers maxWidth x maxHeight. */
	public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight)
			throws IOException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		if (maxWidth > 0 && maxHeight > 0) {
			options.inJustDecodeBounds = true;
			try (InputStream in = File.OpenInput(dir, fileName)) {
				BitmapFactory.decodeStream(in, null, options);
			}
			options.inJustDecodeBounds = false;
			options.inSampleSize = 1;
			while (options.outWidth / (options.inSampleSize * 2) >= maxWidth
					&& options.outHeight / (options.inSampleSize * 2) >= maxHeight)
				options.inSampleSize *= 2;
		}
		Bitmap bitmap;
		try (InputStream in = File.OpenInput(dir, fileName)) {
			bitmap = BitmapFactory.decodeStream(in, null, options);
		}
		if (bitmap == null)
			throw new IOException("Not a bitmap: " + fileName);
		CanvasWrapper.BitmapWrapper wrapper = new CanvasWrapper.BitmapWrapper();
		wrapper.setObject(bitmap);
		return wrapper;
	}

	/** A module is its class. */
	public static void StartActivity(BA ba, Object activity) {
		ba.context.startActivity(new Intent(ba.context, (Class<?>) activity));
	}

	/** Runs the sub of a module through that module's process BA. */
	public static Object CallSubNew2(BA ba, Object module, String sub, Object argument) throws Exception {
		BA target = (BA) ((Class<?>) module).getField("processBA").get(null);
		return target.raiseEvent2(ba, false, sub, false, argument);
	}
}
