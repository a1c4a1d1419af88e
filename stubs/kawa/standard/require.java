// Stand-in for Kawa 1.x (kawa.standard.require): finds a module's one instance.
package kawa.standard;

public class require {
   public static Object find(String className) throws ReflectiveOperationException {
      return Class.forName(className).getField("$instance").get(null);
   }
}
