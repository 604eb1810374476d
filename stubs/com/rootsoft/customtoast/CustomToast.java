/* Stand-in for the CustomToast B4A library (not the original); this app only initializes it. */
package com.rootsoft.customtoast;

import anywheresoftware.b4a.BA;

public class CustomToast {
	public void Initialize(BA ba) {
	}
}
