/*
 * Full-body exercise screen with a one-minute countdown, shown full screen with no title or action
 * bar. Start toggles between running a StrengthCircuitTimer built from remainingMillis and pausing
 * it, and every Start click plays the sound. Restart puts the time back to one minute. Back and
 * goback both open AllFullbodyExercise and finish this screen, while squatsnext opens
 * Windmillstretch and finishes it.
 */
package com.jalmefen.heightincreaseworkout.AllExercise.FullBodyExercise;

import app.exercise.StrengthCircuitTimer;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jalmefen.heightincreaseworkout.R;

import java.util.Locale;

/**
 * One-minute timed exercise screen. The squatsnext handler leads on to Windmillstretch.
 */
public class Squats extends AppCompatActivity {

        /**
         * All set in onCreate. remainingMillis is read each time Start builds a timer and is shown
         * by updateTimerText.
         */
        public android.widget.TextView timerText;
        public android.widget.Button startButton,restartButton;
        public android.os.CountDownTimer countDownTimer;
        public MediaPlayer mp;
        public boolean isRunning;
        public long remainingMillis = 60000; // 1 minute


    /**
     * Opens the exercise list as a new activity and finishes this one, so Squats does not stay on
     * the back stack.
     */
    public void goback(View view) {

        Intent myIntent = new Intent(Squats.this, AllFullbodyExercise.class);
        startActivity(myIntent);
        finish();
    }

    /**
     * Replaces the default Back behaviour with the same move as goback.
     */
    @Override
    public final void onBackPressed() {

        Intent myIntent = new Intent(Squats.this, AllFullbodyExercise.class);
        startActivity(myIntent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // This must come before setContentView, because Android rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_squats);

        // getSupportActionBar returns null when the theme has no action bar, hence the check.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        timerText = findViewById(R.id.timerText);
        startButton = findViewById(R.id.startButton);
        restartButton = findViewById(R.id.restartButton);

        mp = MediaPlayer.create(this, R.raw.lubdub);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing cancels the timer and leaves remainingMillis at its last value, so the
                // next Start resumes from there.
                if (isRunning) {
                    analytics.AnalyticsLogger.logEvent("pause_exercise");
                    countDownTimer.cancel();

                    isRunning = false;
                    startButton.setText("Start");
                    restartButton.setVisibility(View.VISIBLE);
                } else {
                    analytics.AnalyticsLogger.logEvent("start_exercise");
                    // Any type past StrengthCircuitTimer's named cases drives this screen.
                    countDownTimer = new StrengthCircuitTimer(Squats.this, remainingMillis, 3).start();

                    isRunning = true;
                    startButton.setText("pause");
                    restartButton.setVisibility(View.INVISIBLE);
                }
                // Plays on both branches, start and pause alike.
                mp.start();
            }
        });

        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.AnalyticsLogger.logEvent("restart_exercise");
                // Restart is made visible only by the pause branch, where the timer is already
                // cancelled, so resetting the time and buttons is enough.
                remainingMillis = 60000; // 1 minute
                updateTimerText();
                restartButton.setVisibility(View.INVISIBLE);
                // Start is made visible again in case it had been hidden.
                startButton.setVisibility(View.VISIBLE);
                Toast.makeText(Squats.this, "Restart", Toast.LENGTH_SHORT).show();
            }
        });

        updateTimerText();
    }

    public final void updateTimerText() {

        // Whole seconds are split into minutes and seconds, dropping any fraction. For example,
        // 59,400 ms shows as 00:59 and 60,000 ms as 01:00.
        int minutes = (int) (remainingMillis / 1000) / 60;
        int seconds = (int) (remainingMillis / 1000) % 60;
        String timeLeft = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        timerText.setText(timeLeft);
    }

    public void squatsnext(View view) {

        analytics.AnalyticsLogger.logEvent("next_exercise");
        // Windmillstretch is opened and Squats finished, so the sequence moves forward without
        // Squats left beneath.
        Intent myIntent = new Intent(Squats.this, Windmillstretch.class);
        startActivity(myIntent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countDownTimer stays null until the first Start. Cancelling stops ticks once the screen
        // is gone, and release frees the player.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mp != null) {
            mp.release();
        }
    }
}
