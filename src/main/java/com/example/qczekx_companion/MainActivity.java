/*
 * The app's one activity. The Flutter engine draws its screens; here it joins the two
 * ControllerChannelHandlers to the engine's channels and keeps the screen on when asked.
 */
package com.example.qczekx_companion;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import unnamed.ControllerChannelHandler;
import unnamed.EngineChannels;

public class MainActivity extends Activity {
  public boolean keepAwakeEnabled;
  /** The engine's method channels; the Dart side reaches the handlers only through these. */
  public final EngineChannels channels = new EngineChannels();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    channels.setMethodCallHandler("qczekx_companion/keep_awake", new ControllerChannelHandler(this, 0));
    channels.setMethodCallHandler(
        "qczekx_companion/controller_settings", new ControllerChannelHandler(this, 1));
  }

  /** Keeps the screen on while keepAwakeEnabled is true, and lets it sleep again when false. */
  public void applyKeepAwake() {
    if (keepAwakeEnabled) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    } else {
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
  }
}
