package app.consent;

/**
 * A consent form that has loaded, as handed to OnConsentFormLoadSuccessListener.
 */
public interface ConsentForm {
}
