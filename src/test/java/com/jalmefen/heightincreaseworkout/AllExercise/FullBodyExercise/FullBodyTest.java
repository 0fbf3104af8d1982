/*
 * Tests the Full Body menu, reached from the home screen. Each menu button opens its exercise
 * screen, which must count down and then start the menu again from its Back button. The menu's
 * Back button and the phone's Back must both start HomePage. Start workout chains through every
 * screen by Next in a fixed order and ends on the menu with a toast. Leaving a running screen must
 * freeze its timer and release its player.
 */
package com.jalmefen.heightincreaseworkout.AllExercise.FullBodyExercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.jalmefen.heightincreaseworkout.HomePage;
import com.jalmefen.heightincreaseworkout.Phone;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FullBodyTest {

    @Before
    public void setUp() {
        Phone.knowMedia();
    }

    /**
     * Launches a fresh home page and follows its Full Body Workout button, returning the new menu
     * activity; each call builds new activities and intents.
     */
    private static Activity menu() throws Exception {
        Activity home = Phone.launch();
        Phone.withText(home, "Full Body Workout").performClick();
        return Phone.next(home);
    }

    @Test
    public void eachMenuButtonOpensAScreenThatCountsDownAndGoesBack() throws Exception {
        Map<String, Class<?>> buttons = new LinkedHashMap<>();
        buttons.put("Crunches", Crunches.class);
        buttons.put("Push-ups", Pushups.class);
        buttons.put("Planks", Planks.class);
        buttons.put("Leg Raising", Legrasin.class);
        buttons.put("Butt Bridge", BButtBridge.class);
        buttons.put("Run", Run.class);
        buttons.put("Squats", Squats.class);
        buttons.put("Bench Dips", Benchdips.class);
        buttons.put("Bicycle Exercise", BicycleExercise.class);
        buttons.put("Windmill Stretch", Windmillstretch.class);
        for (Map.Entry<String, Class<?>> button : buttons.entrySet()) {
            // A fresh menu for each button keeps the intent that Phone.next reads tied to this one
            // click.
            Activity menu = menu();
            Phone.withText(menu, button.getKey()).performClick();
            Activity screen = Phone.next(menu);
            assertEquals(button.getValue(), screen.getClass());
            Phone.countsDown(screen, "01:00", "Exercise Completed...");
            Phone.withText(screen, "Back").performClick();
            // Phone.next asserts that an intent was started, so the screen's Back must start the
            // menu activity, not merely finish.
            assertTrue(Phone.next(screen) instanceof AllFullbodyExercise);
        }

        Activity menu = menu();
        Phone.withText(menu, "Back").performClick();
        assertTrue(Phone.next(menu) instanceof HomePage);
        menu = menu();
        // The phone's Back is checked apart from the Back button, on another fresh menu; both must
        // start HomePage.
        menu.onBackPressed();
        assertTrue(Phone.next(menu) instanceof HomePage);
    }

    @Test
    public void startWorkoutWalksEveryScreenToTheMenu() throws Exception {
        Activity screen = menu();
        Phone.withText(screen, "Start workout").performClick();
        List<Class<?>> walked = new ArrayList<>();
        // Each Next must start an activity, or Phone.next fails; the loop stops at the first
        // screen that is the menu, so walked holds only exercise screens.
        while (!((screen = Phone.next(screen)) instanceof AllFullbodyExercise)) {
            walked.add(screen.getClass());
            Phone.withText(screen, "Next").performClick();
        }
        assertEquals(Arrays.asList(Run.class, Squats.class, Windmillstretch.class, Benchdips.class,
                Pushups.class, BicycleExercise.class, Crunches.class, Planks.class, BButtBridge.class,
                Legrasin.class), walked);
        // getTextOfLatestToast reads only the most recent toast, which must be Workout Finished...
        // once the walk is back on the menu.
        assertEquals("Workout Finished...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingAScreenStopsItsTimerAndReleasesItsSound() throws Exception {
        Activity menu = menu();
        Phone.withText(menu, "Butt Bridge").performClick();
        ActivityController<BButtBridge> screen =
                Robolectric.buildActivity(BButtBridge.class, shadowOf(menu).getNextStartedActivity()).setup();
        Phone.leaveWhileCounting(screen);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(screen.get().mp).getState());
    }
}
