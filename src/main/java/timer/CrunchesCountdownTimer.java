package timer;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import com.jalmefen.heightincreaseworkout.AllExercise.FullBodyExercise.Crunches;

import analytics.AnalyticsLogger;

/**
 * Countdown for the Crunches screen, ticking once a second.
 */
public final class CrunchesCountdownTimer extends CountDownTimer {
    public final Crunches crunches;

    // timerType is what Crunches passes; this timer drives Crunches alone, so nothing reads it.
    public CrunchesCountdownTimer(Crunches crunches, long millisInFuture, int timerType) {
        super(millisInFuture, 1000);
        this.crunches = crunches;
    }

    @Override
    public final void onFinish() {
        crunches.isRunning = false;
        crunches.startButton.setText("Start");
        // Once finished, only restart is offered.
        crunches.startButton.setVisibility(View.INVISIBLE);
        crunches.restartButton.setVisibility(View.VISIBLE);
        Toast.makeText(crunches, "Exercise Completed...", Toast.LENGTH_SHORT).show();
        AnalyticsLogger.onExerciseCompleted(crunches);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        crunches.remainingMillis = millisUntilFinished;
        crunches.updateTimerText();
    }
}
