/* Each test starts MainActivity and sends requests through its channels, as the Dart side would. */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.WindowManager;

import com.example.qczekx_companion.MainActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each test gets a fresh MainActivity, since JUnit builds a new instance per test and setup() runs
 * onCreate, which registers both handlers.
 */
@RunWith(RobolectricTestRunner.class)
public class ControllerChannelHandlerTest {
  private static final String KEEP_AWAKE = "qczekx_companion/keep_awake";
  /**
   * Names must match MainActivity's registrations exactly, or EngineChannels answers
   * notImplemented for the whole channel.
   */
  private static final String SETTINGS = "qczekx_companion/controller_settings";
  /**
   * The reply text of load before any save: Reply prefixes "success " to the printed settings map.
   */
  private static final String DEFAULTS = "success {mode=mode2, connection=demo, switchSa=twoPosition,"
      + " switchSb=threePosition, switchSc=threePosition, switchSd=twoPosition}";

  private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

  /**
   * Returns null if the handler never answered.
   */
  private String send(String channel, String method, Object arguments) {
    Reply reply = new Reply();
    activity.channels.invoke(channel, method, arguments, reply);
    return reply.text;
  }

  private boolean screenKeptOn() {
    return (activity.getWindow().getAttributes().flags
        & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
  }

  @Test
  public void keepAwakeSetsAndClearsTheWindowFlag() {
    assertEquals("success null", send(KEEP_AWAKE, "keepAwake", Map.of("enabled", true)));
    assertEquals(true, screenKeptOn());
    // A call missing "enabled" is rejected and leaves both the flag and keepAwakeEnabled as they
    // were, which the next line checks.
    assertEquals("error badArguments", send(KEEP_AWAKE, "keepAwake", Map.of()));
    assertEquals(true, screenKeptOn() && activity.keepAwakeEnabled);
    // The keep_awake channel serves only keepAwake.
    assertEquals("notImplemented", send(KEEP_AWAKE, "load", null));
    assertEquals("success null", send(KEEP_AWAKE, "keepAwake", Map.of("enabled", false)));
    assertEquals(false, screenKeptOn());
  }

  @Test
  public void saveThenLoadGivesTheSavedSettings() {
    assertEquals(DEFAULTS, send(SETTINGS, "load", null));
    // A save may omit keys: switchSb=twoPosition stored here survives the next save, which leaves
    // it out, while unsent switches keep their defaults.
    send(SETTINGS, "save", Map.of("mode", "gamepad", "connection", "demo", "switchSb", "twoPosition"));
    assertEquals("success null", send(SETTINGS, "save",
        Map.of("mode", "mode3", "connection", "bluetooth", "switchSa", "threePosition")));
    assertEquals("success {mode=mode3, connection=bluetooth, switchSa=threePosition,"
        + " switchSb=twoPosition, switchSc=threePosition, switchSd=twoPosition}",
        send(SETTINGS, "load", null));
  }

  @Test
  public void unknownSettingsAreRejectedAndNotWritten() {
    // Unknown mode, connection or switch values each fail the whole save, and the load below shows
    // none of them were stored.
    assertEquals("error badSettings",
        send(SETTINGS, "save", Map.of("mode", "mode5", "connection", "demo")));
    assertEquals("error badSettings",
        send(SETTINGS, "save", Map.of("mode", "mode1", "connection", "wifi")));
    assertEquals("error badSettings", send(SETTINGS, "save",
        Map.of("mode", "mode1", "connection", "demo", "switchSd", "onePosition")));
    assertEquals(DEFAULTS, send(SETTINGS, "load", null));
  }

  @Test
  public void languageDefaultsToEnglishAndKeepsASupportedCode() {
    // Before any saveLanguage the code is "en"; "de" is refused and "pl" stays.
    assertEquals("success en", send(SETTINGS, "loadLanguage", null));
    assertEquals("success null", send(SETTINGS, "saveLanguage", Map.of("language", "pl")));
    assertEquals("error badLanguage", send(SETTINGS, "saveLanguage", Map.of("language", "de")));
    assertEquals("success pl", send(SETTINGS, "loadLanguage", null));
  }

  @Test
  public void openUrlOpensOnlyWebLinks() {
    // An upper-case scheme still counts as a web link, and the URL reaches the view intent
    // unchanged.
    assertEquals("success null", send(SETTINGS, "openUrl", Map.of("url", "HTTPS://example.com")));
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW + " HTTPS://example.com", intent.getAction() + " " + intent.getData());
    assertEquals("error badUrl", send(SETTINGS, "openUrl", Map.of("url", "ftp://example.com")));
    assertEquals("error badUrl", send(SETTINGS, "openUrl", Map.of()));
    // Makes Robolectric require an activity that resolves the intent; none is registered, so the
    // handler reports noBrowser.
    shadowOf(activity.getApplication()).checkActivities(true);
    assertEquals("error noBrowser", send(SETTINGS, "openUrl", Map.of("url", "http://example.com")));
  }

  @Test
  public void unknownSettingsRequestIsNotImplemented() {
    // Unknown request names on a registered channel also answer notImplemented.
    assertEquals("notImplemented", send(SETTINGS, "reset", null));
  }
}
