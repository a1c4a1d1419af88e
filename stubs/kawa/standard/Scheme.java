// Stand-in for Kawa 1.x (kawa.standard.Scheme): the Scheme language and its apply procedures.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.util.Arrays;

public class Scheme extends Language {
   private static final Scheme INSTANCE = new Scheme();
   /** (apply proc list): calls proc with the list's items. */
   public static final Procedure apply = Procedure.of(args -> ((Procedure)args[0]).applyN(((LList)args[1]).toArray()));
   /** (proc arg ...): calls proc with the arguments after it. */
   public static final Procedure applyToArgs = Procedure.of(args -> ((Procedure)args[0]).applyN(Arrays.copyOfRange(args, 1, args.length)));

   public static Scheme getInstance() {
      return INSTANCE;
   }
}
