/*
 * Runs the countdown for one strength exercise screen, ticking each second. timerType 0 drives
 * ButtBridge, 1 LegStrengthening, 2 ToeTouch and any other value Pushups. The activity must be of
 * the chosen class, since it is cast on each callback. Each tick stores the time left in the
 * screen's remainingMillis and calls updateTimerText. At the end it clears isRunning, hides start,
 * shows restart, toasts and logs the completion; the LegStrengthening toast also uses a different
 * message text.
 */
package app.exercise;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise.ButtBridge;
import com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise.LegStrengthening;
import com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise.ToeTouch;
import com.jalmefen.heightincreaseworkout.AllExercise.FullBodyExercise.Pushups;

import analytics.AnalyticsLogger;

public final class BoysStrengthTimer extends CountDownTimer {
    // Selects which exercise screen this timer drives.
    public final int timerType;
    /**
     * Cast per callback to ButtBridge, LegStrengthening, ToeTouch or Pushups according to
     * timerType; a wrong class throws ClassCastException.
     */
    public final AppCompatActivity activity;

    public BoysStrengthTimer(AppCompatActivity activity, long millisInFuture, int timerType) {
        // One-second interval: a 60000 ms countdown calls onTick about 60 times, then onFinish
        // once.
        super(millisInFuture, 1000);
        this.timerType = timerType;
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        // Any timerType other than 0, 1 or 2 reaches the default and treats the activity as
        // Pushups.
        switch (this.timerType) {
            case 0:
                ButtBridge buttBridge = (ButtBridge) this.activity;
                buttBridge.isRunning = false;
                // The label is reset in case it changed while the exercise was running.
                buttBridge.startButton.setText("Start");
                // Only restart is offered once the exercise is done. The hidden start button still
                // takes up layout space.
                buttBridge.startButton.setVisibility(View.INVISIBLE);
                buttBridge.restartButton.setVisibility(View.VISIBLE);
                Toast.makeText(buttBridge, "Exercise Completed...", Toast.LENGTH_SHORT).show();
                // Reached only when time runs out, never after cancel(), so paused exercises are
                // not logged as completed.
                AnalyticsLogger.onExerciseCompleted(buttBridge);
                return;
            case 1:
                LegStrengthening legStrengthening = (LegStrengthening) this.activity;
                legStrengthening.isRunning = false;
                legStrengthening.startButton.setText("Start");
                legStrengthening.startButton.setVisibility(View.INVISIBLE);
                legStrengthening.restartButton.setVisibility(View.VISIBLE);
                // The other screens use Toast.LENGTH_SHORT.
                Toast.makeText(legStrengthening, "Today Exercise Completed...", Toast.LENGTH_LONG).show();
                AnalyticsLogger.onExerciseCompleted(legStrengthening);
                return;
            case 2:
                ToeTouch toeTouch = (ToeTouch) this.activity;
                toeTouch.isRunning = false;
                toeTouch.startButton.setText("Start");
                toeTouch.startButton.setVisibility(View.INVISIBLE);
                toeTouch.restartButton.setVisibility(View.VISIBLE);
                Toast.makeText(toeTouch, "Exercise Completed...", Toast.LENGTH_SHORT).show();
                AnalyticsLogger.onExerciseCompleted(toeTouch);
                return;
            default:
                Pushups pushups = (Pushups) this.activity;
                pushups.isRunning = false;
                pushups.startButton.setText("Start");
                pushups.startButton.setVisibility(View.INVISIBLE);
                pushups.restartButton.setVisibility(View.VISIBLE);
                Toast.makeText(pushups, "Exercise Completed...", Toast.LENGTH_SHORT).show();
                AnalyticsLogger.onExerciseCompleted(pushups);
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // This mapping must match the switch in onFinish, or ticks and completion would go to
        // different screen classes.
        switch (this.timerType) {
            case 0:
                ButtBridge buttBridge = (ButtBridge) this.activity;
                // Saving the time left lets a later timer resume the exercise from this value
                // rather than from the start.
                buttBridge.remainingMillis = millisUntilFinished;
                buttBridge.updateTimerText();
                return;
            case 1:
                LegStrengthening legStrengthening = (LegStrengthening) this.activity;
                legStrengthening.remainingMillis = millisUntilFinished;
                legStrengthening.updateTimerText();
                return;
            case 2:
                ToeTouch toeTouch = (ToeTouch) this.activity;
                toeTouch.remainingMillis = millisUntilFinished;
                toeTouch.updateTimerText();
                return;
            default:
                Pushups pushups = (Pushups) this.activity;
                pushups.remainingMillis = millisUntilFinished;
                pushups.updateTimerText();
                return;
        }
    }
}
