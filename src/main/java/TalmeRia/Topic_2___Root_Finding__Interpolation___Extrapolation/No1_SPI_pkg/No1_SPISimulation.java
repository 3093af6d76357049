/*
 * Wires the model, its main view and the runtime settings together, and supplies the window texts
 * for six frames. The constructor links model, simulation and view in both directions and captures
 * ControlFrame when running as an applet. It then sets timing, resets, and loads the intro
 * description page before choosing a locale. getWindowsList and getMainWindow report the frame
 * names, and setViewLocale writes titles, label texts, number formats and sizes into view elements
 * looked up by name. initEmersion extends the launcher hook so that a MoodleConnection is opened
 * only when the launching applet passes a full set of parameters.
 */
package TalmeRia.Topic_2___Root_Finding__Interpolation___Extrapolation.No1_SPI_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Package-private, so code outside this package can only handle it as the plain Simulation type.
 */
class No1_SPISimulation extends Simulation {

  /**
   * The single view built in the constructor; setViewLocale looks up every element through it, and
   * it is assigned before setLocaleItem runs at the end of the constructor.
   */
  private No1_SPIView mMainView;

  /**
   * Order matters here: model._simulation is set to this object before the view is constructed
   * from it, and model._view is filled in before setView and before the applet captures windows.
   * Reset comes only after the frame rate and steps per display are set, and the description page
   * is added before the locale is chosen.
   */
  public No1_SPISimulation(No1_SPI model, String windowName, Frame parentFrame, URL codeBase, boolean isStandAlone) {
    videoUtil = new VideoUtilClass(); // Video configuration utility class 
    // Reading a system property can throw a SecurityException where a security manager forbids it,
    // as in a sandboxed applet, and the catch then treats the run as not under EJS. Only the exact
    // string "true" turns the flag on, so "TRUE" or a missing property both give false.
    try {setUnderEjs( "true".equals(System.getProperty("osp_ejs")) ); }
    catch (Exception exc) { setUnderEjs(false); }
    setCodebase( codeBase ); // Sets the current codeBase
    setModel( model ); // Sets the current model
    model._simulation = this;
    mMainView = new No1_SPIView(this, windowName, parentFrame);
    model._view = mMainView;
    setView(mMainView); // Sets the current view
    // Capture happens only when the model reports it is an applet. The window named ControlFrame
    // is the same one listed first by getWindowsList and returned by getMainWindow.
    if (model._isApplet()) model._getApplet().captureWindow(model,"ControlFrame"); // Captures the windows that want to be captured if model is run as an applet
    // At 20 frames per second, the display updates about every 50 ms.
    setFPS(20); // Sets the frames per second
    // The step count comes from the model rather than a constant. Together with the 20 fps above
    // it fixes how many model steps run each second; for example, 5 steps per display gives 100
    // steps per second.
    setStepsPerDisplay(model._getPreferredStepsPerDisplay()); // Sets the preferred steps per display
    // Both branches call reset() and both leave autoplay off. isStandAlone only decides whether
    // reset() runs before or after autoplay is switched off.
    if (isStandAlone) { setAutoplay(false); reset(); } 
    else { reset(); setAutoplay(false); }
    // The name "Intro Page" matches the one the applet registers with _addHtmlPageInfo before
    // building the model, which points at ./No1_SPI_Intro 1.html; the page is sized 647 by 300.
    addDescriptionPage("Intro Page",647, 300, true);
    // Rebuilds the description panel so that it includes the page just added.
    recreateDescriptionPanel();
    // With no applet, or when the applet has no locale parameter, the current locale item is
    // applied again. Otherwise the parameter text is turned into a LocaleItem. Both branches pass
    // false, so they differ only in which locale is set.
    if ((model._getApplet()==null) || (model._getApplet().getParameter("locale")==null)) { setLocaleItem(getLocaleItem(),false); }
    else { setLocaleItem(LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")),false); }
  }
  
  /**
   * Builds a new list of six frame names on each call. Each name matches a frame element
   * configured in setViewLocale, and ControlFrame comes first as the main window.
   */
  @Override
  public List<String> getWindowsList() {
    List<String> list = new ArrayList<String>();
    list.add("ControlFrame");
    list.add("FirstDerivativeFrame");
    list.add("SecondDerivativeFrame");
    list.add("WarningFrame");
    list.add("ErrorFrame");
    list.add("ErrorSmoothingLengthDependenceFrame");
    return list;
  }
  
  /**
   * This must stay equal to the window captured in the constructor and the first entry of
   * getWindowsList.
   */
  @Override
  public String getMainWindow() { return "ControlFrame"; }
  
  /**
   * Each statement looks an element up by name and, where needed, chains setProperty calls, since
   * setProperty returns the element. The indentation follows the nesting of panels inside frames.
   */
  @Override
  protected void setViewLocale() {
		// Sizes are given as "width,height", so the control frame opens at 724 by 379 pixels;
		// frames and spacers below use the same form.
		mMainView.getConfigurableElement("ControlFrame").setProperty("title","Smooth Particle Interpolation - Control Frame").setProperty("size","724,379");
		
			mMainView.getConfigurableElement("FunctionInputPanel");
				mMainView.getConfigurableElement("InputFunctionLabel").setProperty("text","Function to Interpolate: ");
				mMainView.getConfigurableElement("InputFunction");
			
				mMainView.getConfigurableElement("FunctionDomainInputPanel");
					// The interval reads as the label "Interpolation Interval: [", the lower
					// field, ";", the upper field and "]". The #.## pattern keeps at most two
					// fraction digits, so bounds 0 and 3.14159 show as [ 0 ; 3.14 ].
					mMainView.getConfigurableElement("IntervalLabel").setProperty("text","Interpolation Interval: [");
					mMainView.getConfigurableElement("LowerBoundField").setProperty("format","#.##");
					mMainView.getConfigurableElement("UpperBoundLabel").setProperty("text",";");
					mMainView.getConfigurableElement("UpperBoundField").setProperty("format","#.##");
					mMainView.getConfigurableElement("IntervalBracketLabel").setProperty("text","]");
					
				// Spacer panels only add fixed 10 by 5 gaps between the input rows and the plot.
				mMainView.getConfigurableElement("UpperSpacerPanel").setProperty("size","10,5");
			
				// The plot title is set to an empty string, so only the axis titles x and Function
				// label the plot.
				mMainView.getConfigurableElement("InputFunctionPlottingPanel").setProperty("menuName","Function Plotting Panel").setProperty("title","").setProperty("titleX","x").setProperty("titleY","Function");
					mMainView.getConfigurableElement("InputFunctionCurve");
					mMainView.getConfigurableElement("ParticleSet").setProperty("menuName","SPI Particle Set");
					mMainView.getConfigurableElement("SPIFunctionTrail").setProperty("menuName","SPI Function Approximation");
				
				mMainView.getConfigurableElement("MiddleSpacerPanel").setProperty("size","10,5");
					
				mMainView.getConfigurableElement("AxisRangeInputPanel");
					// The displayed x-range is set apart from the interpolation interval above and
					// has its own pair of two-decimal fields.
					mMainView.getConfigurableElement("LowerAxisIntervalLabel").setProperty("text","x-Range Displayed: ");
					mMainView.getConfigurableElement("LowerAxisBoundField").setProperty("format","#.##");
					mMainView.getConfigurableElement("UpperAxisBoundLabel").setProperty("text"," to ");
					mMainView.getConfigurableElement("UpperAxisBoundField").setProperty("format","#.##");
					
				mMainView.getConfigurableElement("LowerSpacerPanel").setProperty("size","10,5");
					
			mMainView.getConfigurableElement("LegendPanel");
				// Each legend entry pairs a text label with an 8 by 8 drawing panel holding one
				// sample element: the analytic curve, a particle and the approximation, in turn.
				// The leading spaces in the later labels separate the entries on the row.
				mMainView.getConfigurableElement("AnalyticLabel").setProperty("text","Analytic Curve: ");
				mMainView.getConfigurableElement("AnayticDrawingPanel").setProperty("menuName","Legend Drawing Panel 1").setProperty("size","8,8");
					mMainView.getConfigurableElement("AnalyticSegment");
				mMainView.getConfigurableElement("ParticleLabel").setProperty("text","  SPI Particle: ");
				mMainView.getConfigurableElement("ParticleDrawingPanel").setProperty("menuName","Legend Drawing Panel 2").setProperty("size","8,8");
					mMainView.getConfigurableElement("ParticleShape");
				mMainView.getConfigurableElement("SPILabel").setProperty("text","  SPI Approximation: ");
				mMainView.getConfigurableElement("SPIDrawingPanel").setProperty("menuName","Legend Drawing Panel 3").setProperty("size","8,8");
					mMainView.getConfigurableElement("SPISegment");
				
			mMainView.getConfigurableElement("SpacerPanel").setProperty("size","10,5");
				
			mMainView.getConfigurableElement("LowerInputPanel");
				
				mMainView.getConfigurableElement("SPIParameterInputPanel");
					// The smoothing length, particle count and average spacing fields all use
					// #.###, which allows up to three fraction digits. For example, 0.0625 shows
					// as 0.062, and a whole count such as 50 shows as 50.
					mMainView.getConfigurableElement("SmoothingLengthLabel").setProperty("text","Smoothing Length h: ");
					mMainView.getConfigurableElement("SmoothingLengthField").setProperty("format","#.###");
					mMainView.getConfigurableElement("ParticleNumberLabel").setProperty("text","  No. of Particles N: ");
					mMainView.getConfigurableElement("ParticleNumberField").setProperty("format","#.###");
					mMainView.getConfigurableElement("ParticleSpacingLabel").setProperty("text","  Average Particle Spacing: ");
					mMainView.getConfigurableElement("ParticleSpacingField").setProperty("format","#.###");
		
				mMainView.getConfigurableElement("ViewSelectionPanel");
					// The four check box texts name the error, first derivative, second derivative
					// and error dependence views, matching ErrorFrame, FirstDerivativeFrame,
					// SecondDerivativeFrame and ErrorSmoothingLengthDependenceFrame in
					// getWindowsList.
					mMainView.getConfigurableElement("DisplayLabel").setProperty("text","Display: ");
					mMainView.getConfigurableElement("ErrorCheckBox").setProperty("text"," Errors");
					mMainView.getConfigurableElement("FirstDerivativeCheckBox").setProperty("text"," 1st Derivative");
					mMainView.getConfigurableElement("SecondDerivativeCheckBox").setProperty("text"," 2nd Derivative");
					mMainView.getConfigurableElement("ErrorDependenceOnSmoothingLengthCheckBox").setProperty("text"," Error Dependence on h");
	
	// The 595 by 302 first derivative frame follows the control frame layout: an input row for the
	// derivative expression, a plot with trail, curve and particle set, and the same three-entry
	// legend.
	mMainView.getConfigurableElement("FirstDerivativeFrame").setProperty("title","Smooth Particle Interpolation - First Derivative Frame").setProperty("size","595,302");
				
		mMainView.getConfigurableElement("FirstDerivativeInputPanel");
			mMainView.getConfigurableElement("InputDerivativeLabel").setProperty("text","Enter Function's 1st Derivative: ");
			mMainView.getConfigurableElement("DerivativeFunction");
		
		mMainView.getConfigurableElement("FirstDerivativePlottingPanel").setProperty("menuName","First Derivative Plotting Panel").setProperty("title","").setProperty("titleX","x").setProperty("titleY","1st Derivative");
			mMainView.getConfigurableElement("SPIDerivativeTrail").setProperty("menuName","SPI Derivative Approximation");
			mMainView.getConfigurableElement("DerivativeFunctionCurve");
			mMainView.getConfigurableElement("FirstDerivativeParticleSet").setProperty("menuName","SPI Particle Set"); 
			
		mMainView.getConfigurableElement("FirstDerivativeGutterPanel");
		
		mMainView.getConfigurableElement("FirstDerivativeLegendPanel");
			mMainView.getConfigurableElement("DerivativeAnalyticLabel").setProperty("text","Analytic Curve: ");
			mMainView.getConfigurableElement("DerivativeAnalyticDrawingPanel").setProperty("menuName","Legend Drawing Panel 1").setProperty("size","8,8");
				mMainView.getConfigurableElement("DerivativeAnalyticSegment");
			mMainView.getConfigurableElement("DerivativeParticleLabel").setProperty("text","  SPI Particle: ");
			mMainView.getConfigurableElement("DerivativeParticleDrawingPanel").setProperty("menuName","Legend Drawing Panel 2").setProperty("size","8,8");
				mMainView.getConfigurableElement("DerivativeParticleShape");
			mMainView.getConfigurableElement("DerivativeSPILabel").setProperty("text","  SPI Approximation: ");
			mMainView.getConfigurableElement("DerivativeSPIDrawingPanel").setProperty("menuName","Legend Drawing Panel 3").setProperty("size","8,8");
				mMainView.getConfigurableElement("DerivativeSPISegment");
			
		mMainView.getConfigurableElement("FirstDerivativeSpacerPanel").setProperty("size","10,5");
	
	// Set up like the first derivative frame at the same 595 by 302 size, with second derivative
	// names and texts.
	mMainView.getConfigurableElement("SecondDerivativeFrame").setProperty("title","Smooth Particle Interpolation - Second Derivative Frame").setProperty("size","595,302");
				
		mMainView.getConfigurableElement("SecondDerivativeInputPanel");
			mMainView.getConfigurableElement("InputSecondDerivativeLabel").setProperty("text","Enter Function's 2nd Derivative: ");
			mMainView.getConfigurableElement("SecondDerivativeFunction");
		
		mMainView.getConfigurableElement("SecondDerivativePlottingPanel").setProperty("menuName","Second Derivative Plotting Panel").setProperty("title","").setProperty("titleX","x").setProperty("titleY","2nd Derivative");
			mMainView.getConfigurableElement("SPISecondDerivativeTrail").setProperty("menuName","SPI Second Derivative Approximation");
			mMainView.getConfigurableElement("SecondDerivativeFunctionCurve");
			mMainView.getConfigurableElement("SecondDerivativeParticleSet").setProperty("menuName","SPI Particle Set"); 
			
		mMainView.getConfigurableElement("SecondDerivativeGutterPanel");
		
		mMainView.getConfigurableElement("SecondDerivativeLegendPanel");
			mMainView.getConfigurableElement("SecondDerivativeAnalyticLabel").setProperty("text","Analytic Curve: ");
			mMainView.getConfigurableElement("SecondDerivativeAnayticDrawingPanel").setProperty("menuName","Legend Drawing Panel 1").setProperty("size","8,8");
				mMainView.getConfigurableElement("SecondDerivativeAnalyticSegment");
			mMainView.getConfigurableElement("SecondDerivativeParticleLabel").setProperty("text","  SPI Particle: ");
			mMainView.getConfigurableElement("SecondDerivativeParticleDrawingPanel").setProperty("menuName","Legend Drawing Panel 2").setProperty("size","8,8");
				mMainView.getConfigurableElement("SecondDerivativeParticleShape");
			mMainView.getConfigurableElement("SecondDerivativeSPILabel").setProperty("text","  SPI Approximation: ");
			mMainView.getConfigurableElement("SecondDerivativeSPIDrawingPanel").setProperty("menuName","Legend Drawing Panel 3").setProperty("size","8,8");
				mMainView.getConfigurableElement("SecondDerivativeSPISegment");
			
		mMainView.getConfigurableElement("SecondDerivativeSpacerPanel").setProperty("size","10,5");
		// Only the title and a 480 by 191 size are set for the warning frame; its three labels get
		// no properties here.
		mMainView.getConfigurableElement("WarningFrame").setProperty("title","Smooth Particle Interpolation - Warning Frame").setProperty("size","480,191");
		
			mMainView.getConfigurableElement("WarningPanel");
		
				mMainView.getConfigurableElement("WarningPart1Label");
				mMainView.getConfigurableElement("WarningPart2Label");
				mMainView.getConfigurableElement("InstructionLabel");
		
		// The label defines every error plotted in this frame as exact result minus approximation,
		// so a positive value means the approximation lies below the exact value. The three panels
		// hold the function, first derivative and second derivative errors, each with the particle
		// set overlaid.
		mMainView.getConfigurableElement("ErrorFrame").setProperty("title","Smooth Particle Interpolation - Error Frame").setProperty("size","1004,244");
			mMainView.getConfigurableElement("TopPanel");
				mMainView.getConfigurableElement("ErrorLabel").setProperty("text","Error = Exact Result - SPI Approximation");
			
			mMainView.getConfigurableElement("PlotContainerPanel");
				mMainView.getConfigurableElement("FunctionErrorPlottingPanel").setProperty("menuName","Function Error Plotting Panel").setProperty("title","Error: SPI Function").setProperty("titleX","x");
					mMainView.getConfigurableElement("SPIFunctionErrorTrail").setProperty("menuName","SPI Function Error");
					mMainView.getConfigurableElement("ParticleSetFunctionError").setProperty("menuName","SPI Particle Set"); 
				mMainView.getConfigurableElement("DerivativeErrorPlottingPanel").setProperty("menuName","First Derivative Error Plotting Panel").setProperty("title","Error: SPI 1st Derivative").setProperty("titleX","x");
					mMainView.getConfigurableElement("SPIDerivativeErrorTrail").setProperty("menuName","SPI First Derivative Error");
					mMainView.getConfigurableElement("ParticleSetDerivativeError").setProperty("menuName","SPI Particle Set"); 
				mMainView.getConfigurableElement("SecondDerivativeErrorPlottingPanel").setProperty("menuName","Second Derivative Error Plotting Panel").setProperty("title","Error: SPI 2nd Derivative").setProperty("titleX","x");
					mMainView.getConfigurableElement("SPISecondDerivativeErrorTrail").setProperty("menuName","SPI Second Derivative Error");
					mMainView.getConfigurableElement("ParticleSetSecondDerivativeError").setProperty("menuName","SPI Particle Set"); 
	
			mMainView.getConfigurableElement("BottomPanel");
		
		// The three radio buttons name the function, first derivative and second derivative panels
		// held in PlotHolderPanel. Each of those plots puts h on the x axis and the absolute error
		// on the y axis, with one trail for each of the points x1, x2 and x3.
		mMainView.getConfigurableElement("ErrorSmoothingLengthDependenceFrame").setProperty("title","Smooth Particle Interpolation - Error Dependence on Smoothing Length Frame").setProperty("size","527,502");
			mMainView.getConfigurableElement("PlotSelectionPanel");
				mMainView.getConfigurableElement("FunctionRadioButton").setProperty("text","Function");
				mMainView.getConfigurableElement("DerivativeRadioButton").setProperty("text","1st Derivative");
				mMainView.getConfigurableElement("SecondDerivativeRadioButton").setProperty("text","2nd Derivative");
			
			mMainView.getConfigurableElement("PlotHolderPanel");
				
				mMainView.getConfigurableElement("FunctionPanel");
					mMainView.getConfigurableElement("FunctionErrorDependencePlottingPanel").setProperty("menuName","Function Error Dependence Plotting Panel").setProperty("title","SPI Function Error Dependence on Smoothing Length").setProperty("titleX","h").setProperty("titleY","|Exact Result - SPI Approximation|");
						mMainView.getConfigurableElement("x1FunctionTrail").setProperty("menuName","x1 Function Error Trail");
						mMainView.getConfigurableElement("x2FunctionTrail").setProperty("menuName","x2 Function Error Trail");
						mMainView.getConfigurableElement("x3FunctionTrail").setProperty("menuName","x3 Function Error Trail");
			
				mMainView.getConfigurableElement("FirstDerivativePanel");
					mMainView.getConfigurableElement("FirstDerivativeErrorDependencePlottingPanel").setProperty("menuName","First Derivative Error Dependence Plotting Panel").setProperty("title","SPI 1st Derivative Error Dependence on Smoothing Length").setProperty("titleX","h").setProperty("titleY","|Exact Result - SPI Approximation|");
						mMainView.getConfigurableElement("x1FirstDerivativeTrail").setProperty("menuName","x1 First Derivative Error Trail");
						mMainView.getConfigurableElement("x2FirstDerivativeTrail").setProperty("menuName","x2 First Derivative Error Trail");
						mMainView.getConfigurableElement("x3FirstDerivativeTrail").setProperty("menuName","x3 First Derivative Error Trail");
			
				mMainView.getConfigurableElement("SecondDerivativePanel");
					mMainView.getConfigurableElement("SecondDerivativeErrorDependencePlottingPanel").setProperty("menuName","Second Derivative Error Dependence Plotting Panel").setProperty("title","SPI 2nd Derivative Error Dependence on Smoothing Length").setProperty("titleX","h").setProperty("titleY","|Exact Result - SPI Approximation|");
						mMainView.getConfigurableElement("x1SecondDerivativeTrail").setProperty("menuName","x1 Second Derivative Error Trail");
						mMainView.getConfigurableElement("x2SecondDerivativeTrail").setProperty("menuName","x2 Second Derivative Error Trail");
						mMainView.getConfigurableElement("x3SecondDerivativeTrail").setProperty("menuName","x3 Second Derivative Error Trail");
			
			mMainView.getConfigurableElement("LowerPanel");
				mMainView.getConfigurableElement("FirstSpacerPanel").setProperty("size","0,5");
				mMainView.getConfigurableElement("ErrorLegendContainerPanel");
					mMainView.getConfigurableElement("ErrorLegendPanel");
						mMainView.getConfigurableElement("x1Label").setProperty("text","Error at x1: ");
						mMainView.getConfigurableElement("x1DrawingPanel").setProperty("menuName","x1 Legend Panel").setProperty("size","8,8");
							mMainView.getConfigurableElement("x1Segment");
						mMainView.getConfigurableElement("x2Label").setProperty("text"," Error at x2: ");
						mMainView.getConfigurableElement("x2DrawingPanel").setProperty("menuName","x2 Legend Panel").setProperty("size","8,8");
							mMainView.getConfigurableElement("x2Segment");
						mMainView.getConfigurableElement("x3Label").setProperty("text"," Error at x3: ");
						mMainView.getConfigurableElement("x3DrawingPanel").setProperty("menuName","x3 Legend Panel").setProperty("size","8,8");
							mMainView.getConfigurableElement("x3Segment");
				mMainView.getConfigurableElement("SecondSpacerPanel").setProperty("size","0,5");
				mMainView.getConfigurableElement("ThirdSpacerPanel").setProperty("size","0,5");
				mMainView.getConfigurableElement("InputRangePanel");
					// The h range fields get no format here, unlike the N field, whose ####
					// pattern shows whole numbers only.
					mMainView.getConfigurableElement("hRangeLabel").setProperty("text","Range of smoothing lengths considered: h = ");
					mMainView.getConfigurableElement("hminField");
					mMainView.getConfigurableElement("toLabel").setProperty("text"," to ");
					mMainView.getConfigurableElement("hmaxField");
				mMainView.getConfigurableElement("NPanel");
					mMainView.getConfigurableElement("NLabel").setProperty("text","N fixed at ");
					mMainView.getConfigurableElement("NField").setProperty("format","####");
				mMainView.getConfigurableElement("FourthSpacerPanel").setProperty("size","0,5");
				mMainView.getConfigurableElement("PointSelectionPanel");
					mMainView.getConfigurableElement("DisplayPointsLabel").setProperty("text","Display errors at: ");
					mMainView.getConfigurableElement("x1checkBox").setProperty("text"," x1 =");
					// The #. pattern allows no fraction digits, so the chosen points x1, x2 and x3
					// are shown rounded, for example 1.6 as 2.
					mMainView.getConfigurableElement("x1Field").setProperty("format","#.");
					mMainView.getConfigurableElement("x2checkBox").setProperty("text"," x2 =");
					mMainView.getConfigurableElement("x2Field").setProperty("format","#.");
					mMainView.getConfigurableElement("x3checkBox").setProperty("text"," x3 =");
					mMainView.getConfigurableElement("x3Field").setProperty("format","#.");
					mMainView.getConfigurableElement("BottomSpacerPanel").setProperty("size","0,5");
	
    // The superclass step runs only after every property above has been written.
    super.setViewLocale();
  } 	// End of setViewLocale
  
  
  	
	/**
	 * The superclass builds the launcher first, and the same launcher is returned whichever branch
	 * is taken.
	 */
	@Override
	public LauncherApplet initEmersion() {		
		LauncherApplet myLauncher=super.initEmersion();
		
		// A MoodleConnection is made only when there is a launcher and all six parameters are
		// present: moodle_upload_file, ejsapp_id, user_id, context_id, language and username. A
		// null launcher or any missing parameter leaves eMersion as the superclass call left it.
		if (myLauncher!=null && myLauncher.getParameter("moodle_upload_file")!=null && myLauncher.getParameter("ejsapp_id")!=null &&
	    		myLauncher.getParameter("user_id")!=null && myLauncher.getParameter("context_id")!=null && 
	    		myLauncher.getParameter("language")!=null && myLauncher.getParameter("username")!=null)
	    {		 	 
	       eMersion = new MoodleConnection(myLauncher,this);	         
	    } 
		return myLauncher;
	}

} // End of class
