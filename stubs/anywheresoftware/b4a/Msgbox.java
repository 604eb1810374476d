/* Stand-in for the B4A runtime's message boxes (not the B4A original); this app opens none. */
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean onlyIfNotShown) {
	}
}
