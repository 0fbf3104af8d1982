/*
 * Runs a timed exercise screen built around a start/pause button, a restart button and a mm:ss
 * readout. The listeners share isRunning and remainingMillis. Starting builds a new
 * StrengthCircuitTimer from the current remainingMillis, and pausing cancels it. Restart sets the
 * value back to 60000 ms. A next button, wired in code, logs the step and opens Pushups. Back and
 * goback both return to the full-body menu, and onDestroy cancels the timer and releases the
 * MediaPlayer.
 */
package com.jalmefen.heightincreaseworkout.AllExercise.FullBodyExercise;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jalmefen.heightincreaseworkout.R;

import java.util.Locale;

import app.exercise.StrengthCircuitTimer;

public class Benchdips extends AppCompatActivity {

        public android.widget.TextView timerText;
        public android.widget.Button startButton,restartButton;;
        public android.os.CountDownTimer countDownTimer;
        public MediaPlayer mp;
        public boolean isRunning;
        /**
         * Milliseconds given to the next timer that is built; 60000 displays as 01:00.
         */
        public long remainingMillis = 60000; // 1 minute



    public void goback(View view) {

        Intent myIntent = new Intent(Benchdips.this, AllFullbodyExercise.class);
        startActivity(myIntent);
        finish();
    }

    @Override
    public final void onBackPressed() {

        Intent myIntent = new Intent(Benchdips.this, AllFullbodyExercise.class);
        startActivity(myIntent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // These window calls must come before setContentView, since features cannot be requested
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_benchdips);

       // The next button is looked up and wired here in code; it logs the step, opens Pushups and
       // finishes this screen.
       Button nextPage=findViewById(R.id.next_bench_dips);
       nextPage.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

               analytics.AnalyticsLogger.logEvent("next_exercise");
               Intent myIntent = new Intent(Benchdips.this, Pushups.class);
               startActivity(myIntent);
               finish();
           }
       });






        // Hidden only when present, since getSupportActionBar() is null without an action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        timerText = findViewById(R.id.timerText);
        startButton = findViewById(R.id.startButton);
        restartButton = findViewById(R.id.restartButton);



        // Can be null if the clip fails to load; onDestroy guards its release for that case.
        mp = MediaPlayer.create(this, R.raw.lubdub);


        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isRunning is set true only after countDownTimer is assigned, so the cancel below
                // never sees an unassigned timer.
                if (isRunning) {
                    analytics.AnalyticsLogger.logEvent("pause_exercise");
                    countDownTimer.cancel();

                    isRunning = false;
                    startButton.setText("Start");
                    restartButton.setVisibility(View.VISIBLE);
                } else {
                    analytics.AnalyticsLogger.logEvent("start_exercise");
                    // A cancelled CountDownTimer cannot be resumed, so each start creates a new
                    // one from remainingMillis, along with this activity and the integer 2.
                    countDownTimer = new StrengthCircuitTimer(Benchdips.this, remainingMillis, 2).start();

                    isRunning = true;
                    startButton.setText("pause");
                    // Restart is hidden while counting and reappears only on pause.
                    restartButton.setVisibility(View.INVISIBLE);
                }

                // Plays on every press of the start button, whether it starts or pauses.
                mp.start();
            }
        });

        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Puts the timer length back to its starting value; the timer itself only runs
                // again after Start.
                remainingMillis = 60000; // 1 minute

                updateTimerText();
                restartButton.setVisibility(View.INVISIBLE);
                startButton.setVisibility(View.VISIBLE);
                Toast.makeText(Benchdips.this, "Restart", Toast.LENGTH_SHORT).show();

            }
        });

        // Shows 01:00 before the first start.
        updateTimerText();






    }

        /**
         * Splits remainingMillis into whole minutes and seconds with integer division: 61999 ms
         * gives 61 s, so 1 minute and 1 second, shown as 01:01.
         */
        public final void updateTimerText() {

            int minutes = (int) (remainingMillis / 1000) / 60;
            int seconds = (int) (remainingMillis / 1000) % 60;
            String timeLeft = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
            timerText.setText(timeLeft);


        }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any pending ticks so they do not reach views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mp != null) {
            mp.release();
        }
    }
}
