/* Stand-in for Kotlin's Pair, under its obfuscated name. */
package unnamed;

public final class lc {
  public final Object first;
  public final Object second;

  public lc(Object first, Object second) {
    this.first = first;
    this.second = second;
  }
}
