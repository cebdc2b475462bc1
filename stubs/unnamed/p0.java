/*
 * Stand-in for the Flutter engine's incoming method call, under its obfuscated name: the request
 * name in d, and the named arguments out of the call's argument map.
 */
package unnamed;

import java.util.Map;

public final class p0 {
  public final String d;
  private final Object arguments;

  public p0(String method, Object arguments) {
    this.d = method;
    this.arguments = arguments;
  }

  /** The argument under key, or null when it is absent or the call has no arguments. */
  public final Object x(String key) {
    return arguments == null ? null : ((Map<?, ?>) arguments).get(key);
  }
}
