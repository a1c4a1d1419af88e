/*
 * Dispatches this second screen's Kawa procedures by the selector number held in each
 * ModuleMethod. The match methods check a call's argument types and record it in a CallContext,
 * storing the procedure, the values and their count in pc. The apply methods receive arguments
 * directly, cast where a type is required, and call the corresponding screen method, either
 * statically or on the instance in $main. The low selectors, below 15, reach the same form
 * routines, with the same numbering and type rules as the first screen. Selectors 15 to 50 cover
 * the setup, two ad banners, seven buttons and two labels.
 */
package com.dalrania.TELEMUNDO_WC_018;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Routes Kawa procedure calls, by selector, to the methods of the form.
 * The match methods return 0 on a match, or a negative code naming the
 * argument whose type did not fit.
 */
public class Screen2$frame extends ModuleBody
{
  /**
   * Screen instance behind the non-static selectors (16, 18, 19, the Click handlers, the AdLoaded
   * handlers and the low-numbered routines); a call through it fails with NullPointerException
   * while it is null.
   */
  Screen2 $main;
  
  /**
   * Selectors 15 to 50 each map to one screen method, and every setter has a ...Repl partner on
   * the selector just before it, e.g. 23 and 24 for Button1, then 25 for its Click handler.
   */
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      // Anything outside 15 to 50 is delegated to ModuleBody's own apply0.
      return super.apply0(method);
    case 15: 
      return Screen2.nullValue();
    case 16: 
      // $define's result is not used, so the procedure returns Values.empty.
      this.$main.$define();
      return Values.empty;
    case 17: 
      return Screen2.setScreenProperties();
    case 18: 
      // BackPressed, Initialize, the Click handlers and the AdLoaded handlers are instance
      // methods, so they need $main; their results are returned unchanged.
      return this.$main.Screen2$BackPressed();
    case 19: 
      return this.$main.Screen2$Initialize();
    case 20: 
      // The setter pairs are static and need no instance, so selectors such as 20, 21 and 44 to 50
      // still work with $main unset.
      return Screen2.setAdMob1PropertiesRepl();
    case 21: 
      return Screen2.setAdMob1Properties();
    case 22: 
      return this.$main.AdMob_Banner1$AdLoaded();
    case 23: 
      return Screen2.setButton1TextRepl();
    case 24: 
      return Screen2.setButton1Text();
    case 25: 
      return this.$main.Button1$Click();
    case 26: 
      return Screen2.setButton2TextRepl();
    case 27: 
      return Screen2.setButton2Text();
    case 28: 
      return this.$main.Button2$Click();
    case 29: 
      return Screen2.setButton3TextRepl();
    case 30: 
      return Screen2.setButton3Text();
    case 31: 
      return this.$main.Button3$Click();
    case 32: 
      return Screen2.setButton4TextRepl();
    case 33: 
      return Screen2.setButton4Text();
    case 34: 
      return this.$main.Button4$Click();
    case 35: 
      return Screen2.setButton5TextRepl();
    case 36: 
      return Screen2.setButton5Text();
    case 37: 
      return this.$main.Button5$Click();
    case 38: 
      return Screen2.setButton6TextRepl();
    case 39: 
      return Screen2.setButton6Text();
    case 40: 
      return this.$main.Button6$Click();
    case 41: 
      return Screen2.setButton7TextRepl();
    case 42: 
      return Screen2.setButton7Text();
    case 43: 
      return this.$main.Button7$Click();
    case 44: 
      // The second banner's setters and handler sit after the buttons, at 44 to 46, rather than
      // beside the first banner at 20 to 22.
      return Screen2.setAdMob2PropertiesRepl();
    case 45: 
      return Screen2.setAdMob2Properties();
    case 46: 
      return this.$main.AdMob_Banner2$AdLoaded();
    case 47: 
      return Screen2.setLabel1TextRepl();
    case 48: 
      return Screen2.setLabel1Text();
    case 49: 
      return Screen2.setLabel2TextRepl();
    case 50: 
      return Screen2.setLabel2Text();
    }
  }
  
  /**
   * Same one-argument routing as the first screen: Symbol casts for 3 and 5, raw pass-through for
   * 1, 10, 11 and 12.
   */
  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    Symbol symbol;
    switch (method.selector)
    {
    default: 
      return super.apply1(method, arg);
    case 1: 
      this.$main.androidLogForm(arg);
      return Values.empty;
    case 3: 
      try
      {
        // Casting null succeeds in Java, so only a non-null object of another type reaches the
        // catch.
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        // WrongType records the procedure name and the failing argument position, here 1, so the
        // error names the argument that failed.
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      return this.$main.lookupInFormEnvironment(symbol);
    case 5: 
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      // The boolean from the form is mapped to Boolean.TRUE or Boolean.FALSE, since apply must
      // return an Object.
      return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    case 10: 
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 11: 
      this.$main.sendError(arg);
      return Values.empty;
    case 12: 
      // apply1 does not cast this argument; match1 is the only place in this class that requires a
      // Throwable for selector 12.
      this.$main.processException(arg);
      return Values.empty;
    }
  }
  
  /**
   * Two-argument routing; only the first argument is ever cast, to Symbol for 2, 3 and 6, and the
   * second is passed through as given.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    Symbol symbol;
    switch (method.selector)
    {
    default: 
      return super.apply2(method, arg1, arg2);
    case 2: 
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      this.$main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    case 3: 
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      // The two-argument lookup hands arg2 to the two-parameter overload; with one argument,
      // apply1 calls the one-parameter form instead.
      return this.$main.lookupInFormEnvironment(symbol, arg2);
    case 9: 
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 6: 
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    case 7: 
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 14: 
      // lookupHandler's result is returned to the caller, not replaced by Values.empty.
      return this.$main.lookupHandler(arg1, arg2);
    }
  }
  
  /**
   * Selector 8 registers components with four raw arguments; selector 13 requires a Component, two
   * Strings and an Object array before dispatching.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    Component component;
    String componentName;
    String eventName;
    Object[] args;
    switch (method.selector)
    {
    default: 
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 8: 
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 13: 
      try
      {
        // Each cast is tried in order, and the first failure stops the call, so the error names
        // the lowest bad position, e.g. 3 when arg3 is not a String but arg1 and arg2 are fine.
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // The dispatch result is boxed into a shared Boolean constant.
      return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
  }
  
  /**
   * Accepts every selector from 15 to 50 with the same three steps, because a zero-argument call
   * has nothing to type-check; other numbers go to ModuleBody.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match0(method, context);
    case 15: 
      // The procedure is stored in the context and pc is set to 0, the number of argument values
      // recorded.
      context.proc = method;
      context.pc = 0;
      return 0;
    case 16: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 17: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 18: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 19: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 21: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 22: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 24: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 25: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 27: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 33: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 34: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 35: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 36: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 37: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 38: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 39: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 40: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 41: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 42: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 43: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 44: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 45: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 46: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 47: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 48: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 49: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 50: 
      context.proc = method;
      context.pc = 0;
      return 0;
    }
  }
  
  /**
   * One-argument matching, which stores value1 and sets pc to 1 on success.
   */
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match1(method, arg, context);
    case 1: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 3: 
      if (!(arg instanceof Symbol)) {
        // A null argument fails instanceof, so a null is rejected here although the apply1 cast
        // would accept it.
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 5: 
      if (!(arg instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 10: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 11: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 12: 
      // Only selector 12 among the otherwise untyped cases demands a Throwable, and it reports the
      // same first-argument code.
      if (!(arg instanceof Throwable)) {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
  }
  
  /**
   * Two-argument matching: arg1 must be a Symbol for selectors 2, 3 and 6, arg2 is never checked,
   * and pc ends as 2.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match2(method, arg1, arg2, context);
    case 2: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 3: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 6: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 7: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 14: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
  }
  
  /**
   * Four-argument matching: selector 8 stores all four values without checks, while selector 13
   * checks one argument at a time.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    case 8: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 13: 
      if (!(arg1 instanceof Component)) {
        // The code goes up by one per argument position, from -786431 for arg1 to -786428 for
        // arg4, matching the positions reported by apply4.
        return -786431;
      }
      context.value1 = arg1;
      if (!(arg2 instanceof String)) {
        return -786430;
      }
      context.value2 = arg2;
      if (!(arg3 instanceof String)) {
        return -786429;
      }
      context.value3 = arg3;
      if (!(arg4 instanceof Object[])) {
        return -786428;
      }
      context.value4 = arg4;
      // The procedure and pc are set only once all four checks succeed; on an earlier rejection,
      // the value slots already filled stay in the context but proc and pc do not change.
      context.proc = method;
      context.pc = 4;
      return 0;
    }
  }
}
