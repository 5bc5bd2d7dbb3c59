/*
 * Runs the MIDlet's forecast and news screens against a local HTTP server process that serves
 * files from a temporary data folder. The server is started once for the class, and the JVM's HTTP
 * proxy properties send the MIDlet's requests to it whatever host they name. The server writes one
 * "URI status" line per request to a log, which the tests read through requests(). Before each
 * test the data folder is emptied, Path.txt is rewritten and a fresh MIDlet is brought to About.
 * Each test then writes the response files it needs, sends commands and waits for the screens they
 * lead to.
 */
package NorreVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Forecast and news through the stand-in server in stubs/, reached through the JVM's proxy
 * setting, with data that each test writes.
 */
public class OnlineTest {

    /**
     * As a class rule, the folder exists before startServer runs and is deleted after all tests,
     * so data and log are there for the server's whole life.
     */
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static Process server;
    private static Path data;
    private static Path log;
    private WeatherForecast midlet;

    @BeforeClass
    public static void startServer() throws Exception {
        data = folder.newFolder("data").toPath();
        log = folder.newFile("server.log").toPath();
        int port;
        // Binding port 0 lets the system pick a free port, which is released at once so the server
        // process can bind it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // The server runs on the same Java installation as the tests, from its source file in
        // single-file source mode, with a path relative to the working directory; its output and
        // errors both go to the log.
        server = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "stubs/WeatherServer.java", data.toString(), String.valueOf(port))
                .redirectErrorStream(true).redirectOutput(log.toFile()).start();
        // These properties apply to the whole JVM, so HTTP requests made through java.net go to
        // the local server, and the example hosts never need to resolve.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        // The loop polls until the server accepts a connection: up to 201 tries 100 ms apart,
        // about 20 seconds, after which the last connect exception fails the setup.
        for (int i = 0; ; i++) {
            try (Socket socket = new Socket("127.0.0.1", port)) {
                break;
            } catch (Exception e) {
                if (i == 200) {
                    throw e;
                }
                Thread.sleep(100);
            }
        }
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    @Before
    public void startMidlet() throws Exception {
        // Clearing the folder means each test sees only the files it writes itself.
        for (File file : data.toFile().listFiles()) {
            file.delete();
        }
        // Path.txt holds the base URL, and a forecast is then fetched from that base plus
        // "/getData".
        write("Path.txt", "http://weather-host.example/Shipped");
        midlet = Phone.startAtAbout();
    }

    private static void write(String name, String text) throws Exception {
        Files.write(data.resolve(name), text.getBytes("US-ASCII"));
    }

    private static String requests() throws Exception {
        return new String(Files.readAllBytes(log), "US-ASCII");
    }

    /**
     * fields[0] is the place name and is not checked. fields[1] to fields[7] pair in order with
     * the seven ImageItem labels, for example "Humidity: 78%", and fields[8] is the text of the
     * eighth item.
     */
    private void assertForecast(String... fields) throws Exception {
        Form form = (Form) Phone.waitFor(midlet, Form.class, "Weather Forecast");
        String[] labels = { "Humidity", "Temperature", "Rainfall", "Pressure", "Cloud Cover", "Sunshine", "Wind" };
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i] + ": " + fields[i + 1], ((ImageItem) form.get(i)).getLabel());
        }
        assertEquals(fields[8], ((StringItem) form.get(7)).getText());
    }

    @Test
    public void forecastCommandShowsTheForecastAndASecondOneRefreshesIt() throws Exception {
        // Ten semicolon-separated fields, each ending in a semicolon.
        write("getData", "Minna;78%;31C;12mm;1009hPa;60%;7h;SW 12km/h;Sunny;2011;");
        midlet.commandAction(midlet.getScnForecast(), midlet.getForm());
        assertForecast("Minna", "78%", "31C", "12mm", "1009hPa", "60%", "7h", "SW 12km/h", "Sunny");
        assertTrue(requests(), requests().contains("http://weather-host.example/Shipped/getData 200"));

        // The second forecast must show the new values, so the data is fetched again rather than
        // reused.
        midlet.commandAction(midlet.getBackCommand3(), midlet.getFrmCast());
        Phone.waitFor(midlet, "About");
        write("getData", "Minna;40%;25C;0mm;1015hPa;10%;10h;N 5km/h;Dry;2012;");
        midlet.commandAction(midlet.getScnForecast(), midlet.getForm());
        assertForecast("Minna", "40%", "25C", "0mm", "1015hPa", "10%", "10h", "N 5km/h", "Dry");
    }

    @Test
    public void viewButtonShowsTheForecast() throws Exception {
        write("getData", "Minna;78%;31C;12mm;1009hPa;60%;7h;SW 12km/h;Sunny;2011;");
        midlet.commandAction(midlet.getViewForecast(), midlet.getImageItem1());
        assertForecast("Minna", "78%", "31C", "12mm", "1009hPa", "60%", "7h", "SW 12km/h", "Sunny");
    }

    @Test
    public void shortOrMissingDataShowsTheAlertAndBackReturns() throws Exception {
        // Only nine fields, which the MIDlet treats as a failure.
        write("getData", "Minna;78%;31C;12mm;1009hPa;60%;7h;SW 12km/h;Sunny;");
        midlet.commandAction(midlet.getScnForecast(), midlet.getForm());
        Alert alert = (Alert) Phone.waitFor(midlet, "Sorry!!!");
        assertEquals("Unable to connect", alert.getString());
        midlet.commandAction(midlet.getBackCommand2(), alert);
        Phone.waitFor(midlet, "About");

        // With getData gone, the server answers 404.
        Files.delete(data.resolve("getData"));
        midlet.commandAction(midlet.getScnForecast(), midlet.getForm());
        Phone.waitFor(midlet, "Sorry!!!");
    }

    @Test
    public void withoutPathTheFixedBaseServesTheForecast() throws Exception {
        // Without Path.txt, the path URL gets a 404 and the forecast must still come from the
        // fixed base checked below.
        Files.delete(data.resolve("Path.txt"));
        write("getData", "Minna;78%;31C;12mm;1009hPa;60%;7h;SW 12km/h;Sunny;2011;");
        midlet.commandAction(midlet.getScnForecast(), midlet.getForm());
        assertForecast("Minna", "78%", "31C", "12mm", "1009hPa", "60%", "7h", "SW 12km/h", "Sunny");
        assertTrue(requests(), requests().contains("http://weather-path.example/resources/Path.txt 404"));
        assertTrue(requests(), requests().contains("http://weather-host.example/Weather/Default.aspx/getData 200"));
    }

    @Test
    public void forecastAndNewsCommandsReturnWhileTheServerHasNotAnswered() throws Exception {
        String port = System.getProperty("http.proxyPort");
        // This socket is never accepted from, so requests sent to it get no answer; both commands
        // must still return within two seconds.
        try (ServerSocket silent = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(silent.getLocalPort()));
            assertReturns(() -> midlet.commandAction(midlet.getScnForecast(), midlet.getForm()));
            assertReturns(() -> midlet.commandAction(List.SELECT_COMMAND, midlet.getNewsForm()));
        } finally {
            // Restoring the port lets later tests reach the server. The request left hanging on
            // the closed socket is expected to end in the Sorry!!! alert.
            System.setProperty("http.proxyPort", port);
        }
        Phone.waitFor(midlet, "Sorry!!!");
    }

    /**
     * A command still running after 2000 ms fails the test; its thread is left running.
     */
    private static void assertReturns(Runnable command) throws InterruptedException {
        Thread thread = new Thread(command);
        thread.start();
        thread.join(2000);
        assertFalse("still waiting for the server", thread.isAlive());
    }

    @Test
    public void eachNewsEntryShowsItsOwnTextAlsoWhenLongerThan1000Characters() throws Exception {
        // The first text is 60 × 19 = 1140 characters and the third is 100 × 14 = 1400, both over
        // 1000.
        String[] news = { String.join("", Collections.nCopies(60, "Departmental news. ")), "Student Union news",
                String.join("", Collections.nCopies(100, "General news. ")) };
        write("getNewsDept", news[0]);
        write("getNewsStud", news[1]);
        write("getNewsGen", news[2]);
        midlet.commandAction(midlet.getScnNews(), midlet.getForm());
        List list = (List) Phone.waitFor(midlet, List.class, "News");
        for (int i = 0; i < news.length; i++) {
            // Selecting entry i and sending SELECT_COMMAND opens that entry's TextBox. Going back
            // must return the very same List object.
            list.setSelectedIndex(i, true);
            midlet.commandAction(List.SELECT_COMMAND, list);
            TextBox box = (TextBox) Phone.waitFor(midlet, TextBox.class, "News");
            assertEquals(news[i], box.getString());
            midlet.commandAction(midlet.getBackCommand1(), box);
            assertSame(list, Phone.waitFor(midlet, List.class, "News"));
        }
    }
}
