/*
 * Drives the Boys exercise screens from the home screen under Robolectric. The first test clicks
 * each home button by its label, starts the activity that the click asked for and runs its timer
 * through Phone.countsDown. The second checks that leaving a running Jumping Jacks screen freezes
 * its timer and ends its player. Phone.knowMedia runs before any launch so that MediaPlayer.create
 * gives each screen a player.
 */
package com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.jalmefen.heightincreaseworkout.Phone;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class BoysExerciseTest {

    @Test
    public void eachScreenOpenedFromHomeCountsDownThroughItsOwnTimer() throws Exception {
        Phone.knowMedia();
        // A LinkedHashMap keeps insertion order, so the buttons are clicked and checked in exactly
        // this listed order.
        Map<String, Class<?>> buttons = new LinkedHashMap<>();
        buttons.put("Cardio B", CardioB.class);
        buttons.put("Long Jump", LongJump.class);
        buttons.put("Cardio A", cardioaA.class);
        buttons.put("Butt Bridge", ButtBridge.class);
        buttons.put("Leg Strengthening", LegStrengthening.class);
        buttons.put("Toe Touch", ToeTouch.class);
        buttons.put("Jumping Jacks", JumpingJaks.class);
        buttons.put("Superman Exercise", SupermanExercise.class);
        buttons.put("Sit-ups", Situp.class);
        buttons.put("Cobra", Cobera.class);
        buttons.put("Mountain Climbers", MountainClimbers.class);
        buttons.put("Forward Spine Stretch", ForwardSpineStretch.class);
        buttons.put("Pull-ups", PullUp.class);
        // One home activity serves every click: each click queues an intent on home, and
        // Phone.next takes that intent off the queue, so the next click's intent is the one read.
        Activity home = Phone.launch();
        for (Map.Entry<String, Class<?>> button : buttons.entrySet()) {
            Phone.withText(home, button.getKey()).performClick();
            Activity screen = Phone.next(home);
            assertEquals(button.getValue(), screen.getClass());
            // Jumping Jacks starts at 02:00 and Leg Strengthening toasts its own finish text;
            // every other screen must start at 01:00 and toast Exercise Completed.... countsDown
            // idles three minutes, which is long enough for the two-minute timer to run out as
            // well.
            Phone.countsDown(screen, screen instanceof JumpingJaks ? "02:00" : "01:00",
                    screen instanceof LegStrengthening ? "Today Exercise Completed..." : "Exercise Completed...");
        }
    }

    @Test
    public void leavingJumpingJacksStopsItsTimerAndReleasesItsSound() throws Exception {
        Phone.knowMedia();
        Activity home = Phone.launch();
        Phone.withText(home, "Jumping Jacks").performClick();
        // This builds a controller instead of calling Phone.next, so leaveWhileCounting can pause,
        // stop and destroy the screen itself, and the test can still read the screen's mp field
        // afterwards.
        ActivityController<JumpingJaks> screen =
                Robolectric.buildActivity(JumpingJaks.class, shadowOf(home).getNextStartedActivity()).setup();
        Phone.leaveWhileCounting(screen);
        // END is the state a player reaches once it is released, so this fails if the screen keeps
        // its sound player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(screen.get().mp).getState());
    }
}
