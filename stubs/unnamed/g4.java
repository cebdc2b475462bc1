/* Stand-in for Kotlin's setOf, under its obfuscated name; contains(null) answers false. */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class g4 {
  public static <T> Set<T> k(T[] elements) {
    return new LinkedHashSet<>(Arrays.asList(elements));
  }
}
