/*
 * Counts down one stretch exercise screen, ticking each second. timerType 0 drives
 * ForwardSpineStretch, 1 PullUp, 2 BicycleExercise and any other value Windmillstretch, and the
 * activity must be of that class. Ticks keep the screen's remainingMillis current and ask it to
 * redraw. At the end isRunning is cleared, the button label is reset, only restart stays visible,
 * and a toast and completion log follow.
 */
package app.exercise;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise.ForwardSpineStretch;
import com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise.PullUp;
import com.jalmefen.heightincreaseworkout.AllExercise.FullBodyExercise.BicycleExercise;
import com.jalmefen.heightincreaseworkout.AllExercise.FullBodyExercise.Windmillstretch;

import analytics.AnalyticsLogger;

public final class StretchTimer extends CountDownTimer {
    // Selects which exercise screen this timer drives.
    public final int timerType;
    /**
     * Cast per callback to the class that timerType picks; a wrong class throws
     * ClassCastException.
     */
    public final AppCompatActivity activity;

    public StretchTimer(AppCompatActivity appCompatActivity, long millisInFuture, int timerType) {
        // With a 1000 ms interval, a 90000 ms countdown calls onTick about 90 times before
        // onFinish.
        super(millisInFuture, 1000);
        this.timerType = timerType;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onFinish() {
        // Every branch returns; types outside 0 to 2 all go to the Windmillstretch branch.
        switch (this.timerType) {
            case 0:
                ForwardSpineStretch forwardSpineStretch = (ForwardSpineStretch) this.activity;
                forwardSpineStretch.isRunning = false;
                // The label returns to Start in case it was changed while the stretch was running.
                forwardSpineStretch.startButton.setText("Start");
                // Start is hidden and restart is shown when the time runs out.
                forwardSpineStretch.startButton.setVisibility(View.INVISIBLE);
                forwardSpineStretch.restartButton.setVisibility(View.VISIBLE);
                Toast.makeText(forwardSpineStretch, "Exercise Completed...", Toast.LENGTH_SHORT).show();
                // A cancelled timer never gets here, so only stretches that ran to the end are
                // logged.
                AnalyticsLogger.onExerciseCompleted(forwardSpineStretch);
                return;
            case 1:
                PullUp pullUp = (PullUp) this.activity;
                pullUp.isRunning = false;
                pullUp.startButton.setText("Start");
                pullUp.startButton.setVisibility(View.INVISIBLE);
                pullUp.restartButton.setVisibility(View.VISIBLE);
                Toast.makeText(pullUp, "Exercise Completed...", Toast.LENGTH_SHORT).show();
                AnalyticsLogger.onExerciseCompleted(pullUp);
                return;
            case 2:
                BicycleExercise bicycleExercise = (BicycleExercise) this.activity;
                bicycleExercise.isRunning = false;
                bicycleExercise.startButton.setText("Start");
                bicycleExercise.startButton.setVisibility(View.INVISIBLE);
                bicycleExercise.restartButton.setVisibility(View.VISIBLE);
                Toast.makeText(bicycleExercise, "Exercise Completed...", Toast.LENGTH_SHORT).show();
                AnalyticsLogger.onExerciseCompleted(bicycleExercise);
                return;
            default:
                Windmillstretch windmillstretch = (Windmillstretch) this.activity;
                windmillstretch.isRunning = false;
                windmillstretch.startButton.setText("Start");
                windmillstretch.startButton.setVisibility(View.INVISIBLE);
                windmillstretch.restartButton.setVisibility(View.VISIBLE);
                Toast.makeText(windmillstretch, "Exercise Completed...", Toast.LENGTH_SHORT).show();
                AnalyticsLogger.onExerciseCompleted(windmillstretch);
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Types map to classes exactly as in onFinish; change both switches together.
        switch (this.timerType) {
            case 0:
                ForwardSpineStretch forwardSpineStretch = (ForwardSpineStretch) this.activity;
                // Saved so that a later timer can resume from the remaining time instead of the
                // full duration.
                forwardSpineStretch.remainingMillis = millisUntilFinished;
                forwardSpineStretch.updateTimerText();
                return;
            case 1:
                PullUp pullUp = (PullUp) this.activity;
                pullUp.remainingMillis = millisUntilFinished;
                pullUp.updateTimerText();
                return;
            case 2:
                BicycleExercise bicycleExercise = (BicycleExercise) this.activity;
                bicycleExercise.remainingMillis = millisUntilFinished;
                bicycleExercise.updateTimerText();
                return;
            default:
                Windmillstretch windmillstretch = (Windmillstretch) this.activity;
                windmillstretch.remainingMillis = millisUntilFinished;
                windmillstretch.updateTimerText();
                return;
        }
    }
}
