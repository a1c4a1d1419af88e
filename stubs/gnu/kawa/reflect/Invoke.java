// Stand-in for Kawa 1.x (gnu.kawa.reflect.Invoke): makes objects and calls their methods by name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Invoke {
   /** (make class container): a new instance through the class's one-argument constructor. */
   public static final Procedure make = Procedure.of(args -> {
      for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
         if (constructor.getParameterCount() == 1 && constructor.getParameterTypes()[0].isInstance(args[1])) {
            return unwrap(() -> constructor.newInstance(args[1]));
         }
      }
      throw new NoSuchMethodException(args[0] + "(" + args[1] + ")");
   });

   /** Calls target's public method of that name and argument count, a number converted to the parameter's type. */
   public static Object call(Object target, String name, Object[] args) throws Throwable {
      for (Method method : target.getClass().getMethods()) {
         if (method.getName().equals(name) && method.getParameterCount() == args.length) {
            Class<?>[] types = method.getParameterTypes();
            for (int i = 0; i < args.length; i++) {
               if (args[i] instanceof Number) {
                  Number number = (Number)args[i];
                  args[i] = types[i] == int.class ? (Object)number.intValue() : types[i] == double.class ? (Object)number.doubleValue() : number;
               }
            }
            return unwrap(() -> method.invoke(target, args));
         }
      }
      throw new NoSuchMethodException(target.getClass().getName() + "." + name + "/" + args.length);
   }

   private interface Reflective {
      Object run() throws Exception;
   }

   private static Object unwrap(Reflective reflective) throws Throwable {
      try {
         return reflective.run();
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }
   }
}
