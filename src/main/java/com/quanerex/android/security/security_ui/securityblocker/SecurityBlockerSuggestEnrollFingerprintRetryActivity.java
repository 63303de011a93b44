/*
 * Retry variant of the biometric invitation screen. It reuses the parent's onCreate and tracking,
 * but overrides every text and style hook and returns a RetryFingerprintInvitationBlocker as its
 * presenter.
 */
package com.quanerex.android.security.security_ui.securityblocker;

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy;
import com.quanerex.android.security.security_ui.SecurityUiPreferences;
import com.quanerex.android.security.security_ui.SettingsIntentResolver;
import com.quanerex.android.security.security_ui.StringResourceIds;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager;
import com.quanerex.android.security.security_ui.track.ScreenLockTracker;
import com.quanerex.android.security.security_ui.utils.SecurityBlockerUtils;

public class SecurityBlockerSuggestEnrollFingerprintRetryActivity extends SecurityBlockerSuggestEnrollFingerprintActivity {
    @Override
    public final int getTitleText(){
        return StringResourceIds.security_ui_third_scenario_retry_title;
    }

    @Override
    public final String getDescription(){
        // Joins the two description strings with a blank line between them.
        return getString(StringResourceIds.security_ui_third_scenario_retry_first_description) +
                "\n\n" + getString(StringResourceIds.security_ui_third_scenario_retry_second_description);
    }

    @Override
    public final int getSecondaryButtonText() {
        return StringResourceIds.security_ui_third_scenario_retry_strengthen_ppp;
    }

    @Override
    public final AndesButtonHierarchy getButtonHierarchy() {
        // QUIET replaces the parent's TRANSPARENT hierarchy.
        return AndesButtonHierarchy.QUIET;
    }

    /**
     * The arguments match the parent's createPresenter and only the presenter class differs. The
     * declared return type lets the parent store the result in its FingerprintInvitationBlocker
     * field.
     */
    @Override
    public final FingerprintInvitationBlocker createPresenter() {
        return new RetryFingerprintInvitationBlocker(this,
                new ScreenLockStateManager(),
                blockerType,
                flowId,
                origin,
                new ScreenLockTracker(),
                SecurityUiPreferences.INSTANCE,
                new SecurityBlockerUtils(),
                null,
                remoteConfig,
                new SettingsIntentResolver(this)
        );
    }
}
