package com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise;

import android.media.MediaPlayer;

import app.exercise.StretchTimer;

/**
 * One-minute timed exercise screen, driven by StretchTimer type 1.
 */
public class PullUp extends BoysExerciseScreen {

    @Override
    protected void wire(MediaPlayer mp) {
        wireTimer(mp, () -> new StretchTimer(this, remainingMillis, 1));
    }
}
