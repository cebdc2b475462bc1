/* Stand-in for Kotlin's mapOf, under its obfuscated name: the pairs' map, in their order. */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class wb {
  public static Map<Object, Object> q(lc[] pairs) {
    Map<Object, Object> map = new LinkedHashMap<>();
    for (lc pair : pairs) {
      map.put(pair.first, pair.second);
    }
    return map;
  }
}
