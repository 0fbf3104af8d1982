/*
 * Runs a timed plank screen. Its start button alternates between creating a CoreExerciseTimer from
 * remainingMillis and cancelling it, with isRunning tracking which applies. Restart restores 60000
 * ms, and updateTimerText shows it as mm:ss. plan logs the step and moves on to BButtBridge. Back
 * and goback open the full-body menu, and onDestroy cancels the timer and releases the player.
 */
package com.jalmefen.heightincreaseworkout.AllExercise.FullBodyExercise;

import app.exercise.CoreExerciseTimer;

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

public class Planks extends AppCompatActivity {

        public android.widget.TextView timerText;
        public android.widget.Button startButton,restartButton;;
        public android.os.CountDownTimer countDownTimer;
        public MediaPlayer mp;
        /**
         * Holds whether a timer is counting; the start listener reads it to choose pause or start.
         */
        public boolean isRunning;
        /**
         * Timer length for the next start; 60000 is displayed as 01:00.
         */
        public long remainingMillis = 60000; // 1 minute


    public void goback(View view) {

        Intent myIntent = new Intent(Planks.this,AllFullbodyExercise.class);
        startActivity(myIntent);
        finish();
    }

    @Override
    public final void onBackPressed() {
        // The default back handling runs first, then the menu is opened explicitly.
        super.onBackPressed();

        Intent myIntent = new Intent(Planks.this,AllFullbodyExercise.class);
        startActivity(myIntent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Window features are requested before setContentView, the only point at which Android
        // accepts them.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_planks);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        timerText = findViewById(R.id.timerText);
        startButton = findViewById(R.id.startButton);
         restartButton = findViewById(R.id.restartButton);


        // Null when the clip cannot be created, which is why onDestroy tests mp before release.
        mp = MediaPlayer.create(this, R.raw.lubdub);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRunning) {
                    analytics.AnalyticsLogger.logEvent("pause_exercise");
                    // isRunning becomes true only after assignment, so a timer is always present
                    // to cancel.
                    countDownTimer.cancel();

                    isRunning = false;
                    startButton.setText("Start");
                    restartButton.setVisibility(View.VISIBLE);
                } else {
                    analytics.AnalyticsLogger.logEvent("start_exercise");
                    // Since CountDownTimer has no resume, each start creates a fresh one from
                    // remainingMillis with this activity and the integer 2.
                    countDownTimer = new CoreExerciseTimer(Planks.this, remainingMillis, 2).start();

                    isRunning = true;
                    startButton.setText("pause");
                    restartButton.setVisibility(View.INVISIBLE);
                }
                // Called after both branches, so the clip plays for start and for pause.
                mp.start();

            }
        });

      restartButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              analytics.AnalyticsLogger.logEvent("restart_exercise");
              // Restores the length for the next start without starting any timer.
              remainingMillis = 60000; // 1 minute
              updateTimerText();
              restartButton.setVisibility(View.INVISIBLE);
              startButton.setVisibility(View.VISIBLE);
              Toast.makeText(Planks.this, "Restart", Toast.LENGTH_SHORT).show();

          }
      });

        // Draws the initial value before any timer exists.
        updateTimerText();






    }

    /**
     * Minutes and seconds come from whole seconds: 59999 ms gives 59 s, so 0 minutes and 59
     * seconds, shown as 00:59.
     */
    public final void updateTimerText() {

        int minutes = (int) (remainingMillis / 1000) / 60;
        int seconds = (int) (remainingMillis / 1000) % 60;
        String timeLeft = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        timerText.setText(timeLeft);


    }

    /**
     * Logs the step and opens BButtBridge, finishing this screen so it is not revisited by Back.
     */
    public void plan(View view) {

        analytics.AnalyticsLogger.logEvent("next_exercise");
        Intent myIntent = new Intent(Planks.this,BButtBridge.class);
        startActivity(myIntent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Prevents a running countdown from continuing after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mp != null) {
            mp.release();
        }
    }
}
