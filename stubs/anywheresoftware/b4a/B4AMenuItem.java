/* Stand-in for the B4A runtime's menu item (not the B4A original): what an activity shows of it. */
package anywheresoftware.b4a;

public class B4AMenuItem {
	public String title;
	public android.graphics.drawable.Drawable drawable;
	public String eventName;
	public boolean addToBar;
}
