/*
 * Lays out the settings content as one top-down flow inside a full-size pnlaction. The flow runs
 * from title and subtitle to a centered clear button, a speed row with imgslow and imgfast, and a
 * grid of six choice images. It ends with a checkbox and its label, then three image-and-label
 * link rows. Almost every top is the previous view's top plus its height plus a gap, so moving a
 * line above the one it reads would use a stale position. Several widths and heights are never set
 * here and are used as the views already have them.
 */
package iexe.speedmindgame.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_layscrollsetting {
	public LS_layscrollsetting() {
	}

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,
			float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

		// The anchor expressions reduce to bounds of 0, 0, width and height, filling the parent.
		views.get("pnlaction").vw.setLeft((int) (((0 * width) + ((1 - 0) * width) * 0)));
		views.get("pnlaction").vw
				.setWidth((int) ((1 * width) - (0 * width)));
		views.get("pnlaction").vw.setTop((int) (((0 * height) + ((1 - 0) * height) * 0)));
		views.get("pnlaction").vw
				.setHeight((int) ((1 * height) - (0 * height)));

		views.get("imgleftgo").vw.setTop((int) ((6.0 * scale)));
		views.get("imgleftgo").vw.setLeft((int) ((10.0 * scale)));
		views.get("lbltitle").vw.setTop((int) ((1.0 * scale)));
		views.get("lbltitle").vw.setHeight((int) ((36.0 * scale)));
		// The title and subtitle span the middle 60% of the width, from 0.2*width to 0.8*width.
		views.get("lbltitle").vw.setLeft((int) ((0.2 * width)));
		views.get("lbltitle").vw
				.setWidth((int) ((0.8 * width) - (0.2 * width)));
		// The subtitle's top is derived from the title's height alone, not its top: 36*scale -
		// 5*scale, which is 31 at scale 1.
		views.get("lblsubtitle").vw.setTop((int) (views.get("lbltitle").vw.getHeight() - (5.0 * scale)));
		views.get("lblsubtitle").vw.setHeight((int) ((30.0 * scale)));
		views.get("lblsubtitle").vw.setLeft((int) ((0.2 * width)));
		views.get("lblsubtitle").vw
				.setWidth((int) ((0.8 * width) - (0.2 * width)));

		views.get("btnclear").vw.setTop((int) (
				views.get("lblsubtitle").vw.getTop() + views.get("lblsubtitle").vw.getHeight() + (10.0 * scale)));
		views.get("btnclear").vw.setHeight((int) ((40.0 * scale)));
		views.get("btnclear").vw.setWidth((int) ((220.0 * scale)));
		// Centering uses the 220*scale width set just above.
		views.get("btnclear").vw
				.setLeft((int) ((width * 0.5 - views.get("btnclear").vw.getWidth() / 2.0)));
		views.get("lblspeed").vw
				.setTop((int) (views.get("btnclear").vw.getTop() + views.get("btnclear").vw.getHeight() + 10.0 * scale));
		views.get("lblspeed").vw.setLeft((int) ((20.0 * scale)));
		views.get("imgslow").vw.setLeft((int) (views.get("lblspeed").vw.getLeft() + (5.0 * scale)));
		views.get("imgslow").vw
				.setTop((int) (views.get("lblspeed").vw.getTop() + views.get("lblspeed").vw.getHeight() + 2.0 * scale));
		views.get("imgfast").vw.setTop((int) (views.get("imgslow").vw.getTop()));
		// imgfast is right-aligned 20*scale inside pnlaction, whose width was set to the parent
		// width at the start of this method.
		views.get("imgfast").vw.setLeft(
				(int) ((views.get("pnlaction").vw.getWidth()) - views.get("imgfast").vw.getWidth() - (20.0 * scale)));
		views.get("lblchoose").vw
				.setTop((int) (views.get("imgfast").vw.getTop() + views.get("imgfast").vw.getHeight() + 20.0 * scale));
		views.get("lblchoose").vw.setLeft((int) (views.get("lblspeed").vw.getLeft()));
		// The six choices form two rows of three. Column one follows imgslow's left, column two is
		// centered on the parent, and column three mirrors column one's margin.
		views.get("imgchoose1").vw.setLeft((int) (views.get("imgslow").vw.getLeft()));
		views.get("imgchoose1").vw
				.setTop((int) (views.get("lblchoose").vw.getTop() + views.get("lblchoose").vw.getHeight() + 4.0 * scale));
		views.get("imgchoose2").vw
				.setLeft((int) (((1 * width) / 2.0) - (views.get("imgchoose2").vw.getWidth() / 2.0)));
		views.get("imgchoose2").vw.setTop((int) (views.get("imgchoose1").vw.getTop()));
		// With width 480, a left of 25 for imgchoose1 and a width of 100 for imgchoose3, the left
		// is 480 - 125 = 355, leaving the same 25 on the right.
		views.get("imgchoose3").vw.setLeft((int) ((1 * width)
				- (views.get("imgchoose1").vw.getLeft() + views.get("imgchoose3").vw.getWidth())));
		views.get("imgchoose3").vw
				.setTop((int) views.get("imgchoose1").vw.getTop());
		views.get("imgchoose4").vw
				.setLeft((int) (views.get("imgchoose1").vw.getLeft()));
		// The second row repeats the first row's three lefts and sits 10*scale below the first
		// row's bottom, using imgchoose1's height for the whole row.
		views.get("imgchoose4").vw
				.setTop((int) ((views.get("imgchoose1").vw.getTop()) + (views.get("imgchoose1").vw.getHeight()) + (10.0 * scale)));
		views.get("imgchoose5").vw
				.setLeft((int) (views.get("imgchoose2").vw.getLeft()));
		views.get("imgchoose5").vw
				.setTop((int) (views.get("imgchoose4").vw.getTop()));
		views.get("imgchoose6").vw
				.setLeft((int) (views.get("imgchoose3").vw.getLeft()));
		views.get("imgchoose6").vw
				.setTop((int) (views.get("imgchoose4").vw.getTop()));
		views.get("lblmissclick").vw.setTop((int) (views.get("imgchoose4").vw.getTop()
				+ views.get("imgchoose4").vw.getHeight() + 20.0 * scale));
		views.get("lblmissclick").vw.setLeft((int) (views.get("lblspeed").vw.getLeft()));
		views.get("chkpoints").vw.setLeft((int) (views.get("imgchoose1").vw.getLeft()));
		views.get("chkpoints").vw
				.setTop((int) (views.get("lblmissclick").vw.getTop() + views.get("lblmissclick").vw.getHeight()));

		// lblpoints follows the checkbox 2*scale to its right and 3*scale lower.
		views.get("lblpoints").vw
				.setLeft((int) (views.get("chkpoints").vw.getLeft() + views.get("chkpoints").vw.getWidth() + (2.0 * scale)));
		views.get("lblpoints").vw
				.setTop((int) (views.get("chkpoints").vw.getTop() + (3.0 * scale)));

		views.get("lblabout").vw.setTop((int) (views.get("lblpoints").vw.getTop()
				+ views.get("lblpoints").vw.getHeight() + (25.0 * scale)));
		views.get("lblabout").vw.setLeft((int) (views.get("lblspeed").vw.getLeft()));
		// Each link row indents its image 10*scale past the checkbox, aligns its label with
		// lblpoints and lifts the label 2*scale above its image; consecutive rows are 5*scale
		// apart.
		views.get("imglink1").vw.setLeft((int) (views.get("chkpoints").vw.getLeft() + (10.0 * scale)));
		views.get("imglink1").vw
				.setTop((int) (views.get("lblabout").vw.getTop() + views.get("lblabout").vw.getHeight() + (3.0 * scale)));
		views.get("lbllink1").vw.setLeft((int) (views.get("lblpoints").vw.getLeft()));
		views.get("lbllink1").vw
				.setTop((int) (views.get("imglink1").vw.getTop() - (2.0 * scale)));
		views.get("imglink2").vw.setLeft((int) (views.get("imglink1").vw.getLeft()));
		views.get("imglink2").vw
				.setTop((int) (views.get("imglink1").vw.getTop() + views.get("imglink1").vw.getHeight() + (5.0 * scale)));
		views.get("lbllink2").vw.setLeft((int) (views.get("lblpoints").vw.getLeft()));
		views.get("lbllink2").vw
				.setTop((int) (views.get("imglink2").vw.getTop() - (2.0 * scale)));
		views.get("imglink3").vw.setLeft((int) (views.get("imglink1").vw.getLeft()));
		views.get("imglink3").vw
				.setTop((int) (views.get("imglink2").vw.getTop() + views.get("imglink2").vw.getHeight() + (5.0 * scale)));
		views.get("lbllink3").vw.setLeft((int) (views.get("lblpoints").vw.getLeft()));
		views.get("lbllink3").vw
				.setTop((int) (views.get("imglink3").vw.getTop() - (2.0 * scale)));
	}
}
