/* Stand-in for the Flutter engine's method-call handler type, under its obfuscated name. */
package unnamed;

public interface bc {
  void s(p0 call, ac result);
}
