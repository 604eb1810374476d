/* Stand-in for the B4A runtime's Label wrapper (not the B4A original): a TextView. */
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends ViewWrapper<TextView> {
	@Override
	public void Initialize(BA ba, String eventName) {
		setObject(new TextView(ba.context));
		super.Initialize(ba, eventName);
	}

	public void setText(Object text) {
		getObject().setText(String.valueOf(text));
	}

	public void setTypeface(Typeface typeface) {
		getObject().setTypeface(typeface);
	}

	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}
}
