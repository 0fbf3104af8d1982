package logging;

import android.util.Log;

import java.util.Locale;

/**
 * Formats a message and writes it to the Android debug log.
 */
public final class DebugLogger {

  public static final String TAG = "DebugLogger";

  public void log(String format, Object... args) {
    Log.d(TAG, String.format(Locale.US, format, args));
  }
}
