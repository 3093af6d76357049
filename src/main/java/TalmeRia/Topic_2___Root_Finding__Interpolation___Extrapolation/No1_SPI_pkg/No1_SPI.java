package TalmeRia.Topic_2___Root_Finding__Interpolation___Extrapolation.No1_SPI_pkg;

import static java.lang.Math.*;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * EJS model that approximates a user-entered function, and its first and second derivatives, on
 * [a,b] by a sum over N particles with a Gaussian kernel of smoothing length h. It plots the
 * approximations, their errors, and the error's dependence on h at up to three probe points.
 */
public class No1_SPI extends Model {
  // Instantiate _simulation and _model
  public No1_SPISimulation _simulation = null;
  public No1_SPIView _view = null;
  public No1_SPI _model = this;

  /**
   * Static, so every instance shares the registered pages.
   */
  private static final Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
  public static void _addHtmlPageInfo (String pageName, String localeString,
                                       String pageTitle, String htmlPageFile) {
    Set<HtmlPageInfo> hpi = __htmlPagesMap.get (pageName);
    if (hpi==null) {
      hpi = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put (pageName, hpi);
    }
    // Entries with an unrecognised locale string are dropped, but the page name still gets a set,
    // possibly empty.
    LocaleItem localeItem = LocaleItem.getLocaleItem (localeString);
    if (localeItem != null) hpi.add (new HtmlPageInfo (localeItem,pageTitle,htmlPageFile));
  }
  public static HtmlPageInfo _getHtmlPageClassInfo (String pageName, LocaleItem localeItem) {
    Set<HtmlPageInfo> hpi = __htmlPagesMap.get (pageName);
    // Returns null for an unknown page. Otherwise it returns the entry whose locale equals
    // localeItem, failing that the default-locale entry, or null if there is neither.
    if (hpi==null) return null;
    HtmlPageInfo defaultPageInfo = null;
    for (HtmlPageInfo hpiAux : hpi) {
      if (hpiAux.getLocaleItem().isDefaultItem()) defaultPageInfo = hpiAux;
      if (hpiAux.getLocaleItem().equals (localeItem)) return hpiAux;
    }
    return defaultPageInfo;
  }
  public HtmlPageInfo _getHtmlPageInfo (String pageName, LocaleItem localeItem) {
    return _getHtmlPageClassInfo (pageName,localeItem);
  }
  public static String _getEjsModel() { return "/Honours Computational Physics/Topic 2 - Root-Finding, Interpolation & Extrapolation/No1_SPI.ejs"; }
  public static String _getModelDirectory() { return "Honours Computational Physics/Topic 2 - Root-Finding, Interpolation & Extrapolation/"; }
  public static Dimension _getEjsAppletDimension() { return new Dimension(724, 402); }
  public static Set<String> _getEjsResources()     { return new HashSet<String>();  }
  public static boolean _common_initialization(String[] __theArguments) {
    String lf = null; boolean decorate = true;
    if (__theArguments!=null) {
      for (int i=0; i<__theArguments.length; i++) {
        // The look-and-feel name is the argument after the flag; ++i skips over it so it is not
        // read as a flag.
        if (__theArguments[i].equals("-_lookAndFeel"))                { lf = __theArguments[++i]; }
        else if (__theArguments[i].equals("-_decorateWindows"))       { decorate = true;    }
        else if (__theArguments[i].equals("-_doNotDecorateWindows"))  { decorate = false;   }
      }
    }
    if (lf!=null) OSPRuntime.setLookAndFeel (decorate, lf);
    ResourceLoader.addSearchPath ("Honours Computational Physics/Topic 2 - Root-Finding, Interpolation & Extrapolation/");
    boolean setLibraryPath = false; boolean foundConfigFile = false;
    try { if ("true".equals (System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode (true); } catch (Exception e) { }
    // Both branches end with the same library path. The osp_ejs property only decides whether it
    // is set here or on the fallback line below.
    try { if (System.getProperty("osp_ejs")!=null) { foundConfigFile = true; Simulation.setPathToLibrary ("C:/Program Files (x86)/EJS_5.0 beta/bin/config/"); setLibraryPath = true; } } catch (Exception e) { setLibraryPath = false; }
    // A missing or non-numeric screen property is ignored and the default screen kept.
    try { EjsControl.setDefaultScreen (Integer.parseInt (System.getProperty("screen"))); } catch (Exception e) { }
    if (!setLibraryPath) Simulation.setPathToLibrary ("C:/Program Files (x86)/EJS_5.0 beta/bin/config/");
    _addHtmlPageInfo ("Intro Page", "_default_", "Intro Page", "./No1_SPI_Intro 1.html");
    return true;
    }
  public static void main(String[] args) { if (!_common_initialization(args)) { if (OSPRuntime.isLauncherMode()) return; System.exit(-1); } new No1_SPI(args); }
  public static JComponent getModelPane(String[] args, javax.swing.JFrame owner) {
    if (!_common_initialization(args)) return null;
    return (JComponent) new No1_SPI("ControlFrame",owner,null,null,args,true)._getView().getComponent("ControlFrame");
  }

  public No1_SPI() { this(null,null,null,null,null,false); }
  public No1_SPI(String[] _args) { this(null,null,null,null,_args,true); }
  public No1_SPI(String __theSimulationName, Frame __theParent, URL __theCodeBase, LauncherApplet _theApplet, String[] __theArguments, boolean _isStandAlone) {
    // Windows stay hidden while the simulation is built and arguments are processed, then are
    // released.
    ControlWindow.setKeepHidden(true);
    this.__theArguments = __theArguments;
    this.__theApplet = _theApplet;
    NumberFormat nbrFormat = DecimalFormat.getInstance();
    if (nbrFormat instanceof DecimalFormat) ((DecimalFormat) nbrFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
    _simulation = new No1_SPISimulation (this,__theSimulationName,__theParent,__theCodeBase,_isStandAlone);
    this._simulation.processArguments (__theArguments);
    ControlWindow.setKeepHidden(false);
  }

  // Methods needed to override
  /**
   * Gets the EJS-model filename from which this class has been created
   */
  public String _getClassEjsModel() { return _getEjsModel(); }
  /**
   * Gets any additional EJS-model resources surrounding this class that have been compiled together
   */
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  /**
   * Gets the model directory of this java class
   */
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  /**
   * Gets the view of the simulation
   */
  public View _getView() {
    return _view;
  }
  /**
   * Gets the simulation
   */
  public Simulation _getSimulation() {
    return _simulation;
  }
  public int _getPreferredStepsPerDisplay() {
    return 1 ;
  }

  /**
   * Resets the model variables to their initial values
   */
  public void _resetModel() {
    // Reallocates xparts and dxparts at length Nmax, so N must stay at or below Nmax for every
    // particle loop.
    _isEnabled_initialization1 = true;
    _isEnabled_constraints1 = true;
    this.a = -10.0;
    this.b = 10.0;
    this.FunctionString = "3.*Math.pow(x,4.)-Math.pow(x,3.)+2.*x+3.";
    this.DerivativeString = "12.*Math.pow(x,3.)-3.*Math.pow(x,2.)+2.";
    this.SecondDerivativeString = "36.*Math.pow(x,2.)-6.*x";
    this.h = 0.1;
    this.N = 10;
    this.Nmax = 100;
    this.xparts = new double[this.Nmax];
    this.dxparts = new double[this.Nmax];
    this.problem = false;
    this.showErrors = false;
    this.showFirstDerivative = false;
    this.showSecondDerivative = false;
    // The axis window starts as the full domain and x2 at its midpoint (0 for the defaults). This
    // keeps the probe points inside the window, as _constraints1 requires.
    this.xmin = this.a;
    this.xmax = this.b;
    this.WarningPart1 = "";
    this.WarningPart2 = "";
    this.Instruction = "";
    this.showErrorSmoothingDependence = false;
    this.showFunctionSmoothDependence = true;
    this.showDerivativeSmoothDependence = false;
    this.showSecondDerivativeSmoothDependence = false;
    this.hmin = 0.1;
    this.hmax = 2.0;
    this.x1 = this.a;
    this.x2 = (this.a+this.b)/2.0;
    this.x3 = this.b;
    this.x1show = false;
    this.x2show = true;
    this.x3show = false;
  }

  /**
   * A Manual initialization method to allow customization by adding initialization
   * code.
   */
  public void _initializeSolvers() {
  }

  /**
   * Initializes the _model.
   */
  public void _initializeModel() {
    // Cleared before each pass so a break requested earlier does not stop this one.
    this.__shouldBreak = false;
    if (_isEnabled_initialization1) {
      _initialization1();
    }
    if (this.__shouldBreak) return;
    _initializeSolvers();
  }

  /**
   * Sets the EJS-defined automatically managed solvers to their initial values
   */
  public void _automaticResetSolvers() {
  }

  /**
   * Resets the solvers
   */
  public void  _resetSolvers() {
  }

  /**
   * Performs a model step; this model has no evolution code.
   */
  public void _stepModel() {
    this.__shouldBreak = false;
  }

  /**
   * Enforces the fixed relations among the _model variables.
   */
  public void  _updateModel() {
    this.__shouldBreak = false;
    if (_isEnabled_constraints1) {
      _constraints1();
    }
    if (this.__shouldBreak) return;
  }

  /**
   * Free some memory by setting arrays and objects to NULL
   */
  public void _freeMemory() {
    // After this the particle arrays are null, so spacing and plot methods cannot run until
    // _resetModel reallocates them.
    this.getSimulation().setEnded();
    this.xparts = null;
    this.dxparts = null;
    System.gc();
  }

  //Declaration of public variables for user access
  public double a = -10.0; /** Min domain value. */
  public double b = 10.0; /** Max domain value. */
  public String FunctionString = "3.*Math.pow(x,4.)-Math.pow(x,3.)+2.*x+3."; /** The function to be interpolated.*/
  public String DerivativeString = "12.*Math.pow(x,3.)-3.*Math.pow(x,2.)+2."; /** The first derivative of the to be interpolated function.*/
  public String SecondDerivativeString = "36.*Math.pow(x,2.)-6.*x"; /** The second derivative of the to be interpolated function.*/
  public double h = 0.1; /** The smoothing length appearing in the Gaussian kernel.*/
  public int N = 10; /** The number of particles used for the interpolation.*/
  public int Nmax = 100; /** The maximum number of particles that can be used for interpolation.*/
  public double[] xparts; /** The particle positions.*/
  public double[] dxparts; /** The particle spacings.*/
  public boolean problem = false; /** A boolean that is used to hide the interpolation when there is a problem with the particle positions (i.e. some particles are the same!).*/
  public boolean showErrors = false; /** A boolean that determines whether errors are shown on the interpolated functions.*/
  public boolean showFirstDerivative = false; /** A boolean that determines whether the first derivative is interpolated as well.*/
  public boolean showSecondDerivative = false; /** A boolean that determines whether the second derivative is interpolated as well.*/
  public double xmin = this.a;
  public double xmax = this.b;
  public String WarningPart1 = ""; /** The first part of the warning message that is shown when two particles are placed at exactly the same position.*/
  public String WarningPart2 = ""; /** The second part of the warning message that is shown when two particles are placed at exactly the same position.*/
  public String Instruction = ""; /** A string to tell the user what to do about a particularly problem.*/
  public boolean showErrorSmoothingDependence = false; /** A boolean that determines whether the particle approximation errors dependence on the size of the smoothing length is displayed.*/
  public boolean showFunctionSmoothDependence = true; /** A boolean that determines whether to show the dependence of the particle approx. error on the smoothing length value.*/
  public boolean showDerivativeSmoothDependence = false; /** A boolean that determines whether to show the dependence of the first derivative particle approx. error on the smoothing length value.*/
  public boolean showSecondDerivativeSmoothDependence = false; /** A boolean that determines whether to show the dependence of the second derivative particle approx. error on the smoothing length value.*/
  public double hmin = 0.1;
  public double hmax = 2.0;
  public double x1 = this.a;
  public double x2 = (this.a+this.b)/2.0;
  public double x3 = this.b;
  public boolean x1show = false;
  public boolean x2show = true;
  public boolean x3show = false;

  static {
    // Runs once when the class loads, before any instance is built.
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorUtil();
  }

  // ---------------------------------------------
  // Section: User methods
  // ---------------------------------------------

  private boolean _isEnabled_initialization1 = true;
  /**
   * Enable/disable the code in an initialization action
   */
  public void _setPageEnabled(String pageName, boolean value) {
    boolean foundName = false;
    if ("Init Page".equals (pageName)) {
      foundName = true;
      _isEnabled_initialization1 = value;
    }
    if ("FixRel Page".equals (pageName)) {
      foundName = true;
      _isEnabled_constraints1 = value;
    }
    if (!foundName) System.out.println ("_setPageEnabled() warning. Page not found: "+pageName);
  }
  public void _initialization1() {
    // Order matters: positions first, then spacing (which sorts and sets problem), then the plot,
    // which skips drawing when problem is set.
    InitialiseParticlePositions(); /** Initialising the particles positions.*/
    CalculateParticleSpacing(); /** Calculate the particle spacing (also requires a sort of particle positions so also done here).*/      
    PlotFunctionInterpolation(); /** Plotting the approximations.*/
  }

  private boolean _isEnabled_constraints1 = true;
  public void _constraints1() {
  // Clamps the axis window into [a,b] first, then clamps x1, x2 and x3 into that window, so probe
  // points always lie inside the domain. Clamping the probes first could leave one outside [a,b].
  // A derivative's dependence flag is cleared when that derivative is hidden. The function
  // dependence is forced on whenever neither derivative dependence is on, so at least one error
  // curve stays selected.
  if(this.xmin < this.a)this. xmin = this.a;else if (this.xmin > this.b)this. xmin = this.b;if(this.xmax < this.a)this. xmax = this.a;else if (this.xmax > this.b)this. xmax = this.b;if(this.x1 < this.xmin)this. x1 = this.xmin;else if (this.x1 > this.xmax)this. x1 = this.xmax;if(this.x2 < this.xmin)this. x2 = this.xmin;else if (this.x2 > this.xmax)this. x2 = this.xmax;if(this.x3 < this.xmin)this. x3 = this.xmin;else if (this.x3 > this.xmax)this. x3 = this.xmax;if(this.showFirstDerivative==false){this. showDerivativeSmoothDependence= false;}if(this.showSecondDerivative==false){this. showSecondDerivativeSmoothDependence= false;}if(this.showDerivativeSmoothDependence==false&&this.showSecondDerivativeSmoothDependence==false){this. showFunctionSmoothDependence= true;}}
  
  public double GaussianKernel(double x, double xParticle){
   // Normalised Gaussian exp(-((xParticle-x)/h)²)/(h√π), whose integral over x is 1. Its peak at
   // xParticle=x is 1/(h√π), about 5.642 for h=0.1. h is in the denominator, so it must stay
   // nonzero.
   return 1./(h*sqrt(PI))*exp(-pow(((xParticle-x)/h),2));
  }

  public double DerivativeGaussianKernel(double x, double xParticle){
   // This is the derivative of GaussianKernel with respect to xParticle, not x: -2(xParticle-x)/h²
   // times the kernel, with one 1/h² folded into the 1/(h³√π) prefactor. The kernel depends only
   // on xParticle-x, so the derivative with respect to x is the negative of this value.
   return 1./(h*h*h*sqrt(PI))*exp(-pow(((xParticle-x)/h),2))*(-2.*(xParticle-x));
  }

  public double SecondDerivativeGaussianKernel(double x, double xParticle){
   // Second derivative of GaussianKernel: W·(4(xParticle-x)²/h⁴ - 2/h²), with 1/h² moved into the
   // prefactor. Differentiating twice flips the sign twice, so it equals the second derivative in
   // x too. At xParticle=x with h=0.1 it is -2/(0.001·√π) ≈ -1128.
   return 1./(h*h*h*sqrt(PI))*exp(-pow(((xParticle-x)/h),2))*(4.*(xParticle-x)*(xParticle-x)/(h*h)-2.);
  }

  public void InitialiseParticlePositions(){
   /** Placing too particles at the exact same location will cause a problem with the CalculateParticleSpacing() function so the particle positions are intialised.*/
   for(int i=0; i<N; i++){
    // Even spacing over [a,b] with both ends included: with a=-10, b=10, N=10 the step is 20/9 ≈
    // 2.222. Needs N of at least 2 (for N=1 the divisor is zero) and at most Nmax, the length of
    // xparts.
    xparts[i]=a+((b-a)/(N-1))*i;
   }
  }
  
  public void SortPositions(){
   /** Before calculating the particle spacing, we want to check that there are not two particles at the exact same position and also sort the particles according to position.*/
   /** The particles are sorted with a bubble sort.*/
    boolean wereSwaps = false; /** A boolean that checks whether the particle array were sorted in the last iteration*/
    // Bubble sort over the first N entries only. Passes repeat until one makes no swap. Entries at
    // index N and beyond are never touched.
    do{ 
     wereSwaps=false;
     for(int j=0; j<(N-1); j++){ 
      if(xparts[j+1]<xparts[j]){
       double xtempNext = xparts[j+1]; /** set a temporary variable to set the element equal to.*/
       xparts[j+1]=xparts[j];
       xparts[j]=xtempNext; /** Swap the elements.*/
       wereSwaps = true; /** Set this to true since a swap took place.*/
      }
     }
    }while(wereSwaps == true);
    /** Now check to see if any particles have the same position.*/
    WarningPart1="";
    WarningPart2="";
    Instruction="";
    problem=false;
    // In a sorted array equal positions can only be neighbours, so comparing adjacent pairs finds
    // every duplicate. The messages and flag were cleared just above, so they reflect only the
    // current positions.
    for(int j=0; j<(N-1); j++){ 
     if(xparts[j+1]==xparts[j]){ /** If any particle as the same position as the next one in the array...*/
      WarningPart1="Each particle must have a unique position,";
      WarningPart2="so spacing can be determined correctly.";
      Instruction="Please reposition the particles.";
      problem=true;
     }
    }
  }

  public void CalculateParticleSpacing(){
   // Spacing is taken from array neighbours, which only means anything once the array is
   // ascending. The sort also sets problem, which is read just below.
   SortPositions(); /** Sort the particles before finding the spacing since we want it to be such that element zero refers to the particle with the smallest postion, element one refers to the partcile with the second smallest position, etc.*/
   // With coincident particles the previous dxparts are left unchanged. The plot methods check
   // problem and draw nothing in that case.
   if(problem==false){ /** Only calculate particle spacing if there is no problem.*/
    // The first particle owns the stretch from a up to it plus half the gap to its neighbour, and
    // the last particle mirrors this up to b. So the spacings always add up to b-a. Example, N=10
    // evenly on [-10,10]: each end gets 1.111, each of the eight interior particles 2.222, total
    // 20.
    dxparts[0]=xparts[0]-a+(xparts[1]-xparts[0])/2.; /** The particle spacing for the first partcle must be calculated seperately.*/
    // Uses xparts[1] and xparts[N-2], so N must be at least 2. With N=2 this loop body never runs.
    for(int i=1; i<(N-1); i++){ /** Loop from element i=1.*/
     dxparts[i]=(xparts[i]-xparts[i-1])/2.+(xparts[i+1]-xparts[i])/2.; /** The particle spacing is half the distance to the previous plus half the distance to the next particle.*/
    }
    dxparts[N-1]=b-xparts[N-1]+(xparts[N-1]-xparts[N-2])/2.; /** The particle spacing for the last partcle must also be calculated seperately. */
   }
  }

  public double CalculateParticleApproximationFunction(double x){
   double ParticleApproximation = 0.0;
   for(int i=0; i<N; i++){
    // Particle sum f(x) ≈ Σ f(x_i)·W(x,x_i)·Δx_i, a Riemann sum of f convolved with the kernel. It
    // reads _view.InputFunction, so the view must exist. xparts and dxparts must hold N entries
    // set by CalculateParticleSpacing.
    ParticleApproximation += dxparts[i]*_view.InputFunction.evaluate(xparts[i])*GaussianKernel(x,xparts[i]);
   } 
   return ParticleApproximation;
  }

  public double CalculateParticleApproximationDerivative(double x){
   double ParticleApproximationDerivative = 0.0;
   for(int i=0; i<N; i++){
    // The minus sign turns the xParticle derivative into the x derivative, so the sum approximates
    // f'(x) as Σ f(x_i)·dW/dx·Δx_i.
    ParticleApproximationDerivative += -dxparts[i]*_view.InputFunction.evaluate(xparts[i])*DerivativeGaussianKernel(x,xparts[i]);
   }
   return ParticleApproximationDerivative;
  }
 
  public double CalculateParticleApproximationSecondDerivative(double x){
   double ParticleApproximationSecondDerivative = 0.0;
   for(int i=0; i<N; i++){
    // No negation is needed here, unlike the first derivative, because the second kernel
    // derivative is the same in x and in xParticle.
    ParticleApproximationSecondDerivative += dxparts[i]*_view.InputFunction.evaluate(xparts[i])*SecondDerivativeGaussianKernel(x,xparts[i]);
   }
   return ParticleApproximationSecondDerivative;
  }

  public void PlotFunctionInterpolation(){
   _view.SPIFunctionTrail.clear();
   _view.SPIFunctionErrorTrail.clear();
   if(problem == false&&xmin<xmax){
    // About 1001 samples across the visible window; for the default window -10 to 10 the step is
    // 0.02.
    for (double x = xmin; x<=xmax; x+=(xmax-xmin)/1000.){
     double approx = CalculateParticleApproximationFunction(x);
     _view.SPIFunctionTrail.addPoint(x, approx); /** Plot the function approximation.*/
     _view.SPIFunctionErrorTrail.addPoint(x, _view.InputFunction.evaluate(x)-approx); /** Plot the error.*/
    }
   }
  }

  public void PlotDerivativeInterpolation(){
   _view.SPIDerivativeTrail.clear();
   _view.SPIDerivativeErrorTrail.clear();
   if(problem == false&&showFirstDerivative&&xmin<xmax){
    for (double x = xmin; x<=xmax; x+=(xmax-xmin)/1000.){
     double approx = CalculateParticleApproximationDerivative(x);
     _view.SPIDerivativeTrail.addPoint(x, approx); /** Plot the first derivative approximation.*/
     _view.SPIDerivativeErrorTrail.addPoint(x, _view.DerivativeFunction.evaluate(x)-approx); /** Plot the error.*/
    }
   }
  }

  public void PlotSecondDerivativeInterpolation(){
   _view.SPISecondDerivativeTrail.clear();
   _view.SPISecondDerivativeErrorTrail.clear();
   if(problem == false&&showSecondDerivative&&xmin<xmax){
    for (double x = xmin; x<=xmax; x+=(xmax-xmin)/1000.){
     double approx = CalculateParticleApproximationSecondDerivative(x);
     _view.SPISecondDerivativeTrail.addPoint(x, approx); /** Plot the second derivative approximation.*/
     _view.SPISecondDerivativeErrorTrail.addPoint(x, _view.SecondDerivativeFunction.evaluate(x)-approx); /** Plot the error.*/
    }
   }
  }

  public void ErrorDependence(){
   _view.x1FunctionTrail.clear();
   _view.x1FirstDerivativeTrail.clear();
   _view.x1SecondDerivativeTrail.clear();
   _view.x2FunctionTrail.clear();
   _view.x2FirstDerivativeTrail.clear();
   _view.x2SecondDerivativeTrail.clear();
   _view.x3FunctionTrail.clear();
   _view.x3FirstDerivativeTrail.clear();
   _view.x3SecondDerivativeTrail.clear();
   if(problem == false){
    // Keeps the smoothing length chosen in the interface so it survives the sweep below.
    double htemp = h;
    // Sweeps the field h itself because the kernel functions read h directly. This gives about 101
    // samples, e.g. 0.1 to 2.0 in steps of 0.019. The saved value is restored after the loop, so
    // nothing in between may return early.
    for (h = hmin; h<=hmax; h+=(hmax-hmin)/100.){
    if(x1show==true){
     _view.x1FunctionTrail.addPoint(h, abs(_view.InputFunction.evaluate(x1)-CalculateParticleApproximationFunction(x1))); /** Plot the error.*/
     if(showFirstDerivative){
      _view.x1FirstDerivativeTrail.addPoint(h, abs(_view.DerivativeFunction.evaluate(x1)-CalculateParticleApproximationDerivative(x1))); /** Plot the first derivative error.*/
     }
     if(showSecondDerivative)
      _view.x1SecondDerivativeTrail.addPoint(h, abs(_view.SecondDerivativeFunction.evaluate(x1)-CalculateParticleApproximationSecondDerivative(x1))); /** Plot the error.*/
    }
    if(x2show==true){
     _view.x2FunctionTrail.addPoint(h, abs(_view.InputFunction.evaluate(x2)-CalculateParticleApproximationFunction(x2))); /** Plot the error.*/
     if(showFirstDerivative){
    _view.x2FirstDerivativeTrail.addPoint(h, abs(_view.DerivativeFunction.evaluate(x2)-CalculateParticleApproximationDerivative(x2))); /** Plot the error.*/
     }
     if(showSecondDerivative)
      _view.x2SecondDerivativeTrail.addPoint(h, abs(_view.SecondDerivativeFunction.evaluate(x2)-CalculateParticleApproximationSecondDerivative(x2))); /** Plot the error.*/
    }
    if(x3show){
     _view.x3FunctionTrail.addPoint(h, abs(_view.InputFunction.evaluate(x3)-CalculateParticleApproximationFunction(x3))); /** Plot the error.*/
     if(showFirstDerivative){
      _view.x3FirstDerivativeTrail.addPoint(h, abs(_view.DerivativeFunction.evaluate(x3)-CalculateParticleApproximationDerivative(x3))); /** Plot the first derivative error.*/
     }
     if(showSecondDerivative)
      _view.x3SecondDerivativeTrail.addPoint(h, abs(_view.SecondDerivativeFunction.evaluate(x3)-CalculateParticleApproximationSecondDerivative(x3))); /** Plot the error.*/
    }
    }
    h=htemp; /** Set h back to the original value.*/
   }
 }

  // --------------------------------------
  // Section: Method methods
  // Note: These methods are called by the simulation engine.
  // --------------------------------------

  /**
   * Method for_InputFunction.action used by the simulation engine.
   */
  public void _method_for_InputFunction_action () {
PlotFunctionInterpolation();   /** Plot a function approximation.*/
PlotDerivativeInterpolation();
PlotSecondDerivativeInterpolation();
if(showErrorSmoothingDependence==true) ErrorDependence();
  }

  /**
   * Method for_LowerBoundField.action used by the simulation engine.
   */
  public void _method_for_LowerBoundField_action () {
// A new lower domain bound also moves the axis minimum and respreads the particles evenly over the
// new [a,b]. The probe points are clamped after plotting and before ErrorDependence, so the error
// sweep uses the clamped values.
xmin = a;
   InitialiseParticlePositions(); /** Initialising the particles positions.*/
   CalculateParticleSpacing(); /** Calculate the particle spacing (also requires a sort of particle positions so also done here).*/      
   PlotFunctionInterpolation(); /** Plot a function approximation.*/
PlotDerivativeInterpolation();
PlotSecondDerivativeInterpolation();
   if(x1<xmin)x1 = xmin;else if (x1 > xmax)x1 = xmax;  
  if(x2<xmin)x2 = xmin;else if (x2 > xmax)x2 = xmax;  
   if(x3<xmin)x3 = xmin;else if (x3 > xmax)x3 = xmax;
if(showErrorSmoothingDependence==true) ErrorDependence();
  }

  /**
   * Method for_UpperBoundField.action used by the simulation engine.
   */
  public void _method_for_UpperBoundField_action () {
// Same sequence as for the lower bound, at the upper end.
xmax = b;
   InitialiseParticlePositions(); /** Initialising the particles positions.*/
   CalculateParticleSpacing(); /** Calculate the particle spacing (also requires a sort of particle positions so also done here).*/      
   PlotFunctionInterpolation(); /** Plot a function approximation.*/
PlotDerivativeInterpolation();
PlotSecondDerivativeInterpolation();
   if(x1<xmin)x1 = xmin;else if (x1 > xmax)x1 = xmax; 
  if(x2<xmin)x2 = xmin;else if (x2 > xmax)x2 = xmax; 
   if(x3<xmin)x3 = xmin;else if (x3 > xmax)x3 = xmax; 
if(showErrorSmoothingDependence==true) ErrorDependence();
  }

  /**
   * Method for_ParticleSet.releaseAction used by the simulation engine.
   */
  public void _method_for_ParticleSet_releaseAction () {
   // Particles were dragged, so they are re-sorted and re-spaced but not reset to even positions.
   CalculateParticleSpacing(); /** Calculate the particle spacing (also requires a sort of particle positions so also done here).*/      
   PlotFunctionInterpolation(); /** Plot a function approximation.*/
PlotDerivativeInterpolation();
PlotSecondDerivativeInterpolation();
if(showErrorSmoothingDependence==true) ErrorDependence();
  }

  /**
   * Method for_SPIFunctionTrail.visible used by the simulation engine.
   */
  public boolean _method_for_SPIFunctionTrail_visible () {
    // Hides the trail whenever duplicate positions left the spacing uncomputed.
    return problem == false;
  }

  /**
   * Method for_LowerAxisBoundField.action used by the simulation engine.
   */
  public void _method_for_LowerAxisBoundField_action () {
// Changing the axis window only resamples the plots. Particle positions and spacings stay as they
// are.
PlotFunctionInterpolation();   /** Plot a function approximation.*/
PlotDerivativeInterpolation();
PlotSecondDerivativeInterpolation();
   if(x1<xmin)x1 = xmin;else if (x1 > xmax)x1 = xmax;  /** Keep x1 within the axis bounds.*/
  if(x2<xmin)x2 = xmin;else if (x2 > xmax)x2 = xmax;  /** Keep x2 within the axis bounds.*/
   if(x3<xmin)x3 = xmin;else if (x3 > xmax)x3 = xmax;
if(showErrorSmoothingDependence==true) ErrorDependence();
  }

  /**
   * Method for_UpperAxisBoundField.action used by the simulation engine.
   */
  public void _method_for_UpperAxisBoundField_action () {
PlotFunctionInterpolation();   /** Plot a function approximation.*/
PlotDerivativeInterpolation();
PlotSecondDerivativeInterpolation();
   if(x1<xmin)x1 = xmin;else if (x1 > xmax)x1 = xmax;  /** Keep x1 within the axis bounds.*/
  if(x2<xmin)x2 = xmin;else if (x2 > xmax)x2 = xmax;  /** Keep x2 within the axis bounds.*/
   if(x3<xmin)x3 = xmin;else if (x3 > xmax)x3 = xmax;
if(showErrorSmoothingDependence==true) ErrorDependence();
  }

  /**
   * Method for_SmoothingLengthField.action used by the simulation engine.
   */
  public void _method_for_SmoothingLengthField_action () {
// h divides every kernel, so a zero entry is replaced by 0.01 before replotting.
if(h==0)h=0.01;  /** We should not allow the smooting length h to be a zero since it appears in the denominator of the particleapproximation method.*/
PlotFunctionInterpolation();   /** Plot a function approximation.*/
PlotDerivativeInterpolation();
PlotSecondDerivativeInterpolation();
  }

  /**
   * Method for_ParticleNumberField.action used by the simulation engine.
   */
  public void _method_for_ParticleNumberField_action () {
// Keeps N from 2 (the spacing needs two particles) to Nmax (100 by default) before any loop indexes xparts.
if(N>Nmax) N=Nmax; else if(N<2) N=2; /** The maximum number of particles that can be used for an interpolation is determined by the size of the array xparts declared above.*/
   InitialiseParticlePositions(); /** Re-initialising the particles positions.*/
   CalculateParticleSpacing(); /** Calculate the particle spacing (also requires a sort of particle positions so also done here).*/      
   PlotFunctionInterpolation(); /** Plot a function approximation.*/
PlotDerivativeInterpolation();
PlotSecondDerivativeInterpolation();
if(showErrorSmoothingDependence==true) ErrorDependence();
  }

  /**
   * Method for_ParticleSpacingField.variable used by the simulation engine.
   */
  public double _method_for_ParticleSpacingField_variable () {
    // The even spacing shown to the user, 20/9 ≈ 2.222 with the defaults. It matches the interior
    // dxparts only while particles are at their initial positions.
    return ((b-a)/(N-1));
  }

  /**
   * Method for_FirstDerivativeCheckBox.actionon used by the simulation engine.
   */
  public void _method_for_FirstDerivativeCheckBox_actionon () {
PlotDerivativeInterpolation();
if(showErrorSmoothingDependence==true) ErrorDependence();
  }

  /**
   * Method for_SecondDerivativeCheckBox.actionon used by the simulation engine.
   */
  public void _method_for_SecondDerivativeCheckBox_actionon () {
PlotSecondDerivativeInterpolation();
if(showErrorSmoothingDependence==true) ErrorDependence();
  }

  /**
   * Method for_ErrorDependenceOnSmoothingLengthCheckBox.actionon used by the simulation engine.
   */
  public void _method_for_ErrorDependenceOnSmoothingLengthCheckBox_actionon () {
ErrorDependence();
  }

  /**
   * Method for_DerivativeFunction.action used by the simulation engine.
   */
  public void _method_for_DerivativeFunction_action () {
// The derivative is replotted only while showErrors is set. ErrorDependence still runs whenever
// its own flag is set.
if(showErrors)PlotDerivativeInterpolation();
if(showErrorSmoothingDependence==true) ErrorDependence();
  }

  /**
   * Method for_SPIDerivativeTrail.visible used by the simulation engine.
   */
  public boolean _method_for_SPIDerivativeTrail_visible () {
    return problem == false;
  }

  /**
   * Method for_FirstDerivativeParticleSet.releaseAction used by the simulation engine.
   */
  public void _method_for_FirstDerivativeParticleSet_releaseAction () {
   CalculateParticleSpacing(); /** Calculate the particle spacing (also requires a sort of particle positions so also done here).*/      
   PlotFunctionInterpolation(); /** Plot a function approximation.*/
PlotDerivativeInterpolation();
PlotSecondDerivativeInterpolation();
if(showErrorSmoothingDependence==true) ErrorDependence();
  }

  /**
   * Method for_SecondDerivativeFunction.action used by the simulation engine.
   */
  public void _method_for_SecondDerivativeFunction_action () {
if(showErrors)PlotSecondDerivativeInterpolation();
if(showErrorSmoothingDependence==true) ErrorDependence();
  }

  /**
   * Method for_SPISecondDerivativeTrail.visible used by the simulation engine.
   */
  public boolean _method_for_SPISecondDerivativeTrail_visible () {
    return problem == false;
  }

  /**
   * Method for_SecondDerivativeParticleSet.releaseAction used by the simulation engine.
   */
  public void _method_for_SecondDerivativeParticleSet_releaseAction () {
   CalculateParticleSpacing(); /** Calculate the particle spacing (also requires a sort of particle positions so also done here).*/      
   PlotFunctionInterpolation(); /** Plot a function approximation.*/
PlotDerivativeInterpolation();
PlotSecondDerivativeInterpolation();
if(showErrorSmoothingDependence==true) ErrorDependence();
  }

  /**
   * Method for_SPIFunctionErrorTrail.visible used by the simulation engine.
   */
  public boolean _method_for_SPIFunctionErrorTrail_visible () {
    return problem == false;
  }

  /**
   * Method for_ParticleSetFunctionError.releaseAction used by the simulation engine.
   */
  public void _method_for_ParticleSetFunctionError_releaseAction () {
   CalculateParticleSpacing(); /** Calculate the particle spacing (also requires a sort of particle positions so also done here).*/      
   PlotFunctionInterpolation(); /** Plot a function approximation.*/
PlotDerivativeInterpolation();
PlotSecondDerivativeInterpolation();
if(showErrorSmoothingDependence==true) ErrorDependence();
  }

  /**
   * Method for_SPIDerivativeErrorTrail.visible used by the simulation engine.
   */
  public boolean _method_for_SPIDerivativeErrorTrail_visible () {
    return problem == false;
  }

  /**
   * Method for_ParticleSetDerivativeError.releaseAction used by the simulation engine.
   */
  public void _method_for_ParticleSetDerivativeError_releaseAction () {
   CalculateParticleSpacing(); /** Calculate the particle spacing (also requires a sort of particle positions so also done here).*/      
   PlotFunctionInterpolation(); /** Plot a function approximation.*/
PlotDerivativeInterpolation();
PlotSecondDerivativeInterpolation();
if(showErrorSmoothingDependence==true) ErrorDependence();
  }

  /**
   * Method for_SPISecondDerivativeErrorTrail.visible used by the simulation engine.
   */
  public boolean _method_for_SPISecondDerivativeErrorTrail_visible () {
    return problem == false;
  }

  /**
   * Method for_ParticleSetSecondDerivativeError.releaseAction used by the simulation engine.
   */
  public void _method_for_ParticleSetSecondDerivativeError_releaseAction () {
   CalculateParticleSpacing(); /** Calculate the particle spacing (also requires a sort of particle positions so also done here).*/      
   PlotFunctionInterpolation(); /** Plot a function approximation.*/
PlotDerivativeInterpolation();
PlotSecondDerivativeInterpolation();
if(showErrorSmoothingDependence==true) ErrorDependence();
  }

  /**
   * Method for_hminField.action used by the simulation engine.
   */
  public void _method_for_hminField_action () {
// hmin is the first h used in the ErrorDependence sweep, so zero is replaced by 0.01 for the same
// reason as h.
if(hmin==0)hmin = 0.01;
if(hmax==hmin)hmax = 2*hmin; /** An equal hmax would make the sweep step zero.*/
ErrorDependence();
  }

  /**
   * Method for_hmaxField.action used by the simulation engine.
   */
  public void _method_for_hmaxField_action () {
   // For positive hmin this keeps hmax above hmin so the sweep runs. Example: hmin 0.5 with hmax
   // 0.3 or 0.5 becomes hmax 1.0.
   if(hmax<=hmin)hmax = 2*hmin;
ErrorDependence();
  }

  /**
   * Method for_x1checkBox.actionon used by the simulation engine.
   */
  public void _method_for_x1checkBox_actionon () {
ErrorDependence();
  }

  /**
   * Method for_x1Field.action used by the simulation engine.
   */
  public void _method_for_x1Field_action () {
ErrorDependence();
  }

  /**
   * Method for_x2checkBox.actionon used by the simulation engine.
   */
  public void _method_for_x2checkBox_actionon () {
ErrorDependence();
  }

  /**
   * Method for_x2Field.action used by the simulation engine.
   */
  public void _method_for_x2Field_action () {
ErrorDependence();
  }

  /**
   * Method for_x3checkBox.actionon used by the simulation engine.
   */
  public void _method_for_x3checkBox_actionon () {
ErrorDependence();
  }

  /**
   * Method for_x3Field.action used by the simulation engine.
   */
  public void _method_for_x3Field_action () {
ErrorDependence();
  }

} // End of class No1_SPI
