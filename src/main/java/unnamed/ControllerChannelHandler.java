/*
 * Handles named requests for the companion screen, picking a branch by kind. With kind 0 it only
 * accepts "keepAwake", storing the flag on the shared MainActivity and reapplying it. With any
 * other kind it reads and writes controller settings and the language in the private
 * "controller_settings" preferences file, and opens web links through the activity. Every path
 * ends in exactly one call on result.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.example.qczekx_companion.MainActivity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public final class ControllerChannelHandler implements MethodChannel.MethodCallHandler {
  /**
   * Fixed at construction, kind picks the branch in onMethodCall: 0 is the keep-awake request,
   * every other value is the settings requests.
   */
  public final int kind;
  public final MainActivity activity;

  public ControllerChannelHandler(MainActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;

  }

  @Override
  public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
    switch (this.kind) {
      case 0: {

    // Any request name other than "keepAwake" goes to result.notImplemented and leaves the activity
    // unchanged.
    if (!call.method.equals("keepAwake")) {
      result.notImplemented();
      return;
    }

    Boolean enabled = call.argument("enabled");
    // A missing or null "enabled" argument is rejected as badArguments before any activity state
    // changes.
    if (enabled == null) {
      result.error("badArguments", "enabled must be a boolean", null);
      return;
    }

    // The field is set before applyKeepAwake so that the call sees the new value.
    activity.keepAwakeEnabled = enabled;
    activity.applyKeepAwake();
    result.success(null);

        return;
      }
      default: {

    SharedPreferences prefs = activity.getSharedPreferences("controller_settings", Context.MODE_PRIVATE);
    List<String> switchKeys =
        CollectionsKt.listOf(new String[] {
            "switchSa",
            "switchSb",
            "switchSc",
            "switchSd"});
    // The entries match switchKeys by index, so switchSa and switchSd default to twoPosition, and
    // switchSb and switchSc to threePosition.
    List<String> defaults =
        CollectionsKt.listOf(new String[] {
            "twoPosition",
            "threePosition",
            "threePosition",
            "twoPosition"});

    switch (call.method) {
      case "load":
        result.success(MapsKt.mapOf(new Pair[] {
            new Pair("mode", prefs.getString("mode", "mode2")),
            new Pair("connection", prefs.getString("connection", "demo")),
            new Pair("switchSa", prefs.getString("switchSa", defaults.get(0))),
            new Pair("switchSb", prefs.getString("switchSb", defaults.get(1))),
            new Pair("switchSc", prefs.getString("switchSc", defaults.get(2))),
            new Pair("switchSd", prefs.getString("switchSd", defaults.get(3)))
        }));
        break;

      case "save": {
        String mode = call.argument("mode");
        String connection = call.argument("connection");
        // This list keeps the order of switchKeys, so the write loop below can pair index i of
        // both lists.
        List<String> switches = new ArrayList<>(switchKeys.size());
        for (String switchKey : switchKeys) {
          switches.add(call.argument(switchKey));
        }

        Collection<String> modes = SetsKt.setOf(new String[] {"mode1", "mode2", "mode3", "mode4", "gamepad"});
        Collection<String> connections = SetsKt.setOf(new String[] {"demo", "bluetooth"});
        Collection<String> switchPositions = SetsKt.setOf(new String[] {"twoPosition", "threePosition"});
        // Missing switch values are allowed; only given values must be known positions.
        boolean switchesValid = true;
        for (String position : switches) {
          if (position != null && !switchPositions.contains(position)) {
            switchesValid = false;
            break;
          }
        }
        // Mode and connection must each be one of the listed values, while switch values may be
        // absent.
        if (!modes.contains(mode)
            || !connections.contains(connection)
            || !switchesValid
        ) {
          result.error("badSettings", "Unsupported controller settings", null);
          return;
        }

        // Nothing is written until validation passes, so a rejected save leaves every stored
        // setting as it was.
        SharedPreferences.Editor editor = prefs.edit()
            .putString("mode", mode)
            .putString("connection", connection);
        int switchIndex = 0;
        for (String switchKey : switchKeys) {
          String position = switches.get(switchIndex);
          // A null position skips the put and keeps the stored value. For example, a save that
          // gives only switchSa leaves switchSb through switchSd unchanged.
          if (position != null) {
            editor.putString(switchKey, position);
          }
          switchIndex++;
        }

        // commit writes synchronously and returns false on failure, which is reported as
        // settingsWriteFailed.
        if (editor.commit()) {
          result.success(null);
        } else {
          result.error("settingsWriteFailed", "Could not save settings", null);
        }
        break;
      }

      case "loadLanguage":
        result.success(prefs.getString("language", "en"));
        break;

      case "saveLanguage": {
        String language = call.argument("language");
        Collection<String> languages = SetsKt.setOf(new String[] {"en", "pl"});
        if (!languages.contains(language)) {
          result.error("badLanguage", "Unsupported language code", null);
          return;
        }

        if (prefs.edit().putString("language", language).commit()) {
          result.success(null);
        } else {
          result.error("settingsWriteFailed", "Could not save language", null);
        }
        break;
      }

      case "openUrl": {
        Uri uri;
        String url = call.argument("url");
        // A null url gives a null scheme, which the allow-list check below rejects as badUrl.
        if (url != null) {
          uri = Uri.parse(url);
        } else {
          uri = null;
        }
        Collection<String> allowedSchemes = SetsKt.setOf(new String[] {"http", "https"});
        String scheme;
        if (uri != null) {
          scheme = uri.getScheme();
        } else {
          scheme = null;
        }

        if (scheme != null) {
          // Locale.ROOT lowercasing lets "HTTPS" pass and avoids locale-specific case rules.
          scheme = scheme.toLowerCase(Locale.ROOT);
        }

        // Links without a scheme, or with any scheme other than http or https, are refused before
        // an intent is built.
        if (!allowedSchemes.contains(scheme)) {
          result.error("badUrl", "Only http(s) links are opened", null);
          return;
        }

        try {
          activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
          result.success(null);
        } catch (ActivityNotFoundException ignored) {
          result.error("noBrowser", "No app can open this link", null);
        }
        break;
      }

      // Unknown request names go to result.notImplemented, just like in the keep-awake branch.
      default:
        result.notImplemented();
        break;
    }

        return;
      }
    }
  }
}
