// Stand-in for Kawa 1.x (gnu.mapping.Procedure): a value that can be called.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public abstract class Procedure {
   private final Map<String, Object> properties = new HashMap<>();

   /** What a stand-in procedure does with its arguments. */
   public interface Body {
      Object apply(Object[] args) throws Throwable;
   }

   public static Procedure of(Body body) {
      return new Procedure() {
         @Override
         public Object applyN(Object[] args) throws Throwable {
            return body.apply(args);
         }
      };
   }

   public abstract Object applyN(Object[] args) throws Throwable;

   public Object apply0() throws Throwable {
      return this.applyN(new Object[0]);
   }

   public Object apply1(Object arg1) throws Throwable {
      return this.applyN(new Object[]{arg1});
   }

   public Object apply2(Object arg1, Object arg2) throws Throwable {
      return this.applyN(new Object[]{arg1, arg2});
   }

   public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
      return this.applyN(new Object[]{arg1, arg2, arg3});
   }

   public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      return this.applyN(new Object[]{arg1, arg2, arg3, arg4});
   }

   /**
    * Stored properties cannot be read back in this stub, which has no getProperty, unlike Kawa's
    * Procedure.
    */
   public void setProperty(String key, Object value) {
      this.properties.put(key, value);
   }
}
