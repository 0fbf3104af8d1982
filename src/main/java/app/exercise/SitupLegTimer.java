/*
 * Counts down the Situp screen for timerType 0 and the Legrasin screen for any other value, one
 * tick per second. Each tick stores the time left in the screen's remainingMillis and redraws its
 * text. At the end the screen is marked not running, only restart is shown, and a toast and
 * completion log follow. The activity must be of the class that timerType selects, or the cast
 * throws.
 */
package app.exercise;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise.Situp;
import com.jalmefen.heightincreaseworkout.AllExercise.FullBodyExercise.Legrasin;

import analytics.AnalyticsLogger;

public final class SitupLegTimer extends CountDownTimer {
    // Selects which exercise screen this timer drives.
    public final int timerType;
    /**
     * Cast to Situp or Legrasin on each callback; a mismatched activity throws ClassCastException.
     */
    public final AppCompatActivity activity;

    public SitupLegTimer(AppCompatActivity appCompatActivity, long millisInFuture, int timerType) {
        // 1000 ms interval, so a 30000 ms countdown gives about 30 ticks before onFinish.
        super(millisInFuture, 1000);
        this.timerType = timerType;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onFinish() {
        // Only 0 selects Situp; 1, 2 or any other value all treat the activity as Legrasin.
        switch (this.timerType) {
            case 0:
                Situp situp = (Situp) this.activity;
                situp.isRunning = false;
                situp.startButton.setText("Start");
                // Only restart stays available once finished.
                situp.startButton.setVisibility(View.INVISIBLE);
                situp.restartButton.setVisibility(View.VISIBLE);
                Toast.makeText(situp, "Exercise Completed...", Toast.LENGTH_SHORT).show();
                AnalyticsLogger.onExerciseCompleted(situp);
                return;
            default:
                Legrasin legrasin = (Legrasin) this.activity;
                legrasin.isRunning = false;
                legrasin.startButton.setText("Start");
                legrasin.startButton.setVisibility(View.INVISIBLE);
                legrasin.restartButton.setVisibility(View.VISIBLE);
                Toast.makeText(legrasin, "Exercise Completed...", Toast.LENGTH_SHORT).show();
                AnalyticsLogger.onExerciseCompleted(legrasin);
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.timerType) {
            case 0:
                Situp situp = (Situp) this.activity;
                // Keeps the time left on the screen so that a new timer can start from it after a
                // pause.
                situp.remainingMillis = millisUntilFinished;
                situp.updateTimerText();
                return;
            default:
                Legrasin legrasin = (Legrasin) this.activity;
                legrasin.remainingMillis = millisUntilFinished;
                legrasin.updateTimerText();
                return;
        }
    }
}
