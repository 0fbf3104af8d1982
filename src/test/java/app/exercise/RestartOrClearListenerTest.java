/*
 * Robolectric test of RestartOrClearListener built with type 1 around a ClearTextEndIconDelegate.
 * A click empties the field and hides the icon as GONE. When the delegate has no field, the click
 * leaves the icon as it was.
 */
package app.exercise;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.ClearTextEndIconDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RestartOrClearListenerTest {

    @Test
    public void anyTypeButZeroClearsTheFieldAndHidesItsIconUnlessThereIsNoField() {
        Application app = RuntimeEnvironment.getApplication();
        EditText field = new EditText(app);
        field.setText("42 kg");
        View icon = new View(app);

        // The listener is given the delegate and type 1. Clicking the icon empties "42 kg" and
        // sets the icon GONE.
        new RestartOrClearListener(new ClearTextEndIconDelegate(field, icon), 1).onClick(icon);
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, icon.getVisibility());

        View otherIcon = new View(app);
        // With a null field nothing is cleared, and the icon keeps its default VISIBLE state.
        new RestartOrClearListener(new ClearTextEndIconDelegate(null, otherIcon), 1).onClick(otherIcon);
        assertEquals(View.VISIBLE, otherIcon.getVisibility());
    }
}
