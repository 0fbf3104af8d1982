// Stand-in for the Material text field's clear-text end-icon delegate, which the served Material
// jar keeps package-private; written from app.exercise.RestartOrClearListener's use.
package com.google.android.material.textfield;

import android.view.View;
import android.widget.EditText;

public class ClearTextEndIconDelegate {

  public EditText editText;

  private final View clearIcon;

  public ClearTextEndIconDelegate(EditText editText, View clearIcon) {
    this.editText = editText;
    this.clearIcon = clearIcon;
  }

  /** Shows the clear icon while the field holds text, hides it when the field is empty. */
  public void refreshIconState() {
    clearIcon.setVisibility(editText.getText().length() > 0 ? View.VISIBLE : View.GONE);
  }
}
