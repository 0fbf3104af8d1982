/*
 * Pairs an integer error code with a message; both fields are final and set once.
 */
package app.consent;

import androidx.annotation.RecentlyNonNull;

public final class FormError {

  public final int errorCode;

  public final String message;

  public FormError(final int errorCode, @RecentlyNonNull final String message) {
    this.errorCode = errorCode;
    this.message = message;
  }
}
