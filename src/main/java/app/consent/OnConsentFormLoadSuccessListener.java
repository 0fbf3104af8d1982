package app.consent;

import androidx.annotation.RecentlyNonNull;

/**
 * Listens for successful form load.
 */
public interface OnConsentFormLoadSuccessListener {

  /**
   * Listener for form load success.
   *
   * @param form the loaded consent form.
   */
  void onConsentFormLoadSuccess(@RecentlyNonNull final ConsentForm form);
}
