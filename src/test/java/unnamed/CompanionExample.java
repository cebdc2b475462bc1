/*
 * The start: runs MainActivity under Robolectric and plays the Dart side, sending requests through
 * the activity's channels and printing each reply. Run with mvn -q test -Dtest=CompanionExample.
 */
package unnamed;

import com.example.qczekx_companion.MainActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompanionExample {
  @Test
  public void run() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    send(activity, "qczekx_companion/keep_awake", "keepAwake", Map.of("enabled", true));
    String settings = "qczekx_companion/controller_settings";
    send(activity, settings, "save", Map.of("mode", "mode1", "connection", "bluetooth",
        "switchSa", "threePosition"));
    send(activity, settings, "load", null);
    send(activity, settings, "saveLanguage", Map.of("language", "pl"));
    send(activity, settings, "loadLanguage", null);
    send(activity, settings, "openUrl", Map.of("url", "https://example.com"));
  }

  private static void send(MainActivity activity, String channel, String method, Object arguments) {
    Reply reply = new Reply();
    activity.channels.invoke(channel, method, arguments, reply);
    System.out.println(method + " -> " + reply.text);
  }
}
