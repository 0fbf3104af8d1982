/*
 * Counts down one core exercise screen in one-second steps. timerType 0 drives JumpingJaks, 1
 * SupermanExercise and any other value Planks, and the activity must be of that class.
 * JumpingJacksToggleListener creates a type 0 timer from remainingMillis on each start and cancels
 * it on pause. Ticks keep remainingMillis current for that resume; onFinish resets the buttons,
 * toasts and logs.
 */
package app.exercise;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise.JumpingJaks;
import com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise.SupermanExercise;
import com.jalmefen.heightincreaseworkout.AllExercise.FullBodyExercise.Planks;

import analytics.AnalyticsLogger;

public final class CoreExerciseTimer extends CountDownTimer {
    // Selects which exercise screen this timer drives.
    public final int timerType;
    /**
     * Cast to JumpingJaks, SupermanExercise or Planks on each callback according to timerType.
     */
    public final AppCompatActivity activity;

    public CoreExerciseTimer(AppCompatActivity appCompatActivity, long millisInFuture, int timerType) {
        // Ticks every 1000 ms; for example, the 120000 ms that a JumpingJaks restart sets gives
        // roughly 120 ticks.
        super(millisInFuture, 1000);
        this.timerType = timerType;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onFinish() {
        // Types other than 0 and 1, such as 2 or -1, all fall through to the Planks branch.
        switch (this.timerType) {
            case 0:
                JumpingJaks jumpingJaks = (JumpingJaks) this.activity;
                jumpingJaks.isRunning = false;
                jumpingJaks.startButton.setText("Start");
                // After finishing, only restart is offered.
                jumpingJaks.startButton.setVisibility(View.INVISIBLE);
                jumpingJaks.restartButton.setVisibility(View.VISIBLE);
                Toast.makeText(jumpingJaks, "Exercise Completed...", Toast.LENGTH_SHORT).show();
                // Logged only on natural completion; a paused timer is cancelled and never calls
                // onFinish.
                AnalyticsLogger.onExerciseCompleted(jumpingJaks);
                return;
            case 1:
                SupermanExercise supermanExercise = (SupermanExercise) this.activity;
                supermanExercise.isRunning = false;
                supermanExercise.startButton.setText("Start");
                supermanExercise.startButton.setVisibility(View.INVISIBLE);
                supermanExercise.restartButton.setVisibility(View.VISIBLE);
                Toast.makeText(supermanExercise, "Exercise Completed...", Toast.LENGTH_SHORT).show();
                AnalyticsLogger.onExerciseCompleted(supermanExercise);
                return;
            default:
                Planks planks = (Planks) this.activity;
                planks.isRunning = false;
                planks.startButton.setText("Start");
                planks.startButton.setVisibility(View.INVISIBLE);
                planks.restartButton.setVisibility(View.VISIBLE);
                Toast.makeText(planks, "Exercise Completed...", Toast.LENGTH_SHORT).show();
                AnalyticsLogger.onExerciseCompleted(planks);
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // This switch has to map types to classes exactly as onFinish does.
        switch (this.timerType) {
            case 0:
                JumpingJaks jumpingJaks = (JumpingJaks) this.activity;
                // This value is what the next CoreExerciseTimer starts from once a paused exercise
                // is resumed.
                jumpingJaks.remainingMillis = millisUntilFinished;
                jumpingJaks.updateTimerText();
                return;
            case 1:
                SupermanExercise supermanExercise = (SupermanExercise) this.activity;
                supermanExercise.remainingMillis = millisUntilFinished;
                supermanExercise.updateTimerText();
                return;
            default:
                Planks planks = (Planks) this.activity;
                planks.remainingMillis = millisUntilFinished;
                planks.updateTimerText();
                return;
        }
    }
}
