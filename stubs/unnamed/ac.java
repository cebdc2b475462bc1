/*
 * Stand-in for the Flutter engine's method-channel reply, under its obfuscated name: a answers an
 * error, b answers "not implemented", d answers success.
 */
package unnamed;

public interface ac {
  void a(String code, String message, Object details);

  void b();

  void d(Object value);
}
