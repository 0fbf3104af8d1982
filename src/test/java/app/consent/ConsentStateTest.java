/*
 * Robolectric test of ConsentState.Builder. The device's ANDROID_ID is set to a known value, and
 * the test checks that build() marks a test device when the MD5 of that id is listed. It also
 * checks that build() does not mark one when a different id is listed, and that build() marks one
 * from the build fingerprint alone. It confirms that debugGeography is carried into the built
 * state.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/**
 * Robolectric supplies the Settings.Secure content and the Build values that the builder reads.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentStateTest {

    /** The MD5 of "abc", in upper-case hex: a device whose ANDROID_ID is "abc". */
    private static final String ABC_DEVICE = "900150983CD24FB0D6963F7D28E17F72";

    @Test
    public void buildDecidesTestDeviceFromItsIdOrTheEmulatorAndCarriesGeography() {
        Application app = RuntimeEnvironment.getApplication();
        // The builder derives the device's id from this ANDROID_ID, so it must be set before any
        // build().
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "abc");

        ConsentState.Builder listed = new ConsentState.Builder(app);
        listed.testDeviceIds.add(ABC_DEVICE);
        listed.debugGeography = 2;
        ConsentState state = listed.build();
        assertTrue(state.isTestDevice);
        assertEquals(2, state.debugGeography);

        ConsentState.Builder other = new ConsentState.Builder(app);
        // An id that differs from the device's leaves isTestDevice false.
        other.testDeviceIds.add("0123456789ABCDEF0123456789ABCDEF");
        assertFalse(other.build().isTestDevice);

        // No id is listed in this builder, so only the fingerprint can make it a test device.
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1/1:userdebug/dev-keys");
        assertTrue(new ConsentState.Builder(app).build().isTestDevice);
    }
}
