package NorreVan;

import static org.junit.Assert.fail;

import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.netbeans.microedition.lcdui.SplashScreen;

/**
 * Runs WeatherForecast in MicroEmulator's Headless, as the phone does, and waits for its screens,
 * which MicroEmulator sets asynchronously.
 */
class Phone {

    /**
     * Starts the MIDlet and dismisses both splash screens, waiting for each, which leaves the
     * "About" form shown.
     */
    static WeatherForecast startAtAbout() throws InterruptedException {
        Headless.main(new String[] { "--appclassloader", "system", "NorreVan.WeatherForecast" });
        WeatherForecast midlet = (WeatherForecast) MIDletBridge.getCurrentMIDlet();
        waitFor(midlet, "Weather Forecast");
        midlet.commandAction(SplashScreen.DISMISS_COMMAND, midlet.getDisplay().getCurrent());
        waitFor(midlet, "Sponsored by:");
        midlet.commandAction(SplashScreen.DISMISS_COMMAND, midlet.getDisplay().getCurrent());
        waitFor(midlet, "About");
        return midlet;
    }

    static Displayable waitFor(WeatherForecast midlet, String title) throws InterruptedException {
        return waitFor(midlet, Displayable.class, title);
    }

    static Displayable waitFor(WeatherForecast midlet, Class<?> type, String title) throws InterruptedException {
        Displayable current = null;
        for (int i = 0; i < 100; i++) {
            current = midlet.getDisplay().getCurrent();
            if (type.isInstance(current) && title.equals(current.getTitle())) {
                return current;
            }
            Thread.sleep(50);
        }
        fail("expected the screen \"" + title + "\", shown: " + (current == null ? null : current.getTitle()));
        return null;
    }
}
