/*
 * Makes scvtest fill its parent: the anchor expressions reduce to left 0, top 0 and the full width
 * and height. Beyond setting the layout builder's scale rate, the scale argument is not used.
 */
package iexe.speedmindgame.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_laysetting {
	public LS_laysetting() {
	}

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,
			float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

		views.get("scvtest").vw.setLeft((int) (((0 * width) + ((1 - 0) * width) * 0)));
		views.get("scvtest").vw
				.setWidth((int) ((1 * width) - (0 * width)));
		views.get("scvtest").vw.setTop((int) (((0 * height) + ((1 - 0) * height) * 0)));
		views.get("scvtest").vw
				.setHeight((int) ((1 * height) - (0 * height)));
	}
}
