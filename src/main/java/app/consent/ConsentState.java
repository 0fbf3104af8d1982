/*
 * Holds consent settings made through Builder. build() works out whether the current device counts
 * as a test device and copies debugGeography, so a ConsentState keeps only those two values and
 * never the context or the ID list.
 */
package app.consent;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.consent_sdk.zzcl;
import com.google.android.gms.internal.consent_sdk.zzct;

import java.util.ArrayList;

public final class ConsentState {

  public final boolean isTestDevice;

  public final int debugGeography;

  public static final class Builder {

    public final ArrayList<String> testDeviceIds = new ArrayList<>();

    public int debugGeography = 0;

    public final Context appContext;

    public Builder(@RecentlyNonNull final Context context) {
      appContext = context.getApplicationContext();
    }

    @RecentlyNonNull
    public final ConsentState build() {
      // The zzct.zza(true) result is checked first; only when it is false is the ID from zzcl.zza
      // looked up in testDeviceIds, so an empty list leaves the result false.
      boolean isTestDev = zzct.zza(true);

      if (!isTestDev) {
        final String currentDeviceId = zzcl.zza(appContext);
        isTestDev = testDeviceIds.contains(currentDeviceId);
      }

      return new ConsentState(isTestDev, this);
    }
  }

  public ConsentState(boolean isTestDev, final Builder builder) {
    isTestDevice = isTestDev;
    debugGeography = builder.debugGeography;
  }
}
