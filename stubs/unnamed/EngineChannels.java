/*
 * Stand-in for the Flutter engine's method channels: a bc handler for each channel name, reached
 * by invoke as the Dart side would call it. A channel with no handler answers not implemented.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class EngineChannels {
  private final Map<String, bc> handlers = new HashMap<>();

  public final void setMethodCallHandler(String channel, bc handler) {
    handlers.put(channel, handler);
  }

  public final void invoke(String channel, String method, Object arguments, ac result) {
    bc handler = handlers.get(channel);
    if (handler == null) {
      result.b();
      return;
    }
    handler.s(new p0(method, arguments), result);
  }
}
