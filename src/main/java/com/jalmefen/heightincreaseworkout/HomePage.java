/*
 * Start screen whose fourteen public handlers each take the clicked View and pass one target class
 * to open(). One handler opens the full-body exercise list. The other thirteen open single timed
 * exercise screens that share BoysExerciseScreen's layout and timer logic.
 */
package com.jalmefen.heightincreaseworkout;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise.ButtBridge;
import com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise.CardioB;
import com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise.Cobera;
import com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise.ForwardSpineStretch;
import com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise.JumpingJaks;
import com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise.LegStrengthening;
import com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise.LongJump;
import com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise.MountainClimbers;
import com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise.PullUp;
import com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise.Situp;
import com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise.SupermanExercise;
import com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise.ToeTouch;
import com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise.cardioaA;
import com.jalmefen.heightincreaseworkout.AllExercise.FullBodyExercise.AllFullbodyExercise;

/**
 * The app's start: one button per screen it opens. The handlers are bound by name from the
 * layout; each leaves this screen beneath, so Back returns here.
 */
public class HomePage extends AppCompatActivity {

    /**
     * Only the layout is set here. No listener is attached in code, so every button depends on its
     * handler's name.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);
    }

    /**
     * Starts the screen without calling finish(), which is what keeps HomePage on the back stack
     * beneath it.
     */
    private void open(Class<?> screen) {
        startActivity(new Intent(HomePage.this, screen));
    }

    /**
     * Opens the list of full-body exercises rather than a single timed screen.
     */
    public void fullbody(View view) {
        open(AllFullbodyExercise.class);
    }

    /**
     * The handler shares its name with the class it opens. The import makes cardioaA.class resolve
     * to the activity, not to this method.
     */
    public void cardioaA(View view) {
        open(cardioaA.class);
    }

    public void cardioB(View view) {
        open(CardioB.class);
    }

    public void longJump(View view) {
        open(LongJump.class);
    }

    public void buttBridge(View view) {
        open(ButtBridge.class);
    }

    public void legStrengthening(View view) {
        open(LegStrengthening.class);
    }

    public void toeTouch(View view) {
        open(ToeTouch.class);
    }

    /**
     * Opens the one screen here with two minutes on the clock instead of one.
     */
    public void jumpingJaks(View view) {
        open(JumpingJaks.class);
    }

    public void supermanExercise(View view) {
        open(SupermanExercise.class);
    }

    public void situp(View view) {
        open(Situp.class);
    }

    public void cobera(View view) {
        open(Cobera.class);
    }

    public void mountainClimbers(View view) {
        open(MountainClimbers.class);
    }

    public void forwardSpineStretch(View view) {
        open(ForwardSpineStretch.class);
    }

    public void pullUp(View view) {
        open(PullUp.class);
    }
}
