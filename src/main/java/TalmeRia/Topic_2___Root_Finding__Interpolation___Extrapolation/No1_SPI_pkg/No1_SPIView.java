/*
 * Builds the Swing interface of a smooth particle interpolation simulation and keeps it in step
 * with the model. It has a control frame plus frames for the first and second derivatives, a
 * warning, pointwise errors and error versus h, filled with input fields, plots, particle sets,
 * trails and small legends. The constructor links view and model, builds the elements on the event
 * thread, then listens to thirty-one model variables by name. read(String) copies an element value
 * into the model, and propagateValues() pushes model fields out unless blockVariable() blocked
 * that name. read or reset() lifts the block, and reset() also restores fixed appearance
 * properties.
 */
package TalmeRia.Topic_2___Root_Finding__Interpolation___Extrapolation.No1_SPI_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlFunction;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing2d.Set;

/**
 * View for the No1_SPI model. The public fields expose the Swing and drawing objects created by
 * the createControl chain. The private boolean flags, one per model variable, record whether
 * propagateValues may overwrite that element with the model value. The class is the element
 * container (through EjsControl) and also the View the simulation talks to. The constructor gives
 * the model a back reference to it.
 */
class No1_SPIView extends EjsControl implements View {
	/**
	 * Simulation passed to the constructor. propagateValues reads its playing and paused state,
	 * and the constructor registers it as the target named _simulation.
	 */
	private No1_SPISimulation 	 _simulation;
	/**
	 * Model taken from the simulation and cast to No1_SPI. Every read and push in this class goes
	 * through its public fields. Action and visibility strings reach its methods through the
	 * target name _model.
	 */
	private No1_SPI             _model;

	/**
	 * Main frame component. The field shares its name with the imported ControlFrame class: inside
	 * new ControlFrame() Java resolves the name as the class, while a bare ControlFrame in an
	 * expression means this field. Renaming either side needs care.
	 */
	public Component ControlFrame;
	/**
	 * Each public element field from here on is assigned once, from getObject() of the element
	 * added under the same string name, and stays null until createControl runs. reset() does not
	 * use these fields; it looks every element up again by its string name. Renaming a field alone
	 * leaves reset working, but renaming an element string means editing it in both places.
	 */
	public JPanel FunctionInputPanel;
	public JLabel InputFunctionLabel;
	/**
	 * Entry field for FunctionString. InputFunctionCurve takes its y from the same string, so the
	 * text here also decides the analytic curve drawn in InputFunctionPlottingPanel.
	 */
	public FunctionTextField InputFunction;
	public JPanel FunctionDomainInputPanel;
	public JLabel IntervalLabel;
	/**
	 * Text field bound to a, with its own model action. UpperBoundField below is bound to b in the
	 * same way, and the labels around them frame the pair as an interval in brackets.
	 */
	public JTextField LowerBoundField;
	public JLabel UpperBoundLabel;
	public JTextField UpperBoundField;
	public JLabel IntervalBracketLabel;
	public JPanel UpperSpacerPanel;
	/**
	 * Main plot. Its x range is bound to xmin and xmax with autoscaleX off, while y autoscales
	 * with a 10 percent margin. The horizontal window therefore changes only through those two
	 * variables, for example through LowerAxisBoundField and UpperAxisBoundField.
	 */
	public PlottingPanel2D InputFunctionPlottingPanel;
	/**
	 * Analytic curve sampled at 1000 points between xmin and xmax, with x = x and y taken from
	 * FunctionString. It spans the same window the plot shows, whatever the particle count N is.
	 */
	public ElementPolygon InputFunctionCurve;
	/**
	 * Shape set whose element count follows N and whose x coordinates come from xparts, with y
	 * fixed at 0. Only x dragging is enabled and movesGroup is false, and releasing a shape runs
	 * the model's ParticleSet release method. Five more sets in the derivative and error plots
	 * bind the same N and xparts, so all six show the particles at the same positions.
	 */
	public Set ParticleSet;
	/**
	 * Red trail over the analytic curve. No points are set on it in this class, and its visible
	 * property is an expression calling the model's SPIFunctionTrail visible method. Its norepeat
	 * and connected settings are re-applied by reset().
	 */
	public ElementTrail SPIFunctionTrail;
	public JPanel MiddleSpacerPanel;
	public JPanel AxisRangeInputPanel;
	public JLabel LowerAxisIntervalLabel;
	public JTextField LowerAxisBoundField;
	public JLabel UpperAxisBoundLabel;
	public JTextField UpperAxisBoundField;
	public JPanel LowerSpacerPanel;
	/**
	 * Legend row under the main plot. Three label-and-swatch pairs repeat the blue analytic line,
	 * the red particle ellipse and the red trail line used in the plot.
	 */
	public JPanel LegendPanel;
	public JLabel AnalyticLabel;
	/**
	 * Legend swatch panel, 8 by 8 pixels, with both axes fixed from -0.1 to 0.1 and a square
	 * aspect. The segment inside is 0.2 wide and centered at 0, so it runs from -0.1 to 0.1 and
	 * fills the full width. The particle swatch instead draws a 0.15 ellipse, which is 75 percent
	 * of that width.
	 */
	public DrawingPanel2D AnayticDrawingPanel;
	public ElementSegment AnalyticSegment;
	public JLabel ParticleLabel;
	public DrawingPanel2D ParticleDrawingPanel;
	public ElementShape ParticleShape;
	public JLabel SPILabel;
	public DrawingPanel2D SPIDrawingPanel;
	public ElementSegment SPISegment;
	public JPanel SpacerPanel;
	/**
	 * Bottom input block of the control frame, stacked vertically. SPIParameterInputPanel holds
	 * the h and N fields plus the read-only spacing field, and ViewSelectionPanel holds the four
	 * display check boxes.
	 */
	public JPanel LowerInputPanel;
	public JPanel SPIParameterInputPanel;
	public JLabel SmoothingLengthLabel;
	public JTextField SmoothingLengthField;
	public JLabel ParticleNumberLabel;
	public JTextField ParticleNumberField;
	public JLabel ParticleSpacingLabel;
	public JTextField ParticleSpacingField;
	public JPanel ViewSelectionPanel;
	public JLabel DisplayLabel;
	/**
	 * The four display boxes are bound to showErrors, showFirstDerivative, showSecondDerivative
	 * and showErrorSmoothingDependence. Any frame, plot or button whose visible property names one
	 * of these appears and disappears with the box.
	 */
	public JCheckBox ErrorCheckBox;
	public JCheckBox FirstDerivativeCheckBox;
	public JCheckBox SecondDerivativeCheckBox;
	public JCheckBox ErrorDependenceOnSmoothingLengthCheckBox;
	/**
	 * First-derivative frame component. Its visibility is bound to showFirstDerivative, so it
	 * follows FirstDerivativeCheckBox.
	 */
	public Component FirstDerivativeFrame;
	public JPanel FirstDerivativeInputPanel;
	public JLabel InputDerivativeLabel;
	public FunctionTextField DerivativeFunction;
	public PlottingPanel2D FirstDerivativePlottingPanel;
	/**
	 * Red trail in the first-derivative plot. Its visibility comes from the model's
	 * SPIDerivativeTrail visible method, and no points are set on it in this class.
	 */
	public ElementTrail SPIDerivativeTrail;
	public ElementPolygon DerivativeFunctionCurve;
	public Set FirstDerivativeParticleSet;
	public JPanel FirstDerivativeGutterPanel;
	public JPanel FirstDerivativeLegendPanel;
	public JLabel DerivativeAnalyticLabel;
	public DrawingPanel2D DerivativeAnalyticDrawingPanel;
	public ElementSegment DerivativeAnalyticSegment;
	public JLabel DerivativeParticleLabel;
	public DrawingPanel2D DerivativeParticleDrawingPanel;
	public ElementShape DerivativeParticleShape;
	public JLabel DerivativeSPILabel;
	public DrawingPanel2D DerivativeSPIDrawingPanel;
	public ElementSegment DerivativeSPISegment;
	public JPanel FirstDerivativeSpacerPanel;
	/**
	 * Second-derivative frame component, visible with showSecondDerivative. Its content mirrors
	 * the first-derivative frame but uses SecondDerivativeString.
	 */
	public Component SecondDerivativeFrame;
	public JPanel SecondDerivativeInputPanel;
	public JLabel InputSecondDerivativeLabel;
	public FunctionTextField SecondDerivativeFunction;
	public PlottingPanel2D SecondDerivativePlottingPanel;
	public ElementTrail SPISecondDerivativeTrail;
	public ElementPolygon SecondDerivativeFunctionCurve;
	public Set SecondDerivativeParticleSet;
	public JPanel SecondDerivativeGutterPanel;
	public JPanel SecondDerivativeLegendPanel;
	public JLabel SecondDerivativeAnalyticLabel;
	public DrawingPanel2D SecondDerivativeAnayticDrawingPanel;
	public ElementSegment SecondDerivativeAnalyticSegment;
	public JLabel SecondDerivativeParticleLabel;
	public DrawingPanel2D SecondDerivativeParticleDrawingPanel;
	public ElementShape SecondDerivativeParticleShape;
	public JLabel SecondDerivativeSPILabel;
	public DrawingPanel2D SecondDerivativeSPIDrawingPanel;
	public ElementSegment SecondDerivativeSPISegment;
	public JPanel SecondDerivativeSpacerPanel;
	/**
	 * Warning frame, visible while problem is true. Its three labels show WarningPart1,
	 * WarningPart2 and Instruction, so the model decides both whether it appears and what it says.
	 */
	public Component WarningFrame;
	public JPanel WarningPanel;
	public JLabel WarningPart1Label;
	public JLabel WarningPart2Label;
	public JLabel InstructionLabel;
	/**
	 * Error frame, visible with showErrors. It holds a north title label, an HBOX of three error
	 * plots for the function, first derivative and second derivative, and an empty south panel.
	 */
	public Component ErrorFrame;
	public JPanel TopPanel;
	public JLabel ErrorLabel;
	public JPanel PlotContainerPanel;
	/**
	 * Each error plot pairs a black trail with its own copy of the particle set. The two
	 * derivative error plots are also hidden unless showFirstDerivative or showSecondDerivative is
	 * set.
	 */
	public PlottingPanel2D FunctionErrorPlottingPanel;
	public ElementTrail SPIFunctionErrorTrail;
	public Set ParticleSetFunctionError;
	public PlottingPanel2D DerivativeErrorPlottingPanel;
	public ElementTrail SPIDerivativeErrorTrail;
	public Set ParticleSetDerivativeError;
	public PlottingPanel2D SecondDerivativeErrorPlottingPanel;
	public ElementTrail SPISecondDerivativeErrorTrail;
	public Set ParticleSetSecondDerivativeError;
	public JPanel BottomPanel;
	/**
	 * Frame for error against smoothing length, visible with showErrorSmoothingDependence. Its
	 * north row holds three radio buttons, and its centre is an HBOX of three plot panels, each
	 * shown by one radio variable. Its south side is a stacked input area for the h range, the
	 * fixed N and the three probe points.
	 */
	public Component ErrorSmoothingLengthDependenceFrame;
	public JPanel PlotSelectionPanel;
	/**
	 * The radio buttons are bound to showFunctionSmoothDependence, showDerivativeSmoothDependence
	 * and showSecondDerivativeSmoothDependence. The same variables drive FunctionPanel,
	 * FirstDerivativePanel and SecondDerivativePanel. The two derivative buttons are themselves
	 * hidden unless the matching derivative display is on.
	 */
	public JRadioButton FunctionRadioButton;
	public JRadioButton DerivativeRadioButton;
	public JRadioButton SecondDerivativeRadioButton;
	public JPanel PlotHolderPanel;
	public JPanel FunctionPanel;
	/**
	 * Error-versus-h plot, autoscaled on both axes, unlike the x plots whose x range is pinned to
	 * xmin and xmax.
	 */
	public PlottingPanel2D FunctionErrorDependencePlottingPanel;
	/**
	 * Each error-versus-h plot gets three trails, one per probe flag (x1show, x2show, x3show),
	 * coloured blue, red and 0,128,0,255 to match the check boxes and legend swatches. Unlike the
	 * SPI trails they set no connected property.
	 */
	public ElementTrail x1FunctionTrail;
	public ElementTrail x2FunctionTrail;
	public ElementTrail x3FunctionTrail;
	public JPanel FirstDerivativePanel;
	public PlottingPanel2D FirstDerivativeErrorDependencePlottingPanel;
	public ElementTrail x1FirstDerivativeTrail;
	public ElementTrail x2FirstDerivativeTrail;
	public ElementTrail x3FirstDerivativeTrail;
	public JPanel SecondDerivativePanel;
	public PlottingPanel2D SecondDerivativeErrorDependencePlottingPanel;
	public ElementTrail x1SecondDerivativeTrail;
	public ElementTrail x2SecondDerivativeTrail;
	public ElementTrail x3SecondDerivativeTrail;
	/**
	 * South area of the error-versus-h frame. A VBOX stacks spacers, the legend, the h range row,
	 * the N row and the probe point row in the order they are added.
	 */
	public JPanel LowerPanel;
	public JPanel FirstSpacerPanel;
	public JPanel ErrorLegendContainerPanel;
	public JPanel ErrorLegendPanel;
	/**
	 * Legend entries for the probe points. Each label and swatch is visible only with its x1show,
	 * x2show or x3show flag, matching the trails it describes.
	 */
	public JLabel x1Label;
	public DrawingPanel2D x1DrawingPanel;
	public ElementSegment x1Segment;
	public JLabel x2Label;
	public DrawingPanel2D x2DrawingPanel;
	public ElementSegment x2Segment;
	public JLabel x3Label;
	public DrawingPanel2D x3DrawingPanel;
	public ElementSegment x3Segment;
	public JPanel SecondSpacerPanel;
	public JPanel ThirdSpacerPanel;
	/**
	 * Row bound to hmin and hmax. These two fields set neither a format nor a column count, unlike
	 * the other numeric fields.
	 */
	public JPanel InputRangePanel;
	public JLabel hRangeLabel;
	public JTextField hminField;
	public JLabel toLabel;
	public JTextField hmaxField;
	/**
	 * Row that repeats N in a read-only NField. This is the same variable edited through
	 * ParticleNumberField in the control frame.
	 */
	public JPanel NPanel;
	public JLabel NLabel;
	public JTextField NField;
	public JPanel FourthSpacerPanel;
	/**
	 * Row of three check-box and field pairs: x1show with x1, x2show with x2, and x3show with x3.
	 */
	public JPanel PointSelectionPanel;
	public JLabel DisplayPointsLabel;
	public JCheckBox x1checkBox;
	public JTextField x1Field;
	public JCheckBox x2checkBox;
	public JTextField x2Field;
	public JCheckBox x3checkBox;
	public JTextField x3Field;
	public JPanel BottomSpacerPanel;

	/**
	 * Push flags, one per name registered with addListener. true lets propagateValues copy the
	 * model value into the view. blockVariable sets a flag false, and read of that name or reset()
	 * sets it true again. All start true, so nothing is blocked until blockVariable is called.
	 */
	private boolean __a_canBeChanged__ =true;
	private boolean __b_canBeChanged__ =true;
	private boolean __FunctionString_canBeChanged__ =true;
	private boolean __DerivativeString_canBeChanged__ =true;
	private boolean __SecondDerivativeString_canBeChanged__ =true;
	private boolean __h_canBeChanged__ =true;
	private boolean __N_canBeChanged__ =true;
	private boolean __Nmax_canBeChanged__ =true;
	private boolean __xparts_canBeChanged__ =true;
	private boolean __dxparts_canBeChanged__ =true;
	private boolean __problem_canBeChanged__ =true;
	private boolean __showErrors_canBeChanged__ =true;
	private boolean __showFirstDerivative_canBeChanged__ =true;
	private boolean __showSecondDerivative_canBeChanged__ =true;
	private boolean __xmin_canBeChanged__ =true;
	private boolean __xmax_canBeChanged__ =true;
	private boolean __WarningPart1_canBeChanged__ =true;
	private boolean __WarningPart2_canBeChanged__ =true;
	private boolean __Instruction_canBeChanged__ =true;
	private boolean __showErrorSmoothingDependence_canBeChanged__ =true;
	private boolean __showFunctionSmoothDependence_canBeChanged__ =true;
	private boolean __showDerivativeSmoothDependence_canBeChanged__ =true;
	private boolean __showSecondDerivativeSmoothDependence_canBeChanged__ =true;
	private boolean __hmin_canBeChanged__ =true;
	private boolean __hmax_canBeChanged__ =true;
	private boolean __x1_canBeChanged__ =true;
	private boolean __x2_canBeChanged__ =true;
	private boolean __x3_canBeChanged__ =true;
	private boolean __x1show_canBeChanged__ =true;
	private boolean __x2show_canBeChanged__ =true;
	private boolean __x3show_canBeChanged__ =true;

	/**
	 * Wires the view to its simulation and model, builds the elements, then subscribes to model
	 * variables. The order matters: the model is reset before initialize() and before any element
	 * binds to it, the elements exist before the second update(), and listeners are added last,
	 * after setUpdateSimulation(true).
	 */
	public No1_SPIView(No1_SPISimulation simulation, String _reference, Frame _frame) {
		super(simulation,_reference,_frame);
		_simulation = simulation;
		// Casts the simulation's model to No1_SPI, which throws ClassCastException if the
		// simulation carries another model type. The next statement stores this view in the
		// model's _view field, giving model code a path back to the view.
		_model = (No1_SPI) _simulation.getModel();
		(_model)._view = this ;
		// Registers the simulation and model under the names that begin the action and visibility
		// strings in createControl, such as _model._method_for_InputFunction_action(). Renaming a
		// target means editing every string that starts with it.
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);
		// The model reset runs before the elements are built, so the model fields hold their reset
		// values when createControl binds fields, plots and sets to them.
		_model._resetModel() ;
		initialize();
		// setUpdateSimulation(false) here and setUpdateSimulation(true) after the second update()
		// bracket all the build steps in between.
		setUpdateSimulation(false);
		try {
			// The codebase comes from the jnlp.codebase system property. When the property is
			// unset, getProperty returns null and the URL constructor throws; a malformed value
			// throws too. The empty catch then skips setUserCodebase and construction goes on.
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch (java.lang.Exception exc) {} ;
		// update() runs once here, before createControl, and again after the elements and their
		// menu entries are in place.
		update();
		// Swing components must be created on the event dispatch thread. When the constructor
		// already runs there, createControl is called directly, because invokeAndWait from that
		// thread throws an Error. Otherwise invokeAndWait runs createControl there and blocks
		// until it returns, so the steps below see the built elements.
		if (SwingUtilities.isEventDispatchThread()) {
			createControl();
		} else {
			// If createControl throws, the InvocationTargetException is printed and construction
			// continues with whatever elements were added before the failure. An interrupt while
			// waiting is printed and ignored the same way.
			try {
				SwingUtilities.invokeAndWait( new Runnable() {
					public void run() { createControl();}
				});
			} catch(InvocationTargetException e) {e.printStackTrace(); } catch(InterruptedException e) {e.printStackTrace();}
		}
		// Menu entries are added only after createControl, once every element is registered.
		addElementsMenuEntries();
		update();
		setUpdateSimulation(true);
			// These listener names must match, string for string, the names handled in read,
			// propagateValues, blockVariable and the flag fields. A variable listed in one place
			// but not another has its reads or pushes skipped without any error.
			addListener("a");
			addListener("b");
			addListener("FunctionString");
			addListener("DerivativeString");
			addListener("SecondDerivativeString");
			addListener("h");
			addListener("N");
			addListener("Nmax");
			addListener("xparts");
			addListener("dxparts");
			addListener("problem");
			addListener("showErrors");
			addListener("showFirstDerivative");
			addListener("showSecondDerivative");
			addListener("xmin");
			addListener("xmax");
			addListener("WarningPart1");
			addListener("WarningPart2");
			addListener("Instruction");
			addListener("showErrorSmoothingDependence");
			addListener("showFunctionSmoothDependence");
			addListener("showDerivativeSmoothDependence");
			addListener("showSecondDerivativeSmoothDependence");
			addListener("hmin");
			addListener("hmax");
			addListener("x1");
			addListener("x2");
			addListener("x3");
			addListener("x1show");
			addListener("x2show");
			addListener("x3show");
	}
	/**
	 * Does nothing. Values come back from the view only through read(String), one name at a time.
	 */
	public void read() {}

	/**
	 * Copies one element value into the model field of the same name, then lifts that name's
	 * block. The checks are separate ifs, not else-if, so every comparison runs, but at most one
	 * can match. An unknown or null name matches nothing and changes nothing, since each string
	 * literal is the receiver of equals.
	 */
	public void read(String _n) {
		if ("a".equals(_n)) {
			(_model).a = getDouble("a");
			// Setting the flag true right after the copy means the next propagateValues pushes a
			// to the view again. The same pattern follows every copy below.
			__a_canBeChanged__ = true;
		}
		if ("b".equals(_n)) {
			(_model).b = getDouble("b");
			__b_canBeChanged__ = true;
		}
		// FunctionString and the two derivative strings come back as text through getString. These
		// are the same strings that supply functiony for the three analytic curves.
		if ("FunctionString".equals(_n)) {
			(_model).FunctionString = getString("FunctionString");
			__FunctionString_canBeChanged__ = true;
		}
		if ("DerivativeString".equals(_n)) {
			(_model).DerivativeString = getString("DerivativeString");
			__DerivativeString_canBeChanged__ = true;
		}
		if ("SecondDerivativeString".equals(_n)) {
			(_model).SecondDerivativeString = getString("SecondDerivativeString");
			__SecondDerivativeString_canBeChanged__ = true;
		}
		// h comes back through getDouble. N and Nmax below use getInt, while every other number in
		// this method uses getDouble.
		if ("h".equals(_n)) {
			(_model).h = getDouble("h");
			__h_canBeChanged__ = true;
		}
		if ("N".equals(_n)) {
			(_model).N = getInt("N");
			__N_canBeChanged__ = true;
		}
		if ("Nmax".equals(_n)) {
			(_model).Nmax = getInt("Nmax");
			__Nmax_canBeChanged__ = true;
		}
		if ("xparts".equals(_n)) {
			// Arrays are not replaced. The view's double[] is copied element by element into the
			// model's existing xparts, so the model array keeps its identity and length.
			double[] values = (double[])getValue("xparts").getObject();
			int _curLenarr= values.length;
			// The copy length is the shorter of the two arrays. With 12 incoming values and a
			// model array of length 10, indices 0 to 9 are copied and 2 values are dropped. With 5
			// incoming values, indices 0 to 4 are overwritten and 5 to 9 keep their old contents.
			if (_curLenarr>(_model).xparts.length) _curLenarr=(_model).xparts.length;
			for (int i=0;i<_curLenarr;i++) {
				(_model).xparts[i] =  values[i] ;
			}
			__xparts_canBeChanged__ = true;
		}
		if ("dxparts".equals(_n)) {
			// dxparts uses the same in-place copy as xparts, limited to the shorter length.
			double[] values = (double[])getValue("dxparts").getObject();
			int _curLenarr= values.length;
			if (_curLenarr>(_model).dxparts.length) _curLenarr=(_model).dxparts.length;
			for (int i=0;i<_curLenarr;i++) {
				(_model).dxparts[i] =  values[i] ;
			}
			__dxparts_canBeChanged__ = true;
		}
		// problem comes back through getBoolean. It is the variable that WarningFrame's visible
		// property names.
		if ("problem".equals(_n)) {
			(_model).problem = getBoolean("problem");
			__problem_canBeChanged__ = true;
		}
		// The display flags come back through getBoolean. They are the variables that frame, panel
		// and button visibility are bound to in createControl.
		if ("showErrors".equals(_n)) {
			(_model).showErrors = getBoolean("showErrors");
			__showErrors_canBeChanged__ = true;
		}
		if ("showFirstDerivative".equals(_n)) {
			(_model).showFirstDerivative = getBoolean("showFirstDerivative");
			__showFirstDerivative_canBeChanged__ = true;
		}
		if ("showSecondDerivative".equals(_n)) {
			(_model).showSecondDerivative = getBoolean("showSecondDerivative");
			__showSecondDerivative_canBeChanged__ = true;
		}
		if ("xmin".equals(_n)) {
			(_model).xmin = getDouble("xmin");
			__xmin_canBeChanged__ = true;
		}
		if ("xmax".equals(_n)) {
			(_model).xmax = getDouble("xmax");
			__xmax_canBeChanged__ = true;
		}
		// The warning texts come back as strings, the same values the warning labels name in their
		// text property.
		if ("WarningPart1".equals(_n)) {
			(_model).WarningPart1 = getString("WarningPart1");
			__WarningPart1_canBeChanged__ = true;
		}
		if ("WarningPart2".equals(_n)) {
			(_model).WarningPart2 = getString("WarningPart2");
			__WarningPart2_canBeChanged__ = true;
		}
		if ("Instruction".equals(_n)) {
			(_model).Instruction = getString("Instruction");
			__Instruction_canBeChanged__ = true;
		}
		if ("showErrorSmoothingDependence".equals(_n)) {
			(_model).showErrorSmoothingDependence = getBoolean("showErrorSmoothingDependence");
			__showErrorSmoothingDependence_canBeChanged__ = true;
		}
		if ("showFunctionSmoothDependence".equals(_n)) {
			(_model).showFunctionSmoothDependence = getBoolean("showFunctionSmoothDependence");
			__showFunctionSmoothDependence_canBeChanged__ = true;
		}
		if ("showDerivativeSmoothDependence".equals(_n)) {
			(_model).showDerivativeSmoothDependence = getBoolean("showDerivativeSmoothDependence");
			__showDerivativeSmoothDependence_canBeChanged__ = true;
		}
		if ("showSecondDerivativeSmoothDependence".equals(_n)) {
			(_model).showSecondDerivativeSmoothDependence = getBoolean("showSecondDerivativeSmoothDependence");
			__showSecondDerivativeSmoothDependence_canBeChanged__ = true;
		}
		// hmin and hmax come back through getDouble. They are the variables bound to hminField and
		// hmaxField.
		if ("hmin".equals(_n)) {
			(_model).hmin = getDouble("hmin");
			__hmin_canBeChanged__ = true;
		}
		if ("hmax".equals(_n)) {
			(_model).hmax = getDouble("hmax");
			__hmax_canBeChanged__ = true;
		}
		// The probe positions x1, x2 and x3 come back through getDouble, and their show flags
		// below through getBoolean.
		if ("x1".equals(_n)) {
			(_model).x1 = getDouble("x1");
			__x1_canBeChanged__ = true;
		}
		if ("x2".equals(_n)) {
			(_model).x2 = getDouble("x2");
			__x2_canBeChanged__ = true;
		}
		if ("x3".equals(_n)) {
			(_model).x3 = getDouble("x3");
			__x3_canBeChanged__ = true;
		}
		if ("x1show".equals(_n)) {
			(_model).x1show = getBoolean("x1show");
			__x1show_canBeChanged__ = true;
		}
		if ("x2show".equals(_n)) {
			(_model).x2show = getBoolean("x2show");
			__x2show_canBeChanged__ = true;
		}
		if ("x3show".equals(_n)) {
			(_model).x3show = getBoolean("x3show");
			__x3show_canBeChanged__ = true;
		}
	}

	/**
	 * Pushes model state into the view. The simulation's playing and paused state is pushed on
	 * every call, then each model variable whose flag is still true. A blocked name is skipped, so
	 * its elements keep what they currently show.
	 */
	public void propagateValues() {
		// _isPlaying and _isPaused have no flag and no listener. They are the only names pushed
		// here that are not among the thirty-one.
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
			// Example: after blockVariable("a"), this method pushes b, h and the rest, but not a.
			// A later read("a") copies the element value into the model and unblocks a, and the
			// next call pushes a again.
			if (__a_canBeChanged__) setValue("a",(_model).a);
			if (__b_canBeChanged__) setValue("b",(_model).b);
			// FunctionString is named by both InputFunction and InputFunctionCurve, and likewise
			// each derivative string by its entry field and its curve.
			if (__FunctionString_canBeChanged__) setValue("FunctionString",(_model).FunctionString);
			if (__DerivativeString_canBeChanged__) setValue("DerivativeString",(_model).DerivativeString);
			if (__SecondDerivativeString_canBeChanged__) setValue("SecondDerivativeString",(_model).SecondDerivativeString);
			if (__h_canBeChanged__) setValue("h",(_model).h);
			if (__N_canBeChanged__) setValue("N",(_model).N);
			if (__Nmax_canBeChanged__) setValue("Nmax",(_model).Nmax);
			// xparts and dxparts are passed as the model's own arrays; no copy is made in this
			// method.
			if (__xparts_canBeChanged__) setValue("xparts",((_model).xparts));
			if (__dxparts_canBeChanged__) setValue("dxparts",((_model).dxparts));
			if (__problem_canBeChanged__) setValue("problem",(_model).problem);
			if (__showErrors_canBeChanged__) setValue("showErrors",(_model).showErrors);
			if (__showFirstDerivative_canBeChanged__) setValue("showFirstDerivative",(_model).showFirstDerivative);
			if (__showSecondDerivative_canBeChanged__) setValue("showSecondDerivative",(_model).showSecondDerivative);
			if (__xmin_canBeChanged__) setValue("xmin",(_model).xmin);
			if (__xmax_canBeChanged__) setValue("xmax",(_model).xmax);
			// The three warning strings go to the labels whose text names them, so the model can
			// change the message shown in WarningFrame.
			if (__WarningPart1_canBeChanged__) setValue("WarningPart1",(_model).WarningPart1);
			if (__WarningPart2_canBeChanged__) setValue("WarningPart2",(_model).WarningPart2);
			if (__Instruction_canBeChanged__) setValue("Instruction",(_model).Instruction);
			if (__showErrorSmoothingDependence_canBeChanged__) setValue("showErrorSmoothingDependence",(_model).showErrorSmoothingDependence);
			if (__showFunctionSmoothDependence_canBeChanged__) setValue("showFunctionSmoothDependence",(_model).showFunctionSmoothDependence);
			if (__showDerivativeSmoothDependence_canBeChanged__) setValue("showDerivativeSmoothDependence",(_model).showDerivativeSmoothDependence);
			if (__showSecondDerivativeSmoothDependence_canBeChanged__) setValue("showSecondDerivativeSmoothDependence",(_model).showSecondDerivativeSmoothDependence);
			if (__hmin_canBeChanged__) setValue("hmin",(_model).hmin);
			if (__hmax_canBeChanged__) setValue("hmax",(_model).hmax);
			if (__x1_canBeChanged__) setValue("x1",(_model).x1);
			if (__x2_canBeChanged__) setValue("x2",(_model).x2);
			if (__x3_canBeChanged__) setValue("x3",(_model).x3);
			if (__x1show_canBeChanged__) setValue("x1show",(_model).x1show);
			if (__x2show_canBeChanged__) setValue("x2show",(_model).x2show);
			if (__x3show_canBeChanged__) setValue("x3show",(_model).x3show);
	}

	/**
	 * Marks one variable as not to be pushed by propagateValues. Unknown names have no effect, and
	 * repeated calls leave the name blocked. Only read of the same name or reset() unblocks it.
	 */
	public void blockVariable(String _n) {
		if ("a".equals(_n)) __a_canBeChanged__ = false;
		if ("b".equals(_n)) __b_canBeChanged__ = false;
		if ("FunctionString".equals(_n)) __FunctionString_canBeChanged__ = false;
		if ("DerivativeString".equals(_n)) __DerivativeString_canBeChanged__ = false;
		if ("SecondDerivativeString".equals(_n)) __SecondDerivativeString_canBeChanged__ = false;
		if ("h".equals(_n)) __h_canBeChanged__ = false;
		if ("N".equals(_n)) __N_canBeChanged__ = false;
		if ("Nmax".equals(_n)) __Nmax_canBeChanged__ = false;
		if ("xparts".equals(_n)) __xparts_canBeChanged__ = false;
		if ("dxparts".equals(_n)) __dxparts_canBeChanged__ = false;
		if ("problem".equals(_n)) __problem_canBeChanged__ = false;
		if ("showErrors".equals(_n)) __showErrors_canBeChanged__ = false;
		if ("showFirstDerivative".equals(_n)) __showFirstDerivative_canBeChanged__ = false;
		if ("showSecondDerivative".equals(_n)) __showSecondDerivative_canBeChanged__ = false;
		if ("xmin".equals(_n)) __xmin_canBeChanged__ = false;
		if ("xmax".equals(_n)) __xmax_canBeChanged__ = false;
		if ("WarningPart1".equals(_n)) __WarningPart1_canBeChanged__ = false;
		if ("WarningPart2".equals(_n)) __WarningPart2_canBeChanged__ = false;
		if ("Instruction".equals(_n)) __Instruction_canBeChanged__ = false;
		if ("showErrorSmoothingDependence".equals(_n)) __showErrorSmoothingDependence_canBeChanged__ = false;
		if ("showFunctionSmoothDependence".equals(_n)) __showFunctionSmoothDependence_canBeChanged__ = false;
		if ("showDerivativeSmoothDependence".equals(_n)) __showDerivativeSmoothDependence_canBeChanged__ = false;
		if ("showSecondDerivativeSmoothDependence".equals(_n)) __showSecondDerivativeSmoothDependence_canBeChanged__ = false;
		if ("hmin".equals(_n)) __hmin_canBeChanged__ = false;
		if ("hmax".equals(_n)) __hmax_canBeChanged__ = false;
		if ("x1".equals(_n)) __x1_canBeChanged__ = false;
		if ("x2".equals(_n)) __x2_canBeChanged__ = false;
		if ("x3".equals(_n)) __x3_canBeChanged__ = false;
		if ("x1show".equals(_n)) __x1show_canBeChanged__ = false;
		if ("x2show".equals(_n)) __x2show_canBeChanged__ = false;
		if ("x3show".equals(_n)) __x3show_canBeChanged__ = false;
	}

	/**
	 * Creates every element and registers it by name. The work is split across createControl,
	 * createControl50, createControl100 and createControl150, each calling the next at its end.
	 * Elements are added parent-first: each parent property names an element created earlier in
	 * this chain, so moving a child above its parent breaks that order. Every element after the
	 * hidden first frame runs updateAfterModelAction() as its second action.
	 */
	private void createControl() {
		// Hidden frame named _TOP_SECRET_. It is not visible, measures 100 by 100, sets
		// waitForReset, has no second action and no children, and its return value is not kept in
		// a field.
		addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
		// Main frame. exit is true and children stack vertically (VBOX), at location 7,7 with size
		// 724 by 379. Other frames are placed against it: FirstDerivativeFrame starts at x 753,
		// just past 7 + 724 = 731, and ErrorFrame starts at y 437, below 7 + 379 = 386.
		ControlFrame = (Component) addElement(new ControlFrame() ,"ControlFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("waitForReset","true").setProperty("title","Smooth Particle Interpolation - Control Frame").setProperty("layout","VBOX").setProperty("visible","true").setProperty("location","7,7").setProperty("size","724,379").setProperty("font","Monospaced,PLAIN,14").getObject();
		FunctionInputPanel = (JPanel) addElement(new ControlPanel() ,"FunctionInputPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","ControlFrame").setProperty("layout","FLOW:center,0,10").setProperty("background","255,255,192,255").getObject();
		InputFunctionLabel = (JLabel) addElement(new ControlLabel() ,"InputFunctionLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","FunctionInputPanel").setProperty("text","Function to Interpolate: ").setProperty("foreground","BLUE").getObject();
		// The variable is given in percent-wrapped form, %FunctionString%, the same form as the
		// model-method expressions. Numeric fields name their variable bare, as in a or xmin. The
		// independent variable is x, javaSyntax is on, and the action runs the model's
		// InputFunction action method.
		InputFunction = (FunctionTextField) addElement(new ControlFunction() ,"InputFunction").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","FunctionInputPanel").setProperty("variable","%FunctionString%").setProperty("independent","x").setProperty("editable","true").setProperty("javaSyntax","true").setProperty("action","_model._method_for_InputFunction_action()").setProperty("columns","40").setProperty("background","WHITE").getObject();
		FunctionDomainInputPanel = (JPanel) addElement(new ControlPanel() ,"FunctionDomainInputPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ControlFrame").setProperty("layout","FLOW:center,2,0").setProperty("background","255,255,192,255").getObject();
		IntervalLabel = (JLabel) addElement(new ControlLabel() ,"IntervalLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","FunctionDomainInputPanel").setProperty("text","Interpolation Interval: [").getObject();
		// Bound to a, with format #.## and 6 columns. Its action runs the model's LowerBoundField
		// method, and UpperBoundField below pairs b with its own method the same way.
		LowerBoundField = (JTextField) addElement(new ControlParsedNumberField() ,"LowerBoundField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","FunctionDomainInputPanel").setProperty("variable","a").setProperty("format","#.##").setProperty("editable","true").setProperty("action","_model._method_for_LowerBoundField_action()").setProperty("columns","6").setProperty("background","WHITE").getObject();
		UpperBoundLabel = (JLabel) addElement(new ControlLabel() ,"UpperBoundLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","FunctionDomainInputPanel").setProperty("text",";").getObject();
		UpperBoundField = (JTextField) addElement(new ControlParsedNumberField() ,"UpperBoundField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","FunctionDomainInputPanel").setProperty("variable","b").setProperty("format","#.##").setProperty("editable","true").setProperty("action","_model._method_for_UpperBoundField_action()").setProperty("columns","6").setProperty("background","WHITE").getObject();
		IntervalBracketLabel = (JLabel) addElement(new ControlLabel() ,"IntervalBracketLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","FunctionDomainInputPanel").setProperty("text","]").getObject();
		UpperSpacerPanel = (JPanel) addElement(new ControlPanel() ,"UpperSpacerPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ControlFrame").setProperty("layout","FLOW:center,0,10").setProperty("size","10,5").setProperty("background","255,255,192,255").getObject();
		// minimumX and maximumX name xmin and xmax instead of literal numbers. Six plots bind
		// them: this one, both derivative plots and the three error plots. Changing either
		// variable moves all six windows together.
		InputFunctionPlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel() ,"InputFunctionPlottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ControlFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","true").setProperty("minimumX","xmin").setProperty("maximumX","xmax").setProperty("xMarginPercentage","10").setProperty("yMarginPercentage","10").setProperty("menuName","Function Plotting Panel").setProperty("title","").setProperty("titleX","x").setProperty("titleY","Function").setProperty("background","WHITE").getObject();
		// The curve's min and max are bound to the same xmin and xmax as the plot around it, with
		// y evaluated from FunctionString at 1000 points.
		InputFunctionCurve = (ElementPolygon) addElement(new ControlAnalyticCurve2D() ,"InputFunctionCurve").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","InputFunctionPlottingPanel").setProperty("points","1000").setProperty("min","xmin").setProperty("max","xmax").setProperty("variable","x").setProperty("functionx","x").setProperty("functiony","%FunctionString%").setProperty("javaSyntax","true").setProperty("lineColor","BLUE").setProperty("lineWidth","1").getObject();
		// sizeX and sizeY are 6 with pixelSize true, so particle markers keep a fixed screen size
		// while the autoscaled y axis changes.
		ParticleSet = (Set) addElement(new ControlShapeSet2D() ,"ParticleSet").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","InputFunctionPlottingPanel").setProperty("numberOfElements","N").setProperty("x","xparts").setProperty("y","0.").setProperty("sizeX","6").setProperty("sizeY","6").setProperty("pixelSize","true").setProperty("menuName","SPI Particle Set").setProperty("enabledPosition","ENABLED_X").setProperty("movesGroup","false").setProperty("releaseAction","_model._method_for_ParticleSet_releaseAction()").setProperty("style","ELLIPSE").setProperty("lineColor","RED").setProperty("fillColor","RED").getObject();
		// visible is an expression calling a model method, not a bound variable, so the trail's
		// visibility is whatever that method returns.
		SPIFunctionTrail = (ElementTrail) addElement(new ControlTrail2D() ,"SPIFunctionTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","InputFunctionPlottingPanel").setProperty("menuName","SPI Function Approximation").setProperty("visible","%_model._method_for_SPIFunctionTrail_visible()%").setProperty("norepeat","true").setProperty("connected","true").setProperty("lineColor","RED").setProperty("lineWidth","1").getObject();
		MiddleSpacerPanel = (JPanel) addElement(new ControlPanel() ,"MiddleSpacerPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ControlFrame").setProperty("layout","FLOW:center,10,10").setProperty("size","10,5").setProperty("background","WHITE").getObject();
		AxisRangeInputPanel = (JPanel) addElement(new ControlPanel() ,"AxisRangeInputPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ControlFrame").setProperty("layout","FLOW:center,2,0").setProperty("background","WHITE").getObject();
		LowerAxisIntervalLabel = (JLabel) addElement(new ControlLabel() ,"LowerAxisIntervalLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AxisRangeInputPanel").setProperty("text","x-Range Displayed: ").getObject();
		// LowerAxisBoundField and UpperAxisBoundField edit xmin and xmax directly, which reframes
		// every x plot. Each also runs its own model action method.
		LowerAxisBoundField = (JTextField) addElement(new ControlParsedNumberField() ,"LowerAxisBoundField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AxisRangeInputPanel").setProperty("variable","xmin").setProperty("format","#.##").setProperty("editable","true").setProperty("action","_model._method_for_LowerAxisBoundField_action()").setProperty("columns","6").setProperty("background","WHITE").getObject();
		UpperAxisBoundLabel = (JLabel) addElement(new ControlLabel() ,"UpperAxisBoundLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AxisRangeInputPanel").setProperty("text"," to ").getObject();
		UpperAxisBoundField = (JTextField) addElement(new ControlParsedNumberField() ,"UpperAxisBoundField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AxisRangeInputPanel").setProperty("variable","xmax").setProperty("format","#.##").setProperty("editable","true").setProperty("action","_model._method_for_UpperAxisBoundField_action()").setProperty("columns","6").setProperty("background","WHITE").getObject();
		LowerSpacerPanel = (JPanel) addElement(new ControlPanel() ,"LowerSpacerPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ControlFrame").setProperty("layout","FLOW:center,10,10").setProperty("size","10,5").setProperty("background","WHITE").getObject();
		LegendPanel = (JPanel) addElement(new ControlPanel() ,"LegendPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ControlFrame").setProperty("layout","FLOW:center,0,0").setProperty("background","WHITE").getObject();
		AnalyticLabel = (JLabel) addElement(new ControlLabel() ,"AnalyticLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","LegendPanel").setProperty("text","Analytic Curve: ").getObject();
		AnayticDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel() ,"AnayticDrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","LegendPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.1").setProperty("maximumX","0.1").setProperty("minimumY","-0.1").setProperty("maximumY","0.1").setProperty("square","true").setProperty("menuName","Legend Drawing Panel 1").setProperty("size","8,8").getObject();
		AnalyticSegment = (ElementSegment) addElement(new ControlSegment2D() ,"AnalyticSegment").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AnayticDrawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.2").setProperty("sizeY","0.").setProperty("elementposition","CENTERED").setProperty("lineColor","BLUE").setProperty("lineWidth","2").getObject();
		ParticleLabel = (JLabel) addElement(new ControlLabel() ,"ParticleLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","LegendPanel").setProperty("text","  SPI Particle: ").getObject();
		ParticleDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel() ,"ParticleDrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","LegendPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.1").setProperty("maximumX","0.1").setProperty("minimumY","-0.1").setProperty("maximumY","0.1").setProperty("square","true").setProperty("menuName","Legend Drawing Panel 2").setProperty("size","8,8").getObject();
		ParticleShape = (ElementShape) addElement(new ControlShape2D() ,"ParticleShape").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ParticleDrawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.15").setProperty("sizeY","0.15").setProperty("style","ELLIPSE").setProperty("lineColor","RED").setProperty("fillColor","RED").getObject();
		SPILabel = (JLabel) addElement(new ControlLabel() ,"SPILabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","LegendPanel").setProperty("text","  SPI Approximation: ").getObject();
		SPIDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel() ,"SPIDrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","LegendPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.1").setProperty("maximumX","0.1").setProperty("minimumY","-0.1").setProperty("maximumY","0.1").setProperty("square","true").setProperty("menuName","Legend Drawing Panel 3").setProperty("size","8,8").getObject();
		SPISegment = (ElementSegment) addElement(new ControlSegment2D() ,"SPISegment").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SPIDrawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.2").setProperty("sizeY","0.").setProperty("elementposition","CENTERED").setProperty("lineColor","RED").setProperty("lineWidth","2").getObject();
		SpacerPanel = (JPanel) addElement(new ControlPanel() ,"SpacerPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ControlFrame").setProperty("layout","FLOW:center,10,10").setProperty("size","10,5").setProperty("background","WHITE").getObject();
		LowerInputPanel = (JPanel) addElement(new ControlPanel() ,"LowerInputPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ControlFrame").setProperty("layout","VBOX").setProperty("background","255,255,192,255").getObject();
		SPIParameterInputPanel = (JPanel) addElement(new ControlPanel() ,"SPIParameterInputPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","LowerInputPanel").setProperty("layout","FLOW:center,0,5").setProperty("background","255,255,192,255").getObject();
		SmoothingLengthLabel = (JLabel) addElement(new ControlLabel() ,"SmoothingLengthLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","SPIParameterInputPanel").setProperty("text","Smoothing Length h: ").getObject();
		// Bound to h with a literal value of 0.1 and a three-decimal format. reset() writes value
		// 0.1 into the field again.
		SmoothingLengthField = (JTextField) addElement(new ControlParsedNumberField() ,"SmoothingLengthField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SPIParameterInputPanel").setProperty("variable","h").setProperty("value","0.1").setProperty("format","#.###").setProperty("editable","true").setProperty("action","_model._method_for_SmoothingLengthField_action()").setProperty("columns","6").setProperty("background","WHITE").getObject();
		ParticleNumberLabel = (JLabel) addElement(new ControlLabel() ,"ParticleNumberLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SPIParameterInputPanel").setProperty("text","  No. of Particles N: ").getObject();
		// Bound to N with a literal value of 10 and format #.###. Its action runs the model's
		// ParticleNumberField method, and NField in the error-versus-h frame shows the same N.
		ParticleNumberField = (JTextField) addElement(new ControlParsedNumberField() ,"ParticleNumberField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SPIParameterInputPanel").setProperty("variable","N").setProperty("value","10").setProperty("format","#.###").setProperty("editable","true").setProperty("action","_model._method_for_ParticleNumberField_action()").setProperty("columns","6").setProperty("background","WHITE").getObject();
		ParticleSpacingLabel = (JLabel) addElement(new ControlLabel() ,"ParticleSpacingLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SPIParameterInputPanel").setProperty("text","  Average Particle Spacing: ").getObject();
		// Read-only field (editable false) with no action. Its variable is the percent-form result
		// of the model's ParticleSpacingField variable method, so it displays a computed value
		// rather than an edited one.
		ParticleSpacingField = (JTextField) addElement(new ControlParsedNumberField() ,"ParticleSpacingField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SPIParameterInputPanel").setProperty("variable","%_model._method_for_ParticleSpacingField_variable()%").setProperty("format","#.###").setProperty("editable","false").setProperty("columns","6").setProperty("background","WHITE").getObject();
		ViewSelectionPanel = (JPanel) addElement(new ControlPanel() ,"ViewSelectionPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","LowerInputPanel").setProperty("layout","FLOW:center,10,5").setProperty("background","255,255,192,255").getObject();
		DisplayLabel = (JLabel) addElement(new ControlLabel() ,"DisplayLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ViewSelectionPanel").setProperty("text","Display: ").getObject();
		// ErrorCheckBox has no actionon method. Toggling it only changes showErrors, which
		// ErrorFrame's visible property follows. The three boxes below also run a model method
		// when switched on.
		ErrorCheckBox = (JCheckBox) addElement(new ControlCheckBox() ,"ErrorCheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ViewSelectionPanel").setProperty("variable","showErrors").setProperty("selected","false").setProperty("text"," Errors").getObject();
		FirstDerivativeCheckBox = (JCheckBox) addElement(new ControlCheckBox() ,"FirstDerivativeCheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ViewSelectionPanel").setProperty("variable","showFirstDerivative").setProperty("selected","false").setProperty("text"," 1st Derivative").setProperty("actionon","_model._method_for_FirstDerivativeCheckBox_actionon()").getObject();
		SecondDerivativeCheckBox = (JCheckBox) addElement(new ControlCheckBox() ,"SecondDerivativeCheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ViewSelectionPanel").setProperty("variable","showSecondDerivative").setProperty("selected","false").setProperty("text"," 2nd Derivative").setProperty("actionon","_model._method_for_SecondDerivativeCheckBox_actionon()").getObject();
		// Unlike the other three display boxes, this one sets no selected property, either here or
		// in reset().
		ErrorDependenceOnSmoothingLengthCheckBox = (JCheckBox) addElement(new ControlCheckBox() ,"ErrorDependenceOnSmoothingLengthCheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ViewSelectionPanel").setProperty("variable","showErrorSmoothingDependence").setProperty("text"," Error Dependence on h").setProperty("actionon","_model._method_for_ErrorDependenceOnSmoothingLengthCheckBox_actionon()").getObject();
		// Border layout, visible with showFirstDerivative, at 753,7 with size 595 by 302. It ends
		// at y 309, and SecondDerivativeFrame at y 359 sits 50 pixels below it.
		FirstDerivativeFrame = (Component) addElement(new ControlFrame() ,"FirstDerivativeFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Smooth Particle Interpolation - First Derivative Frame").setProperty("layout","border").setProperty("visible","showFirstDerivative").setProperty("location","753,7").setProperty("size","595,302").setProperty("font","Monospaced,PLAIN,14").getObject();
		{ createControl50(); }
	}

	/**
	 * Second part of the chain. It builds the first-derivative frame's contents, the whole
	 * second-derivative frame, the warning frame and the start of the error frame, then calls
	 * createControl100.
	 */
	private void createControl50() {
		// The derivative frames use border positions: input row north, plot centre, gutter south.
		// The gutter stacks the legend row and a spacer vertically.
		FirstDerivativeInputPanel = (JPanel) addElement(new ControlPanel() ,"FirstDerivativeInputPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","FirstDerivativeFrame").setProperty("layout","FLOW:center,10,10").setProperty("background","255,255,192,255").getObject();
		InputDerivativeLabel = (JLabel) addElement(new ControlLabel() ,"InputDerivativeLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","FirstDerivativeInputPanel").setProperty("text","Enter Function's 1st Derivative: ").setProperty("foreground","BLUE").getObject();
		// Bound to DerivativeString, which also supplies DerivativeFunctionCurve's y. The action
		// runs the model's DerivativeFunction method, and the field is 35 columns wide, narrower
		// than the 40 of InputFunction.
		DerivativeFunction = (FunctionTextField) addElement(new ControlFunction() ,"DerivativeFunction").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","FirstDerivativeInputPanel").setProperty("variable","%DerivativeString%").setProperty("independent","x").setProperty("editable","true").setProperty("javaSyntax","true").setProperty("action","_model._method_for_DerivativeFunction_action()").setProperty("columns","35").setProperty("background","WHITE").getObject();
		// Same x binding to xmin and xmax, y autoscaling and margins as the main plot. Only the
		// menu name and the y title differ.
		FirstDerivativePlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel() ,"FirstDerivativePlottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","FirstDerivativeFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","true").setProperty("minimumX","xmin").setProperty("maximumX","xmax").setProperty("xMarginPercentage","10").setProperty("yMarginPercentage","10").setProperty("menuName","First Derivative Plotting Panel").setProperty("title","").setProperty("titleX","x").setProperty("titleY","1st Derivative").setProperty("background","WHITE").getObject();
		// Visibility comes from the model's SPIDerivativeTrail visible method, and no points are
		// set on this trail in this class.
		SPIDerivativeTrail = (ElementTrail) addElement(new ControlTrail2D() ,"SPIDerivativeTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","FirstDerivativePlottingPanel").setProperty("menuName","SPI Derivative Approximation").setProperty("visible","%_model._method_for_SPIDerivativeTrail_visible()%").setProperty("norepeat","true").setProperty("connected","true").setProperty("lineColor","RED").setProperty("lineWidth","1").getObject();
		DerivativeFunctionCurve = (ElementPolygon) addElement(new ControlAnalyticCurve2D() ,"DerivativeFunctionCurve").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","FirstDerivativePlottingPanel").setProperty("points","1000").setProperty("min","xmin").setProperty("max","xmax").setProperty("variable","x").setProperty("functionx","x").setProperty("functiony","%DerivativeString%").setProperty("javaSyntax","true").setProperty("lineColor","BLUE").setProperty("lineWidth","1").getObject();
		// Same N, xparts and x-only dragging as ParticleSet. Releasing a shape here runs a
		// separate model method, the FirstDerivativeParticleSet release action.
		FirstDerivativeParticleSet = (Set) addElement(new ControlShapeSet2D() ,"FirstDerivativeParticleSet").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","FirstDerivativePlottingPanel").setProperty("numberOfElements","N").setProperty("x","xparts").setProperty("y","0.").setProperty("sizeX","6").setProperty("sizeY","6").setProperty("pixelSize","true").setProperty("menuName","SPI Particle Set").setProperty("enabledPosition","ENABLED_X").setProperty("movesGroup","false").setProperty("releaseAction","_model._method_for_FirstDerivativeParticleSet_releaseAction()").setProperty("style","ELLIPSE").setProperty("lineColor","RED").setProperty("fillColor","RED").getObject();
		FirstDerivativeGutterPanel = (JPanel) addElement(new ControlPanel() ,"FirstDerivativeGutterPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","FirstDerivativeFrame").setProperty("layout","VBOX").getObject();
		// Legend row with the same three swatch styles as the main legend. Its swatch panels reuse
		// the menu names Legend Drawing Panel 1, 2 and 3.
		FirstDerivativeLegendPanel = (JPanel) addElement(new ControlPanel() ,"FirstDerivativeLegendPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","FirstDerivativeGutterPanel").setProperty("layout","FLOW:center,0,0").setProperty("background","WHITE").getObject();
		DerivativeAnalyticLabel = (JLabel) addElement(new ControlLabel() ,"DerivativeAnalyticLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","FirstDerivativeLegendPanel").setProperty("text","Analytic Curve: ").getObject();
		DerivativeAnalyticDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel() ,"DerivativeAnalyticDrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","FirstDerivativeLegendPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.1").setProperty("maximumX","0.1").setProperty("minimumY","-0.1").setProperty("maximumY","0.1").setProperty("square","true").setProperty("menuName","Legend Drawing Panel 1").setProperty("size","8,8").getObject();
		DerivativeAnalyticSegment = (ElementSegment) addElement(new ControlSegment2D() ,"DerivativeAnalyticSegment").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DerivativeAnalyticDrawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.2").setProperty("sizeY","0.").setProperty("elementposition","CENTERED").setProperty("lineColor","BLUE").setProperty("lineWidth","2").getObject();
		DerivativeParticleLabel = (JLabel) addElement(new ControlLabel() ,"DerivativeParticleLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","FirstDerivativeLegendPanel").setProperty("text","  SPI Particle: ").getObject();
		DerivativeParticleDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel() ,"DerivativeParticleDrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","FirstDerivativeLegendPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.1").setProperty("maximumX","0.1").setProperty("minimumY","-0.1").setProperty("maximumY","0.1").setProperty("square","true").setProperty("menuName","Legend Drawing Panel 2").setProperty("size","8,8").getObject();
		DerivativeParticleShape = (ElementShape) addElement(new ControlShape2D() ,"DerivativeParticleShape").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DerivativeParticleDrawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.15").setProperty("sizeY","0.15").setProperty("style","ELLIPSE").setProperty("lineColor","RED").setProperty("fillColor","RED").getObject();
		DerivativeSPILabel = (JLabel) addElement(new ControlLabel() ,"DerivativeSPILabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","FirstDerivativeLegendPanel").setProperty("text","  SPI Approximation: ").getObject();
		DerivativeSPIDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel() ,"DerivativeSPIDrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","FirstDerivativeLegendPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.1").setProperty("maximumX","0.1").setProperty("minimumY","-0.1").setProperty("maximumY","0.1").setProperty("square","true").setProperty("menuName","Legend Drawing Panel 3").setProperty("size","8,8").getObject();
		DerivativeSPISegment = (ElementSegment) addElement(new ControlSegment2D() ,"DerivativeSPISegment").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DerivativeSPIDrawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.2").setProperty("sizeY","0.").setProperty("elementposition","CENTERED").setProperty("lineColor","RED").setProperty("lineWidth","2").getObject();
		FirstDerivativeSpacerPanel = (JPanel) addElement(new ControlPanel() ,"FirstDerivativeSpacerPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","FirstDerivativeGutterPanel").setProperty("layout","FLOW:center,10,10").setProperty("size","10,5").setProperty("background","WHITE").getObject();
		// Mirrors FirstDerivativeFrame, using showSecondDerivative and SecondDerivativeString, at
		// 754,359 with the same 595 by 302 size.
		SecondDerivativeFrame = (Component) addElement(new ControlFrame() ,"SecondDerivativeFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Smooth Particle Interpolation - Second Derivative Frame").setProperty("layout","border").setProperty("visible","showSecondDerivative").setProperty("location","754,359").setProperty("size","595,302").setProperty("font","Monospaced,PLAIN,14").getObject();
		SecondDerivativeInputPanel = (JPanel) addElement(new ControlPanel() ,"SecondDerivativeInputPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","SecondDerivativeFrame").setProperty("layout","FLOW:center,10,10").setProperty("background","255,255,192,255").getObject();
		InputSecondDerivativeLabel = (JLabel) addElement(new ControlLabel() ,"InputSecondDerivativeLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SecondDerivativeInputPanel").setProperty("text","Enter Function's 2nd Derivative: ").setProperty("foreground","BLUE").getObject();
		SecondDerivativeFunction = (FunctionTextField) addElement(new ControlFunction() ,"SecondDerivativeFunction").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","SecondDerivativeInputPanel").setProperty("variable","%SecondDerivativeString%").setProperty("independent","x").setProperty("editable","true").setProperty("javaSyntax","true").setProperty("action","_model._method_for_SecondDerivativeFunction_action()").setProperty("columns","35").setProperty("background","WHITE").getObject();
		SecondDerivativePlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel() ,"SecondDerivativePlottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","SecondDerivativeFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","true").setProperty("minimumX","xmin").setProperty("maximumX","xmax").setProperty("xMarginPercentage","10").setProperty("yMarginPercentage","10").setProperty("menuName","Second Derivative Plotting Panel").setProperty("title","").setProperty("titleX","x").setProperty("titleY","2nd Derivative").setProperty("background","WHITE").getObject();
		SPISecondDerivativeTrail = (ElementTrail) addElement(new ControlTrail2D() ,"SPISecondDerivativeTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SecondDerivativePlottingPanel").setProperty("menuName","SPI Second Derivative Approximation").setProperty("visible","%_model._method_for_SPISecondDerivativeTrail_visible()%").setProperty("norepeat","true").setProperty("connected","true").setProperty("lineColor","RED").setProperty("lineWidth","1").getObject();
		SecondDerivativeFunctionCurve = (ElementPolygon) addElement(new ControlAnalyticCurve2D() ,"SecondDerivativeFunctionCurve").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SecondDerivativePlottingPanel").setProperty("points","1000").setProperty("min","xmin").setProperty("max","xmax").setProperty("variable","x").setProperty("functionx","x").setProperty("functiony","%SecondDerivativeString%").setProperty("javaSyntax","true").setProperty("lineColor","BLUE").setProperty("lineWidth","1").getObject();
		// Again bound to N and xparts, with its own release method on the model.
		SecondDerivativeParticleSet = (Set) addElement(new ControlShapeSet2D() ,"SecondDerivativeParticleSet").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SecondDerivativePlottingPanel").setProperty("numberOfElements","N").setProperty("x","xparts").setProperty("y","0.").setProperty("sizeX","6").setProperty("sizeY","6").setProperty("pixelSize","true").setProperty("menuName","SPI Particle Set").setProperty("enabledPosition","ENABLED_X").setProperty("movesGroup","false").setProperty("releaseAction","_model._method_for_SecondDerivativeParticleSet_releaseAction()").setProperty("style","ELLIPSE").setProperty("lineColor","RED").setProperty("fillColor","RED").getObject();
		SecondDerivativeGutterPanel = (JPanel) addElement(new ControlPanel() ,"SecondDerivativeGutterPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","SecondDerivativeFrame").setProperty("layout","VBOX").getObject();
		SecondDerivativeLegendPanel = (JPanel) addElement(new ControlPanel() ,"SecondDerivativeLegendPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","SecondDerivativeGutterPanel").setProperty("layout","FLOW:center,0,0").setProperty("background","WHITE").getObject();
		SecondDerivativeAnalyticLabel = (JLabel) addElement(new ControlLabel() ,"SecondDerivativeAnalyticLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","SecondDerivativeLegendPanel").setProperty("text","Analytic Curve: ").getObject();
		SecondDerivativeAnayticDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel() ,"SecondDerivativeAnayticDrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SecondDerivativeLegendPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.1").setProperty("maximumX","0.1").setProperty("minimumY","-0.1").setProperty("maximumY","0.1").setProperty("square","true").setProperty("menuName","Legend Drawing Panel 1").setProperty("size","8,8").getObject();
		SecondDerivativeAnalyticSegment = (ElementSegment) addElement(new ControlSegment2D() ,"SecondDerivativeAnalyticSegment").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SecondDerivativeAnayticDrawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.2").setProperty("sizeY","0.").setProperty("elementposition","CENTERED").setProperty("lineColor","BLUE").setProperty("lineWidth","2").getObject();
		SecondDerivativeParticleLabel = (JLabel) addElement(new ControlLabel() ,"SecondDerivativeParticleLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SecondDerivativeLegendPanel").setProperty("text","  SPI Particle: ").getObject();
		SecondDerivativeParticleDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel() ,"SecondDerivativeParticleDrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SecondDerivativeLegendPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.1").setProperty("maximumX","0.1").setProperty("minimumY","-0.1").setProperty("maximumY","0.1").setProperty("square","true").setProperty("menuName","Legend Drawing Panel 2").setProperty("size","8,8").getObject();
		SecondDerivativeParticleShape = (ElementShape) addElement(new ControlShape2D() ,"SecondDerivativeParticleShape").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SecondDerivativeParticleDrawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.15").setProperty("sizeY","0.15").setProperty("style","ELLIPSE").setProperty("lineColor","RED").setProperty("fillColor","RED").getObject();
		SecondDerivativeSPILabel = (JLabel) addElement(new ControlLabel() ,"SecondDerivativeSPILabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SecondDerivativeLegendPanel").setProperty("text","  SPI Approximation: ").getObject();
		SecondDerivativeSPIDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel() ,"SecondDerivativeSPIDrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SecondDerivativeLegendPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.1").setProperty("maximumX","0.1").setProperty("minimumY","-0.1").setProperty("maximumY","0.1").setProperty("square","true").setProperty("menuName","Legend Drawing Panel 3").setProperty("size","8,8").getObject();
		SecondDerivativeSPISegment = (ElementSegment) addElement(new ControlSegment2D() ,"SecondDerivativeSPISegment").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SecondDerivativeSPIDrawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.2").setProperty("sizeY","0.").setProperty("elementposition","CENTERED").setProperty("lineColor","RED").setProperty("lineWidth","2").getObject();
		SecondDerivativeSpacerPanel = (JPanel) addElement(new ControlPanel() ,"SecondDerivativeSpacerPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SecondDerivativeGutterPanel").setProperty("layout","FLOW:center,10,10").setProperty("size","10,5").setProperty("background","WHITE").getObject();
		// Border layout, visible while problem is true, at 173,459 with size 480 by 191. Unlike
		// the other frames it sets no font of its own.
		WarningFrame = (Component) addElement(new ControlFrame() ,"WarningFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Smooth Particle Interpolation - Warning Frame").setProperty("layout","border").setProperty("visible","problem").setProperty("location","173,459").setProperty("size","480,191").getObject();
		// The foreground colour and the bold 18-point monospaced font are set on the panel, and
		// the three labels set no font or colour of their own.
		WarningPanel = (JPanel) addElement(new ControlPanel() ,"WarningPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","WarningFrame").setProperty("layout","FLOW:center,10,10").setProperty("background","WHITE").setProperty("foreground","RED").setProperty("font","Monospaced,BOLD,18").getObject();
		// Label texts are percent-bound to WarningPart1, WarningPart2 and Instruction, so the
		// model writes the message.
		WarningPart1Label = (JLabel) addElement(new ControlLabel() ,"WarningPart1Label").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","WarningPanel").setProperty("text","%WarningPart1%").getObject();
		WarningPart2Label = (JLabel) addElement(new ControlLabel() ,"WarningPart2Label").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","WarningPanel").setProperty("text","%WarningPart2%").getObject();
		InstructionLabel = (JLabel) addElement(new ControlLabel() ,"InstructionLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","WarningPanel").setProperty("text","%Instruction%").getObject();
		// Layout BORDER:0,10 and visible with showErrors, at 6,437 with size 1004 by 244. The
		// north label states the sign convention, exact result minus SPI approximation, for all
		// three error plots.
		ErrorFrame = (Component) addElement(new ControlFrame() ,"ErrorFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Smooth Particle Interpolation - Error Frame").setProperty("layout","BORDER:0,10").setProperty("visible","showErrors").setProperty("location","6,437").setProperty("size","1004,244").setProperty("background","WHITE").setProperty("font","Monospaced,PLAIN,14").getObject();
		TopPanel = (JPanel) addElement(new ControlPanel() ,"TopPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","ErrorFrame").setProperty("layout","FLOW:center,0,0").getObject();
		ErrorLabel = (JLabel) addElement(new ControlLabel() ,"ErrorLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","TopPanel").setProperty("text","Error = Exact Result - SPI Approximation").setProperty("font","Monospaced,PLAIN,14").getObject();
		// HBOX holding the three error plots side by side.
		PlotContainerPanel = (JPanel) addElement(new ControlPanel() ,"PlotContainerPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","ErrorFrame").setProperty("layout","HBOX").getObject();
		// Function error plot. Its x range is pinned to xmin and xmax like the main plot, and y
		// autoscales. The black trail added next has its visibility decided by a model method.
		FunctionErrorPlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel() ,"FunctionErrorPlottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","PlotContainerPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","true").setProperty("minimumX","xmin").setProperty("maximumX","xmax").setProperty("xMarginPercentage","10").setProperty("yMarginPercentage","10").setProperty("menuName","Function Error Plotting Panel").setProperty("title","Error: SPI Function").setProperty("titleFont","Monospaced,PLAIN,14").setProperty("titleX","x").getObject();
		SPIFunctionErrorTrail = (ElementTrail) addElement(new ControlTrail2D() ,"SPIFunctionErrorTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","FunctionErrorPlottingPanel").setProperty("menuName","SPI Function Error").setProperty("visible","%_model._method_for_SPIFunctionErrorTrail_visible()%").setProperty("norepeat","true").setProperty("connected","true").setProperty("lineColor","BLACK").setProperty("lineWidth","1").getObject();
		{ createControl100(); }
	}

	/**
	 * Third part of the chain. It builds the rest of the error frame and the error-versus-h frame
	 * up to NPanel, then calls createControl150.
	 */
	private void createControl100() {
		// Particle set for the function error plot, bound to the same N and xparts, with its own
		// release method on the model.
		ParticleSetFunctionError = (Set) addElement(new ControlShapeSet2D() ,"ParticleSetFunctionError").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","FunctionErrorPlottingPanel").setProperty("numberOfElements","N").setProperty("x","xparts").setProperty("y","0.").setProperty("sizeX","6").setProperty("sizeY","6").setProperty("pixelSize","true").setProperty("menuName","SPI Particle Set").setProperty("enabledPosition","ENABLED_X").setProperty("movesGroup","false").setProperty("releaseAction","_model._method_for_ParticleSetFunctionError_releaseAction()").setProperty("style","ELLIPSE").setProperty("lineColor","RED").setProperty("fillColor","RED").getObject();
		// Visible only with showFirstDerivative, so with the derivative display off the error
		// frame shows fewer plots.
		DerivativeErrorPlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel() ,"DerivativeErrorPlottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","PlotContainerPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","true").setProperty("minimumX","xmin").setProperty("maximumX","xmax").setProperty("xMarginPercentage","10").setProperty("yMarginPercentage","10").setProperty("menuName","First Derivative Error Plotting Panel").setProperty("title","Error: SPI 1st Derivative").setProperty("titleFont","Monospaced,PLAIN,14").setProperty("titleX","x").setProperty("visible","showFirstDerivative").getObject();
		SPIDerivativeErrorTrail = (ElementTrail) addElement(new ControlTrail2D() ,"SPIDerivativeErrorTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DerivativeErrorPlottingPanel").setProperty("menuName","SPI First Derivative Error").setProperty("visible","%_model._method_for_SPIDerivativeErrorTrail_visible()%").setProperty("norepeat","true").setProperty("connected","true").setProperty("lineColor","BLACK").setProperty("lineWidth","1").getObject();
		ParticleSetDerivativeError = (Set) addElement(new ControlShapeSet2D() ,"ParticleSetDerivativeError").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DerivativeErrorPlottingPanel").setProperty("numberOfElements","N").setProperty("x","xparts").setProperty("y","0.").setProperty("sizeX","6").setProperty("sizeY","6").setProperty("pixelSize","true").setProperty("menuName","SPI Particle Set").setProperty("enabledPosition","ENABLED_X").setProperty("movesGroup","false").setProperty("releaseAction","_model._method_for_ParticleSetDerivativeError_releaseAction()").setProperty("style","ELLIPSE").setProperty("lineColor","RED").setProperty("fillColor","RED").getObject();
		// Visible only with showSecondDerivative, like the first-derivative error plot before it.
		SecondDerivativeErrorPlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel() ,"SecondDerivativeErrorPlottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PlotContainerPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","true").setProperty("minimumX","xmin").setProperty("maximumX","xmax").setProperty("xMarginPercentage","10").setProperty("yMarginPercentage","10").setProperty("menuName","Second Derivative Error Plotting Panel").setProperty("title","Error: SPI 2nd Derivative").setProperty("titleFont","Monospaced,PLAIN,14").setProperty("titleX","x").setProperty("visible","showSecondDerivative").getObject();
		SPISecondDerivativeErrorTrail = (ElementTrail) addElement(new ControlTrail2D() ,"SPISecondDerivativeErrorTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SecondDerivativeErrorPlottingPanel").setProperty("menuName","SPI Second Derivative Error").setProperty("visible","%_model._method_for_SPISecondDerivativeErrorTrail_visible()%").setProperty("norepeat","true").setProperty("connected","true").setProperty("lineColor","BLACK").setProperty("lineWidth","1").getObject();
		ParticleSetSecondDerivativeError = (Set) addElement(new ControlShapeSet2D() ,"ParticleSetSecondDerivativeError").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SecondDerivativeErrorPlottingPanel").setProperty("numberOfElements","N").setProperty("x","xparts").setProperty("y","0.").setProperty("sizeX","6").setProperty("sizeY","6").setProperty("pixelSize","true").setProperty("menuName","SPI Particle Set").setProperty("enabledPosition","ENABLED_X").setProperty("movesGroup","false").setProperty("releaseAction","_model._method_for_ParticleSetSecondDerivativeError_releaseAction()").setProperty("style","ELLIPSE").setProperty("lineColor","RED").setProperty("fillColor","RED").getObject();
		BottomPanel = (JPanel) addElement(new ControlPanel() ,"BottomPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","ErrorFrame").setProperty("layout","FLOW:center,0,0").getObject();
		// Border layout, visible with showErrorSmoothingDependence, at 795,130 with size 527 by
		// 502. Its background is set on the frame and re-applied by reset().
		ErrorSmoothingLengthDependenceFrame = (Component) addElement(new ControlFrame() ,"ErrorSmoothingLengthDependenceFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Smooth Particle Interpolation - Error Dependence on Smoothing Length Frame").setProperty("layout","border").setProperty("visible","showErrorSmoothingDependence").setProperty("location","795,130").setProperty("size","527,502").setProperty("background","WHITE").getObject();
		PlotSelectionPanel = (JPanel) addElement(new ControlPanel() ,"PlotSelectionPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","ErrorSmoothingLengthDependenceFrame").setProperty("layout","FLOW:center,10,10").setProperty("background","255,255,192,255").setProperty("font","Monospaced,PLAIN,14").getObject();
		// Bound to showFunctionSmoothDependence, which also sets FunctionPanel's visibility below.
		// Each of the three radio buttons drives exactly one plot panel.
		FunctionRadioButton = (JRadioButton) addElement(new ControlRadioButton() ,"FunctionRadioButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","PlotSelectionPanel").setProperty("variable","showFunctionSmoothDependence").setProperty("text","Function").getObject();
		DerivativeRadioButton = (JRadioButton) addElement(new ControlRadioButton() ,"DerivativeRadioButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PlotSelectionPanel").setProperty("variable","showDerivativeSmoothDependence").setProperty("text","1st Derivative").setProperty("visible","showFirstDerivative").getObject();
		SecondDerivativeRadioButton = (JRadioButton) addElement(new ControlRadioButton() ,"SecondDerivativeRadioButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PlotSelectionPanel").setProperty("variable","showSecondDerivativeSmoothDependence").setProperty("text","2nd Derivative").setProperty("visible","showSecondDerivative").getObject();
		PlotHolderPanel = (JPanel) addElement(new ControlPanel() ,"PlotHolderPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","ErrorSmoothingLengthDependenceFrame").setProperty("layout","HBOX").getObject();
		// FunctionPanel, FirstDerivativePanel and SecondDerivativePanel each hold one
		// error-versus-h plot, shown by the matching radio variable.
		FunctionPanel = (JPanel) addElement(new ControlPanel() ,"FunctionPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PlotHolderPanel").setProperty("layout","border").setProperty("visible","showFunctionSmoothDependence").getObject();
		FunctionErrorDependencePlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel() ,"FunctionErrorDependencePlottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","FunctionPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("menuName","Function Error Dependence Plotting Panel").setProperty("title","SPI Function Error Dependence on Smoothing Length").setProperty("titleFont","Monospaced,PLAIN,14").setProperty("titleX","h").setProperty("titleY","|Exact Result - SPI Approximation|").setProperty("background","WHITE").getObject();
		// x1FunctionTrail is visible with x1show. The x2 and x3 trails follow x2show and x3show,
		// and the same three-way pattern repeats in the derivative plots.
		x1FunctionTrail = (ElementTrail) addElement(new ControlTrail2D() ,"x1FunctionTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","FunctionErrorDependencePlottingPanel").setProperty("menuName","x1 Function Error Trail").setProperty("visible","x1show").setProperty("norepeat","true").setProperty("lineColor","BLUE").getObject();
		x2FunctionTrail = (ElementTrail) addElement(new ControlTrail2D() ,"x2FunctionTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","FunctionErrorDependencePlottingPanel").setProperty("menuName","x2 Function Error Trail").setProperty("visible","x2show").setProperty("norepeat","true").setProperty("lineColor","RED").getObject();
		x3FunctionTrail = (ElementTrail) addElement(new ControlTrail2D() ,"x3FunctionTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","FunctionErrorDependencePlottingPanel").setProperty("menuName","x3 Function Error Trail").setProperty("visible","x3show").setProperty("norepeat","true").setProperty("lineColor","0,128,0,255").getObject();
		FirstDerivativePanel = (JPanel) addElement(new ControlPanel() ,"FirstDerivativePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PlotHolderPanel").setProperty("layout","border").setProperty("visible","showDerivativeSmoothDependence").getObject();
		// Visible with showFirstDerivative while its FirstDerivativePanel follows
		// showDerivativeSmoothDependence, so both must be true to see this plot. The
		// second-derivative plot below follows the same two-level rule.
		FirstDerivativeErrorDependencePlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel() ,"FirstDerivativeErrorDependencePlottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","FirstDerivativePanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("menuName","First Derivative Error Dependence Plotting Panel").setProperty("title","SPI 1st Derivative Error Dependence on Smoothing Length").setProperty("titleFont","Monospaced,PLAIN,14").setProperty("titleX","h").setProperty("titleY","|Exact Result - SPI Approximation|").setProperty("visible","showFirstDerivative").setProperty("background","WHITE").getObject();
		x1FirstDerivativeTrail = (ElementTrail) addElement(new ControlTrail2D() ,"x1FirstDerivativeTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","FirstDerivativeErrorDependencePlottingPanel").setProperty("menuName","x1 First Derivative Error Trail").setProperty("visible","x1show").setProperty("norepeat","true").setProperty("lineColor","BLUE").getObject();
		x2FirstDerivativeTrail = (ElementTrail) addElement(new ControlTrail2D() ,"x2FirstDerivativeTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","FirstDerivativeErrorDependencePlottingPanel").setProperty("menuName","x2 First Derivative Error Trail").setProperty("visible","x2show").setProperty("norepeat","true").setProperty("lineColor","RED").getObject();
		x3FirstDerivativeTrail = (ElementTrail) addElement(new ControlTrail2D() ,"x3FirstDerivativeTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","FirstDerivativeErrorDependencePlottingPanel").setProperty("menuName","x3 First Derivative Error Trail").setProperty("visible","x3show").setProperty("norepeat","true").setProperty("lineColor","0,128,0,255").getObject();
		SecondDerivativePanel = (JPanel) addElement(new ControlPanel() ,"SecondDerivativePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PlotHolderPanel").setProperty("layout","border").setProperty("visible","showSecondDerivativeSmoothDependence").getObject();
		SecondDerivativeErrorDependencePlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel() ,"SecondDerivativeErrorDependencePlottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","SecondDerivativePanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("menuName","Second Derivative Error Dependence Plotting Panel").setProperty("title","SPI 2nd Derivative Error Dependence on Smoothing Length").setProperty("titleFont","Monospaced,PLAIN,14").setProperty("titleX","h").setProperty("titleY","|Exact Result - SPI Approximation|").setProperty("visible","showSecondDerivative").setProperty("background","WHITE").getObject();
		x1SecondDerivativeTrail = (ElementTrail) addElement(new ControlTrail2D() ,"x1SecondDerivativeTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SecondDerivativeErrorDependencePlottingPanel").setProperty("menuName","x1 Second Derivative Error Trail").setProperty("visible","x1show").setProperty("norepeat","true").setProperty("lineColor","BLUE").getObject();
		x2SecondDerivativeTrail = (ElementTrail) addElement(new ControlTrail2D() ,"x2SecondDerivativeTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SecondDerivativeErrorDependencePlottingPanel").setProperty("menuName","x2 Second Derivative Error Trail").setProperty("visible","x2show").setProperty("norepeat","true").setProperty("lineColor","RED").getObject();
		x3SecondDerivativeTrail = (ElementTrail) addElement(new ControlTrail2D() ,"x3SecondDerivativeTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SecondDerivativeErrorDependencePlottingPanel").setProperty("menuName","x3 Second Derivative Error Trail").setProperty("visible","x3show").setProperty("norepeat","true").setProperty("lineColor","0,128,0,255").getObject();
		// VBOX rows in creation order: a spacer, the legend container, two spacers, the h range
		// row, the N row, a spacer, the probe point row and a bottom spacer.
		LowerPanel = (JPanel) addElement(new ControlPanel() ,"LowerPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","ErrorSmoothingLengthDependenceFrame").setProperty("layout","VBOX").setProperty("background","255,255,192,255").setProperty("font","Monospaced,PLAIN,14").getObject();
		// Spacers here are 0 by 5, giving vertical gaps only. The control frame's spacers are 10
		// by 5.
		FirstSpacerPanel = (JPanel) addElement(new ControlPanel() ,"FirstSpacerPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","LowerPanel").setProperty("layout","border").setProperty("size","0,5").setProperty("background","WHITE").getObject();
		ErrorLegendContainerPanel = (JPanel) addElement(new ControlPanel() ,"ErrorLegendContainerPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","LowerPanel").setProperty("layout","VBOX").setProperty("font","Monospaced,PLAIN,14").getObject();
		ErrorLegendPanel = (JPanel) addElement(new ControlPanel() ,"ErrorLegendPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ErrorLegendContainerPanel").setProperty("layout","FLOW:center,5,0").setProperty("background","WHITE").setProperty("font","Monospaced,PLAIN,14").getObject();
		// The x1 legend label and swatch are both visible only with x1show, and the x2 and x3
		// pairs follow their own flags.
		x1Label = (JLabel) addElement(new ControlLabel() ,"x1Label").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","ErrorLegendPanel").setProperty("text","Error at x1: ").setProperty("visible","x1show").getObject();
		x1DrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel() ,"x1DrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ErrorLegendPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.1").setProperty("maximumX","0.1").setProperty("minimumY","-0.1").setProperty("maximumY","0.1").setProperty("square","true").setProperty("menuName","x1 Legend Panel").setProperty("visible","x1show").setProperty("size","8,8").getObject();
		x1Segment = (ElementSegment) addElement(new ControlSegment2D() ,"x1Segment").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","x1DrawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.2").setProperty("sizeY","0.").setProperty("elementposition","CENTERED").setProperty("lineColor","BLUE").setProperty("lineWidth","2").getObject();
		x2Label = (JLabel) addElement(new ControlLabel() ,"x2Label").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ErrorLegendPanel").setProperty("text"," Error at x2: ").setProperty("visible","x2show").getObject();
		x2DrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel() ,"x2DrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ErrorLegendPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.1").setProperty("maximumX","0.1").setProperty("minimumY","-0.1").setProperty("maximumY","0.1").setProperty("square","true").setProperty("menuName","x2 Legend Panel").setProperty("visible","x2show").setProperty("size","8,8").getObject();
		x2Segment = (ElementSegment) addElement(new ControlSegment2D() ,"x2Segment").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","x2DrawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.2").setProperty("sizeY","0.").setProperty("elementposition","CENTERED").setProperty("lineColor","RED").setProperty("lineWidth","2").getObject();
		x3Label = (JLabel) addElement(new ControlLabel() ,"x3Label").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ErrorLegendPanel").setProperty("text"," Error at x3: ").setProperty("visible","x3show").getObject();
		x3DrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel() ,"x3DrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ErrorLegendPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.1").setProperty("maximumX","0.1").setProperty("minimumY","-0.1").setProperty("maximumY","0.1").setProperty("square","true").setProperty("menuName","x3 Legend Panel").setProperty("visible","x3show").setProperty("size","8,8").getObject();
		x3Segment = (ElementSegment) addElement(new ControlSegment2D() ,"x3Segment").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","x3DrawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.2").setProperty("sizeY","0.").setProperty("elementposition","CENTERED").setProperty("lineColor","0,128,0,255").setProperty("lineWidth","2").getObject();
		SecondSpacerPanel = (JPanel) addElement(new ControlPanel() ,"SecondSpacerPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","LowerPanel").setProperty("layout","border").setProperty("size","0,5").setProperty("background","WHITE").getObject();
		ThirdSpacerPanel = (JPanel) addElement(new ControlPanel() ,"ThirdSpacerPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","LowerPanel").setProperty("layout","border").setProperty("size","0,5").setProperty("background","255,255,192,255").getObject();
		InputRangePanel = (JPanel) addElement(new ControlPanel() ,"InputRangePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","LowerPanel").setProperty("layout","FLOW:center,0,0").getObject();
		hRangeLabel = (JLabel) addElement(new ControlLabel() ,"hRangeLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","InputRangePanel").setProperty("text","Range of smoothing lengths considered: h = ").getObject();
		// hminField edits hmin and runs the model's hminField action, and hmaxField does the same
		// for hmax. These are the ends of the h range the label describes.
		hminField = (JTextField) addElement(new ControlParsedNumberField() ,"hminField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","InputRangePanel").setProperty("variable","hmin").setProperty("editable","true").setProperty("action","_model._method_for_hminField_action()").setProperty("background","WHITE").getObject();
		toLabel = (JLabel) addElement(new ControlLabel() ,"toLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","InputRangePanel").setProperty("text"," to ").getObject();
		hmaxField = (JTextField) addElement(new ControlParsedNumberField() ,"hmaxField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","InputRangePanel").setProperty("variable","hmax").setProperty("editable","true").setProperty("action","_model._method_for_hmaxField_action()").setProperty("background","WHITE").getObject();
		// NPanel is the last element of this part; its label and field are added by
		// createControl150.
		NPanel = (JPanel) addElement(new ControlPanel() ,"NPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","LowerPanel").setProperty("layout","FLOW:center,0,0").getObject();
		{ createControl150(); }
	}

	/**
	 * Last part of the chain. It builds the fixed-N row, the probe point row with its check boxes
	 * and fields, and the bottom spacer.
	 */
	private void createControl150() {
		NLabel = (JLabel) addElement(new ControlLabel() ,"NLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","NPanel").setProperty("text","N fixed at ").getObject();
		// Read-only view of N with format #### and 5 columns. It has no action, so N changes only
		// through ParticleNumberField or the model.
		NField = (JTextField) addElement(new ControlParsedNumberField() ,"NField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","NPanel").setProperty("variable","N").setProperty("format","####").setProperty("editable","false").setProperty("columns","5").setProperty("background","WHITE").getObject();
		FourthSpacerPanel = (JPanel) addElement(new ControlPanel() ,"FourthSpacerPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","LowerPanel").setProperty("layout","border").setProperty("size","0,5").getObject();
		PointSelectionPanel = (JPanel) addElement(new ControlPanel() ,"PointSelectionPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","LowerPanel").setProperty("layout","FLOW:center,4,0").getObject();
		DisplayPointsLabel = (JLabel) addElement(new ControlLabel() ,"DisplayPointsLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PointSelectionPanel").setProperty("text","Display errors at: ").getObject();
		// Bound to x1show and runs a model method when switched on. x1show also shows the x1 trail
		// in all three error-versus-h plots and the x1 legend entry.
		x1checkBox = (JCheckBox) addElement(new ControlCheckBox() ,"x1checkBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","PointSelectionPanel").setProperty("variable","x1show").setProperty("text"," x1 =").setProperty("actionon","_model._method_for_x1checkBox_actionon()").setProperty("foreground","BLUE").getObject();
		// Edits x1 with format #. and 5 columns, and runs its own model action. x2Field and
		// x3Field below bind x2 and x3 with their own actions.
		x1Field = (JTextField) addElement(new ControlParsedNumberField() ,"x1Field").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PointSelectionPanel").setProperty("variable","x1").setProperty("format","#.").setProperty("editable","true").setProperty("action","_model._method_for_x1Field_action()").setProperty("columns","5").setProperty("background","WHITE").setProperty("foreground","BLACK").getObject();
		x2checkBox = (JCheckBox) addElement(new ControlCheckBox() ,"x2checkBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PointSelectionPanel").setProperty("variable","x2show").setProperty("text"," x2 =").setProperty("actionon","_model._method_for_x2checkBox_actionon()").setProperty("foreground","RED").getObject();
		x2Field = (JTextField) addElement(new ControlParsedNumberField() ,"x2Field").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PointSelectionPanel").setProperty("variable","x2").setProperty("format","#.").setProperty("action","_model._method_for_x2Field_action()").setProperty("columns","5").setProperty("background","WHITE").setProperty("foreground","BLACK").getObject();
		x3checkBox = (JCheckBox) addElement(new ControlCheckBox() ,"x3checkBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PointSelectionPanel").setProperty("variable","x3show").setProperty("text"," x3 =").setProperty("actionon","_model._method_for_x3checkBox_actionon()").setProperty("foreground","0,128,0,255").getObject();
		x3Field = (JTextField) addElement(new ControlParsedNumberField() ,"x3Field").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PointSelectionPanel").setProperty("variable","x3").setProperty("format","#.").setProperty("action","_model._method_for_x3Field_action()").setProperty("columns","5").setProperty("background","WHITE").getObject();
		BottomSpacerPanel = (JPanel) addElement(new ControlPanel() ,"BottomSpacerPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","LowerPanel").setProperty("layout","border").setProperty("size","0,5").getObject();
	}

	/**
	 * Restores each element's fixed appearance by looking it up by name, then clears all push
	 * blocks and calls the base reset. It re-applies texts, colours, fonts, formats, panel and
	 * swatch sizes, menu names and drawing settings. It does not re-apply layouts, parents,
	 * positions, frame locations or sizes, variable bindings, bound visibility or actions, so
	 * model-driven state is left to the bindings.
	 */
	public void reset() {
		// The main frame is set visible again. The other frames are not given a visible value
		// here, because their visibility is bound to model flags.
		getElement("ControlFrame").setProperty("title","Smooth Particle Interpolation - Control Frame").setProperty("visible","true").setProperty("font","Monospaced,PLAIN,14");
		getElement("FunctionInputPanel").setProperty("background","255,255,192,255");
		getElement("InputFunctionLabel").setProperty("text","Function to Interpolate: ").setProperty("foreground","BLUE");
		getElement("InputFunction").setProperty("independent","x").setProperty("editable","true").setProperty("javaSyntax","true").setProperty("columns","40").setProperty("background","WHITE");
		getElement("FunctionDomainInputPanel").setProperty("background","255,255,192,255");
		getElement("IntervalLabel").setProperty("text","Interpolation Interval: [");
		getElement("LowerBoundField").setProperty("format","#.##").setProperty("editable","true").setProperty("columns","6").setProperty("background","WHITE");
		getElement("UpperBoundLabel").setProperty("text",";");
		getElement("UpperBoundField").setProperty("format","#.##").setProperty("editable","true").setProperty("columns","6").setProperty("background","WHITE");
		getElement("IntervalBracketLabel").setProperty("text","]");
		getElement("UpperSpacerPanel").setProperty("size","10,5").setProperty("background","255,255,192,255");
		// Plots get their autoscale, margins and titles back, but not minimumX and maximumX, which
		// stay bound to xmin and xmax.
		getElement("InputFunctionPlottingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","true").setProperty("xMarginPercentage","10").setProperty("yMarginPercentage","10").setProperty("menuName","Function Plotting Panel").setProperty("title","").setProperty("titleX","x").setProperty("titleY","Function").setProperty("background","WHITE");
		getElement("InputFunctionCurve").setProperty("points","1000").setProperty("variable","x").setProperty("functionx","x").setProperty("javaSyntax","true").setProperty("lineColor","BLUE").setProperty("lineWidth","1");
		// Particle sets get their marker style and drag settings back; N and xparts stay with
		// their bindings.
		getElement("ParticleSet").setProperty("y","0.").setProperty("sizeX","6").setProperty("sizeY","6").setProperty("pixelSize","true").setProperty("menuName","SPI Particle Set").setProperty("enabledPosition","ENABLED_X").setProperty("movesGroup","false").setProperty("style","ELLIPSE").setProperty("lineColor","RED").setProperty("fillColor","RED");
		getElement("SPIFunctionTrail").setProperty("menuName","SPI Function Approximation").setProperty("norepeat","true").setProperty("connected","true").setProperty("lineColor","RED").setProperty("lineWidth","1");
		getElement("MiddleSpacerPanel").setProperty("size","10,5").setProperty("background","WHITE");
		getElement("AxisRangeInputPanel").setProperty("background","WHITE");
		getElement("LowerAxisIntervalLabel").setProperty("text","x-Range Displayed: ");
		getElement("LowerAxisBoundField").setProperty("format","#.##").setProperty("editable","true").setProperty("columns","6").setProperty("background","WHITE");
		getElement("UpperAxisBoundLabel").setProperty("text"," to ");
		getElement("UpperAxisBoundField").setProperty("format","#.##").setProperty("editable","true").setProperty("columns","6").setProperty("background","WHITE");
		getElement("LowerSpacerPanel").setProperty("size","10,5").setProperty("background","WHITE");
		getElement("LegendPanel").setProperty("background","WHITE");
		getElement("AnalyticLabel").setProperty("text","Analytic Curve: ");
		getElement("AnayticDrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.1").setProperty("maximumX","0.1").setProperty("minimumY","-0.1").setProperty("maximumY","0.1").setProperty("square","true").setProperty("menuName","Legend Drawing Panel 1").setProperty("size","8,8");
		getElement("AnalyticSegment").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.2").setProperty("sizeY","0.").setProperty("elementposition","CENTERED").setProperty("lineColor","BLUE").setProperty("lineWidth","2");
		getElement("ParticleLabel").setProperty("text","  SPI Particle: ");
		getElement("ParticleDrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.1").setProperty("maximumX","0.1").setProperty("minimumY","-0.1").setProperty("maximumY","0.1").setProperty("square","true").setProperty("menuName","Legend Drawing Panel 2").setProperty("size","8,8");
		getElement("ParticleShape").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.15").setProperty("sizeY","0.15").setProperty("style","ELLIPSE").setProperty("lineColor","RED").setProperty("fillColor","RED");
		getElement("SPILabel").setProperty("text","  SPI Approximation: ");
		getElement("SPIDrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.1").setProperty("maximumX","0.1").setProperty("minimumY","-0.1").setProperty("maximumY","0.1").setProperty("square","true").setProperty("menuName","Legend Drawing Panel 3").setProperty("size","8,8");
		getElement("SPISegment").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.2").setProperty("sizeY","0.").setProperty("elementposition","CENTERED").setProperty("lineColor","RED").setProperty("lineWidth","2");
		getElement("SpacerPanel").setProperty("size","10,5").setProperty("background","WHITE");
		getElement("LowerInputPanel").setProperty("background","255,255,192,255");
		getElement("SPIParameterInputPanel").setProperty("background","255,255,192,255");
		getElement("SmoothingLengthLabel").setProperty("text","Smoothing Length h: ");
		// value 0.1 here and value 10 for the N field are literal settings, so reset writes them
		// into those fields again alongside their bindings.
		getElement("SmoothingLengthField").setProperty("value","0.1").setProperty("format","#.###").setProperty("editable","true").setProperty("columns","6").setProperty("background","WHITE");
		getElement("ParticleNumberLabel").setProperty("text","  No. of Particles N: ");
		getElement("ParticleNumberField").setProperty("value","10").setProperty("format","#.###").setProperty("editable","true").setProperty("columns","6").setProperty("background","WHITE");
		getElement("ParticleSpacingLabel").setProperty("text","  Average Particle Spacing: ");
		// The spacing field is set read-only again, and its computed variable expression is left
		// in place.
		getElement("ParticleSpacingField").setProperty("format","#.###").setProperty("editable","false").setProperty("columns","6").setProperty("background","WHITE");
		getElement("ViewSelectionPanel").setProperty("background","255,255,192,255");
		getElement("DisplayLabel").setProperty("text","Display: ");
		// selected false is re-applied to the three boxes that set it at creation, while
		// ErrorDependenceOnSmoothingLengthCheckBox gets only its text back.
		getElement("ErrorCheckBox").setProperty("selected","false").setProperty("text"," Errors");
		getElement("FirstDerivativeCheckBox").setProperty("selected","false").setProperty("text"," 1st Derivative");
		getElement("SecondDerivativeCheckBox").setProperty("selected","false").setProperty("text"," 2nd Derivative");
		getElement("ErrorDependenceOnSmoothingLengthCheckBox").setProperty("text"," Error Dependence on h");
		// Derivative frames get back their title and font only, so their visibility still follows
		// showFirstDerivative and showSecondDerivative.
		getElement("FirstDerivativeFrame").setProperty("title","Smooth Particle Interpolation - First Derivative Frame").setProperty("font","Monospaced,PLAIN,14");
		getElement("FirstDerivativeInputPanel").setProperty("background","255,255,192,255");
		getElement("InputDerivativeLabel").setProperty("text","Enter Function's 1st Derivative: ").setProperty("foreground","BLUE");
		getElement("DerivativeFunction").setProperty("independent","x").setProperty("editable","true").setProperty("javaSyntax","true").setProperty("columns","35").setProperty("background","WHITE");
		getElement("FirstDerivativePlottingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","true").setProperty("xMarginPercentage","10").setProperty("yMarginPercentage","10").setProperty("menuName","First Derivative Plotting Panel").setProperty("title","").setProperty("titleX","x").setProperty("titleY","1st Derivative").setProperty("background","WHITE");
		getElement("SPIDerivativeTrail").setProperty("menuName","SPI Derivative Approximation").setProperty("norepeat","true").setProperty("connected","true").setProperty("lineColor","RED").setProperty("lineWidth","1");
		getElement("DerivativeFunctionCurve").setProperty("points","1000").setProperty("variable","x").setProperty("functionx","x").setProperty("javaSyntax","true").setProperty("lineColor","BLUE").setProperty("lineWidth","1");
		getElement("FirstDerivativeParticleSet").setProperty("y","0.").setProperty("sizeX","6").setProperty("sizeY","6").setProperty("pixelSize","true").setProperty("menuName","SPI Particle Set").setProperty("enabledPosition","ENABLED_X").setProperty("movesGroup","false").setProperty("style","ELLIPSE").setProperty("lineColor","RED").setProperty("fillColor","RED");
		// A lookup with nothing set. This panel's creation properties were only parent, layout and
		// position, which reset leaves alone. The other bare getElement calls below likewise have
		// only such properties or bound ones at creation.
		getElement("FirstDerivativeGutterPanel");
		getElement("FirstDerivativeLegendPanel").setProperty("background","WHITE");
		getElement("DerivativeAnalyticLabel").setProperty("text","Analytic Curve: ");
		getElement("DerivativeAnalyticDrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.1").setProperty("maximumX","0.1").setProperty("minimumY","-0.1").setProperty("maximumY","0.1").setProperty("square","true").setProperty("menuName","Legend Drawing Panel 1").setProperty("size","8,8");
		getElement("DerivativeAnalyticSegment").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.2").setProperty("sizeY","0.").setProperty("elementposition","CENTERED").setProperty("lineColor","BLUE").setProperty("lineWidth","2");
		getElement("DerivativeParticleLabel").setProperty("text","  SPI Particle: ");
		getElement("DerivativeParticleDrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.1").setProperty("maximumX","0.1").setProperty("minimumY","-0.1").setProperty("maximumY","0.1").setProperty("square","true").setProperty("menuName","Legend Drawing Panel 2").setProperty("size","8,8");
		getElement("DerivativeParticleShape").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.15").setProperty("sizeY","0.15").setProperty("style","ELLIPSE").setProperty("lineColor","RED").setProperty("fillColor","RED");
		getElement("DerivativeSPILabel").setProperty("text","  SPI Approximation: ");
		getElement("DerivativeSPIDrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.1").setProperty("maximumX","0.1").setProperty("minimumY","-0.1").setProperty("maximumY","0.1").setProperty("square","true").setProperty("menuName","Legend Drawing Panel 3").setProperty("size","8,8");
		getElement("DerivativeSPISegment").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.2").setProperty("sizeY","0.").setProperty("elementposition","CENTERED").setProperty("lineColor","RED").setProperty("lineWidth","2");
		getElement("FirstDerivativeSpacerPanel").setProperty("size","10,5").setProperty("background","WHITE");
		getElement("SecondDerivativeFrame").setProperty("title","Smooth Particle Interpolation - Second Derivative Frame").setProperty("font","Monospaced,PLAIN,14");
		getElement("SecondDerivativeInputPanel").setProperty("background","255,255,192,255");
		getElement("InputSecondDerivativeLabel").setProperty("text","Enter Function's 2nd Derivative: ").setProperty("foreground","BLUE");
		getElement("SecondDerivativeFunction").setProperty("independent","x").setProperty("editable","true").setProperty("javaSyntax","true").setProperty("columns","35").setProperty("background","WHITE");
		getElement("SecondDerivativePlottingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","true").setProperty("xMarginPercentage","10").setProperty("yMarginPercentage","10").setProperty("menuName","Second Derivative Plotting Panel").setProperty("title","").setProperty("titleX","x").setProperty("titleY","2nd Derivative").setProperty("background","WHITE");
		getElement("SPISecondDerivativeTrail").setProperty("menuName","SPI Second Derivative Approximation").setProperty("norepeat","true").setProperty("connected","true").setProperty("lineColor","RED").setProperty("lineWidth","1");
		getElement("SecondDerivativeFunctionCurve").setProperty("points","1000").setProperty("variable","x").setProperty("functionx","x").setProperty("javaSyntax","true").setProperty("lineColor","BLUE").setProperty("lineWidth","1");
		getElement("SecondDerivativeParticleSet").setProperty("y","0.").setProperty("sizeX","6").setProperty("sizeY","6").setProperty("pixelSize","true").setProperty("menuName","SPI Particle Set").setProperty("enabledPosition","ENABLED_X").setProperty("movesGroup","false").setProperty("style","ELLIPSE").setProperty("lineColor","RED").setProperty("fillColor","RED");
		getElement("SecondDerivativeGutterPanel");
		getElement("SecondDerivativeLegendPanel").setProperty("background","WHITE");
		getElement("SecondDerivativeAnalyticLabel").setProperty("text","Analytic Curve: ");
		getElement("SecondDerivativeAnayticDrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.1").setProperty("maximumX","0.1").setProperty("minimumY","-0.1").setProperty("maximumY","0.1").setProperty("square","true").setProperty("menuName","Legend Drawing Panel 1").setProperty("size","8,8");
		getElement("SecondDerivativeAnalyticSegment").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.2").setProperty("sizeY","0.").setProperty("elementposition","CENTERED").setProperty("lineColor","BLUE").setProperty("lineWidth","2");
		getElement("SecondDerivativeParticleLabel").setProperty("text","  SPI Particle: ");
		getElement("SecondDerivativeParticleDrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.1").setProperty("maximumX","0.1").setProperty("minimumY","-0.1").setProperty("maximumY","0.1").setProperty("square","true").setProperty("menuName","Legend Drawing Panel 2").setProperty("size","8,8");
		getElement("SecondDerivativeParticleShape").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.15").setProperty("sizeY","0.15").setProperty("style","ELLIPSE").setProperty("lineColor","RED").setProperty("fillColor","RED");
		getElement("SecondDerivativeSPILabel").setProperty("text","  SPI Approximation: ");
		getElement("SecondDerivativeSPIDrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.1").setProperty("maximumX","0.1").setProperty("minimumY","-0.1").setProperty("maximumY","0.1").setProperty("square","true").setProperty("menuName","Legend Drawing Panel 3").setProperty("size","8,8");
		getElement("SecondDerivativeSPISegment").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.2").setProperty("sizeY","0.").setProperty("elementposition","CENTERED").setProperty("lineColor","RED").setProperty("lineWidth","2");
		getElement("SecondDerivativeSpacerPanel").setProperty("size","10,5").setProperty("background","WHITE");
		getElement("WarningFrame").setProperty("title","Smooth Particle Interpolation - Warning Frame");
		getElement("WarningPanel").setProperty("background","WHITE").setProperty("foreground","RED").setProperty("font","Monospaced,BOLD,18");
		// The warning labels carry only percent-bound texts and a position, so there is nothing
		// fixed to restore.
		getElement("WarningPart1Label");
		getElement("WarningPart2Label");
		getElement("InstructionLabel");
		getElement("ErrorFrame").setProperty("title","Smooth Particle Interpolation - Error Frame").setProperty("background","WHITE").setProperty("font","Monospaced,PLAIN,14");
		getElement("TopPanel");
		getElement("ErrorLabel").setProperty("text","Error = Exact Result - SPI Approximation").setProperty("font","Monospaced,PLAIN,14");
		getElement("PlotContainerPanel");
		getElement("FunctionErrorPlottingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","true").setProperty("xMarginPercentage","10").setProperty("yMarginPercentage","10").setProperty("menuName","Function Error Plotting Panel").setProperty("title","Error: SPI Function").setProperty("titleFont","Monospaced,PLAIN,14").setProperty("titleX","x");
		getElement("SPIFunctionErrorTrail").setProperty("menuName","SPI Function Error").setProperty("norepeat","true").setProperty("connected","true").setProperty("lineColor","BLACK").setProperty("lineWidth","1");
		getElement("ParticleSetFunctionError").setProperty("y","0.").setProperty("sizeX","6").setProperty("sizeY","6").setProperty("pixelSize","true").setProperty("menuName","SPI Particle Set").setProperty("enabledPosition","ENABLED_X").setProperty("movesGroup","false").setProperty("style","ELLIPSE").setProperty("lineColor","RED").setProperty("fillColor","RED");
		// Derivative error plots get back their appearance, but not their visible binding to the
		// derivative flags.
		getElement("DerivativeErrorPlottingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","true").setProperty("xMarginPercentage","10").setProperty("yMarginPercentage","10").setProperty("menuName","First Derivative Error Plotting Panel").setProperty("title","Error: SPI 1st Derivative").setProperty("titleFont","Monospaced,PLAIN,14").setProperty("titleX","x");
		getElement("SPIDerivativeErrorTrail").setProperty("menuName","SPI First Derivative Error").setProperty("norepeat","true").setProperty("connected","true").setProperty("lineColor","BLACK").setProperty("lineWidth","1");
		getElement("ParticleSetDerivativeError").setProperty("y","0.").setProperty("sizeX","6").setProperty("sizeY","6").setProperty("pixelSize","true").setProperty("menuName","SPI Particle Set").setProperty("enabledPosition","ENABLED_X").setProperty("movesGroup","false").setProperty("style","ELLIPSE").setProperty("lineColor","RED").setProperty("fillColor","RED");
		getElement("SecondDerivativeErrorPlottingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","true").setProperty("xMarginPercentage","10").setProperty("yMarginPercentage","10").setProperty("menuName","Second Derivative Error Plotting Panel").setProperty("title","Error: SPI 2nd Derivative").setProperty("titleFont","Monospaced,PLAIN,14").setProperty("titleX","x");
		getElement("SPISecondDerivativeErrorTrail").setProperty("menuName","SPI Second Derivative Error").setProperty("norepeat","true").setProperty("connected","true").setProperty("lineColor","BLACK").setProperty("lineWidth","1");
		getElement("ParticleSetSecondDerivativeError").setProperty("y","0.").setProperty("sizeX","6").setProperty("sizeY","6").setProperty("pixelSize","true").setProperty("menuName","SPI Particle Set").setProperty("enabledPosition","ENABLED_X").setProperty("movesGroup","false").setProperty("style","ELLIPSE").setProperty("lineColor","RED").setProperty("fillColor","RED");
		getElement("BottomPanel");
		getElement("ErrorSmoothingLengthDependenceFrame").setProperty("title","Smooth Particle Interpolation - Error Dependence on Smoothing Length Frame").setProperty("background","WHITE");
		getElement("PlotSelectionPanel").setProperty("background","255,255,192,255").setProperty("font","Monospaced,PLAIN,14");
		getElement("FunctionRadioButton").setProperty("text","Function");
		getElement("DerivativeRadioButton").setProperty("text","1st Derivative");
		getElement("SecondDerivativeRadioButton").setProperty("text","2nd Derivative");
		getElement("PlotHolderPanel");
		getElement("FunctionPanel");
		// Error-versus-h plots restore autoscale on both axes, plus their titles and background.
		getElement("FunctionErrorDependencePlottingPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("menuName","Function Error Dependence Plotting Panel").setProperty("title","SPI Function Error Dependence on Smoothing Length").setProperty("titleFont","Monospaced,PLAIN,14").setProperty("titleX","h").setProperty("titleY","|Exact Result - SPI Approximation|").setProperty("background","WHITE");
		getElement("x1FunctionTrail").setProperty("menuName","x1 Function Error Trail").setProperty("norepeat","true").setProperty("lineColor","BLUE");
		getElement("x2FunctionTrail").setProperty("menuName","x2 Function Error Trail").setProperty("norepeat","true").setProperty("lineColor","RED");
		getElement("x3FunctionTrail").setProperty("menuName","x3 Function Error Trail").setProperty("norepeat","true").setProperty("lineColor","0,128,0,255");
		getElement("FirstDerivativePanel");
		getElement("FirstDerivativeErrorDependencePlottingPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("menuName","First Derivative Error Dependence Plotting Panel").setProperty("title","SPI 1st Derivative Error Dependence on Smoothing Length").setProperty("titleFont","Monospaced,PLAIN,14").setProperty("titleX","h").setProperty("titleY","|Exact Result - SPI Approximation|").setProperty("background","WHITE");
		getElement("x1FirstDerivativeTrail").setProperty("menuName","x1 First Derivative Error Trail").setProperty("norepeat","true").setProperty("lineColor","BLUE");
		getElement("x2FirstDerivativeTrail").setProperty("menuName","x2 First Derivative Error Trail").setProperty("norepeat","true").setProperty("lineColor","RED");
		getElement("x3FirstDerivativeTrail").setProperty("menuName","x3 First Derivative Error Trail").setProperty("norepeat","true").setProperty("lineColor","0,128,0,255");
		getElement("SecondDerivativePanel");
		getElement("SecondDerivativeErrorDependencePlottingPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("menuName","Second Derivative Error Dependence Plotting Panel").setProperty("title","SPI 2nd Derivative Error Dependence on Smoothing Length").setProperty("titleFont","Monospaced,PLAIN,14").setProperty("titleX","h").setProperty("titleY","|Exact Result - SPI Approximation|").setProperty("background","WHITE");
		getElement("x1SecondDerivativeTrail").setProperty("menuName","x1 Second Derivative Error Trail").setProperty("norepeat","true").setProperty("lineColor","BLUE");
		getElement("x2SecondDerivativeTrail").setProperty("menuName","x2 Second Derivative Error Trail").setProperty("norepeat","true").setProperty("lineColor","RED");
		getElement("x3SecondDerivativeTrail").setProperty("menuName","x3 Second Derivative Error Trail").setProperty("norepeat","true").setProperty("lineColor","0,128,0,255");
		getElement("LowerPanel").setProperty("background","255,255,192,255").setProperty("font","Monospaced,PLAIN,14");
		getElement("FirstSpacerPanel").setProperty("size","0,5").setProperty("background","WHITE");
		getElement("ErrorLegendContainerPanel").setProperty("font","Monospaced,PLAIN,14");
		getElement("ErrorLegendPanel").setProperty("background","WHITE").setProperty("font","Monospaced,PLAIN,14");
		getElement("x1Label").setProperty("text","Error at x1: ");
		getElement("x1DrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.1").setProperty("maximumX","0.1").setProperty("minimumY","-0.1").setProperty("maximumY","0.1").setProperty("square","true").setProperty("menuName","x1 Legend Panel").setProperty("size","8,8");
		getElement("x1Segment").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.2").setProperty("sizeY","0.").setProperty("elementposition","CENTERED").setProperty("lineColor","BLUE").setProperty("lineWidth","2");
		getElement("x2Label").setProperty("text"," Error at x2: ");
		getElement("x2DrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.1").setProperty("maximumX","0.1").setProperty("minimumY","-0.1").setProperty("maximumY","0.1").setProperty("square","true").setProperty("menuName","x2 Legend Panel").setProperty("size","8,8");
		getElement("x2Segment").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.2").setProperty("sizeY","0.").setProperty("elementposition","CENTERED").setProperty("lineColor","RED").setProperty("lineWidth","2");
		getElement("x3Label").setProperty("text"," Error at x3: ");
		getElement("x3DrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.1").setProperty("maximumX","0.1").setProperty("minimumY","-0.1").setProperty("maximumY","0.1").setProperty("square","true").setProperty("menuName","x3 Legend Panel").setProperty("size","8,8");
		getElement("x3Segment").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.2").setProperty("sizeY","0.").setProperty("elementposition","CENTERED").setProperty("lineColor","0,128,0,255").setProperty("lineWidth","2");
		getElement("SecondSpacerPanel").setProperty("size","0,5").setProperty("background","WHITE");
		getElement("ThirdSpacerPanel").setProperty("size","0,5").setProperty("background","255,255,192,255");
		getElement("InputRangePanel");
		getElement("hRangeLabel").setProperty("text","Range of smoothing lengths considered: h = ");
		// hminField and hmaxField restore only editable and background, since they set no format
		// or columns at creation.
		getElement("hminField").setProperty("editable","true").setProperty("background","WHITE");
		getElement("toLabel").setProperty("text"," to ");
		getElement("hmaxField").setProperty("editable","true").setProperty("background","WHITE");
		getElement("NPanel");
		getElement("NLabel").setProperty("text","N fixed at ");
		// NField is made read-only again with its #### format and 5 columns.
		getElement("NField").setProperty("format","####").setProperty("editable","false").setProperty("columns","5").setProperty("background","WHITE");
		getElement("FourthSpacerPanel").setProperty("size","0,5");
		getElement("PointSelectionPanel");
		getElement("DisplayPointsLabel").setProperty("text","Display errors at: ");
		getElement("x1checkBox").setProperty("text"," x1 =").setProperty("foreground","BLUE");
		// The probe fields get back their #. format and 5 columns. x1Field also gets editable
		// back, matching what each field set at creation.
		getElement("x1Field").setProperty("format","#.").setProperty("editable","true").setProperty("columns","5").setProperty("background","WHITE").setProperty("foreground","BLACK");
		getElement("x2checkBox").setProperty("text"," x2 =").setProperty("foreground","RED");
		getElement("x2Field").setProperty("format","#.").setProperty("columns","5").setProperty("background","WHITE").setProperty("foreground","BLACK");
		getElement("x3checkBox").setProperty("text"," x3 =").setProperty("foreground","0,128,0,255");
		getElement("x3Field").setProperty("format","#.").setProperty("columns","5").setProperty("background","WHITE");
		getElement("BottomSpacerPanel").setProperty("size","0,5");
		// Every push flag goes back to true before super.reset(), so no variable blocked earlier
		// stays blocked after a reset.
		__a_canBeChanged__ = true;
		__b_canBeChanged__ = true;
		__FunctionString_canBeChanged__ = true;
		__DerivativeString_canBeChanged__ = true;
		__SecondDerivativeString_canBeChanged__ = true;
		__h_canBeChanged__ = true;
		__N_canBeChanged__ = true;
		__Nmax_canBeChanged__ = true;
		__xparts_canBeChanged__ = true;
		__dxparts_canBeChanged__ = true;
		__problem_canBeChanged__ = true;
		__showErrors_canBeChanged__ = true;
		__showFirstDerivative_canBeChanged__ = true;
		__showSecondDerivative_canBeChanged__ = true;
		__xmin_canBeChanged__ = true;
		__xmax_canBeChanged__ = true;
		__WarningPart1_canBeChanged__ = true;
		__WarningPart2_canBeChanged__ = true;
		__Instruction_canBeChanged__ = true;
		__showErrorSmoothingDependence_canBeChanged__ = true;
		__showFunctionSmoothDependence_canBeChanged__ = true;
		__showDerivativeSmoothDependence_canBeChanged__ = true;
		__showSecondDerivativeSmoothDependence_canBeChanged__ = true;
		__hmin_canBeChanged__ = true;
		__hmax_canBeChanged__ = true;
		__x1_canBeChanged__ = true;
		__x2_canBeChanged__ = true;
		__x3_canBeChanged__ = true;
		__x1show_canBeChanged__ = true;
		__x2show_canBeChanged__ = true;
		__x3show_canBeChanged__ = true;
		// The base reset runs last, after the appearance is restored and all blocks are lifted.
		super.reset();
	}

}
