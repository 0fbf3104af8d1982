package app.consent;

import androidx.annotation.RecentlyNonNull;

/**
 * Listens for failure to load a consent form.
 */
public interface OnConsentFormLoadFailureListener {

  /**
   * Invoked for a failure to load a consent form.
   *
   * @param formError Details about the error that occurred.
   */
  void onConsentFormLoadFailure(@RecentlyNonNull final FormError formError);
}
