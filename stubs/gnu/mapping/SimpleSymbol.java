// Stand-in for Kawa 1.x (gnu.mapping.SimpleSymbol): a symbol, one for each name.
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
   private static final Map<String, SimpleSymbol> TABLE = new ConcurrentHashMap<>();

   public SimpleSymbol(String name) {
      super(name);
   }

   public Object readResolve() {
      return TABLE.computeIfAbsent(this.name, name -> this);
   }
}
