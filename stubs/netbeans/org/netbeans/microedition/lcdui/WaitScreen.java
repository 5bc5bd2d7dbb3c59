/*
 * Stand-in for the NetBeans MIDP components library, which no registry serves: draws its image
 * and text like SplashScreen, and each time it is shown runs its task off the UI thread, then
 * sends SUCCESS_COMMAND, or FAILURE_COMMAND where the task failed, to its listener.
 */
package org.netbeans.microedition.lcdui;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;

import org.netbeans.microedition.util.SimpleCancellableTask;

public class WaitScreen extends SplashScreen implements Runnable {

    public static final Command SUCCESS_COMMAND = new Command("Success", Command.OK, 0);
    public static final Command FAILURE_COMMAND = new Command("Failure", Command.OK, 0);

    private SimpleCancellableTask task;

    public WaitScreen(Display display) {
        super(display);
    }

    public void setTask(SimpleCancellableTask task) {
        this.task = task;
    }

    protected void showNotify() {
        new Thread(this).start();
    }

    public void run() {
        task.run();
        if (listener != null) {
            listener.commandAction(task.hasFailed() ? FAILURE_COMMAND : SUCCESS_COMMAND, this);
        }
    }

    void dismiss() {
    }
}
