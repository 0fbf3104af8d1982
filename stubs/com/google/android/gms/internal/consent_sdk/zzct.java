// Stand-in for an internal class of Google's User Messaging Platform, which no registry here
// serves; written from app.consent.ConsentState's use.
package com.google.android.gms.internal.consent_sdk;

import android.os.Build;

public final class zzct {

  /** True when emulatorCounts is true and this device is an emulator, told by its Build fields. */
  public static boolean zza(boolean emulatorCounts) {
    return emulatorCounts
        && (Build.FINGERPRINT.startsWith("generic")
            || Build.FINGERPRINT.startsWith("unknown")
            || Build.MODEL.contains("google_sdk")
            || Build.MODEL.contains("Emulator")
            || Build.MODEL.contains("Android SDK built for")
            || Build.PRODUCT.startsWith("sdk"));
  }
}
