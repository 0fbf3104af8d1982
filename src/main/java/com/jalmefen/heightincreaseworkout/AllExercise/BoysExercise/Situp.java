package com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise;

import android.media.MediaPlayer;

import app.exercise.SitupLegTimer;

/**
 * One-minute timed exercise screen, driven by SitupLegTimer type 0.
 */
public class Situp extends BoysExerciseScreen {

    @Override
    protected void wire(MediaPlayer mp) {
        wireTimer(mp, () -> new SitupLegTimer(this, remainingMillis, 0));
    }
}
