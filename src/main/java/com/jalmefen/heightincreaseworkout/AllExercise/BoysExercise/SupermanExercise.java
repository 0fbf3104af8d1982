package com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise;

import android.media.MediaPlayer;

import app.exercise.CoreExerciseTimer;

/**
 * One-minute timed exercise screen, driven by CoreExerciseTimer type 1.
 */
public class SupermanExercise extends BoysExerciseScreen {

    @Override
    protected void wire(MediaPlayer mp) {
        wireTimer(mp, () -> new CoreExerciseTimer(this, remainingMillis, 1));
    }
}
