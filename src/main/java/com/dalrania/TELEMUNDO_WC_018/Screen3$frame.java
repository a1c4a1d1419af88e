/*
 * Routes numbered module-procedure calls to the Screen3 form, with one pair of methods for each
 * argument count: zero, one, two and four. Each matchN method checks the argument types for a
 * selector. On success it stores the arguments, the procedure and the count in the CallContext and
 * returns 0; on a type mismatch it returns a nonzero code. The matching applyN method then casts
 * the arguments, calls the form or one of Screen3's static helpers, and returns the result.
 * Selectors not listed fall through to the ModuleBody defaults. Selector 3 is handled in both the
 * one- and two-argument paths.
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
 * Routes calls of the form's module procedures, selected by number, to the form.
 */
public class Screen3$frame extends ModuleBody {
    /**
     * Receives every call for a selector that maps to an instance method, so it must refer to the
     * form before any such call. Selectors 15, 17 and 20 to 23 call static Screen3 methods and
     * never read it.
     */
    Screen3 $main;

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        // Every branch below sets this exactly once. Form methods that return nothing yield
        // Values.empty, so the caller gets an empty result rather than null.
        Object result;
        switch (method.selector) {
            case 1:
                $main.androidLogForm(arg1);
                result = Values.empty;
                break;
            case 3:
                {
                    Symbol variable;
                    try {
                        // A failed cast is rethrown as WrongType with the procedure's name and
                        // argument position 1. The error then names the called procedure instead
                        // of surfacing as a bare ClassCastException.
                        variable = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                    result = $main.lookupInFormEnvironment(variable);
                    break;
                }
            case 5:
                {
                    Symbol variable;
                    try {
                        variable = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                    }
                    // The primitive boolean is turned into the shared Boolean constants, because
                    // apply methods must return an Object.
                    result = $main.isBoundInFormEnvironment(variable) ? Boolean.TRUE : Boolean.FALSE;
                    break;
                }
            case 10:
                $main.addToFormDoAfterCreation(arg1);
                result = Values.empty;
                break;
            case 11:
                $main.sendError(arg1);
                result = Values.empty;
                break;
            case 12:
                $main.processException(arg1);
                result = Values.empty;
                break;
            default:
                // Any selector not handled here, for example 2, which only exists with two
                // arguments, goes to the ModuleBody default.
                result = super.apply1(method, arg1);
                break;
        }
        return result;
    }

    @Override
    public int match1(ModuleMethod proc, Object value1, CallContext context) {
        // Starts as the nonzero mismatch code, and only the accepting branches reset it to 0. A
        // case that rejects its argument, such as selector 3 given a String, returns this code and
        // leaves the context untouched.
        int result = -786431;
        switch (proc.selector) {
            case 1:
                context.value1 = value1;
                context.proc = proc;
                // pc records how many arguments were stored, here one, alongside value1 and proc.
                context.pc = 1;
                result = 0;
                break;
            case 3:
                // Mirrors the Symbol cast in apply1, so an argument that fails here is rejected
                // before apply1 is reached.
                if (value1 instanceof Symbol) {
                    context.value1 = value1;
                    context.proc = proc;
                    context.pc = 1;
                    result = 0;
                }
                break;
            case 5:
                if (value1 instanceof Symbol) {
                    context.value1 = value1;
                    context.proc = proc;
                    context.pc = 1;
                    result = 0;
                }
                break;
            case 10:
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                result = 0;
                break;
            case 11:
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                result = 0;
                break;
            case 12:
                // Selector 12 accepts only a Throwable argument, while selectors 1, 10 and 11
                // accept any value.
                if (value1 instanceof Throwable) {
                    context.value1 = value1;
                    context.proc = proc;
                    context.pc = 1;
                    result = 0;
                }
                break;
            default:
                // Unlisted selectors are left to the superclass to accept or reject.
                result = super.match1(proc, value1, context);
                break;
        }
        return result;
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        Object result;
        switch (method.selector) {
            case 2:
                {
                    Symbol variable;
                    try {
                        variable = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 1, arg1);
                    }
                    // The value in arg2 is stored under the Symbol name in arg1. Only the name is
                    // type-checked; the value may be any object.
                    $main.addToFormEnvironment(variable, arg2);
                    result = Values.empty;
                    break;
                }
            case 3:
                {
                    Symbol variable;
                    try {
                        variable = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                    // Selector 3 again, now calling the two-parameter lookupInFormEnvironment
                    // overload with arg2 as its second argument. One selector number therefore
                    // serves both arities.
                    result = $main.lookupInFormEnvironment(variable, arg2);
                    break;
                }
            case 6:
                {
                    Symbol variable;
                    try {
                        variable = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                    }
                    $main.addToGlobalVarEnvironment(variable, arg2);
                    result = Values.empty;
                    break;
                }
            case 7:
                $main.addToEvents(arg1, arg2);
                result = Values.empty;
                break;
            case 9:
                $main.addToGlobalVars(arg1, arg2);
                result = Values.empty;
                break;
            case 14:
                // Whatever lookupHandler returns is passed back unchanged, with no wrapping.
                result = $main.lookupHandler(arg1, arg2);
                break;
            default:
                result = super.apply2(method, arg1, arg2);
                break;
        }
        return result;
    }

    @Override
    public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
        // Unlike match1, this starts at 0 and is set to the mismatch code only when a Symbol check
        // fails. Cases 7, 9 and 14 therefore match any pair of arguments.
        int result = 0;
        switch (proc.selector) {
            case 2:
                if (!(value1 instanceof Symbol)) {
                    // A failed check breaks out before anything is written to the context, so a
                    // rejected call leaves it as it was.
                    result = -786431;
                    break;
                }
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                // Two arguments were stored, so pc is 2.
                context.pc = 2;
                break;
            case 3:
                if (!(value1 instanceof Symbol)) {
                    result = -786431;
                    break;
                }
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                break;
            case 6:
                if (!(value1 instanceof Symbol)) {
                    result = -786431;
                    break;
                }
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                break;
            case 7:
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                break;
            case 9:
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                break;
            case 14:
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                break;
            default:
                result = super.match2(proc, value1, value2, context);
                break;
        }
        return result;
    }

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        Object result;
        switch (method.selector) {
            case 8:
                $main.addToComponents(arg1, arg2, arg3, arg4);
                result = Values.empty;
                break;
            case 13:
                {
                    Component component;
                    try {
                        // The four arguments are cast in order, and the first failure stops the
                        // call with its own position. For example, a Component followed by an
                        // Integer name throws WrongType for position 2, and the later arguments
                        // are never checked.
                        component = (Component) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 1, arg1);
                    }
                    String componentName;
                    try {
                        componentName = (String) arg2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, arg2);
                    }
                    String eventName;
                    try {
                        eventName = (String) arg3;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 3, arg3);
                    }
                    Object[] args;
                    try {
                        args = (Object[]) arg4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 4, arg4);
                    }
                    // dispatchEvent's boolean result is boxed to Boolean.TRUE or Boolean.FALSE.
                    result = $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                    break;
                }
            default:
                result = super.apply4(method, arg1, arg2, arg3, arg4);
                break;
        }
        return result;
    }

    @Override
    public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4,
            CallContext context) {
        int result = 0;
        switch (proc.selector) {
            // Selector 8 accepts any four values and passes them on to addToComponents without any
            // type check.
            case 8:
                context.value1 = value1;
                context.value2 = value2;
                context.value3 = value3;
                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                break;
            case 13:
                // Each argument is checked before it is stored, and each position has its own
                // code: -786431 for the first, counting up by one to -786428 for the fourth. For
                // example, a non-String third argument returns -786429 after value1 and value2
                // have been written, but proc and pc are left unset.
                if (!(value1 instanceof Component)) {
                    result = -786431;
                    break;
                }
                context.value1 = value1;
                if (!(value2 instanceof String)) {
                    result = -786430;
                    break;
                }
                context.value2 = value2;
                if (!(value3 instanceof String)) {
                    result = -786429;
                    break;
                }
                context.value3 = value3;
                if (!(value4 instanceof Object[])) {
                    result = -786428;
                    break;
                }
                context.value4 = value4;
                context.proc = proc;
                // pc is set only after all four checks pass, together with the procedure.
                context.pc = 4;
                break;
            default:
                result = super.match4(proc, value1, value2, value3, value4, context);
                break;
        }
        return result;
    }

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        Object result;
        switch (method.selector) {
            case 15:
                // This and the other calls on the Screen3 class are static, so these selectors
                // work without the form reference.
                result = Screen3.nullValue();
                break;
            case 16:
                // Runs the form's $define and returns an empty result.
                $main.$define();
                result = Values.empty;
                break;
            case 17:
                result = Screen3.setScreenProperties();
                break;
            case 18:
                // The Initialize and BackPressed handlers are instance methods on the form, and
                // their return values are passed through as the call's result.
                result = $main.Screen3$Initialize();
                break;
            case 19:
                result = $main.Screen3$BackPressed();
                break;
            case 20:
                result = Screen3.setWebViewerHomeUrlRepl();
                break;
            case 21:
                result = Screen3.setWebViewerHomeUrl();
                break;
            case 22:
                result = Screen3.setAdMobPropertiesRepl();
                break;
            case 23:
                result = Screen3.setAdMobProperties();
                break;
            default:
                result = super.apply0(method);
                break;
        }
        return result;
    }

    @Override
    public int match0(ModuleMethod proc, CallContext context) {
        // Every zero-argument selector listed has nothing to check, so each case stores only the
        // procedure and a count of 0 and returns 0. Only unlisted selectors reach the superclass.
        int result = 0;
        switch (proc.selector) {
            case 15:
                context.proc = proc;
                context.pc = 0;
                break;
            case 16:
                context.proc = proc;
                context.pc = 0;
                break;
            case 17:
                context.proc = proc;
                context.pc = 0;
                break;
            case 18:
                context.proc = proc;
                context.pc = 0;
                break;
            case 19:
                context.proc = proc;
                context.pc = 0;
                break;
            case 20:
                context.proc = proc;
                context.pc = 0;
                break;
            case 21:
                context.proc = proc;
                context.pc = 0;
                break;
            case 22:
                context.proc = proc;
                context.pc = 0;
                break;
            case 23:
                context.proc = proc;
                context.pc = 0;
                break;
            default:
                result = super.match0(proc, context);
                break;
        }
        return result;
    }
}
