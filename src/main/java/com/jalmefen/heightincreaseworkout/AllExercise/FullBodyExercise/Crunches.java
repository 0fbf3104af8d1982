/*
 * Runs a timed crunches screen: one button starts a CrunchesCountdownTimer from remainingMillis or
 * cancels it, and flips isRunning, its label and restart's visibility. Restart sets the length
 * back to 60000 ms, and updateTimerText shows it as mm:ss. crun logs the step and goes on to
 * Planks. goback and Back return to the full-body menu, and onDestroy cancels the timer and
 * releases the player.
 */
package com.jalmefen.heightincreaseworkout.AllExercise.FullBodyExercise;

import timer.CrunchesCountdownTimer;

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

public class Crunches extends AppCompatActivity {

        public android.widget.TextView timerText;
        public android.widget.Button startButton,restartButton;;
        public android.os.CountDownTimer countDownTimer;
        public MediaPlayer mp;
        /**
         * Set after a timer starts and cleared on pause; the start listener branches on it.
         */
        public boolean isRunning;
        /**
         * The amount handed to each new timer; at 60000 the display reads 01:00.
         */
        public long remainingMillis = 60000; // 1 minute


    /**
     * Logs the step, then opens Planks and finishes this screen so it leaves the back stack.
     */
    public void crun(View view) {
        analytics.AnalyticsLogger.logEvent("next_exercise");
        Intent myIntent = new Intent(Crunches.this, Planks.class);
        startActivity(myIntent);
        finish();

    }

    public void goback(View view) {

        Intent myIntent = new Intent(Crunches.this, AllFullbodyExercise.class);
        startActivity(myIntent);
        finish();
    }

    @Override
    public final void onBackPressed() {

        Intent myIntent = new Intent(Crunches.this, AllFullbodyExercise.class);
        startActivity(myIntent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Window features have to be requested before the content view is set, hence this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_crunches);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        timerText = findViewById(R.id.timerText);
        startButton = findViewById(R.id.startButton);
        restartButton = findViewById(R.id.restartButton);



        // A null result here means the clip could not load; onDestroy checks for it before
        // release.
        mp = MediaPlayer.create(this, R.raw.lubdub);


        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRunning) {
                    analytics.AnalyticsLogger.logEvent("pause_exercise");
                    // The timer exists here, because isRunning becomes true only once it has been
                    // assigned.
                    countDownTimer.cancel();

                    isRunning = false;
                    startButton.setText("Start");
                    restartButton.setVisibility(View.VISIBLE);
                } else {
                    analytics.AnalyticsLogger.logEvent("start_exercise");
                    // Each start constructs a new countdown from remainingMillis, since a
                    // cancelled CountDownTimer cannot pick up where it stopped; the integer 2 is
                    // passed alongside this activity.
                    countDownTimer = new CrunchesCountdownTimer(Crunches.this, remainingMillis, 2).start();

                    isRunning = true;
                    startButton.setText("pause");
                    restartButton.setVisibility(View.INVISIBLE);
                }
                // Runs after either branch, so the sound plays on both start and pause.
                mp.start();

            }
        });

        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.AnalyticsLogger.logEvent("restart_exercise");
                // Sets the length back for the next start; the display is refreshed on the next
                // line.
                remainingMillis = 60000; // 1 minute

                updateTimerText();
                restartButton.setVisibility(View.INVISIBLE);
                startButton.setVisibility(View.VISIBLE);
                Toast.makeText(Crunches.this, "Restart", Toast.LENGTH_SHORT).show();

            }
        });

        // Gives the readout its starting value before any timer is built.
        updateTimerText();






    }

    /**
     * Divides down to whole seconds first: 125000 ms gives 125 s, so 2 minutes and 5 seconds,
     * shown as 02:05.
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
        if (countDownTimer != null) {
            // Stops a countdown that may still be running when the screen is torn down.
            countDownTimer.cancel();
        }
        if (mp != null) {
            mp.release();
        }
    }
}
