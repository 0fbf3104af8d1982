package com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise;

import android.media.MediaPlayer;

import app.exercise.BoysStrengthTimer;

/**
 * One-minute timed exercise screen, driven by BoysStrengthTimer type 2.
 */
public class ToeTouch extends BoysExerciseScreen {

    @Override
    protected void wire(MediaPlayer mp) {
        wireTimer(mp, () -> new BoysStrengthTimer(this, remainingMillis, 2));
    }
}
