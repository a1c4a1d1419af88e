// Stand-in for Kawa 1.x (gnu.expr.ModuleBody): a module whose procedures are told apart by selector.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public class ModuleBody {
   public void run() {
   }

   public static void runCleanup(CallContext context, Throwable failure, Consumer consumer) {
      context.consumer = consumer;
      if (failure != null) {
         throw ModuleBody.<RuntimeException>rethrow(failure);
      }
   }

   public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
      throw new IllegalArgumentException("wrong arguments (" + args.length + ") to procedure #" + method.selector);
   }

   public Object apply0(ModuleMethod method) throws Throwable {
      return this.applyN(method, new Object[0]);
   }

   public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
      return this.applyN(method, new Object[]{arg1});
   }

   public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
      return this.applyN(method, new Object[]{arg1, arg2});
   }

   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      return this.applyN(method, new Object[]{arg1, arg2, arg3, arg4});
   }

   public int match0(ModuleMethod proc, CallContext context) {
      return -1;
   }

   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      return -1;
   }

   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      return -1;
   }

   public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
      return -1;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
