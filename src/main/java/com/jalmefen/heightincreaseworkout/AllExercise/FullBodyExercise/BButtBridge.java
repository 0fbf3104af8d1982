/*
 * Runs a timed exercise screen where one button alternately starts and pauses a countdown and a
 * text view shows the time left as mm:ss. A second button, shown again on pause, resets the time.
 * The two click listeners share isRunning and remainingMillis, and each start builds a new
 * BoysCardioTimer from remainingMillis. The next-exercise handler moves on to Legrasin, while Back
 * and goback return to the full-body menu. onDestroy stops any timer and releases the sound
 * player.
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

import app.exercise.BoysCardioTimer;

public class BButtBridge extends AppCompatActivity {

        public android.widget.TextView timerText;
        public android.widget.Button startButton,restartButton;
        public android.os.CountDownTimer countDownTimer;
        public MediaPlayer mp;
        /**
         * True from a start press until the next pause press; it picks which branch the start
         * button takes.
         */
        public boolean isRunning;
        /**
         * Duration handed to each new timer; 60000 ms displays as 01:00, and restart writes this
         * same value back.
         */
        public long remainingMillis = 60000; // 1 minute



    public void goback(View view) {

        Intent myIntent = new Intent(BButtBridge.this, AllFullbodyExercise.class);
        startActivity(myIntent);
        finish();
    }

    @Override
    public final void onBackPressed() {
        Intent myIntent = new Intent(BButtBridge.this, AllFullbodyExercise.class);
        startActivity(myIntent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so these calls run ahead of
        // inflating the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.activity_bbut_bridge);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        timerText = findViewById(R.id.timerText);
        startButton = findViewById(R.id.startButton);
         restartButton = findViewById(R.id.restartButton);



        // MediaPlayer.create returns null if the clip cannot be prepared, which is why onDestroy
        // checks mp before releasing it.
        mp = MediaPlayer.create(this, R.raw.lubdub);


        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isRunning only becomes true after countDownTimer is assigned, so this branch
                // always has a timer to cancel.
                if (isRunning) {
                    analytics.AnalyticsLogger.logEvent("pause_exercise");
                    countDownTimer.cancel();

                    isRunning = false;
                    startButton.setText("Start");
                    restartButton.setVisibility(View.VISIBLE);
                } else {
                    analytics.AnalyticsLogger.logEvent("start_exercise");
                    // CountDownTimer has no resume, so every start builds a fresh timer from
                    // remainingMillis, passing this activity and the integer 3 along with it.
                    countDownTimer = new BoysCardioTimer(BButtBridge.this, remainingMillis, 3).start();

                    isRunning = true;
                    startButton.setText("pause");
                    restartButton.setVisibility(View.INVISIBLE);
                }

                // Sits outside the if/else, so the clip plays on both start and pause presses.
                mp.start();
            }
        });

      restartButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

              analytics.AnalyticsLogger.logEvent("restart_exercise");
              remainingMillis = 60000; // 1 minute

              // Redraws the display at once; no timer is started until Start is pressed again.
              updateTimerText();
              restartButton.setVisibility(View.INVISIBLE);
              startButton.setVisibility(View.VISIBLE);
              Toast.makeText(BButtBridge.this, "Restart", Toast.LENGTH_SHORT).show();

          }
      });

        // Fills the display with the initial value before any timer exists.
        updateTimerText();






    }

    /**
     * Integer division drops leftover milliseconds: 95500 ms gives 95 s, so minutes 95/60 = 1 and
     * seconds 95%60 = 35, shown as 01:35.
     */
    public final void updateTimerText() {

        int minutes = (int) (remainingMillis / 1000) / 60;
        int seconds = (int) (remainingMillis / 1000) % 60;
        String timeLeft = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        timerText.setText(timeLeft);


    }

    /**
     * Logs the step and advances to Legrasin, finishing this screen so Back there does not return
     * here.
     */
    public void bbut(View view) {
        analytics.AnalyticsLogger.logEvent("next_exercise");
        Intent myIntent = new Intent(BButtBridge.this, Legrasin.class);
        startActivity(myIntent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching this activity's views after it is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mp != null) {
            mp.release();
        }
    }
}
