/* Stand-in for the B4A runtime's CheckBox wrapper (not the B4A original): raises <event>_checkedchange. */
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;

import anywheresoftware.b4a.BA;

public class CheckBoxWrapper extends ViewWrapper<CheckBox> {
	@Override
	public void Initialize(final BA ba, String eventName) {
		setObject(new CheckBox(ba.context));
		super.Initialize(ba, eventName);
		final String event = eventName.toLowerCase(BA.cul) + "_checkedchange";
		if (ba.subExists(event))
			getObject().setOnCheckedChangeListener((v, checked) -> ba.raiseEvent(getObject(), event, checked));
	}

	public void setChecked(boolean checked) {
		getObject().setChecked(checked);
	}
}
