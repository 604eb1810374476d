/*
 * Positions the main screen's views from the parent's width, height and scale. It places a top
 * image with lbltitle laid exactly over it, imgstart with imgsetting stacked below it, both
 * centered, and imgiexe near the bottom. Each view is looked up in views by name and moved in
 * place. Many values are read back from views set a few lines earlier, so the order of the
 * statements matters.
 */
package iexe.speedmindgame.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_laymain {
	public LS_laymain() {
	}

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,
			float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

		// Orientation fixes only the tops of imgtop and imgstart. imgstart's top must be set here
		// because both size branches below stack imgsetting under it. For height 800 in portrait,
		// imgstart's top is 208.
		if (BA.ObjectToBoolean(String.valueOf(anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()))) {

			views.get("imgtop").vw.setTop((int) ((2.0 * scale)));
			views.get("imgstart").vw.setTop((int) (((height * 0.26))));
		} else {

			views.get("imgtop").vw.setTop((int) (((0.0 * scale))));
			views.get("imgstart").vw.setTop((int) (((height * 0.2))));
		}

		views.get("imgtop").vw.setWidth((int) (220.0 * scale));
		views.get("imgtop").vw.setHeight((int) (38.0 * scale));
		// Centering reads the width set two lines above: for width 480 and scale 1, left is 240 -
		// 110 = 130.
		views.get("imgtop").vw.setLeft((int) ((width * 0.5 - views.get("imgtop").vw.getWidth() / 2.0)));
		// lbltitle copies imgtop's final bounds, so it has to come after imgtop is sized and
		// centered.
		views.get("lbltitle").vw.setTop((int) (views.get("imgtop").vw.getTop()));
		views.get("lbltitle").vw.setWidth((int) (views.get("imgtop").vw.getWidth()));
		views.get("lbltitle").vw.setHeight((int) (views.get("imgtop").vw.getHeight()));
		views.get("lbltitle").vw.setLeft((int) (views.get("imgtop").vw.getLeft()));
		if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() > 5/* $default$ */) {

			views.get("imgstart").vw.setWidth((int) (200.0 * scale));
			views.get("imgstart").vw.setHeight((int) (75.0 * scale));
			views.get("imgstart").vw.setLeft((int) ((width * 0.5 - views.get("imgstart").vw.getWidth() / 2.0)));
			views.get("imgsetting").vw.setTop((int) (views.get("imgstart").vw.getTop()
					+ views.get("imgstart").vw.getHeight() + 20.0 * scale));
			views.get("imgsetting").vw.setWidth((int) (views.get("imgstart").vw.getWidth()));
			views.get("imgsetting").vw.setHeight((int) (views.get("imgstart").vw.getHeight()));
			views.get("imgsetting").vw.setLeft((int) (views.get("imgstart").vw.getLeft()));
		} else {

			views.get("imgstart").vw.setWidth((int) (140.0 * scale));
			views.get("imgstart").vw.setHeight((int) (53.0 * scale));
			views.get("imgstart").vw.setLeft((int) ((width * 0.5 - views.get("imgstart").vw.getWidth() / 2.0)));
			// On this branch, with imgstart's top at 208 and scale 1.5, imgstart is 79 tall
			// (53*1.5 truncated), so imgsetting's top is 208 + 79 + 22.5 = 309.5, stored as 309.
			views.get("imgsetting").vw.setTop((int) (views.get("imgstart").vw.getTop()
					+ views.get("imgstart").vw.getHeight() + 15.0 * scale));
			views.get("imgsetting").vw.setWidth((int) (views.get("imgstart").vw.getWidth()));
			views.get("imgsetting").vw.setHeight((int) (views.get("imgstart").vw.getHeight()));
			views.get("imgsetting").vw.setLeft((int) (views.get("imgstart").vw.getLeft()));
		}

		views.get("imgiexe").vw.setWidth((int) (260.0 * scale));
		views.get("imgiexe").vw.setHeight((int) (93.0 * scale));
		// The bottom edge lands at 90% of the height: for height 800 and scale 1, the top is 800 -
		// (93 + 80) = 627.
		views.get("imgiexe").vw.setTop((int) (((height * 1) - (views.get("imgiexe").vw.getHeight() + (height * 0.1)))));
		views.get("imgiexe").vw.setLeft((int) ((width * 0.5 - views.get("imgiexe").vw.getWidth() / 2.0)));
	}
}
