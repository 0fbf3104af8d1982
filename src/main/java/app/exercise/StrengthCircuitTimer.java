/*
 * Drives the countdown for one strength circuit screen with one-second ticks. timerType 0 selects
 * Cobera, 1 MountainClimbers, 2 Benchdips and any other value Squats, and the activity must be of
 * that class. Each tick copies the time left into the screen's remainingMillis and calls
 * updateTimerText. When time runs out, isRunning is cleared, start is reset and hidden, restart is
 * shown, and a toast and completion log follow.
 */
package app.exercise;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise.Cobera;
import com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise.MountainClimbers;
import com.jalmefen.heightincreaseworkout.AllExercise.FullBodyExercise.Benchdips;
import com.jalmefen.heightincreaseworkout.AllExercise.FullBodyExercise.Squats;

import analytics.AnalyticsLogger;

public final class StrengthCircuitTimer extends CountDownTimer {
    // Selects which exercise screen this timer drives.
    public final int timerType;
    /**
     * Cast on each callback to the class chosen by timerType; no check is made beforehand.
     */
    public final AppCompatActivity activity;

    public StrengthCircuitTimer(AppCompatActivity appCompatActivity, long millisInFuture, int timerType) {
        // Ticks every 1000 ms; a 45000 ms countdown yields roughly 45 onTick calls and then
        // onFinish.
        super(millisInFuture, 1000);
        this.timerType = timerType;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onFinish() {
        // Each case returns, and any value outside 0 to 2, such as 3 or -1, lands on Squats.
        switch (this.timerType) {
            case 0:
                Cobera cobera = (Cobera) this.activity;
                cobera.isRunning = false;
                cobera.startButton.setText("Start");
                // Only the restart button remains usable after finishing.
                cobera.startButton.setVisibility(View.INVISIBLE);
                cobera.restartButton.setVisibility(View.VISIBLE);
                Toast.makeText(cobera, "Exercise Completed...", Toast.LENGTH_SHORT).show();
                // Runs only on natural completion, because cancel() stops a CountDownTimer without
                // calling onFinish.
                AnalyticsLogger.onExerciseCompleted(cobera);
                return;
            case 1:
                MountainClimbers mountainClimbers = (MountainClimbers) this.activity;
                mountainClimbers.isRunning = false;
                mountainClimbers.startButton.setText("Start");
                mountainClimbers.startButton.setVisibility(View.INVISIBLE);
                mountainClimbers.restartButton.setVisibility(View.VISIBLE);
                Toast.makeText(mountainClimbers, "Exercise Completed...", Toast.LENGTH_SHORT).show();
                AnalyticsLogger.onExerciseCompleted(mountainClimbers);
                return;
            case 2:
                Benchdips benchdips = (Benchdips) this.activity;
                benchdips.isRunning = false;
                benchdips.startButton.setText("Start");
                benchdips.startButton.setVisibility(View.INVISIBLE);
                benchdips.restartButton.setVisibility(View.VISIBLE);
                Toast.makeText(benchdips, "Exercise Completed...", Toast.LENGTH_SHORT).show();
                AnalyticsLogger.onExerciseCompleted(benchdips);
                return;
            default:
                Squats squats = (Squats) this.activity;
                squats.isRunning = false;
                squats.startButton.setText("Start");
                squats.startButton.setVisibility(View.INVISIBLE);
                squats.restartButton.setVisibility(View.VISIBLE);
                Toast.makeText(squats, "Exercise Completed...", Toast.LENGTH_SHORT).show();
                AnalyticsLogger.onExerciseCompleted(squats);
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Must mirror the mapping in onFinish so that ticks and completion go to the same screen
        // class.
        switch (this.timerType) {
            case 0:
                Cobera cobera = (Cobera) this.activity;
                // The stored time lets a fresh timer continue from this point after a pause.
                cobera.remainingMillis = millisUntilFinished;
                cobera.updateTimerText();
                return;
            case 1:
                MountainClimbers mountainClimbers = (MountainClimbers) this.activity;
                mountainClimbers.remainingMillis = millisUntilFinished;
                mountainClimbers.updateTimerText();
                return;
            case 2:
                Benchdips benchdips = (Benchdips) this.activity;
                benchdips.remainingMillis = millisUntilFinished;
                benchdips.updateTimerText();
                return;
            default:
                Squats squats = (Squats) this.activity;
                squats.remainingMillis = millisUntilFinished;
                squats.updateTimerText();
                return;
        }
    }
}
