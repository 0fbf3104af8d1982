/*
 * Counts down one exercise screen's time in one-second steps and keeps that screen's fields and
 * buttons in step with it. timerType picks the screen: 0 is CardioB, 1 LongJump, 2 cardioaA, 3
 * BButtBridge and any other value Run. The activity passed in must be of that class, or each
 * callback throws ClassCastException. onTick writes the time left into the screen's
 * remainingMillis and has it redraw its text. onFinish clears isRunning, swaps the start button
 * for restart, shows a toast and logs the completion.
 */
package app.exercise;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise.CardioB;
import com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise.LongJump;
import com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise.cardioaA;
import com.jalmefen.heightincreaseworkout.AllExercise.FullBodyExercise.BButtBridge;
import com.jalmefen.heightincreaseworkout.AllExercise.FullBodyExercise.Run;

import analytics.AnalyticsLogger;

public final class BoysCardioTimer extends CountDownTimer {
    // Selects which exercise screen this timer drives.
    public final int timerType;
    /**
     * Cast on every callback to the class that timerType selects; nothing checks the match
     * beforehand.
     */
    public final AppCompatActivity activity;

    public BoysCardioTimer(AppCompatActivity appCompatActivity, long millisInFuture, int timerType) {
        // The tick interval is 1000 ms, so onTick fires about once a second; for example, a 120000
        // ms countdown gives roughly 120 ticks before onFinish.
        super(millisInFuture, 1000);
        this.timerType = timerType;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onFinish() {
        // Each branch ends in return, so one screen is updated per call; a type such as 4 or -1
        // falls to the default and expects a Run.
        switch (this.timerType) {
            case 0:
                CardioB cardioB = (CardioB) this.activity;
                cardioB.isRunning = false;
                // The label goes back to Start in case it was changed while the exercise ran.
                cardioB.startButton.setText("Start");
                // Once finished, start is hidden and restart is shown in its place.
                cardioB.startButton.setVisibility(View.INVISIBLE);
                cardioB.restartButton.setVisibility(View.VISIBLE);
                Toast.makeText(cardioB, "Exercise Completed...", Toast.LENGTH_SHORT).show();
                // Completion is logged only when the countdown runs out, because a cancelled
                // CountDownTimer never reaches onFinish.
                AnalyticsLogger.onExerciseCompleted(cardioB);
                return;
            case 1:
                LongJump longJump = (LongJump) this.activity;
                longJump.isRunning = false;
                longJump.startButton.setText("Start");
                longJump.startButton.setVisibility(View.INVISIBLE);
                longJump.restartButton.setVisibility(View.VISIBLE);
                Toast.makeText(longJump, "Exercise Completed...", Toast.LENGTH_SHORT).show();
                AnalyticsLogger.onExerciseCompleted(longJump);
                return;
            case 2:
                cardioaA cardioaA = (cardioaA) this.activity;
                cardioaA.isRunning = false;
                cardioaA.startButton.setText("Start");
                cardioaA.startButton.setVisibility(View.INVISIBLE);
                cardioaA.restartButton.setVisibility(View.VISIBLE);
                Toast.makeText(cardioaA, "Exercise Completed...", Toast.LENGTH_SHORT).show();
                AnalyticsLogger.onExerciseCompleted(cardioaA);
                return;
            case 3:
                BButtBridge bButtBridge = (BButtBridge) this.activity;
                bButtBridge.isRunning = false;
                bButtBridge.startButton.setText("Start");
                bButtBridge.startButton.setVisibility(View.INVISIBLE);
                bButtBridge.restartButton.setVisibility(View.VISIBLE);
                Toast.makeText(bButtBridge, "Exercise Completed...", Toast.LENGTH_SHORT).show();
                AnalyticsLogger.onExerciseCompleted(bButtBridge);
                return;
            default:
                Run run = (Run) this.activity;
                run.isRunning = false;
                run.startButton.setText("Start");
                run.startButton.setVisibility(View.INVISIBLE);
                run.restartButton.setVisibility(View.VISIBLE);
                Toast.makeText(run, "Exercise Completed...", Toast.LENGTH_SHORT).show();
                AnalyticsLogger.onExerciseCompleted(run);
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Uses the same type-to-class mapping as onFinish, so both switches must change together
        // when a screen is added.
        switch (this.timerType) {
            case 0:
                CardioB cardioB = (CardioB) this.activity;
                // The screen keeps the latest time left, which a new timer can count down from
                // after a pause, as JumpingJacksToggleListener does for its screen.
                cardioB.remainingMillis = millisUntilFinished;
                cardioB.updateTimerText();
                return;
            case 1:
                LongJump longJump = (LongJump) this.activity;
                longJump.remainingMillis = millisUntilFinished;
                longJump.updateTimerText();
                return;
            case 2:
                cardioaA cardioaA = (cardioaA) this.activity;
                cardioaA.remainingMillis = millisUntilFinished;
                cardioaA.updateTimerText();
                return;
            case 3:
                BButtBridge bButtBridge = (BButtBridge) this.activity;
                bButtBridge.remainingMillis = millisUntilFinished;
                bButtBridge.updateTimerText();
                return;
            default:
                Run run = (Run) this.activity;
                run.remainingMillis = millisUntilFinished;
                run.updateTimerText();
                return;
        }
    }
}
