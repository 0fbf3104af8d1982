/*
 * Base activity for the timed exercise screens. onCreate shows the shared timer layout, finds the
 * views and creates the sound player, then calls the subclass's wire() and shows the starting
 * time. wireTimer makes one button toggle between start and pause. Time left is kept in
 * remainingMillis, and the supplier builds a fresh timer from it on each Start, so a resumed run
 * continues where the pause left it. onDestroy stops any timer and frees the player.
 */
package com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jalmefen.heightincreaseworkout.R;

import java.util.Locale;
import java.util.function.Supplier;

/**
 * What the thirteen timed screens share: the fields their timers drive, the layout, and the
 * Start and Restart buttons. Each screen wires those buttons to its own timer in wire().
 */
public abstract class BoysExerciseScreen extends AppCompatActivity {

    public TextView timerText;
    public Button startButton, restartButton;
    public CountDownTimer countDownTimer;
    public MediaPlayer mp;
    public boolean isRunning;
    /**
     * Time still to run. A subclass can set another start in an instance initializer, as
     * JumpingJaks does, because initializers run before onCreate reads this value.
     */
    public long remainingMillis = 60000; // 1 minute

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exercise_timer);
        timerText = findViewById(R.id.timerText);
        startButton = findViewById(R.id.startButton);
        restartButton = findViewById(R.id.restartButton);
        mp = MediaPlayer.create(this, R.raw.lubdub);
        // wire() has to come after the buttons are found, since it sets their listeners.
        wire(mp);
        updateTimerText();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countDownTimer stays null until the first Start.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mp != null) {
            mp.release();
        }
    }

    /** Sets the Start and Restart listeners; the sound plays on each Start click. */
    protected abstract void wire(MediaPlayer mp);

    /** Start and pause through the timer that newTimer builds from remainingMillis. */
    protected final void wireTimer(MediaPlayer mp, Supplier<CountDownTimer> newTimer) {
        startButton.setOnClickListener(v -> {
            if (isRunning) {
                analytics.AnalyticsLogger.logEvent("pause_exercise");
                // Cancelling leaves remainingMillis at its last value, so the next Start resumes
                // from there rather than from one minute.
                countDownTimer.cancel();
                isRunning = false;
                startButton.setText("Start");
                restartButton.setVisibility(View.VISIBLE);
            } else {
                analytics.AnalyticsLogger.logEvent("start_exercise");
                // The supplier is called on every Start, so each new timer reads the current
                // remainingMillis. CountDownTimer.start() returns the timer itself.
                countDownTimer = newTimer.get().start();
                isRunning = true;
                startButton.setText("pause");
                restartButton.setVisibility(View.INVISIBLE);
            }
            // The sound plays on both branches, start and pause alike.
            mp.start();
        });
        restartButton.setOnClickListener(v -> {
            analytics.AnalyticsLogger.logEvent("restart_exercise");
            // Only the time and the buttons are reset. The pause branch is what makes Restart
            // visible, and by then the timer has already been cancelled.
            remainingMillis = 60000; // 1 minute
            updateTimerText();
            restartButton.setVisibility(View.INVISIBLE);
            startButton.setVisibility(View.VISIBLE);
            Toast.makeText(this, "Restart", Toast.LENGTH_SHORT).show();
        });
    }

    public final void updateTimerText() {
        // Whole seconds are split into minutes and seconds and any fraction is dropped. For
        // example, 125,700 ms gives 125 s, which shows as 02:05.
        int minutes = (int) (remainingMillis / 1000) / 60;
        int seconds = (int) (remainingMillis / 1000) % 60;
        timerText.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds));
    }
}
