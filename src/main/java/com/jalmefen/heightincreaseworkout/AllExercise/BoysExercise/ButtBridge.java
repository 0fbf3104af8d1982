package com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise;

import android.media.MediaPlayer;

import app.exercise.BoysStrengthTimer;

/**
 * One-minute timed exercise screen, driven by BoysStrengthTimer type 0.
 */
public class ButtBridge extends BoysExerciseScreen {

    @Override
    protected void wire(MediaPlayer mp) {
        wireTimer(mp, () -> new BoysStrengthTimer(this, remainingMillis, 0));
    }
}
