/*
 * Retry variant of the mixed-use authorization screen. It reuses the shared mixed-use layout, sets
 * a retry title and a cancel label, and installs a presenter that tags its events and fallback
 * choices as the retry scenario.
 */
package com.quanerex.android.security.security_ui.presentation.mixedUseAskRetry;

import com.quanerex.android.security.security_ui.SecurityUiPreferences;
import com.quanerex.android.security.security_ui.StringResourceIds;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager;
import com.quanerex.android.security.security_ui.securityblocker.SecurityBlockerMixedUseAskActivity;
import com.quanerex.android.security.security_ui.track.ScreenLockTracker;
import com.quanerex.android.security.security_ui.utils.SecurityBlockerUtils;

public class MixedUseAskRetryActivity extends SecurityBlockerMixedUseAskActivity {

    /**
     * Builds the presenter from fields inherited from the superclass (request code, flow, origin
     * type and remote config), passing null for the face status fetcher. It creates a fresh state
     * manager and tracker on each call.
     */
    @Override
    public final void initPresenter() {
        presenter = new MixedUseAskRetryPresenter(this, new ScreenLockStateManager(), requestCode, flow, typeFrom, new ScreenLockTracker(), SecurityUiPreferences.instance, new SecurityBlockerUtils(), null, remoteDataSource);
    }

    @Override
    public final void setTexts() {
        binding.titleText.setText(getString(StringResourceIds.security_ui_mixed_use_authorization_title_retry));
        binding.cancelButton.setText(getString(StringResourceIds.security_ui_cancel));
    }
}
