package com.jalmefen.heightincreaseworkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The phone's part for the tests and StartApp: the app's sound, its start, its screen. */
public final class Phone {

    /** Tells Robolectric's media player about every sound, so MediaPlayer.create gives a player. */
    public static void knowMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Starts the launcher activity that the manifest names, found through the package manager. */
    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(intent);
        return start(intent);
    }

    /** Starts the activity that an intent names, as the phone would. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the screen that an activity has just opened. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return start(intent);
    }

    /** Every text view (buttons included) on the screen, in layout order. */
    public static List<TextView> texts(View view) {
        List<TextView> found = new ArrayList<>();
        if (view instanceof TextView) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    public static TextView withText(Activity activity, String text) {
        for (TextView view : texts(activity.getWindow().getDecorView())) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName());
    }

    /**
     * Through the screen's own timer: start, a tick changes the text, pause offers restart,
     * restart resets to full, and running out toasts doneToast and offers restart alone.
     */
    public static void countsDown(Activity screen, String full, String doneToast) {
        String name = screen.getClass().getSimpleName();
        TextView timer = screen.findViewById(R.id.timerText);
        TextView start = screen.findViewById(R.id.startButton);
        View restart = screen.findViewById(R.id.restartButton);
        assertEquals(name, full, timer.getText().toString());
        start.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(name, full, timer.getText().toString());
        start.performClick();
        assertEquals(name, View.VISIBLE, restart.getVisibility());
        restart.performClick();
        assertEquals(name, full, timer.getText().toString());
        start.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertEquals(name, doneToast, ShadowToast.getTextOfLatestToast());
        assertEquals(name, "Start", start.getText().toString());
        assertEquals(name, View.INVISIBLE, start.getVisibility());
        assertEquals(name, View.VISIBLE, restart.getVisibility());
    }

    /**
     * Starts the screen's timer, leaves by the phone's Back and lets the phone destroy the screen:
     * no tick or toast may follow.
     */
    public static void leaveWhileCounting(ActivityController<?> controller) {
        Activity screen = controller.get();
        TextView timer = screen.findViewById(R.id.timerText);
        screen.findViewById(R.id.startButton).performClick();
        screen.onBackPressed();
        controller.pause().stop().destroy();
        String left = timer.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertEquals(left, timer.getText().toString());
        assertNull(ShadowToast.getLatestToast());
    }
}
