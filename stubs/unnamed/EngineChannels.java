/*
 * Stand-in for the Flutter engine's method channels: a handler for each channel name, reached
 * by invoke as the Dart side would call it. A channel with no handler answers not implemented.
 */
package unnamed;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public final class EngineChannels {
  private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

  public final void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
    handlers.put(channel, handler);
  }

  public final void invoke(
      String channel, String method, Object arguments, MethodChannel.Result result) {
    MethodChannel.MethodCallHandler handler = handlers.get(channel);
    if (handler == null) {
      result.notImplemented();
      return;
    }
    handler.onMethodCall(new MethodCall(method, arguments), result);
  }
}
