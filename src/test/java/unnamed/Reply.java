/* Test helper: an ac that keeps the one reply a request gets, written as text. */
package unnamed;

public final class Reply implements ac {
  public String text;

  @Override
  public void a(String code, String message, Object details) {
    text = "error " + code;
  }

  @Override
  public void b() {
    text = "notImplemented";
  }

  @Override
  public void d(Object value) {
    text = "success " + value;
  }
}
