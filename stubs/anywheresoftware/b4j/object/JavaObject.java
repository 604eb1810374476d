/* Stand-in for the B4A JavaObject library (not the original): calls methods by reflection. */
package anywheresoftware.b4j.object;

import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
	/** Takes the current activity of the BA's process, else the BA's own context. */
	public void InitializeContext(BA ba) {
		BA activityBA = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		setObject(activityBA != null && activityBA.activity != null ? activityBA.activity : ba.context);
	}

	/** Calls the public method of that name that takes as many arguments. */
	public Object RunMethod(String name, Object[] args) throws Exception {
		int count = args == null ? 0 : args.length;
		for (Method m : getObject().getClass().getMethods()) {
			if (m.getName().equals(name) && m.getParameterTypes().length == count)
				return m.invoke(getObject(), args);
		}
		throw new NoSuchMethodException(name);
	}
}
