/*
 * Shows resource images /1.jpg to /12.jpg one at a time on a form: startApp loads the first, and
 * the command listener steps slideNum and swaps the form's single item.
 */
import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class goldgirl extends MIDlet {
	private Display display;
	private Form form;
	private Command back;
	private Command next;
	private Image image;
	private MyCommandListener cl = new MyCommandListener();
	/**
	 * Current slide, kept between 1 and maxSlideNum by the listener.
	 */
	private int slideNum = 1;
	private int maxSlideNum = 12;


	public void destroyApp(boolean unconditional) {
		form = null;
		notifyDestroyed();
	}

	public void pauseApp() {}
	
	public void startApp() {
		display = Display.getDisplay(this);
		form = new Form("Gold Girl-Anna Sample");
		form.setCommandListener(cl);
		back = new Command("back", Command.OK,1);
		form.addCommand(back);
		next = new Command("next", Command.BACK, 1);
		form.addCommand(next);
		setImage("/1.jpg");
		display.setCurrent(form);
	}

	public void setImage(String imageUrl) {
		// If loading fails, image keeps its earlier value, so the previous picture is appended
		// again.
		try {
			image = Image.createImage(imageUrl);
		} catch (IOException e) {}
		form.append(image);
	}

private class MyCommandListener implements CommandListener {
	public void commandAction(Command c, Displayable s) {
		if((c == next) && (slideNum < maxSlideNum)) {
			slideNum++;
		}
		if((c == back) && (slideNum > 1)) {
			slideNum--;
		}
		// The form holds one image, so index 0 is it; at either end the slide number stays, e.g.
		// next on 12 reloads /12.jpg.
		form.delete(0);
		setImage("/"+Integer.toString(slideNum)+".jpg");
	}
}
}
