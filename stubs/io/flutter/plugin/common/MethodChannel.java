/*
 * Stand-in for the Flutter engine's method-channel types: the handler a channel hands each call
 * to, and the reply, which answers success, an error or "not implemented".
 */
package io.flutter.plugin.common;

public class MethodChannel {
  public interface MethodCallHandler {
    void onMethodCall(MethodCall call, Result result);
  }

  public interface Result {
    void success(Object value);

    void error(String code, String message, Object details);

    void notImplemented();
  }
}
