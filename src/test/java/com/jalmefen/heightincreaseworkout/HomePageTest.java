/*
 * Checks that the launcher intent opens HomePage, and that its buttons start the Full Body menu
 * and the Superman Exercise screen. The Superman screen must carry its exercise name as its title,
 * and HomePage must not be finishing after the clicks.
 */
package com.jalmefen.heightincreaseworkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise.SupermanExercise;
import com.jalmefen.heightincreaseworkout.AllExercise.FullBodyExercise.AllFullbodyExercise;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    @Before
    public void setUp() {
        Phone.knowMedia();
    }

    @Test
    public void startsAtHomePageWhoseButtonsOpenTheirScreensAndStayBeneath() throws Exception {
        Activity home = Phone.launch();
        assertTrue(home instanceof HomePage);

        Phone.withText(home, "Full Body Workout").performClick();
        assertTrue(Phone.next(home) instanceof AllFullbodyExercise);

        Phone.withText(home, "Superman Exercise").performClick();
        Activity screen = Phone.next(home);
        assertTrue(screen instanceof SupermanExercise);
        assertEquals("Superman Exercise", screen.getTitle().toString());
        // Opening screens must not close the home page; it stays unfinished beneath them.
        assertFalse(home.isFinishing());
    }
}
