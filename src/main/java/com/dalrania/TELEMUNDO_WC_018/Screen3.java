/*
 * Builds and runs one app screen that holds a web viewer and an interstitial ad component, on the
 * App Inventor runtime with Kawa Scheme underneath. run() sets up the screen's properties, event
 * handlers and components: in REPL mode it applies each one at once, and otherwise it queues each
 * one in the list fields. $define() calls run() and then drains those queues in a fixed order:
 * events, global variables, deferred property thunks, component creation, component properties and
 * finally Initialize. At run time dispatchEvent maps an incoming component event to a handler
 * bound in the form environment, and any failure goes to processException for an alert.
 */
package com.dalrania.TELEMUNDO_WC_018;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * A Form whose Runnable run() serves as the Kawa module body; the public ModuleMethod fields
 * expose its instance methods to Scheme code under their hyphenated names.
 */
public class Screen3 extends Form implements Runnable {
   public Boolean $Stdebug$Mnform$St;
   /**
    * Maps symbols to the screen itself, its components and its event handlers; run() names it
    * after the screen, and every lookup and dispatch reads it.
    */
   public Environment form$Mnenvironment;
   /**
    * Holds global variable values, filled by $define from global$Mnvars$Mnto$Mncreate.
    */
   public Environment global$Mnvar$Mnenvironment;
   /**
    * Static self reference; run() clears it and $define sets it only after run() has returned.
    */
   public static Screen3 Screen3;
   static final SimpleSymbol SYM_LOOKUP_HANDLER = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
   public Symbol form$Mnname$Mnsymbol;
   /**
    * Pending (component . event) pairs, newest first, which $define registers with
    * EventDispatcher.
    */
   public LList events$Mnto$Mnregister;
   /**
    * Pending four-element descriptors (container name, type, component name, property thunk),
    * newest first; $define reverses them so components are built in the order run() added them.
    */
   public LList components$Mnto$Mncreate;
   /**
    * Pending (symbol valueThunk) lists whose thunks $define calls to fill the global variable
    * environment.
    */
   public LList global$Mnvars$Mnto$Mncreate;
   /**
    * Pending promises, newest first, forced by $define after globals exist and before any
    * component is created.
    */
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * Filled reflectively by $define through SlotSet using the component's name symbol, so the
    * field name must equal WEB_VIEWER_NAME's text.
    */
   public WebViewer Web_Viewer1;
   /**
    * Filled the same way under ADMOB_NAME, so this field name must match that symbol.
    */
   public ThunkableAdMobInterstitial AdMob_Interstitial1;
   static final SimpleSymbol SYM_DISPATCH_EVENT = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
   static final SimpleSymbol SYM_SEND_ERROR = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
   static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
   static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
   static final SimpleSymbol SYM_ADD_TO_COMPONENTS = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
   static final SimpleSymbol SYM_ADD_TO_EVENTS = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
   static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
   static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
   static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
   static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
   static final SimpleSymbol SYM_ANDROID_LOG_FORM = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
   static final FString ADMOB_TYPE = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
   static final SimpleSymbol PROP_TEST_MODE = (SimpleSymbol)new SimpleSymbol("TestMode").readResolve();
   static final SimpleSymbol PROP_PERSONALIZED = (SimpleSymbol)new SimpleSymbol("Personalized").readResolve();
   static final SimpleSymbol PROP_AD_UNIT_ID = (SimpleSymbol)new SimpleSymbol("AdUnitID").readResolve();
   static final SimpleSymbol PROP_HOME_URL = (SimpleSymbol)new SimpleSymbol("HomeUrl").readResolve();
   static final FString WEB_VIEWER_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
   static final SimpleSymbol EVENT_BACK_PRESSED = (SimpleSymbol)new SimpleSymbol("BackPressed").readResolve();
   static final SimpleSymbol EVENT_INITIALIZE = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
   static final SimpleSymbol HANDLER_INITIALIZE = (SimpleSymbol)new SimpleSymbol("Screen3$Initialize").readResolve();
   static final SimpleSymbol METHOD_LOAD_AD = (SimpleSymbol)new SimpleSymbol("LoadAd").readResolve();
   static final SimpleSymbol ADMOB_NAME = (SimpleSymbol)new SimpleSymbol("AdMob_Interstitial1").readResolve();
   static final SimpleSymbol TYPE_TEXT = (SimpleSymbol)new SimpleSymbol("text").readResolve();
   /**
    * A one-element list holding the symbol text, which gives the coercion type of GoToUrl's single
    * argument when Initialize calls it.
    */
   static final PairWithPosition GO_TO_URL_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/tmp/1528873911401_0.8330242602832487-0/youngandroidproject/../src/com/sample_user/TELEMUNDO_WC_018/Screen3.yail", 86151);
   static final SimpleSymbol METHOD_GO_TO_URL = (SimpleSymbol)new SimpleSymbol("GoToUrl").readResolve();
   static final SimpleSymbol WEB_VIEWER_NAME = (SimpleSymbol)new SimpleSymbol("Web_Viewer1").readResolve();
   static final SimpleSymbol PROP_TITLE_VISIBLE = (SimpleSymbol)new SimpleSymbol("TitleVisible").readResolve();
   static final IntNum TITLE_BAR_COLOR = IntNum.make(new int[]{-8825528, 0});
   static final SimpleSymbol PROP_TITLE_BAR_COLOR = (SimpleSymbol)new SimpleSymbol("TitleBarColor").readResolve();
   static final SimpleSymbol PROP_TITLE = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
   static final SimpleSymbol PROP_SIZING = (SimpleSymbol)new SimpleSymbol("Sizing").readResolve();
   static final SimpleSymbol TYPE_BOOLEAN = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
   static final SimpleSymbol PROP_SHOW_STATUS_BAR = (SimpleSymbol)new SimpleSymbol("ShowStatusBar").readResolve();
   static final SimpleSymbol PROP_SCREEN_ORIENTATION = (SimpleSymbol)new SimpleSymbol("ScreenOrientation").readResolve();
   static final SimpleSymbol PROP_APP_NAME = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
   static final SimpleSymbol TYPE_NUMBER = (SimpleSymbol)new SimpleSymbol("number").readResolve();
   static final IntNum ALIGN_VERTICAL_VALUE = IntNum.make(2);
   static final SimpleSymbol PROP_ALIGN_VERTICAL = (SimpleSymbol)new SimpleSymbol("AlignVertical").readResolve();
   static final SimpleSymbol SYM_NULL_VALUE = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
   static final SimpleSymbol SYM_GET_MESSAGE = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
   /**
    * Scheme-callable views of this screen's methods; each pairs the frame object with a selector
    * number and an argument count.
    */
   public final ModuleMethod android$Mnlog$Mnform;
   public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
   public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnevents;
   public final ModuleMethod add$Mnto$Mncomponents;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
   public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
   public final ModuleMethod send$Mnerror;
   public final ModuleMethod process$Mnexception;
   public final ModuleMethod dispatchEvent;
   public final ModuleMethod lookup$Mnhandler;
   public final ModuleMethod $define;
   /**
    * Static zero-argument thunks that are reassigned on each construction and handed to the
    * runtime as property or value initialisers.
    */
   static ModuleMethod nullValueThunk = null;
   static ModuleMethod setScreenPropertiesThunk = null;
   static final SimpleSymbol HANDLER_BACK_PRESSED = (SimpleSymbol)new SimpleSymbol("Screen3$BackPressed").readResolve();
   public final ModuleMethod Screen3$Initialize;
   public final ModuleMethod Screen3$BackPressed;
   static ModuleMethod webViewerComponentReplThunk = null;
   static ModuleMethod webViewerComponentThunk = null;
   static ModuleMethod adMobComponentReplThunk = null;
   static ModuleMethod adMobComponentThunk = null;
   static final SimpleSymbol SCREEN_NAME = (SimpleSymbol)new SimpleSymbol("Screen3").readResolve();

   public Screen3() {
      ModuleInfo.register(this);
      Screen3$frame frame = new Screen3$frame();
      frame.$main = this;
      // The last argument packs the allowed argument counts, minimum in the low 12 bits and
      // maximum above: 4097 is 1 and 1, 8194 is 2 and 2, 8193 (lookup) is 1 to 2 to match both
      // Java overloads, and 16388 is 4 and 4.
      this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, SYM_ANDROID_LOG_FORM, 4097);
      this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
      this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
      this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
      this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
      this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, SYM_ADD_TO_EVENTS, 8194);
      this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, SYM_ADD_TO_COMPONENTS, 16388);
      this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, SYM_ADD_TO_GLOBAL_VARS, 8194);
      this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
      this.send$Mnerror = new ModuleMethod(frame, 11, SYM_SEND_ERROR, 4097);
      this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
      this.dispatchEvent = new ModuleMethod(frame, 13, SYM_DISPATCH_EVENT, 16388);
      this.lookup$Mnhandler = new ModuleMethod(frame, 14, SYM_LOOKUP_HANDLER, 8194);
      // A final argument of 0 marks a thunk that takes no arguments.
      nullValueThunk = new ModuleMethod(frame, 15, null, 0);
      nullValueThunk.setProperty("source-location", "/tmp/runtime7807190928977369265.scm:552");
      this.$define = new ModuleMethod(frame, 16, "$define", 0);
      setScreenPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
      this.Screen3$Initialize = new ModuleMethod(frame, 18, HANDLER_INITIALIZE, 0);
      this.Screen3$BackPressed = new ModuleMethod(frame, 19, HANDLER_BACK_PRESSED, 0);
      webViewerComponentReplThunk = new ModuleMethod(frame, 20, null, 0);
      webViewerComponentThunk = new ModuleMethod(frame, 21, null, 0);
      adMobComponentReplThunk = new ModuleMethod(frame, 22, null, 0);
      adMobComponentThunk = new ModuleMethod(frame, 23, null, 0);
   }

   /**
    * One-argument form of the lookup; an unbound name yields Boolean.FALSE rather than null.
    */
   public Object lookupInFormEnvironment(Symbol symbol) {
      return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
   }

   @Override
   public void run() {
      // Swaps in VoidConsumer so that values the body writes are discarded, then hands any thrown
      // failure and the saved consumer to runCleanup.
      CallContext context = CallContext.getInstance();
      Consumer consumer = context.consumer;
      context.consumer = VoidConsumer.instance;
      Throwable failure;

      try {
         this.run(context);
         failure = null;
      } catch (Throwable thrown) {
         failure = thrown;
      }

      ModuleBody.runCleanup(context, failure, consumer);
   }

   public final void run(CallContext $ctx) throws Throwable {
      Consumer $result = $ctx.consumer;
      // The runtime module must be initialised before its static fields, such as the REPL flag
      // read below, are meaningful.
      Object runtimeModule = require.find("com.google.youngandroid.runtime");
      ((Runnable)runtimeModule).run();
      this.$Stdebug$Mnform$St = Boolean.FALSE;
      // Names the environments after the screen symbol, giving "Screen3" and
      // "Screen3-global-vars".
      this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN_NAME));
      FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SCREEN_NAME), "-global-vars");
      this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
      this.Screen3 = null;
      this.form$Mnname$Mnsymbol = SCREEN_NAME;
      this.events$Mnto$Mnregister = LList.Empty;
      this.components$Mnto$Mncreate = LList.Empty;
      this.global$Mnvars$Mnto$Mncreate = LList.Empty;
      this.form$Mndo$Mnafter$Mncreation = LList.Empty;
      runtimeModule = require.find("com.google.youngandroid.runtime");
      ((Runnable)runtimeModule).run();
      // In REPL mode the screen properties are set immediately; otherwise the same eight
      // assignments are wrapped in a Promise and run later from $define.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(SCREEN_NAME, PROP_ALIGN_VERTICAL, ALIGN_VERTICAL_VALUE, TYPE_NUMBER);
         runtime.setAndCoerceProperty$Ex(SCREEN_NAME, PROP_APP_NAME, "TELEMUNDO_WC_018", TYPE_TEXT);
         runtime.setAndCoerceProperty$Ex(SCREEN_NAME, PROP_SCREEN_ORIENTATION, "user", TYPE_TEXT);
         runtime.setAndCoerceProperty$Ex(SCREEN_NAME, PROP_SHOW_STATUS_BAR, Boolean.FALSE, TYPE_BOOLEAN);
         runtime.setAndCoerceProperty$Ex(SCREEN_NAME, PROP_SIZING, "Responsive", TYPE_TEXT);
         runtime.setAndCoerceProperty$Ex(SCREEN_NAME, PROP_TITLE, "LIVE HD TV WC 2018", TYPE_TEXT);
         runtime.setAndCoerceProperty$Ex(SCREEN_NAME, PROP_TITLE_BAR_COLOR, TITLE_BAR_COLOR, TYPE_NUMBER);
         Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN_NAME, PROP_TITLE_VISIBLE, Boolean.FALSE, TYPE_BOOLEAN), $result);
      } else {
         // A Promise runs its thunk at most once, when $define forces it after the component
         // queues are ready.
         this.addToFormDoAfterCreation(new Promise(setScreenPropertiesThunk));
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Handlers are stored under full event-name symbols such as Screen3$Initialize, which is
         // the form lookupHandler builds from a component and event name.
         runtime.addToCurrentFormEnvironment(HANDLER_INITIALIZE, this.Screen3$Initialize);
      } else {
         this.addToFormEnvironment(HANDLER_INITIALIZE, this.Screen3$Initialize);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // In REPL mode the event is registered with the current form at once; otherwise it is
         // queued and $define registers it with this screen.
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Screen3", "Initialize");
      } else {
         this.addToEvents(SCREEN_NAME, EVENT_INITIALIZE);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(HANDLER_BACK_PRESSED, this.Screen3$BackPressed);
      } else {
         this.addToFormEnvironment(HANDLER_BACK_PRESSED, this.Screen3$BackPressed);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Screen3", "BackPressed");
      } else {
         this.addToEvents(SCREEN_NAME, EVENT_BACK_PRESSED);
      }

      // The field stays null until $define creates the component, or until the REPL path adds it.
      this.Web_Viewer1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // In REPL mode the component is created now using the REPL variant of its property thunk;
         // otherwise a descriptor is queued for $define.
         Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME, WEB_VIEWER_TYPE, WEB_VIEWER_NAME, webViewerComponentReplThunk), $result);
      } else {
         this.addToComponents(SCREEN_NAME, WEB_VIEWER_TYPE, WEB_VIEWER_NAME, webViewerComponentThunk);
      }

      this.AdMob_Interstitial1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME, ADMOB_TYPE, ADMOB_NAME, adMobComponentReplThunk), $result);
      } else {
         this.addToComponents(SCREEN_NAME, ADMOB_TYPE, ADMOB_NAME, adMobComponentThunk);
      }

      // Runs after every handler, event and component has been applied or queued.
      runtime.initRuntime();
   }

   /**
    * Initialize handler: selects this form as current, loads a fixed page in the web viewer, then
    * requests an interstitial ad, returning the result of that last call.
    */
   public Object Screen3$Initialize() throws Throwable {
      runtime.setThisForm();
      runtime.callComponentMethod(WEB_VIEWER_NAME, METHOD_GO_TO_URL, LList.list1("http://streams.example/2018/06/telemundo-tv-live.html"), GO_TO_URL_ARG_TYPES);
      return runtime.callComponentMethod(ADMOB_NAME, METHOD_LOAD_AD, LList.Empty, LList.Empty);
   }

   /**
    * Back-button handler: closes this screen through the runtime's close-screen primitive instead
    * of leaving default back handling.
    */
   public Object Screen3$BackPressed() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
   }

   public void androidLogForm(Object message) {
   }

   /**
    * Overwrites any earlier binding for the same symbol; the logged text is built even though it
    * carries no value to the environment.
    */
   public void addToFormEnvironment(Symbol name, Object object) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
      this.form$Mnenvironment.put(name, object);
   }

   /**
    * Returns the default when the environment is not yet created or the name is unbound, so it is
    * usable before run() has executed.
    */
   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
   }

   /**
    * Requires run() to have created the environment; unlike the lookup above it does not check for
    * null.
    */
   public boolean isBoundInFormEnvironment(Symbol name) {
      return this.form$Mnenvironment.isBound(name);
   }

   public void addToGlobalVarEnvironment(Symbol name, Object object) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
      this.global$Mnvar$Mnenvironment.put(name, object);
   }

   public void addToEvents(Object componentName, Object eventName) {
      // Prepends, so the list holds events newest first; $define registers them without reversing.
      this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
   }

   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      // Descriptor order matters: $define reads the container with car, the type with cadr, the
      // name with caddr and the property thunk with cadddr.
      this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
   }

   public void addToGlobalVars(Object var, Object valThunk) {
      // Prepends a two-element list; $define reverses the queue so globals are evaluated in the
      // order they were added.
      this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
   }

   public void addToFormDoAfterCreation(Object thunk) {
      // Prepends; $define reverses before forcing, so deferred thunks run in the order queued.
      this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
   }

   public void sendError(Object error) {
      // Converts the error to text before reporting it, passing null through unchanged.
      RetValManager.sendError(error == null ? null : error.toString());
   }

   public void processException(Object ex) {
      Object message;
      try {
         // Calls getMessage through Kawa's dynamic named-part lookup, so any object with that
         // method works; a failure here is rethrown unchecked.
         message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }

      String messageText = message == null ? null : message.toString();
      String errorType;
      // Runtime errors carry their own type label, and every other throwable is reported as a
      // generic runtime error.
      if (ex instanceof YailRuntimeError) {
         errorType = ((YailRuntimeError)ex).getErrorType();
      } else {
         errorType = "Runtime Error";
      }

      // Shows the message in an alert whose button is labelled "End Application".
      RuntimeErrorAlert.alert(this, messageText, errorType, "End Application");
   }

   @Override
   public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
      boolean handled = false;
      SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
      // A name that is no longer bound in the environment gets its event unregistered, so later
      // events for it skip this screen.
      if (this.isBoundInFormEnvironment(registeredObject)) {
         // An identity check, not equals, so a different object bound under the same name does not
         // trigger the handler.
         if (this.lookupInFormEnvironment(registeredObject) == componentObject) {
            Object handler = this.lookupHandler(registeredComponentName, eventName);

            try {
               // The Java argument array becomes a Scheme list, which is spread as the handler's
               // arguments.
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
               handled = true;
            } catch (Throwable exception) {
               // A failing handler is logged, its stack trace printed and an alert shown; the
               // method then returns false.
               this.androidLogForm(exception.getMessage());
               exception.printStackTrace();
               this.processException(exception);
            }
         }
      } else {
         EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      }

      return handled;
   }

   public Object lookupHandler(Object componentName, Object eventName) {
      // Builds the full event-name symbol, for example Screen3 with Initialize giving the
      // Screen3$Initialize symbol bound in run(), and returns FALSE if no handler is bound.
      return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
   }

   @Override
   public void $define() {
      try {
         Language.setDefaults(Scheme.getInstance());

         try {
            // An exception from the body is reported but does not stop the rest of the setup.
            this.run();
         } catch (Exception exception) {
            this.androidLogForm(exception.getMessage());
            this.processException(exception);
         }

         // The screen must be bound under its own name before components are created, because each
         // descriptor's container name, here Screen3, is looked up in the environment.
         this.Screen3 = this;
         this.addToFormEnvironment(SCREEN_NAME, this);

         // Walks the event pairs newest first; the order of registration does not affect which
         // handler runs.
         for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = ((Pair)events).getCdr()) {
            Object eventInfo = ((Pair)events).getCar();
            Object componentName = lists.car.apply1(eventInfo);
            String componentNameText = componentName == null ? null : componentName.toString();
            Object eventName = lists.cdr.apply1(eventInfo);
            EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null ? null : eventName.toString());
         }

         try {
            // Binds *the-null-value* to the result of nullValue(), which is null; with no other
            // globals queued it is the only entry.
            this.addToGlobalVars(SYM_NULL_VALUE, nullValueThunk);
            LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);

            for (Object pairs = varValPairs; pairs != LList.Empty; pairs = ((Pair)pairs).getCdr()) {
               Object varVal = ((Pair)pairs).getCar();
               Object var = lists.car.apply1(varVal);
               Object valThunk = lists.cadr.apply1(varVal);
               this.addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valThunk));
            }

            // Forces the deferred promises, which in non-REPL mode set the screen properties
            // before any component exists.
            for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = ((Pair)thunks).getCdr()) {
               misc.force(((Pair)thunks).getCar());
            }

            // run() queued the web viewer then the ad component, giving (ad, web) newest first;
            // reversing yields (web, ad), the declaration order.
            LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);

            // create each component and bind it to its field and name
            for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr()) {
               Object componentInfo = ((Pair)descriptors).getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               Object componentType = lists.cadr.apply1(componentInfo);
               Object containerName = lists.car.apply1(componentInfo);
               Object componentContainer = this.lookupInFormEnvironment((Symbol)containerName);
               // Constructs the component from its class name with the container object as the
               // constructor argument.
               Object componentObject = Invoke.make.apply2(componentType, componentContainer);
               // The reflective store needs a public field named exactly like the component
               // symbol.
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
               this.addToFormEnvironment((Symbol)componentName, componentObject);
            }

            // run each component's property thunk
            for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr()) {
               Object componentInfo = ((Pair)descriptors).getCar();
               Object initThunk = lists.cadddr.apply1(componentInfo);
               // A descriptor may carry Boolean.FALSE in place of a thunk, meaning no properties
               // are set.
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }

            // Initialize runs for each component only after every component exists and has its
            // properties, so a component's Initialize can refer to any other component.
            for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr()) {
               Object componentInfo = ((Pair)descriptors).getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               this.callInitialize(SlotGet.field.apply2(this, componentName));
            }
         } catch (YailRuntimeError exception) {
            this.processException(exception);
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Joins the names of the given symbols into one symbol, for example a and b giving ab; the
    * names are prepended and then reversed in place to restore the argument order, and a
    * non-symbol argument fails the cast.
    */
   public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
      Object symbols = LList.makeList(argsArray, 0);
      Object symbolNames = LList.Empty;

      for (Object rest = symbols; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
         symbolNames = Pair.make(misc.symbol$To$String((Symbol)((Pair)rest).getCar()), symbolNames);
      }

      Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(symbolNames));
      return misc.string$To$Symbol((CharSequence)joined);
   }

   /**
    * Value for *the-null-value*, bound in the global variable environment by $define.
    */
   static Object nullValue() {
      return null;
   }

   /**
    * Deferred version of the REPL-mode screen property assignments; it returns the result of the
    * last property set.
    */
   static Object setScreenProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, PROP_ALIGN_VERTICAL, ALIGN_VERTICAL_VALUE, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, PROP_APP_NAME, "TELEMUNDO_WC_018", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, PROP_SCREEN_ORIENTATION, "user", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, PROP_SHOW_STATUS_BAR, Boolean.FALSE, TYPE_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, PROP_SIZING, "Responsive", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, PROP_TITLE, "LIVE HD TV WC 2018", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, PROP_TITLE_BAR_COLOR, TITLE_BAR_COLOR, TYPE_NUMBER);
      return runtime.setAndCoerceProperty$Ex(SCREEN_NAME, PROP_TITLE_VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
   }

   /**
    * Property thunk for the web viewer on the REPL path, setting its home page to the same page
    * Initialize opens.
    */
   static Object setWebViewerHomeUrlRepl() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(WEB_VIEWER_NAME, PROP_HOME_URL, "http://streams.example/2018/06/telemundo-tv-live.html", TYPE_TEXT);
   }

   /**
    * Property thunk for the web viewer, run from the second component loop in $define.
    */
   static Object setWebViewerHomeUrl() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(WEB_VIEWER_NAME, PROP_HOME_URL, "http://streams.example/2018/06/telemundo-tv-live.html", TYPE_TEXT);
   }

   /**
    * Property thunk for the ad component on the REPL path: sets the ad unit id and turns off
    * personalised ads and test mode.
    */
   static Object setAdMobPropertiesRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(ADMOB_NAME, PROP_AD_UNIT_ID, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(ADMOB_NAME, PROP_PERSONALIZED, Boolean.FALSE, TYPE_BOOLEAN);
      return runtime.setAndCoerceProperty$Ex(ADMOB_NAME, PROP_TEST_MODE, Boolean.FALSE, TYPE_BOOLEAN);
   }

   /**
    * Same ad settings, run from the second component loop in $define.
    */
   static Object setAdMobProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(ADMOB_NAME, PROP_AD_UNIT_ID, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(ADMOB_NAME, PROP_PERSONALIZED, Boolean.FALSE, TYPE_BOOLEAN);
      return runtime.setAndCoerceProperty$Ex(ADMOB_NAME, PROP_TEST_MODE, Boolean.FALSE, TYPE_BOOLEAN);
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type parameter is erased, so the original throwable propagates unchanged;
      // the RuntimeException return type lets callers write throw rethrow(x).
      throw (T) thrown;
   }
}
