/*
 * Stand-in for the B4A runtime's view wrapper (not the B4A original): position and size live in
 * the view's BALayout.LayoutParams; clicks raise <event>_click and <event>_longclick.
 */
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/** Subclasses set the view first; this hooks up the events that the module has subs for. */
	public void Initialize(final BA ba, String eventName) {
		final View view = getObject();
		final String event = eventName.toLowerCase(BA.cul);
		view.setId(++lastId);
		if (ba.subExists(event + "_click"))
			view.setOnClickListener(v -> ba.raiseEvent(view, event + "_click"));
		if (ba.subExists(event + "_longclick"))
			view.setOnLongClickListener(v -> {
				ba.raiseEvent(view, event + "_longclick");
				return true;
			});
	}

	private BALayout.LayoutParams position() {
		return (BALayout.LayoutParams) getObject().getLayoutParams();
	}

	public int getLeft() {
		return position().left;
	}

	public void setLeft(int left) {
		position().left = left;
		getObject().requestLayout();
	}

	public int getTop() {
		return position().top;
	}

	public void setTop(int top) {
		position().top = top;
		getObject().requestLayout();
	}

	public int getWidth() {
		return getObject().getLayoutParams().width;
	}

	public void setWidth(int width) {
		getObject().getLayoutParams().width = width;
		getObject().requestLayout();
	}

	public int getHeight() {
		return getObject().getLayoutParams().height;
	}

	public void setHeight(int height) {
		getObject().getLayoutParams().height = height;
		getObject().requestLayout();
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public void BringToFront() {
		getObject().bringToFront();
	}

	/**
	 * A view that has no parent throws here in this stub, because the null parent is cast and then
	 * called, while B4A's RemoveView does nothing when the parent is not a ViewGroup.
	 */
	public void RemoveView() {
		((ViewGroup) getObject().getParent()).removeView(getObject());
	}
}
