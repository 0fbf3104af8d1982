package analytics;

import android.app.Activity;
import android.util.Log;

/**
 * Writes the app's analytics events to the Android log, one line each, under one tag.
 */
public final class AnalyticsLogger {

    public static final String TAG = "AnalyticsLogger";

    public static void logEvent(String event) {
        Log.i(TAG, event);
    }

    public static void onExerciseCompleted(Activity activity) {
        Log.i(TAG, "exercise_completed " + activity.getClass().getSimpleName());
    }
}
