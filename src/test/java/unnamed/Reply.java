/* Test helper: a channel reply that keeps the one answer a request gets, written as text. */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

public final class Reply implements MethodChannel.Result {
  public String text;

  @Override
  public void success(Object value) {
    text = "success " + value;
  }

  @Override
  public void error(String code, String message, Object details) {
    text = "error " + code;
  }

  @Override
  public void notImplemented() {
    text = "notImplemented";
  }
}
