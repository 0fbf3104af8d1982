/*
 * Toggles the JumpingJaks exercise between running and paused on each click, swapping the button
 * label and the restart button's visibility. A sound plays either way.
 */
package app.exercise;

import android.media.MediaPlayer;
import android.view.View;

import com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise.JumpingJaks;

import analytics.AnalyticsLogger;

public final class JumpingJacksToggleListener implements View.OnClickListener {
    public final JumpingJaks jumpingJaks;
    public final MediaPlayer mediaPlayer;

    public JumpingJacksToggleListener(JumpingJaks jumpingJaks, MediaPlayer mediaPlayer) {
        this.jumpingJaks = jumpingJaks;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void onClick(View view) {
        if (jumpingJaks.isRunning) {
            AnalyticsLogger.logEvent("pause_exercise");
            // A CountDownTimer cannot resume, so a pause cancels it and the last remainingMillis
            // becomes the next start point.
            jumpingJaks.timer.cancel();
            jumpingJaks.isRunning = false;
            jumpingJaks.startButton.setText("Start");
            jumpingJaks.restartButton.setVisibility(View.VISIBLE);
        } else {
            AnalyticsLogger.logEvent("start_exercise");
            // For example, pausing with 95000 ms stored starts a new 95000 ms timer, counted from
            // the last tick rather than the exact pause moment.
            jumpingJaks.timer = new CoreExerciseTimer(jumpingJaks, jumpingJaks.remainingMillis, 0);
            jumpingJaks.timer.start();
            jumpingJaks.isRunning = true;
            jumpingJaks.startButton.setText("pause");
            jumpingJaks.restartButton.setVisibility(View.INVISIBLE);
        }
        this.mediaPlayer.start();
    }
}
