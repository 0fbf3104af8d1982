package app.exercise;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.jalmefen.heightincreaseworkout.AllExercise.BoysExercise.JumpingJaks;

import analytics.AnalyticsLogger;

/**
 * The target must match listenerType: JumpingJaks for 0, ClearTextEndIconDelegate for any other
 * value. A mismatch makes the cast throw ClassCastException.
 */
public final class RestartOrClearListener implements View.OnClickListener {
    // 0 restarts the jumping jacks exercise; anything else clears a text field.
    public final int listenerType;
    public final Object target;

    public RestartOrClearListener(Object target, int listenerType) {
        this.listenerType = listenerType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.listenerType) {
            case 0:
                JumpingJaks jumpingJaks = (JumpingJaks) this.target;
                AnalyticsLogger.logEvent("restart_exercise");
                // 120000 ms resets the countdown to two minutes. No timer is started here; the
                // next start builds one from this value.
                jumpingJaks.remainingMillis = 120000L;
                jumpingJaks.updateTimerText();
                // Restart hides itself and shows start again, which reverses the layout left by
                // onFinish.
                jumpingJaks.restartButton.setVisibility(View.INVISIBLE);
                jumpingJaks.startButton.setVisibility(View.VISIBLE);
                Toast.makeText(jumpingJaks, "Restart", Toast.LENGTH_SHORT).show();
                return;
            default:
                ClearTextEndIconDelegate clearTarget = (ClearTextEndIconDelegate) this.target;
                EditText editText = clearTarget.editText;
                // With no EditText, nothing is cleared and refreshIconState() is not called.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTarget.refreshIconState();
                    return;
                }
                return;
        }
    }
}
