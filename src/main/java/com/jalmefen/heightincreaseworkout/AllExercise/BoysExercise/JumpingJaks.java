/*
 * Jumping-jack screen with two minutes on the clock, whose buttons use listener objects instead of
 * wireTimer.
 */
package com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise;

import android.media.MediaPlayer;

import app.exercise.CoreExerciseTimer;
import app.exercise.JumpingJacksToggleListener;
import app.exercise.RestartOrClearListener;

/**
 * Two-minute timed exercise screen, started and paused by JumpingJacksToggleListener and reset
 * by RestartOrClearListener.
 */
public class JumpingJaks extends BoysExerciseScreen {

    public CoreExerciseTimer timer;

    {
        // Runs before onCreate, so the first display reads 02:00.
        remainingMillis = 120000; // 2 minutes
    }

    @Override
    protected void wire(MediaPlayer mp) {
        startButton.setOnClickListener(new JumpingJacksToggleListener(this, mp));
        restartButton.setOnClickListener(new RestartOrClearListener(this, 0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is a separate field from countDownTimer, so it is cancelled here in addition to
        // what the base class stops.
        if (timer != null) {
            timer.cancel();
        }
    }
}
