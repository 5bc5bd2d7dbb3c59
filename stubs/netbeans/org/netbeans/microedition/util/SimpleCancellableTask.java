/*
 * Stand-in for the NetBeans MIDP components library, which no registry serves: runs its
 * Executable and keeps whether it failed, for WaitScreen.
 */
package org.netbeans.microedition.util;

public class SimpleCancellableTask implements Runnable {

    private Executable executable;
    private boolean failed;

    public void setExecutable(Executable executable) {
        this.executable = executable;
    }

    public void run() {
        try {
            executable.execute();
            failed = false;
        } catch (Exception e) {
            e.printStackTrace();
            failed = true;
        }
    }

    public boolean hasFailed() {
        return failed;
    }
}
