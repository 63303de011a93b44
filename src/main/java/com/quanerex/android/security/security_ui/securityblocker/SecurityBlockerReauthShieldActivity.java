/*
 * Supplies the security-blocker variant of the reauth shield screen to ReauthShieldActivity. The
 * overrides give a SecurityBlockerReauthBlocker built from the launching intent's extras, the
 * restyling flag check, and the Compose activity class for this screen.
 */
package com.quanerex.android.security.security_ui.securityblocker;

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.security.native_reauth.ReauthLauncher;
import com.quanerex.android.security.security_preferences.api.FaceStatusFetcher;
import com.quanerex.android.security.security_preferences.api.ReauthValidationReceiver;
import com.quanerex.android.security.security_ui.SecurityUiPreferences;
import com.quanerex.android.security.security_ui.data.remote.RemoteConfig;
import com.quanerex.android.security.security_ui.featureflag.FeatureFlagConstants;
import com.quanerex.android.security.security_ui.presentation.reauth.ReauthDependencies;
import com.quanerex.android.security.security_ui.presentation.reauth.ReauthShieldActivity;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager;
import com.quanerex.android.security.security_ui.reauth.presentation.securityblocker.activity.SecurityBlockerReauthShieldComposeActivity;
import com.quanerex.android.security.security_ui.track.PreOnboardingTracker;

import j$.util.Objects;

public class SecurityBlockerReauthShieldActivity extends ReauthShieldActivity {

    @Override
    public final ReauthDependencies createPresenter() {
        // Both type.from and operation_id are read from the intent extras; only the operation id
        // read goes through requireNonNull, which throws when the extras are null.
        String typeFrom = getIntent().getExtras().getString("type.from");

        // This activity is passed to the presenter, the face status fetcher and the reauth
        // validation receiver, and the tracker gets the origin read above.
        return new SecurityBlockerReauthBlocker(
                this,
                new ScreenLockStateManager(),
                new PreOnboardingTracker(typeFrom),
                SecurityUiPreferences.INSTANCE,
                new ReauthLauncher(),
                Objects.requireNonNull(getIntent().getExtras()).getString("operation_id"),
                new RemoteConfig(getApplicationContext()),
                new FaceStatusFetcher(this),
                new ReauthValidationReceiver(this)
        );
    }

    @Override
    public final boolean isRestylingEnabled() {
        int stable = FeatureFlagConstants.STABLE;
        // Checks the same restyling flag as the other security blockers, on every call.
        return FeatureFlagChecker.isFeatureEnabled("security_preferences_restyling_security_blocker", true);
    }

    @Override
    public final Class getComposeActivityClass() {
        // The Compose counterpart of this screen, returned as a raw Class.
        return SecurityBlockerReauthShieldComposeActivity.class;
    }
}
