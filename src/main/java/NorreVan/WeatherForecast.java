package NorreVan;

import java.io.InputStream;
import java.util.Hashtable;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.Spacer;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;
import javax.microedition.midlet.MIDlet;

import org.netbeans.microedition.lcdui.SplashScreen;
import org.netbeans.microedition.lcdui.WaitScreen;
import org.netbeans.microedition.util.Executable;
import org.netbeans.microedition.util.SimpleCancellableTask;

public class WeatherForecast extends MIDlet implements CommandListener, ItemCommandListener {
    /**
     * Resource name that getOnline2 appends to the server path.
     */
    public String sGet="getData";
    public String Text="No message";
    /**
     * True once textBox exists and holds the first text.
     */
    public boolean txtLoaded=false;
    /**
     * Holds fields 0-9 of the last forecast reply. The form shows slots 1-8, with slot 8 as the
     * prediction.
     */
    public String[] Casts=new String[12];
    /**
     * True once frmCast has been built and filled, after which getOnline2 updates its labels
     * directly.
     */
    public boolean Casted=false;
    
     /**
      * Fetches netPath with one blocking HTTP request and returns the body. Each byte becomes one
      * char, so only single-byte text comes through as sent. On any failure, whatever was opened
      * is closed and the exception is rethrown to the caller.
      */
     public String CallNet(String netPath) throws Exception
    {
        String output="";
        int ch;
        HttpConnection connection = null;
        InputStream stream = null;
        
        try
        {
            connection = (HttpConnection) Connector.open(netPath);
			
            stream =connection.openInputStream();
            // read() returns -1 only at end of stream.
            while ((ch = stream.read()) != -1)
            {
               output += (char) ch;
            }
			
            connection.close();
            stream.close();
			
            connection = null;
            stream = null;
			return output;
        }
        catch(Exception ex)
        {
           ex.printStackTrace();
           if (connection != null) {
               connection.close();
           }
           if (stream != null) {
               stream.close();
           }
           connection = null;
           stream = null;
           throw ex;
        }
    }
    
    /**
     * Looks up the server path, then requests the resource named by sGet.
     * Forecast data arrives as ';'-separated fields stored in Casts.
     */
    public boolean getOnline2()
    {
         // Both requests run on the calling thread, which getOnline and getForeCast start, so the
         // command handler returns at once. The result is false when the data request, the
         // parsing or the text update throws.
         boolean result=true;
         try{
         String path="";
         try{
             // The server path is fetched first, and its whole body, untrimmed, becomes the base
             // of the second request.
             path=CallNet("http://weather-path.example/resources/Path.txt");
         }catch(Exception ex){
            // Any failure of the path lookup falls back to this fixed base. Only the data request
            // and the parsing can make this method return false.
            path="http://weather-host.example/Weather/Default.aspx";
            ex.printStackTrace();
         }
         // The request URL is base + "/" + sGet, e.g. ".../Default.aspx/getData" with the fallback
         // base. The caller must set sGet before this runs.
         Text=CallNet(path+"/"+sGet);
         
         // Only the forecast reply is split into fields. News replies are kept whole in Text.
         if(sGet.equals("getData"))
         {
             int j=0;
              // Takes exactly the first 10 ';'-terminated fields into Casts[0..9], so slots 10 and
              // 11 are never written here. Every field must end in ';'. With fewer than 10
              // semicolons, indexOf returns -1, substring throws, and the outer catch makes the
              // call return false. Fields written before that point stay in Casts. Example:
              // "a;55%;..." gives Casts[0]="a", then j=2 and Casts[1]="55%", then j=6.
              for(int i=0; i<10; i++)
             {
               // Logs each field followed by its start offset, e.g. "55%2" for the second field in
               // the example above.
               System.out.println(Text.substring(j,Text.indexOf(";",j))+j);
               Casts[i]=Text.substring(j,Text.indexOf(";",j));
               j=Text.indexOf(";",j)+1;
             }
             // Appends field 8, the prediction, to the raw reply held in Text.
             Text=Text+Casts[8];
         }else if(txtLoaded){
             textBox.setMaxSize(Math.max(1000, Text.length()));
             textBox.setString(Text);
         }
         
         // Labels are refreshed here only after getFrmCast has built and filled the form once. A
         // news request made while Casted is set re-applies the previous forecast values
         // unchanged.
         if(Casted)
         {
             Humidity.setLabel("Humidity: "+Casts[1]);
             Temperature.setLabel("Temperature: "+Casts[2]);
             Rainfall.setLabel("Rainfall: "+Casts[3]);
             Pressure.setLabel("Pressure: "+Casts[4]);
             CloudCover.setLabel("Cloud Cover: "+Casts[5]);
             Sunshine.setLabel("Sunshine: "+Casts[6]);
             Wind.setLabel("Wind: "+Casts[7]);
             Prediction.setText(Casts[8]);
             
         }
         
             result=true;
            
 
        }catch(Exception ex){
             ex.printStackTrace();
             result=false;
         }
         return result;
    }
    
    
    
    private boolean midletPaused = false;

    private Hashtable __previousDisplayables = new Hashtable();
    private Command exitCommand;
    private Command viewForecast;
    private Command viewNews;
    private Command exitBtn;
    private Command backCommand;
    private Command backCommand1;
    private Command backCommand2;
    private Command backCommand3;
    private Command scnNews;
    private Command scnForecast;
    private Form form;
    private StringItem stringItem;
    private ImageItem imageItem;
    private Spacer spacer1;
    private Spacer spacer;
    private ImageItem imageItem1;
    private Gauge gauge;
    private Spacer spacer2;
    private ImageItem imageItem2;
    private Spacer spacer3;
    private ImageItem imageItem3;
    private SplashScreen splashScreen;
    private List newsForm;
    private TextBox textBox;
    private Alert alert;
    private Gauge indicator;
    private WaitScreen waitScreen;
    private Form frmCast;
    private ImageItem Humidity;
    private StringItem Prediction;
    private ImageItem Sunshine;
    private ImageItem Wind;
    private ImageItem Pressure;
    private ImageItem CloudCover;
    private ImageItem Temperature;
    private ImageItem Rainfall;
    private SplashScreen splashScreen1;
    private Image image1;
    private Image image2;
    private Image image3;
    private Image image4;
    private Ticker ticker;
    private Image image6;
    private Image image5;
    private Ticker ticker1;
    private Image image7;
    private SimpleCancellableTask task;
    private Image image;
    private Image image10;
    private Image image13;
    private Image image9;
    private Image image11;
    private Image image8;
    private Image image12;
    private Image image14;
    private Image image15;

    /**
     * Switches the display to the displayable shown before the current one.
     */
    private void switchToPreviousDisplayable() {
        // Does nothing when the current screen has no recorded predecessor.
        Displayable __currentDisplayable = getDisplay().getCurrent();
        if (__currentDisplayable != null) {
            Displayable __nextDisplayable = (Displayable) __previousDisplayables.get(__currentDisplayable);
            if (__nextDisplayable != null) {
                switchDisplayable(null, __nextDisplayable);
            }
        }
    }

    /**
     * Initializes the application.
     */
    private void initialize() {
    }

    /**
     * Performs an action assigned to the Mobile Device - MIDlet Started point.
     */
    public void startMIDlet() {
        switchDisplayable(null, getSplashScreen());
    }

    /**
     * Performs an action assigned to the Mobile Device - MIDlet Resumed point.
     */
    public void resumeMIDlet() {
    }

    /**
     * Switches the current displayable in the display, remembering the previous one.
     * The <code>display</code> instance is taken from the <code>getDisplay</code> method.
     */
    public void switchDisplayable(Alert alert, Displayable nextDisplayable) {
        Display display = getDisplay();
        Displayable __currentDisplayable = display.getCurrent();
        if (__currentDisplayable != null && nextDisplayable != null) {
            // Records where each screen was reached from, keyed by the new screen, so
            // switchToPreviousDisplayable can go back to it. Reaching the same screen again from
            // elsewhere overwrites the entry. A null current screen or a null target records
            // nothing.
            __previousDisplayables.put(nextDisplayable, __currentDisplayable);
        }
        if (alert == null) {
            display.setCurrent(nextDisplayable);
        } else {
            // The alert is shown first, and nextDisplayable becomes current once it is dismissed
            // or times out.
            display.setCurrent(alert, nextDisplayable);
        }
    }

    /**
     * Called by a system to indicated that a command has been invoked on a particular displayable.
     * @param command the Command that was invoked
     * @param displayable the Displayable where the command was invoked
     */
    public void commandAction(Command command, Displayable displayable) {
        if (displayable == alert) {
            if (command == backCommand2) {
                switchToPreviousDisplayable();
            }
        } else if (displayable == form) {
            if (command == exitCommand) {
                exitMIDlet();
            }
            else if (command == scnForecast) {
                // sGet selects what getOnline2 fetches. The news actions change it, so it is reset
                // to "getData" before every forecast.
                sGet="getData";
                getForeCast();
            }
            else if (command == scnNews) {
                switchDisplayable(null, getNewsForm());
            }
        } else if (displayable == frmCast) {
            if (command == backCommand3) {
                switchToPreviousDisplayable();
            }
        } else if (displayable == newsForm) {
            if (command == List.SELECT_COMMAND) {
                newsFormAction();
            }
            else if (command == backCommand) {
                // Back from the news list always goes to the main form, not to the recorded
                // previous screen.
                switchDisplayable(null, getForm());
            }
        } else if (displayable == splashScreen) {
            // Dismissing the first splash shows the second one, which in turn leads to the main
            // form.
            if (command == SplashScreen.DISMISS_COMMAND) {
                switchDisplayable(null, getSplashScreen1());
            }
        } else if (displayable == splashScreen1) {
            if (command == SplashScreen.DISMISS_COMMAND) {
                switchDisplayable(null, getForm());
            }
        } else if (displayable == textBox) {
            if (command == backCommand1) {
                switchToPreviousDisplayable();
            }
        } else if (displayable == waitScreen) {
            // On failure the alert is shown, and the wait screen returns after it closes.
            if (command == WaitScreen.FAILURE_COMMAND) {
                switchDisplayable(getAlert(), getWaitScreen());
            }
            else if (command == WaitScreen.SUCCESS_COMMAND) {
                switchDisplayable(null, getTextBox());
            }
        }
    }

    /**
     * Returns an initiliazed instance of exitCommand component.
     * @return the initialized component instance
     */
    public Command getExitCommand() {
        if (exitCommand == null) {
            exitCommand = new Command("Exit", Command.EXIT, 0);
        }
        return exitCommand;
    }

    /**
     * Returns an initiliazed instance of form component.
     * @return the initialized component instance
     */
    public Form getForm() {
        if (form == null) {
            // Items appear on the form in this order, with spacers between the image buttons.
            form = new Form("About", new Item[] { getStringItem(), getSpacer(), getImageItem(), getSpacer1(), getImageItem1(), getSpacer2(), getImageItem2(), getSpacer3(), getGauge(), getImageItem3() });
            form.setTicker(getTicker());
            form.addCommand(getExitCommand());
            form.addCommand(getScnForecast());
            form.addCommand(getScnNews());
            form.setCommandListener(this);
        }
        return form;
    }

    /**
     * Returns an initiliazed instance of stringItem component.
     * @return the initialized component instance
     */
    public StringItem getStringItem() {
        if (stringItem == null) {
            stringItem = new StringItem("INFO", "Welcome. This tool helps in getting latest weather forecast details of Minna.");
        }
        return stringItem;
    }

    /**
     * Returns an initiliazed instance of splashScreen component.
     * @return the initialized component instance
     */
    public SplashScreen getSplashScreen() {
        if (splashScreen == null) {
            splashScreen = new SplashScreen(getDisplay());
            splashScreen.setTitle("Weather Forecast");
            splashScreen.setCommandListener(this);
            splashScreen.setImage(getImage15());
            splashScreen.setText("FUT Minna");
        }
        return splashScreen;
    }

    /**
     * Returns an initiliazed instance of image1 component.
     * @return the initialized component instance
     */
    public Image getImage1() {
        if (image1 == null) {
            try {
                // On IOException the image stays null and loading is retried on the next call.
                // Items built with a null image show their alt text instead.
                image1 = Image.createImage("/39.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image1;
    }

    /**
     * Returns an initiliazed instance of image2 component.
     * @return the initialized component instance
     */
    public Image getImage2() {
        if (image2 == null) {
            try {
                image2 = Image.createImage("/UKWFSplashF.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image2;
    }

    /**
     * Returns an initiliazed instance of image3 component.
     * @return the initialized component instance
     */
    public Image getImage3() {
        if (image3 == null) {
            try {
                image3 = Image.createImage("/39i.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image3;
    }

    /**
     * Returns an initiliazed instance of imageItem component.
     * @return the initialized component instance
     */
    public ImageItem getImageItem() {
        if (imageItem == null) {
            imageItem = new ImageItem("", getImage1(), Item.LAYOUT_CENTER | Item.LAYOUT_VCENTER | Item.LAYOUT_2, "<Missing Image>");
        }
        return imageItem;
    }

    /**
     * Returns an initiliazed instance of spacer component.
     * @return the initialized component instance
     */
    public Spacer getSpacer() {
        if (spacer == null) {
            spacer = new Spacer(16, 1);
        }
        return spacer;
    }

    /**
     * Returns an initiliazed instance of spacer1 component.
     * @return the initialized component instance
     */
    public Spacer getSpacer1() {
        if (spacer1 == null) {
            spacer1 = new Spacer(16, 10);
        }
        return spacer1;
    }

    /**
     * Returns an initiliazed instance of gauge component.
     * @return the initialized component instance
     */
    public Gauge getGauge() {
        if (gauge == null) {
            gauge = new Gauge("Load Prog.", false, 100, -1);
        }
        return gauge;
    }

    /**
     * Returns an initiliazed instance of ticker component.
     * @return the initialized component instance
     */
    public Ticker getTicker() {
        if (ticker == null) {
            ticker = new Ticker("Sample Studios 2011. From Geography Department, FUT Minna. Created by Jane Doe, John Roe. Sponsored by Acme Plc(www.sponsor.example)");
        }
        return ticker;
    }

    /**
     * Returns an initiliazed instance of imageItem1 component.
     * @return the initialized component instance
     */
    public ImageItem getImageItem1() {
        if (imageItem1 == null) {
            imageItem1 = new ImageItem("", getImage4(), Item.LAYOUT_LEFT, "<Missing Image>", Item.BUTTON);
            imageItem1.addCommand(getViewForecast());
            imageItem1.setItemCommandListener(this);
            imageItem1.setDefaultCommand(getViewForecast());
        }
        return imageItem1;
    }

    /**
     * Returns an initiliazed instance of image4 component.
     * @return the initialized component instance
     */
    public Image getImage4() {
        if (image4 == null) {
            try {
                image4 = Image.createImage("/Viewbtn.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image4;
    }

    /**
     * Returns an initiliazed instance of image6 component.
     * @return the initialized component instance
     */
    public Image getImage6() {
        if (image6 == null) {
            try {
                image6 = Image.createImage("/Exitbtn.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image6;
    }

    /**
     * Returns an initiliazed instance of image5 component.
     * @return the initialized component instance
     */
    public Image getImage5() {
        if (image5 == null) {
            try {
                image5 = Image.createImage("/ViewNewsbtn.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image5;
    }

    /**
     * Called by a system to indicated that a command has been invoked on a particular item.
     * @param command the Command that was invoked
     * @param item the Item where the command was invoked
     */
    public void commandAction(Command command, Item item) {
        if (item == imageItem1) {
            // viewForecast, viewNews and exitBtn all carry the label "Click" and type OK. They are
            // told apart by identity, together with the item they belong to.
            if (command == viewForecast) {
                
                    // Same reset as the menu command, because a news request may have changed
                    // sGet.
                    sGet="getData";
                    getForeCast();

            }
        } else if (item == imageItem2) {
            if (command == viewNews) {
		switchDisplayable(null, getNewsForm());
            }
        } else if (item == imageItem3) {
            if (command == exitBtn) {
		exitMIDlet();
            }
        }
    }

    /**
     * Returns an initiliazed instance of viewForecast component.
     * @return the initialized component instance
     */
    public Command getViewForecast() {
        if (viewForecast == null) {
            viewForecast = new Command("Click", Command.OK, 0);
        }
        return viewForecast;
    }

    /**
     * Returns an initiliazed instance of imageItem2 component.
     * @return the initialized component instance
     */
    public ImageItem getImageItem2() {
        if (imageItem2 == null) {
            imageItem2 = new ImageItem("", getImage5(), Item.LAYOUT_LEFT, "View News", Item.BUTTON);
            imageItem2.addCommand(getViewNews());
            imageItem2.setItemCommandListener(this);
            imageItem2.setDefaultCommand(getViewNews());
        }
        return imageItem2;
    }

    /**
     * Returns an initiliazed instance of viewNews component.
     * @return the initialized component instance
     */
    public Command getViewNews() {
        if (viewNews == null) {
            viewNews = new Command("Click", Command.OK, 0);
        }
        return viewNews;
    }

    /**
     * Returns an initiliazed instance of spacer2 component.
     * @return the initialized component instance
     */
    public Spacer getSpacer2() {
        if (spacer2 == null) {
            spacer2 = new Spacer(16, 1);
        }
        return spacer2;
    }

    /**
     * Returns an initiliazed instance of spacer3 component.
     * @return the initialized component instance
     */
    public Spacer getSpacer3() {
        if (spacer3 == null) {
            spacer3 = new Spacer(16, 1);
        }
        return spacer3;
    }

    /**
     * Returns an initiliazed instance of imageItem3 component.
     * @return the initialized component instance
     */
    public ImageItem getImageItem3() {
        if (imageItem3 == null) {
            imageItem3 = new ImageItem("Thank you. Bye!", getImage6(), Item.PLAIN, "Exit", Item.BUTTON);
            imageItem3.addCommand(getExitBtn());
            imageItem3.setItemCommandListener(this);
            imageItem3.setDefaultCommand(getExitBtn());
        }
        return imageItem3;
    }

    /**
     * Returns an initiliazed instance of exitBtn component.
     * @return the initialized component instance
     */
    public Command getExitBtn() {
        if (exitBtn == null) {
            exitBtn = new Command("Click", Command.OK, 0);
        }
        return exitBtn;
    }

    /**
     * Returns an initiliazed instance of newsForm component.
     * @return the initialized component instance
     */
    public List getNewsForm() {
        if (newsForm == null) {
            newsForm = new List("News", Choice.IMPLICIT);
            newsForm.append("Departmental", getImage3());
            newsForm.append("Student Union", getImage3());
            newsForm.append("General", getImage3());
            newsForm.setTicker(getTicker());
            newsForm.addCommand(getBackCommand());
            newsForm.setCommandListener(this);
            // One flag per appended entry, so the array length must match the three entries above.
            newsForm.setSelectedFlags(new boolean[] { false,  false,  false});
        }
        return newsForm;
    }

    /**
     * Performs an action assigned to the selected list element in the newsForm component.
     */
    public void newsFormAction() {
        // Matches by the visible entry text, so renaming an entry in getNewsForm needs the same
        // change here.
        String __selectedString = getNewsForm().getString(getNewsForm().getSelectedIndex());
        if (__selectedString != null) {
            if (__selectedString.equals("Departmental")) {
                
		sGet="getNewsDept";
                getOnline();
                
                
            }
            else if (__selectedString.equals("Student Union")) {
                sGet="getNewsStud";
                getOnline();
                
            }
            else if (__selectedString.equals("General")) {
                
                sGet="getNewsGen";
                getOnline();
            }
        }
    }

    /**
     * Returns an initiliazed instance of ticker1 component.
     * @return the initialized component instance
     */
    public Ticker getTicker1() {
        if (ticker1 == null) {
            ticker1 = new Ticker("");
        }
        return ticker1;
    }

    /**
     * Returns an initiliazed instance of backCommand component.
     * @return the initialized component instance
     */
    public Command getBackCommand() {
        if (backCommand == null) {
            backCommand = new Command("Back", Command.BACK, 0);
        }
        return backCommand;
    }

    public void getOnline()
    {
        // Fetches on a thread of its own, not the command handler's, then shows the text box with
        // the fetched text on success, and the error alert otherwise.
        new Thread() {
            public void run() {
                // One fetch at a time, as on the command thread.
                synchronized (WeatherForecast.this) {
        if(getOnline2())
         {
	     switchDisplayable(null, getTextBox());
         }else{
	     switchDisplayable(null, getAlert());
         }
                }
            }
        }.start();
    }

    /**
     * Returns an initiliazed instance of backCommand1 component.
     * @return the initialized component instance
     */
    public Command getBackCommand1() {
        if (backCommand1 == null) {
            backCommand1 = new Command("Back", Command.BACK, 0);
        }
        return backCommand1;
    }

    /**
     * Returns an initiliazed instance of backCommand2 component.
     * @return the initialized component instance
     */
    public Command getBackCommand2() {
        if (backCommand2 == null) {
            backCommand2 = new Command("Back", Command.BACK, 0);
        }
        return backCommand2;
    }

    /**
     * Returns an initiliazed instance of textBox component.
     * @return the initialized component instance
     */
    public TextBox getTextBox() {
        if (textBox == null) {
            // Holds 1000 characters, and grows before setString to fit a longer text, which would
            // otherwise throw IllegalArgumentException.
            textBox = new TextBox("News", null, 1000, TextField.ANY);
            textBox.addCommand(getBackCommand1());
            textBox.setCommandListener(this);
           textBox.setMaxSize(Math.max(1000, Text.length()));
           textBox.setString(Text);
           // Set after the initial text is in place, so getOnline2 writes into the box only once
           // it exists.
           txtLoaded=true;
        }
        return textBox;
    }

    /**
     * Returns an initiliazed instance of alert component.
     * @return the initialized component instance
     */
    public Alert getAlert() {
        if (alert == null) {
            alert = new Alert("Sorry!!!", "Unable to connect", getImage1(), AlertType.ERROR);
            alert.setTicker(getTicker());
            alert.addCommand(getBackCommand2());
            alert.setCommandListener(this);
            try {
                alert.setIndicator(getIndicator());
            } catch (IllegalArgumentException e) {
                // MicroEmulator refuses every Gauge as an indicator: the alert opens without it.
                e.printStackTrace();
            }
            // Timeout in milliseconds, so the alert closes itself after 5 seconds.
            alert.setTimeout(5000);
        }
        return alert;
    }

    /**
     * Returns an initiliazed instance of indicator component.
     * @return the initialized component instance
     */
    public Gauge getIndicator() {
        if (indicator == null) {
            // An Alert indicator must be a non-interactive gauge with a null label, which is why
            // both are set this way. It stays fixed at 50 of 100.
            indicator = new Gauge(null, false, 100, 50);
        }
        return indicator;
    }

    /**
     * Returns an initiliazed instance of waitScreen component.
     * @return the initialized component instance
     */
    public WaitScreen getWaitScreen() {
        if (waitScreen == null) {
            waitScreen = new WaitScreen(getDisplay());
            waitScreen.setTitle("Please wait");
            waitScreen.setTicker(getTicker());
            waitScreen.setCommandListener(this);
            waitScreen.setImage(getImage1());
            waitScreen.setText("Fetching...");
            waitScreen.setTask(getTask());
        }
        return waitScreen;
    }

    /**
     * Returns an initiliazed instance of task component.
     * @return the initialized component instance
     */
    public SimpleCancellableTask getTask() {
        if (task == null) {
            task = new SimpleCancellableTask();
            // The task has no work, so it completes as soon as it runs.
            task.setExecutable(new Executable() {
                public void execute() throws Exception {
                }
            });
        }
        return task;
    }

    /**
     * Returns an initiliazed instance of frmCast component.
     * @return the initialized component instance
     */
    public Form getFrmCast() {
        if (frmCast == null) {
            frmCast = new Form("Weather Forecast", new Item[] { getHumidity(), getTemperature(), getRainfall(), getPressure(), getCloudCover(), getSunshine(), getWind(), getPrediction() });
            frmCast.setTicker(getTicker());
            frmCast.addCommand(getBackCommand3());
            frmCast.setCommandListener(this);
            try{

             // The fields are non-null here because the Form constructor above called
             // getHumidity() and the other getters. A null slot in Casts shows as "null" in the
             // label.
             Humidity.setLabel("Humidity: "+Casts[1]);
             Temperature.setLabel("Temperature: "+Casts[2]);
             Rainfall.setLabel("Rainfall: "+Casts[3]);
             Pressure.setLabel("Pressure: "+Casts[4]);
             CloudCover.setLabel("Cloud Cover: "+Casts[5]);
             Sunshine.setLabel("Sunshine: "+Casts[6]);
             Wind.setLabel("Wind: "+Casts[7]);
             Prediction.setText(Casts[8]);
             
             // Set only after every label has been written, so getOnline2 refreshes labels only on
             // a fully filled form.
             Casted=true;
            }catch(Exception ex)
            {
               ex.printStackTrace();
            }
         
        }
        return frmCast;
    }

    /**
     * Returns an initiliazed instance of Humidity component.
     * @return the initialized component instance
     */
    public ImageItem getHumidity() {
        if (Humidity == null) {
            Humidity = new ImageItem("Humidity", getImage8(), Item.LAYOUT_LEFT | Item.LAYOUT_VCENTER | Item.LAYOUT_NEWLINE_AFTER, "<Missing Image>");
        }
        return Humidity;
    }

    /**
     * Returns an initiliazed instance of Temperature component.
     * @return the initialized component instance
     */
    public ImageItem getTemperature() {
        if (Temperature == null) {
            Temperature = new ImageItem("Temperature", getImage13(), Item.LAYOUT_LEFT | Item.LAYOUT_VCENTER | Item.LAYOUT_NEWLINE_AFTER, "<Missing Image>");
        }
        return Temperature;
    }

    /**
     * Returns an initiliazed instance of Rainfall component.
     * @return the initialized component instance
     */
    public ImageItem getRainfall() {
        if (Rainfall == null) {
            Rainfall = new ImageItem("Rainfall", getImage9(), Item.LAYOUT_LEFT | Item.LAYOUT_VCENTER | Item.LAYOUT_NEWLINE_AFTER, "<Missing Image>");
        }
        return Rainfall;
    }

    /**
     * Returns an initiliazed instance of Pressure component.
     * @return the initialized component instance
     */
    public ImageItem getPressure() {
        if (Pressure == null) {
            Pressure = new ImageItem("Pressure", getImage10(), Item.LAYOUT_LEFT | Item.LAYOUT_VCENTER | Item.LAYOUT_NEWLINE_AFTER, "<Missing Image>");
        }
        return Pressure;
    }

    /**
     * Returns an initiliazed instance of CloudCover component.
     * @return the initialized component instance
     */
    public ImageItem getCloudCover() {
        if (CloudCover == null) {
            CloudCover = new ImageItem("Cloud Cover", getImage11(), Item.LAYOUT_LEFT | Item.LAYOUT_VCENTER | Item.LAYOUT_NEWLINE_AFTER, "<Missing Image>", Item.PLAIN);
        }
        return CloudCover;
    }

    /**
     * Returns an initiliazed instance of Sunshine component.
     * @return the initialized component instance
     */
    public ImageItem getSunshine() {
        if (Sunshine == null) {
            Sunshine = new ImageItem("Sunshine", getImage7(), Item.LAYOUT_LEFT | Item.LAYOUT_VCENTER | Item.LAYOUT_NEWLINE_AFTER, "<Missing Image>");
        }
        return Sunshine;
    }

    /**
     * Returns an initiliazed instance of Wind component.
     * @return the initialized component instance
     */
    public ImageItem getWind() {
        if (Wind == null) {
            Wind = new ImageItem("Wind", getImage12(), Item.LAYOUT_LEFT | Item.LAYOUT_VCENTER | Item.LAYOUT_NEWLINE_AFTER, "<Missing Image>");
        }
        return Wind;
    }

    /**
     * Returns an initiliazed instance of Prediction component.
     * @return the initialized component instance
     */
    public StringItem getPrediction() {
        if (Prediction == null) {
            Prediction = new StringItem("Prediction", "No prediction available");
            Prediction.setLayout(Item.LAYOUT_LEFT | Item.LAYOUT_VCENTER | Item.LAYOUT_NEWLINE_AFTER);
        }
        return Prediction;
    }

    /**
     * Returns an initiliazed instance of image7 component.
     * @return the initialized component instance
     */
    public Image getImage7() {
        if (image7 == null) {
            try {
                image7 = Image.createImage("/32.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image7;
    }

    /**
     * Returns an initiliazed instance of image component.
     * @return the initialized component instance
     */
    public Image getImage() {
        if (image == null) {
            image = Image.createImage(1, 1);
        }
        return image;
    }

    /**
     * Returns an initiliazed instance of image8 component.
     * @return the initialized component instance
     */
    public Image getImage8() {
        if (image8 == null) {
            try {
                image8 = Image.createImage("/Recycle Bin - Full.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image8;
    }

    /**
     * Returns an initiliazed instance of image12 component.
     * @return the initialized component instance
     */
    public Image getImage12() {
        if (image12 == null) {
            try {
                image12 = Image.createImage("/23.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image12;
    }

    /**
     * Returns an initiliazed instance of image9 component.
     * @return the initialized component instance
     */
    public Image getImage9() {
        if (image9 == null) {
            try {
                image9 = Image.createImage("/12.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image9;
    }

    /**
     * Returns an initiliazed instance of image11 component.
     * @return the initialized component instance
     */
    public Image getImage11() {
        if (image11 == null) {
            try {
                image11 = Image.createImage("/26.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image11;
    }

    /**
     * Returns an initiliazed instance of image10 component.
     * @return the initialized component instance
     */
    public Image getImage10() {
        if (image10 == null) {
            try {
                image10 = Image.createImage("/6.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image10;
    }

    /**
     * Returns an initiliazed instance of image13 component.
     * @return the initialized component instance
     */
    public Image getImage13() {
        if (image13 == null) {
            try {
                image13 = Image.createImage("/Unload ObjectDock.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image13;
    }

    public void getForeCast()
    {
         // Fetches on a thread of its own, not the command handler's. On success this shows the
         // forecast form, building and filling it the first time. On failure it shows the error
         // alert.
        new Thread() {
            public void run() {
                // One fetch at a time, as on the command thread.
                synchronized (WeatherForecast.this) {
         if(getOnline2())
         {
	     switchDisplayable(null, getFrmCast());
         }else{
	     switchDisplayable(null, getAlert());
         }
                }
            }
        }.start();
    }

    /**
     * Returns an initiliazed instance of backCommand3 component.
     * @return the initialized component instance
     */
    public Command getBackCommand3() {
        if (backCommand3 == null) {
            backCommand3 = new Command("Back", Command.BACK, 0);
        }
        return backCommand3;
    }

    /**
     * Returns an initiliazed instance of splashScreen1 component.
     * @return the initialized component instance
     */
    public SplashScreen getSplashScreen1() {
        if (splashScreen1 == null) {
            splashScreen1 = new SplashScreen(getDisplay());
            splashScreen1.setTitle("Sponsored by:");
            splashScreen1.setCommandListener(this);
            splashScreen1.setImage(getImage14());
            splashScreen1.setText("www.sponsor.example");
        }
        return splashScreen1;
    }

    /**
     * Returns an initiliazed instance of image14 component.
     * @return the initialized component instance
     */
    public Image getImage14() {
        if (image14 == null) {
            try {
                image14 = Image.createImage("/plchome-trans2.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image14;
    }

    /**
     * Returns an initiliazed instance of scnForecast component.
     * @return the initialized component instance
     */
    public Command getScnForecast() {
        if (scnForecast == null) {
            scnForecast = new Command("Forecast", Command.SCREEN, 0);
        }
        return scnForecast;
    }

    /**
     * Returns an initiliazed instance of scnNews component.
     * @return the initialized component instance
     */
    public Command getScnNews() {
        if (scnNews == null) {
            scnNews = new Command("News", Command.SCREEN, 0);
        }
        return scnNews;
    }

    /**
     * Returns an initiliazed instance of image15 component.
     * @return the initialized component instance
     */
    public Image getImage15() {
        if (image15 == null) {
            try {
                image15 = Image.createImage("/50219_134538723609_1450501702_n.jpg");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image15;
    }

    /**
     * Returns a display instance.
     * @return the display instance.
     */
    public Display getDisplay() {
        return Display.getDisplay(this);
    }

    /**
     * Exits MIDlet.
     */
    public void exitMIDlet() {
        // A null target records no history. Passing null to setCurrent asks for the application to
        // move to the background before it is destroyed.
        switchDisplayable(null, null);
        destroyApp(true);
        notifyDestroyed();
    }

    public void startApp() {
        // midletPaused separates a resume from the first start, so initialize and startMIDlet run
        // only on the first start.
        if (midletPaused) {
            resumeMIDlet();
        } else {
            initialize();
            startMIDlet();
        }
        midletPaused = false;
    }

    public void pauseApp() {
        midletPaused = true;
    }

    public void destroyApp(boolean unconditional) {
    }    

}
