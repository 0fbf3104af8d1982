/*
 * Runs a timed exercise screen: the start button toggles between starting a StretchTimer and
 * cancelling it. remainingMillis and isRunning hold the state the listeners share. Restart, shown
 * while paused, resets the time to 60000 ms, and updateTimerText renders it as mm:ss.
 * Benchdipspage logs the step and moves on to Crunches. Back and goback open the full-body menu,
 * and onDestroy cancels the timer and releases the player.
 */
package com.jalmefen.heightincreaseworkout.AllExercise.FullBodyExercise;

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

import app.exercise.StretchTimer;

public class BicycleExercise extends AppCompatActivity {

        public android.widget.TextView timerText;
        public android.widget.Button startButton,restartButton;
        public android.os.CountDownTimer countDownTimer;
        public MediaPlayer mp;
        /**
         * Chooses the start button's branch: true means a timer is counting and the next press
         * pauses it.
         */
        public boolean isRunning;
        /**
         * Length passed to every timer built on start; 60000 renders as 01:00.
         */
        public long remainingMillis = 60000; // 1 minute





    public void goback(View view) {
        Intent myIntent = new Intent(BicycleExercise.this, AllFullbodyExercise.class);
        startActivity(myIntent);
        finish();
    }

    @Override
    public final void onBackPressed() {
        Intent myIntent = new Intent(BicycleExercise.this, AllFullbodyExercise.class);
        startActivity(myIntent);
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Requested before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_bicycle_exercise);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }


        timerText = findViewById(R.id.timerText);
        startButton = findViewById(R.id.startButton);
        restartButton = findViewById(R.id.restartButton);



        // Null if creation fails, which onDestroy allows for before calling release.
        mp = MediaPlayer.create(this, R.raw.lubdub);


        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRunning) {
                    analytics.AnalyticsLogger.logEvent("pause_exercise");
                    // Safe to dereference here because isRunning turns true only after the timer
                    // is assigned.
                    countDownTimer.cancel();

                    isRunning = false;
                    startButton.setText("Start");
                    restartButton.setVisibility(View.VISIBLE);
                } else {
                    analytics.AnalyticsLogger.logEvent("start_exercise");
                    // A new timer is made on each start because CountDownTimer offers no resume;
                    // it gets this activity, remainingMillis and the integer 2.
                    countDownTimer = new StretchTimer(BicycleExercise.this, remainingMillis, 2).start();

                    isRunning = true;
                    startButton.setText("pause");
                    restartButton.setVisibility(View.INVISIBLE);
                }

                // Outside both branches, so the clip sounds on start and on pause alike.
                mp.start();
            }
        });

        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.AnalyticsLogger.logEvent("restart_exercise");
                // Resets the length the next timer will get; nothing starts counting until Start
                // is pressed.
                remainingMillis = 60000; // 1 minute

                updateTimerText();
                restartButton.setVisibility(View.INVISIBLE);
                // Makes sure Start is visible after a reset.
                startButton.setVisibility(View.VISIBLE);
                Toast.makeText(BicycleExercise.this, "Restart", Toast.LENGTH_SHORT).show();

            }
        });

        // Puts the initial value on screen before any timer runs.
        updateTimerText();






    }

        /**
         * Formats whole minutes and seconds, zero-padded to two digits: 9000 ms gives 9 s, so 0
         * minutes and 9 seconds, shown as 00:09.
         */
        public final void updateTimerText() {

            int minutes = (int) (remainingMillis / 1000) / 60;
            int seconds = (int) (remainingMillis / 1000) % 60;
            String timeLeft = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
            timerText.setText(timeLeft);


        }



    /**
     * Despite its name, this handler opens Crunches after logging the step, and finishes this
     * screen.
     */
    public void Benchdipspage(View view) {
        analytics.AnalyticsLogger.logEvent("next_exercise");
        Intent myIntent = new Intent(BicycleExercise.this, Crunches.class);
        startActivity(myIntent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any live countdown so it stops calling back into this destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mp != null) {
            mp.release();
        }
    }
}
