/* Stand-in for the B4A runtime's font wrapper (not the B4A original). */
package anywheresoftware.b4a.keywords.constants;

import anywheresoftware.b4a.AbsObjectWrapper;

public class TypefaceWrapper extends AbsObjectWrapper<android.graphics.Typeface> {
}
