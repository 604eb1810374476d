package main.java.com.vashisthg.startpointseekbar;

import anywheresoftware.b4a.BA;

public class R {
	public static final class styleable {
		public static int StartPointSeekBar_thumbDrawable = BA.applicationContext.getResources().getIdentifier("StartPointSeekBar_thumbDrawable", "styleable",
				BA.packageName);
		public static int StartPointSeekBar_thumbPressedDrawable = BA.applicationContext.getResources().getIdentifier("StartPointSeekBar_thumbPressedDrawable",
				"styleable", BA.packageName);
		public static int StartPointSeekBar_minValue = BA.applicationContext.getResources().getIdentifier("StartPointSeekBar_minValue", "styleable", BA.packageName);
		public static int StartPointSeekBar_maxValue = BA.applicationContext.getResources().getIdentifier("StartPointSeekBar_maxValue", "styleable", BA.packageName);
		public static int StartPointSeekBar_defaultBackgroundColor = BA.applicationContext.getResources().getIdentifier(
				"StartPointSeekBar_defaultBackgroundColor", "styleable", BA.packageName);
		public static int StartPointSeekBar_defaultBackgroundRangeColor = BA.applicationContext.getResources().getIdentifier(
				"StartPointSeekBar_defaultBackgroundRangeColor", "styleable", BA.packageName);

		public static int[] StartPointSeekBar = { StartPointSeekBar_thumbDrawable, StartPointSeekBar_thumbPressedDrawable, StartPointSeekBar_minValue,
				StartPointSeekBar_maxValue, StartPointSeekBar_defaultBackgroundColor, StartPointSeekBar_defaultBackgroundRangeColor };
	}

	public static final class drawable {
		public static int seek_thumb_normal = BA.applicationContext.getResources().getIdentifier("seek_thumb_normal", "drawable", BA.packageName);
		public static int seek_thumb_pressed = BA.applicationContext.getResources().getIdentifier("seek_thumb_pressed", "drawable", BA.packageName);
	}
}
