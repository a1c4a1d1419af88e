// Stand-in for Kawa 1.x (gnu.lists.LList): a Scheme list, ended by Empty.
package gnu.lists;

import java.util.ArrayList;
import java.util.List;

public class LList {
   public static final LList Empty = new LList();

   public static Pair list1(Object a) {
      return Pair.make(a, Empty);
   }

   public static Pair list2(Object a, Object b) {
      return Pair.make(a, list1(b));
   }

   public static Pair list4(Object a, Object b, Object c, Object d) {
      return Pair.make(a, Pair.make(b, list2(c, d)));
   }

   public static LList makeList(Object[] items, int start) {
      LList list = Empty;
      for (int i = items.length - 1; i >= start; i--) {
         list = Pair.make(items[i], list);
      }
      return list;
   }

   public static LList reverseInPlace(Object list) {
      LList reversed = Empty;
      while (list instanceof Pair) {
         Pair pair = (Pair)list;
         list = pair.cdr;
         pair.cdr = reversed;
         reversed = pair;
      }
      return reversed;
   }

   public Object[] toArray() {
      List<Object> items = new ArrayList<>();
      for (Object list = this; list instanceof Pair; list = ((Pair)list).cdr) {
         items.add(((Pair)list).car);
      }
      return items.toArray();
   }
}
