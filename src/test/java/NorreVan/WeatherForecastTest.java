/*
 * Checks the MIDlet's screen flow without the network. Each test starts a fresh MIDlet at the
 * About form through Phone, sends commands as the phone would and waits for the screens they lead
 * to.
 */
package NorreVan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class WeatherForecastTest {

    @Test
    public void startShowsBothSplashesThenAboutAndResumeKeepsTheScreen() throws Exception {
        WeatherForecast midlet = Phone.startAtAbout();
        Displayable about = midlet.getDisplay().getCurrent();

        midlet.pauseApp();
        midlet.startApp();
        // The sleep gives MicroEmulator's asynchronous screen changes time to happen, so a resume
        // that switched screens would be caught.
        Thread.sleep(300);
        assertSame(about, midlet.getDisplay().getCurrent());
    }

    @Test
    public void newsCommandAndButtonShowTheNewsListAndBackReturnsToAbout() throws Exception {
        WeatherForecast midlet = Phone.startAtAbout();
        midlet.commandAction(midlet.getScnNews(), midlet.getForm());
        List news = (List) Phone.waitFor(midlet, "News");
        assertArrayEquals(new String[] { "Departmental", "Student Union", "General" },
                new String[] { news.getString(0), news.getString(1), news.getString(2) });
        midlet.commandAction(midlet.getBackCommand(), news);
        Phone.waitFor(midlet, "About");

        // The button must show the same List object that the command showed, not a new one.
        midlet.commandAction(midlet.getViewNews(), midlet.getImageItem2());
        assertSame(news, Phone.waitFor(midlet, "News"));
    }

    @Test
    public void exitCommandAndExitButtonEachEndTheMidlet() throws Exception {
        WeatherForecast midlet = Phone.startAtAbout();
        midlet.commandAction(midlet.getExitCommand(), midlet.getForm());
        assertEnded(midlet);

        // A second MIDlet is started because the first has ended.
        midlet = Phone.startAtAbout();
        midlet.commandAction(midlet.getExitBtn(), midlet.getImageItem3());
        assertEnded(midlet);
    }

    /**
     * An ended MIDlet has no context in MIDletBridge and is no longer the current MIDlet.
     */
    private static void assertEnded(WeatherForecast midlet) {
        assertNull(MIDletBridge.getMIDletContext(midlet));
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
