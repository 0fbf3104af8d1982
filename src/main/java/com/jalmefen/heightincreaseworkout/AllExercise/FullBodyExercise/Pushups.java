/*
 * Runs a timed push-up screen where the start button either creates a BoysStrengthTimer from
 * remainingMillis or cancels the running one. isRunning, the button label and restart's visibility
 * are flipped on each press. Restart puts the length back to 60000 ms, and updateTimerText shows
 * it as mm:ss. nextpushpage logs the step and goes on to BicycleExercise. Back and goback open the
 * full-body menu, and onDestroy cancels the timer and frees the player.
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

import app.exercise.BoysStrengthTimer;

public class Pushups extends AppCompatActivity {

        public android.widget.TextView timerText;
        public android.widget.Button startButton,restartButton;;
        public android.os.CountDownTimer countDownTimer;
        public MediaPlayer mp;
        /**
         * Set true on start, false on pause; selects the start listener's branch.
         */
        public boolean isRunning;
        /**
         * What each newly built timer counts down from; 60000 reads 01:00.
         */
        public long remainingMillis = 60000; // 1 minute



    public void goback(View view) {

        Intent myIntent = new Intent(Pushups.this, AllFullbodyExercise.class);
        startActivity(myIntent);
        finish();
    }

    @Override
    public final void onBackPressed() {
        // Default back handling runs before the explicit switch to the menu below.
        super.onBackPressed();

        Intent myIntent = new Intent(Pushups.this, AllFullbodyExercise.class);
        startActivity(myIntent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Window features must be requested ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_pushups);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        timerText = findViewById(R.id.timerText);
        startButton = findViewById(R.id.startButton);
        restartButton = findViewById(R.id.restartButton);


        // Can return null on failure; onDestroy checks for that before releasing.
        mp = MediaPlayer.create(this, R.raw.lubdub);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRunning) {
                    analytics.AnalyticsLogger.logEvent("pause_exercise");
                    // The timer is assigned before isRunning turns true, so it exists whenever
                    // this branch runs.
                    countDownTimer.cancel();

                    isRunning = false;
                    startButton.setText("Start");
                    restartButton.setVisibility(View.VISIBLE);
                } else {
                    analytics.AnalyticsLogger.logEvent("start_exercise");
                    // A cancelled CountDownTimer cannot continue, so each start makes a new one
                    // from remainingMillis, passing this activity and the integer 3.
                    countDownTimer = new BoysStrengthTimer(Pushups.this, remainingMillis, 3).start();

                    isRunning = true;
                    startButton.setText("pause");
                    restartButton.setVisibility(View.INVISIBLE);
                }

                // Outside the if/else, so both start and pause presses play the sound.
                mp.start();
            }
        });

        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.AnalyticsLogger.logEvent("restart_exercise");
                // Restores the starting length; counting begins again only on the next Start
                // press.
                remainingMillis = 60000; // 1 minute
                updateTimerText();
                restartButton.setVisibility(View.INVISIBLE);
                startButton.setVisibility(View.VISIBLE);
                Toast.makeText(Pushups.this, "Restart", Toast.LENGTH_SHORT).show();

            }
        });

        // Puts the starting value on screen before any timer runs.
        updateTimerText();






    }

        /**
         * Truncates to whole seconds, then splits them: 150000 ms gives 150 s, so 2 minutes and 30
         * seconds, shown as 02:30.
         */
        public final void updateTimerText() {

            int minutes = (int) (remainingMillis / 1000) / 60;
            int seconds = (int) (remainingMillis / 1000) % 60;
            String timeLeft = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
            timerText.setText(timeLeft);


        }


    /**
     * Logs the step, opens BicycleExercise and finishes this screen.
     */
    public void nextpushpage(View view) {
        analytics.AnalyticsLogger.logEvent("next_exercise");
        Intent myIntent = new Intent(Pushups.this, BicycleExercise.class);
        startActivity(myIntent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a countdown that may still be pending when the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mp != null) {
            mp.release();
        }
    }
}
