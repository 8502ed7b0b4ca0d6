/*
 * Runs the goldgirl MIDlet inside a headless MicroEmulator host and drives its slide form through
 * its commands, reading which slide shows from the image width. Tests run in name order and share
 * one static display and form, so each test starts on the slide the previous one left.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.launcher.Launcher;
import org.microemu.device.ui.CommandUI;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class goldgirlTest {
	private static DisplayAccess display;
	private static Form form;

	@BeforeClass
	public static void start() throws Exception {
		System.setProperty("java.awt.headless", "true");
		Headless.main(new String[] {"--appclassloader", "system", "goldgirl"});
		// Polls up to 100 times at 100 ms, about ten seconds, until the MIDlet shows its first
		// screen; form stays null if none appears.
		for (int i = 0; i < 100 && form == null; i++) {
			Thread.sleep(100);
			display = MIDletBridge.getMIDletAccess().getDisplayAccess();
			form = display == null ? null : (Form) display.getCurrent();
		}
	}

	private static int press(String label) {
		for (Object ui : display.getCurrentUI().getCommandsUI()) {
			Command c = ((CommandUI) ui).getCommand();
			// Every command whose label matches is fired against the form before the slide is
			// read.
			if (c.getLabel().equals(label)) display.commandAction(c, form);
		}
		return slide();
	}

	// the slide on show: slide n is n * 10 px wide
	private static int slide() {
		assertEquals(1, form.size());
		return ((ImageItem) form.get(0)).getImage().getWidth() / 10;
	}

	@Test
	public void test1Start() {
		assertEquals("Gold Girl-Anna Sample", form.getTitle());
		assertEquals(1, slide());
	}

	@Test
	public void test2Next() {
		for (int n = 2; n <= 12; n++) assertEquals(n, press("next"));
		// At the last slide, 12, "next" leaves the show on 12.
		assertEquals(12, press("next"));
	}

	@Test
	public void test3Back() {
		for (int n = 11; n >= 1; n--) assertEquals(n, press("back"));
		// At slide 1, "back" stays on 1, and "next" then moves to 2.
		assertEquals(1, press("back"));
		assertEquals(2, press("next"));
	}

	@Test
	public void test4Close() throws Exception {
		MIDletBridge.getMIDletAccess().destroyApp(true);
		// told that goldgirl has ended, the host goes back to its launcher
		assertTrue(MIDletBridge.getCurrentMIDlet() instanceof Launcher);
	}
}
