/*
 * Launches the app through its launcher intent with media known to Robolectric, then prints the
 * first screen's class name, title and visible texts. It asserts nothing beyond Phone.launch's own
 * check.
 */
package com.jalmefen.heightincreaseworkout;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as the phone would and prints the texts on its first screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Phone.knowMedia();
        Activity activity = Phone.launch();
        System.out.println("Started " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
        for (TextView text : Phone.texts(activity.getWindow().getDecorView())) {
            // Only each text view's own visibility is checked, so a visible text inside a hidden
            // group still prints.
            if (text.getVisibility() == View.VISIBLE) {
                System.out.println("  " + text.getText());
            }
        }
    }
}
