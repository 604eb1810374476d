/* Stand-in for the B4A runtime's class-module base (not the B4A original). */
package anywheresoftware.b4a;

public interface B4AClass {
	abstract class ImplB4AClass implements B4AClass {
		protected BA ba;
	}
}
