/*
 * Shows the full-body exercise menu and sends each button press to one exercise screen or back to
 * HomePage. Each navigation method here, and onBackPressed too, opens its target activity and then
 * calls finish(). The menu therefore never stays on the back stack beneath the screen it opened.
 * The exercise screens reach it again by starting it explicitly.
 */
package com.jalmefen.heightincreaseworkout.AllExercise.FullBodyExercise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jalmefen.heightincreaseworkout.HomePage;
import com.jalmefen.heightincreaseworkout.R;

public class AllFullbodyExercise extends AppCompatActivity {


    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        Intent myIntent = new Intent(AllFullbodyExercise.this, HomePage.class);
        startActivity(myIntent);
        finish();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_fullbody_exercise);
        // getSupportActionBar() returns null when the theme supplies no action bar, so the hide
        // call is guarded.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }



    }

    /**
     * Each handler below has the public void (View) signature that a layout onClick attribute
     * requires, and none of them reads the View argument.
     */
    public void cruncex(View view) {
        Intent myIntent = new Intent(AllFullbodyExercise.this, Crunches.class);
        startActivity(myIntent);
        // finish() drops the menu from the stack, so Back on the exercise screen cannot fall
        // through to it; those screens open this menu again themselves.
        finish();
    }

    public void pushex(View view) {
        Intent myIntent = new Intent(AllFullbodyExercise.this, Pushups.class);
        startActivity(myIntent);
        finish();
    }

    public void planex(View view) {
        Intent myIntent = new Intent(AllFullbodyExercise.this, Planks.class);
        startActivity(myIntent);
        finish();
    }

    public void legex(View view) {
        Intent myIntent = new Intent(AllFullbodyExercise.this, Legrasin.class);
        startActivity(myIntent);
        finish();
    }

    public void buttex(View view) {
        Intent myIntent = new Intent(AllFullbodyExercise.this, BButtBridge.class);
        startActivity(myIntent);
        finish();
    }

    public void runwei(View view) {
        Intent myIntent = new Intent(AllFullbodyExercise.this, Run.class);
        startActivity(myIntent);
        finish();
    }

    public void squatex(View view) {
        Intent myIntent = new Intent(AllFullbodyExercise.this, Squats.class);
        startActivity(myIntent);
        finish();
    }

    public void bencex(View view) {
        Intent myIntent = new Intent(AllFullbodyExercise.this,Benchdips.class);
        startActivity(myIntent);
        finish();
    }



    /**
     * Goes to the same place as onBackPressed, offered as an on-screen button.
     */
    public void weightgoback(View view) {
        Intent myIntent = new Intent(AllFullbodyExercise.this,HomePage.class);
        startActivity(myIntent);
        finish();
    }

    public void bicyclepage(View view) {
        Intent myIntent = new Intent(AllFullbodyExercise.this, BicycleExercise.class);
        startActivity(myIntent);
        finish();
    }

    /**
     * Opens Run, the same target as runwei.
     */
    public void fullstartwork(View view) {
        Intent myIntent = new Intent(AllFullbodyExercise.this, Run.class);
        startActivity(myIntent);
        finish();
    }

    public void win(View view) {
        Intent myIntent = new Intent(AllFullbodyExercise.this, Windmillstretch.class);
        startActivity(myIntent);
        finish();
    }
}
