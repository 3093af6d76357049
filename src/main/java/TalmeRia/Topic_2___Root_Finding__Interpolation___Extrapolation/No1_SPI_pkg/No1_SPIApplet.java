/*
 * Starts the simulation as an applet: a static block turns off two OSPRuntime tools once, when the
 * class loads, and init registers resource search paths and the intro page. It then builds the
 * model either in the parent frame or inside the applet itself, and finally calls initEmersion.
 * _reset, _initialize and stop forward to the model.
 */
package TalmeRia.Topic_2___Root_Finding__Interpolation___Extrapolation.No1_SPI_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class No1_SPIApplet extends LauncherApplet {

	static {
  	OSPRuntime.loadTranslatorTool = false;
  	OSPRuntime.loadExportTool = false;
	}

  @Override
  public void init() { 
    super.init();
	// The search paths and the intro page are registered before the model is created, in three
	// forms: absolute, relative to the code base, and relative.
	ResourceLoader.addAppletSearchPath( "/Honours Computational Physics/Topic 2 - Root-Finding, Interpolation & Extrapolation/" );
	ResourceLoader.addSearchPath(this.getCodeBase()+"Honours Computational Physics/Topic 2 - Root-Finding, Interpolation & Extrapolation/"); 
	ResourceLoader.addSearchPath("Honours Computational Physics/Topic 2 - Root-Finding, Interpolation & Extrapolation/"); 
	No1_SPI._addHtmlPageInfo(    "Intro Page", "_default_", "Intro Page", "./No1_SPI_Intro 1.html");    
	if (getParentFrame()!=null) {
      _model       = new No1_SPI("ControlFrame", getParentFrame(), getCodeBase(), this, null, true);
      _simulation  = _model._getSimulation(); 
      _view        = _model._getView();
    }
    else { // It is the applet itself
      _model      = new No1_SPI(     null,    null, getCodeBase(), this, null, true);
      _simulation = _model._getSimulation(); 
      _view       = _model._getView();
    }
    // This runs once a simulation exists from either branch; the override in No1_SPISimulation may
    // open a MoodleConnection here.
    _simulation.initEmersion();
  }

  @Override
  public void _reset() {
    _model._reset();
  }
  
  @Override
  public void _initialize() {
    _model._initialize();
  }
  
  @Override
  public void stop() {
    _model.getSimulation().onExit();
  }

} // End of class
