/*
 * Stand-in for the NetBeans MIDP components library, which no registry serves: a Canvas that
 * draws its image and text, and sends DISMISS_COMMAND to its listener on a key or pointer press.
 */
package org.netbeans.microedition.lcdui;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashScreen extends Canvas {

    public static final Command DISMISS_COMMAND = new Command("Dismiss", Command.OK, 0);

    CommandListener listener;
    private Image image;
    private String text;

    /**
     * In this stub the Display argument is ignored and no timeout runs, so only a key or pointer
     * press dismisses the screen. The library's SplashScreen can also dismiss itself after a set
     * timeout.
     */
    public SplashScreen(Display display) {
    }

    public void setCommandListener(CommandListener listener) {
        super.setCommandListener(listener);
        this.listener = listener;
    }

    public void setImage(Image image) {
        this.image = image;
        repaint();
    }

    public void setText(String text) {
        this.text = text;
        repaint();
    }

    protected void paint(Graphics g) {
        int x = getWidth() / 2;
        int y = getHeight() / 2;
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0x000000);
        if (image != null) {
            g.drawImage(image, x, y, Graphics.HCENTER | Graphics.BOTTOM);
        }
        if (text != null) {
            g.drawString(text, x, y, Graphics.HCENTER | Graphics.TOP);
        }
    }

    protected void keyPressed(int keyCode) {
        dismiss();
    }

    protected void pointerPressed(int x, int y) {
        dismiss();
    }

    void dismiss() {
        if (listener != null) {
            listener.commandAction(DISMISS_COMMAND, this);
        }
    }
}
