/* Stand-in for the B4A runtime's ScrollView wrapper (not the B4A original): a ScrollView around a panel. */
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	@Override
	public void Initialize(BA ba, String eventName) {
		ScrollView scrollView = new ScrollView(ba.context);
		scrollView.addView(new BALayout(ba.context),
				new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		setObject(scrollView);
		super.Initialize(ba, eventName);
	}

	/** The panel that scrolls; its height is the height to scroll through. */
	public PanelWrapper getPanel() {
		PanelWrapper panel = new PanelWrapper();
		panel.setObject((ViewGroup) getObject().getChildAt(0));
		return panel;
	}
}
