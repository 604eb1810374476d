/*
 * Lays out the play screen: a full-width action strip, a square imgmask with imgcurrent inset
 * inside it, and a column of three equal labels beside the mask. Time and score labels sit to the
 * right of that column, followed by the imgstart and imgsetting buttons. The buttons' placement is
 * chosen by screen size first and orientation second. Every derived value is read back from a view
 * set earlier, so statement order matters.
 */
package iexe.speedmindgame.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_layplaynew {
	public LS_layplaynew() {
	}

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,
			float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

		// The anchor expressions reduce to left 0 and a width equal to the parent width.
		views.get("pnlaction").vw.setLeft((int) (((0 * width) + ((1 - 0) * width) * 0)));
		views.get("pnlaction").vw
				.setWidth((int) ((1 * width) - (0 * width)));
		views.get("pnlaction").vw.setHeight((int) ((80.0 * scale)));
		views.get("pnlaction").vw.setTop((int) ((4.0 * scale)));

		views.get("imgmask").vw.setLeft((int) ((10.0 * scale)));
		views.get("imgmask").vw.setTop((int) ((5.0 * scale)));
		// imgmask is square with side 80*scale - 10*scale. At scale 2 it is 140 by 140 at (20,
		// 10), and imgcurrent below becomes 136 by 136 at (22, 12), inset by 1*scale on each side.
		views.get("imgmask").vw.setHeight((int) (views.get("pnlaction").vw.getHeight() - (10.0 * scale)));
		views.get("imgmask").vw.setWidth((int) (views.get("imgmask").vw.getHeight()));
		views.get("imgcurrent").vw.setHeight((int) (views.get("imgmask").vw.getHeight() - (2.0 * scale)));
		views.get("imgcurrent").vw.setWidth((int) (views.get("imgmask").vw.getWidth() - (2.0 * scale)));
		views.get("imgcurrent").vw.setTop((int) (views.get("imgmask").vw.getTop() + (1.0 * scale)));
		views.get("imgcurrent").vw.setLeft((int) (views.get("imgmask").vw.getLeft() + (1.0 * scale)));
//lbls
		views.get("lblload").vw.setTop((int) ((0.0 * scale)));
		// Portrait leaves a 10*scale gap after the mask and gives the label a 105*scale width;
		// landscape uses 15*scale and 120*scale.
		if (BA.ObjectToBoolean(String.valueOf(anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()))) {

			views.get("lblload").vw.setLeft((int) (views.get("imgmask").vw.getLeft()
					+ views.get("imgmask").vw.getWidth() + (10.0 * scale)));
			views.get("lblload").vw.setWidth((int) ((105.0 * scale)));
		} else {

			views.get("lblload").vw.setLeft((int) (views.get("imgmask").vw.getLeft()
					+ views.get("imgmask").vw.getWidth() + (15.0 * scale)));
			views.get("lblload").vw.setWidth((int) ((120.0 * scale)));
		}

		views.get("lblload").vw.setHeight((int) ((22.0 * scale)));
		// lblok and lblmiss stack directly under lblload with no gap and share its left, width and
		// 22*scale height.
		views.get("lblok").vw.setTop((int) (views.get("lblload").vw.getTop() + views.get("lblload").vw.getHeight()));
		views.get("lblok").vw.setLeft((int) (views.get("lblload").vw.getLeft()));
		views.get("lblok").vw.setHeight((int) (views.get("lblload").vw.getHeight()));
		views.get("lblok").vw.setWidth((int) (views.get("lblload").vw.getWidth()));
		views.get("lblmiss").vw.setTop((int) (views.get("lblok").vw.getTop() + views.get("lblok").vw.getHeight()));
		views.get("lblmiss").vw.setLeft((int) (views.get("lblload").vw.getLeft()));
		views.get("lblmiss").vw.setHeight((int) (views.get("lblload").vw.getHeight()));
		views.get("lblmiss").vw.setWidth((int) (views.get("lblload").vw.getWidth()));
		// lbltime starts at lblload's right edge, and its own size is never set here, so lblscore
		// takes its top from lbltime's existing height.
		views.get("lbltime").vw.setLeft((int) (views.get("lblload").vw.getLeft() + views.get("lblload").vw.getWidth()));
		views.get("lbltime").vw.setTop((int) ((4.0 * scale)));
		views.get("lblscore").vw.setLeft((int) (views.get("lbltime").vw.getLeft()));
		views.get("lblscore").vw.setTop((int) (views.get("lbltime").vw.getTop() + views.get("lbltime").vw.getHeight()));
//imgs
		if (anywheresoftware.b4a.keywords.LayoutBuilder
				.getScreenSize() > 5/* $default$ */) {
			// dimensiuni image button
			views.get("imgsetting").vw.setWidth((int) ((58.0 * scale)));
			views.get("imgsetting").vw.setHeight((int) ((58.0 * scale)));
			// When the reported screen size exceeds 5, the buttons are right-aligned with a
			// 10*scale margin and imgstart sits 5*scale left of imgsetting. For width 800 at scale
			// 1, imgsetting's left is 732 and imgstart's is 669. This test comes before the
			// orientation test, so it applies in both orientations.
			views.get("imgsetting").vw.setLeft((int) (
					(1 * width) - (views.get("imgsetting").vw.getWidth() + (10.0 * scale))));
			views.get("imgsetting").vw.setTop((int) ((12.0 * scale)));
			views.get("imgstart").vw.setWidth((int) (views.get("imgsetting").vw.getWidth()));
			views.get("imgstart").vw.setHeight((int) (views.get("imgsetting").vw.getHeight()));
			views.get("imgstart").vw.setLeft((int) ((views.get("imgsetting").vw.getLeft())
					- (views.get("imgstart").vw.getWidth() + (5.0 * scale))));
			views.get("imgstart").vw.setTop((int) (views.get("imgsetting").vw.getTop()));
		} else if (BA.ObjectToBoolean(String.valueOf(anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()))) {

			views.get("imgstart").vw.setWidth((int) ((48.0 * scale)));
			views.get("imgstart").vw.setHeight((int) ((49.0 * scale)));
			// Small portrait screens put the two buttons side by side, 1*scale on each side of the
			// center line. At width 480 and scale 1.5, imgstart is 72 wide at left 166, and
			// imgsetting starts at 241.
			views.get("imgstart").vw.setLeft((int)
					(((0.5 * width)) - (views.get("imgstart").vw.getWidth() + (1.0 * scale)) * 1));
			// The top is the height minus the button's own height, so its bottom touches the
			// parent's bottom edge.
			views.get("imgstart").vw
					.setTop((int) ((1 * height) - views.get("imgstart").vw.getHeight()));
			views.get("imgsetting").vw.setWidth((int) (views.get("imgstart").vw.getWidth()));
			views.get("imgsetting").vw.setHeight((int) (views.get("imgstart").vw.getHeight()));
			views.get("imgsetting").vw.setLeft((int) ((0.5 * width) + (1.0 * scale)));
			views.get("imgsetting").vw.setTop((int) (views.get("imgstart").vw.getTop()));
		} else {

			views.get("imgsetting").vw.setWidth((int) ((54.0 * scale)));
			views.get("imgsetting").vw.setHeight((int) ((56.0 * scale)));
			// Small landscape screens follow the large-screen arrangement with a 5*scale margin,
			// 54 by 56 buttons and a 2*scale gap.
			views.get("imgsetting").vw.setLeft((int) (
					(1 * width) - (views.get("imgsetting").vw.getWidth() + (5.0 * scale))));
			views.get("imgsetting").vw.setTop((int) ((8.0 * scale)));
			views.get("imgstart").vw.setWidth((int) (views.get("imgsetting").vw.getWidth()));
			views.get("imgstart").vw.setHeight((int) (views.get("imgsetting").vw.getHeight()));
			// imgstart is placed leftward from imgsetting's final left, so imgsetting must be
			// positioned first in this branch, unlike the portrait branch, which sizes imgstart
			// first.
			views.get("imgstart").vw.setLeft((int) ((views.get("imgsetting").vw.getLeft())
					- (views.get("imgstart").vw.getWidth() + (2.0 * scale))));
			views.get("imgstart").vw.setTop((int) (views.get("imgsetting").vw.getTop()));
		}
	}
}
