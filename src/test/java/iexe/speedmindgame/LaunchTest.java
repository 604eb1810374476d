package iexe.speedmindgame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LaunchTest extends AppTestBase {
	@Test
	public void mainShowsItsLayoutStartsTheStarterAndRunsProcessGlobals() {
		main m = open(main.class);
		Application app = RuntimeEnvironment.getApplication();
		assertEquals(starter.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		ViewGroup root = m.layout;
		View top = root.getChildAt(0), title = root.getChildAt(1), start = root.getChildAt(2), setting = root.getChildAt(3);
		System.out.println("root " + root.getWidth() + "x" + root.getHeight() + " top " + top.getLeft() + "," + top.getTop() + " " + top.getWidth() + "x" + top.getHeight());
		assertEquals(root.getWidth() / 2, top.getLeft() + top.getWidth() / 2, 1);
		assertEquals(top.getLeft(), title.getLeft());
		assertEquals(top.getBottom(), title.getBottom());
		assertTrue(setting.getTop() > start.getBottom());
		assertNotNull(starter._ico_food6);
		start.performClick();
		assertEquals(frmplay.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}
}
