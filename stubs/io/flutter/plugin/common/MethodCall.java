/*
 * Stand-in for the Flutter engine's incoming method call: the request name in method, and the
 * named arguments out of the call's argument map.
 */
package io.flutter.plugin.common;

import java.util.Map;

public final class MethodCall {
  public final String method;
  private final Object arguments;

  public MethodCall(String method, Object arguments) {
    this.method = method;
    this.arguments = arguments;
  }

  /** The argument under key, or null when it is absent or the call has no arguments. */
  @SuppressWarnings("unchecked")
  public final <T> T argument(String key) {
    return arguments == null ? null : (T) ((Map<?, ?>) arguments).get(key);
  }
}
