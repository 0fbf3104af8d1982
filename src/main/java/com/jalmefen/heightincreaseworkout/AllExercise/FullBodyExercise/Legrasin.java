/*
 * Runs a timed leg exercise screen in which the start button either builds a SitupLegTimer from
 * remainingMillis or cancels the current one. isRunning records which state applies. Restart sets
 * the length back to 60000 ms, and updateTimerText renders it as mm:ss. legrstap shows a finished
 * message and returns to the full-body menu rather than opening another exercise. Back and goback
 * also go to the menu, and onDestroy cancels the timer and frees the MediaPlayer.
 */
package com.jalmefen.heightincreaseworkout.AllExercise.FullBodyExercise;

import app.exercise.SitupLegTimer;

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

public class Legrasin extends AppCompatActivity {

        public android.widget.TextView timerText;
        public android.widget.Button startButton,restartButton;;
        public android.os.CountDownTimer countDownTimer;
        public MediaPlayer mp;
        /**
         * True while a timer is counting; decides whether the next start press pauses or starts.
         */
        public boolean isRunning;
        /**
         * Passed to each new timer; 60000 shows as 01:00.
         */
        public long remainingMillis = 60000; // 1 minute



    public void goback(View view) {

        Intent myIntent = new Intent(Legrasin.this, AllFullbodyExercise.class);
        startActivity(myIntent);
        finish();
    }

    @Override
    public final void onBackPressed() {

        Intent myIntent = new Intent(Legrasin.this, AllFullbodyExercise.class);
        startActivity(myIntent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must precede setContentView, since window features cannot be requested after content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_legrasin);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        timerText = findViewById(R.id.timerText);
        startButton = findViewById(R.id.startButton);
        restartButton = findViewById(R.id.restartButton);



        // May be null if loading fails; onDestroy's null check covers that case.
        mp = MediaPlayer.create(this, R.raw.lubdub);


        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRunning) {
                    analytics.AnalyticsLogger.logEvent("pause_exercise");
                    // Never null here: isRunning only turns true after this field is assigned.
                    countDownTimer.cancel();

                    isRunning = false;
                    startButton.setText("Start");
                    restartButton.setVisibility(View.VISIBLE);
                } else {
                    analytics.AnalyticsLogger.logEvent("start_exercise");
                    // Built anew on each start because CountDownTimer cannot resume after cancel;
                    // takes this activity, remainingMillis and the integer 1.
                    countDownTimer = new SitupLegTimer(Legrasin.this, remainingMillis, 1).start();

                    isRunning = true;
                    startButton.setText("pause");
                    restartButton.setVisibility(View.INVISIBLE);
                }
                // Runs whichever branch was taken, so start and pause presses both play the clip.
                mp.start();

            }
        });

        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.AnalyticsLogger.logEvent("restart_exercise");
                // Only changes the stored length; counting resumes from it the next time Start is
                // pressed.
                remainingMillis = 60000; // 1 minute
                updateTimerText();
                restartButton.setVisibility(View.INVISIBLE);
                startButton.setVisibility(View.VISIBLE);
                Toast.makeText(Legrasin.this, "Restart", Toast.LENGTH_SHORT).show();

            }
        });

        // Shows the starting value before the first timer exists.
        updateTimerText();






    }

    /**
     * Whole seconds come first, then minutes and seconds: 30000 ms gives 30 s, so 0 minutes and 30
     * seconds, shown as 00:30.
     */
    public final void updateTimerText() {

        int minutes = (int) (remainingMillis / 1000) / 60;
        int seconds = (int) (remainingMillis / 1000) % 60;
        String timeLeft = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        timerText.setText(timeLeft);


    }


    /**
     * Last step of the chain: shows a long toast, then returns to the full-body menu instead of
     * another exercise.
     */
    public void legrstap(View view) {
        analytics.AnalyticsLogger.logEvent("next_exercise");
        Toast.makeText(Legrasin.this, "Workout Finished...", Toast.LENGTH_LONG).show();
        Intent myIntent = new Intent(Legrasin.this, AllFullbodyExercise.class);
        startActivity(myIntent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Halts any countdown so it cannot act on this screen after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mp != null) {
            mp.release();
        }
    }
}
