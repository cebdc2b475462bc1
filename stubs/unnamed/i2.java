/* Stand-in for Kotlin's listOf, under its obfuscated name. */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class i2 {
  public static <T> List<T> I(T[] elements) {
    return Arrays.asList(elements);
  }
}
