/*
 * Carries one ConsentState taken from a Builder, whose settings field stays null unless it is set.
 */
package app.consent;

public final class ConsentStateHolder {

  public final ConsentState settings;

  public static final class Builder {

    public ConsentState settings;
  }

  public ConsentStateHolder(final Builder builder) {
    settings = builder.settings;
  }
}
