package com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise;

import android.media.MediaPlayer;

import app.exercise.BoysCardioTimer;

/**
 * One-minute timed exercise screen, driven by BoysCardioTimer type 2.
 */
public class cardioaA extends BoysExerciseScreen {

    @Override
    protected void wire(MediaPlayer mp) {
        wireTimer(mp, () -> new BoysCardioTimer(this, remainingMillis, 2));
    }
}
