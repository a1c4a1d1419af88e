// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime): properties, methods and primitives of a built app.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import gnu.expr.ModuleBody;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
   public static final runtime $instance = new runtime();
   /** A built app is not the companion's REPL. */
   public static final Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
   public static Object $Stthis$Mnform$St;
   public static final Procedure close$Mnscreen = Procedure.of(args -> {
      form().finishActivity();
      return null;
   });
   public static final Procedure open$Mnanother$Mnscreen = Procedure.of(args -> {
      form().switchForm((String)args[0]);
      return null;
   });
   public static final Procedure close$Mnapplication = Procedure.of(args -> {
      form().finishApplication();
      return null;
   });

   private static Form form() {
      return (Form)$Stthis$Mnform$St;
   }

   private static Environment formEnvironment() throws Throwable {
      return (Environment)SlotGet.field.apply2(form(), "form$Mnenvironment");
   }

   /** A component given by name is the one bound to it in the current form's environment. */
   private static Object component(Object component) throws Throwable {
      return component instanceof Symbol ? formEnvironment().get((Symbol)component) : component;
   }

   private static Object[] coerce(LList args, LList types) {
      Object[] values = args.toArray();
      Object[] typeNames = types.toArray();
      for (int i = 0; i < values.length; i++) {
         values[i] = coerce(values[i], typeNames[i]);
      }
      return values;
   }

   /**
    * Only text and number are converted here; any other type passes the value unchanged, and
    * non-numeric text throws NumberFormatException, whereas App Inventor's runtime converts more
    * types and reports uncoercible arguments as its own runtime error.
    */
   private static Object coerce(Object value, Object type) {
      switch (type.toString()) {
         case "text":
            return String.valueOf(value);
         case "number":
            return value instanceof Number ? value : Double.valueOf(value.toString());
         default:
            return value;
      }
   }

   public static void setThisForm() {
      $Stthis$Mnform$St = Form.getActiveForm();
   }

   public static void initRuntime() {
      setThisForm();
   }

   public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
      return Invoke.call(component(component), property.toString(), new Object[]{coerce(value, type)});
   }

   public static Object callComponentMethod(Object component, Object method, LList args, LList types) throws Throwable {
      return Invoke.call(component(component), method.toString(), coerce(args, types));
   }

   /**
    * The name is ignored here; App Inventor's runtime puts it in the error it reports for
    * arguments that cannot be coerced.
    */
   public static Object callYailPrimitive(Procedure primitive, LList args, LList types, String name) throws Throwable {
      return primitive.applyN(coerce(args, types));
   }

   public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
      formEnvironment().put(name, value);
   }

   public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object initThunk) throws Throwable {
      Object component = Invoke.make.apply2(type, component(containerName));
      SlotSet.set$Mnfield$Ex.apply3(form(), componentName, component);
      addToCurrentFormEnvironment((Symbol)componentName, component);
      return Scheme.applyToArgs.apply1(initThunk);
   }
}
