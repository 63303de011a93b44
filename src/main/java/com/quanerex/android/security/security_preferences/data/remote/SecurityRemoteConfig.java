/*
 * Reads security-preference switches from two places: boolean resources of the given context and
 * remote feature flags. Every remote flag read here defaults to false when unset. Logout needs
 * both the local resource and the remote flag to be on.
 */
package com.quanerex.android.security.security_preferences.data.remote;

import android.content.Context;
import android.content.res.Resources;

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.security.security_preferences.ResourceBoolIds;

public class SecurityRemoteConfig {

    public final Context context;

    /**
     * The feature-flag checker argument is ignored, and only the context is kept.
     */
    @Deprecated
    public SecurityRemoteConfig(Context context, FeatureFlagChecker featureFlagChecker) {
        this.context = context;
    }

    public SecurityRemoteConfig(Context context) {
        this.context = context;
    }

    /**
     * Static and independent of the context. It reads only the remote flag.
     */
    public static boolean isTimeWindowEnabled() {
        return FeatureFlagChecker.isFeatureEnabled("security_preferences_enabled_time_window", false);
    }

    public final boolean getBooleanResource(int id) {
        Resources resources = context.getResources();
        // Returns false when the context has no resources. getBoolean throws
        // Resources.NotFoundException for an unknown id.
        if (resources != null) return resources.getBoolean(id);
        return false;
    }

    /**
     * The resource is checked first, so the remote flag is read only when the resource is true.
     */
    public final boolean isLogoutEnabled() {
        return getBooleanResource(ResourceBoolIds.security_preferences_enabled_logout) &&
                FeatureFlagChecker.isFeatureEnabled("security_preferences_enabled_logout", false);
    }

    /**
     * Whether biometrics may be offered to users who have no face validation enrolled. Off unless
     * the remote flag turns it on.
     */
    public final boolean isBiometricWithoutFacetecAllowed() {
        return FeatureFlagChecker.isFeatureEnabled("security_preferences_biometric_without_facetec_allowed", false);
    }
}
