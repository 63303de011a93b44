package com.quanerex.android.security.security_ui.data.remote;

import android.content.Context;

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.security.security_preferences.data.remote.SecurityRemoteConfig;

/**
 * The security UI's name for SecurityRemoteConfig (callers hand one where the other is expected),
 * with the one check only the security UI reads.
 */
public class RemoteConfig extends SecurityRemoteConfig {

    public RemoteConfig(Context context) {
        super(context);
    }

    /**
     * Whether biometrics may be offered to users who have no face validation enrolled. Off unless
     * the remote flag turns it on.
     */
    public final boolean isBiometricWithoutFacetecAllowed() {
        return FeatureFlagChecker.isFeatureEnabled("security_preferences_biometric_without_facetec_allowed", false);
    }
}
