// Stand-in for the Material text field's clear-text end-icon delegate, which no served jar holds
// under this name; written from app.exercise.RestartOrClearListener's use.
package com.google.android.material.textfield;

import android.view.View;
import android.widget.EditText;

public class b_2 {

  public EditText i;

  private final View clearIcon;

  public b_2(EditText editText, View clearIcon) {
    this.i = editText;
    this.clearIcon = clearIcon;
  }

  /** Shows the clear icon while the field holds text, hides it when the field is empty. */
  public void q() {
    clearIcon.setVisibility(i.getText().length() > 0 ? View.VISIBLE : View.GONE);
  }
}
