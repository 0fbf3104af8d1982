package com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise;

import android.media.MediaPlayer;

import app.exercise.StrengthCircuitTimer;

/**
 * One-minute timed exercise screen, driven by StrengthCircuitTimer type 1.
 */
public class MountainClimbers extends BoysExerciseScreen {

    @Override
    protected void wire(MediaPlayer mp) {
        wireTimer(mp, () -> new StrengthCircuitTimer(this, remainingMillis, 1));
    }
}
