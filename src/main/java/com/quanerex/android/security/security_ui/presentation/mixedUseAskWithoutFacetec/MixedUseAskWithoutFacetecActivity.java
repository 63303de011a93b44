/*
 * Mixed-use authorization screen for the "scenario_4" path. It uses the shared mixed-use layout
 * with the standard authorization title and a cancel label, and installs a presenter that reports
 * and branches under that scenario.
 */
package com.quanerex.android.security.security_ui.presentation.mixedUseAskWithoutFacetec;

import com.quanerex.android.security.security_ui.SecurityUiPreferences;
import com.quanerex.android.security.security_ui.StringResourceIds;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager;
import com.quanerex.android.security.security_ui.securityblocker.SecurityBlockerMixedUseAskActivity;
import com.quanerex.android.security.security_ui.track.ScreenLockTracker;
import com.quanerex.android.security.security_ui.utils.SecurityBlockerUtils;

public class MixedUseAskWithoutFacetecActivity extends SecurityBlockerMixedUseAskActivity {

    /**
     * Wires the presenter from inherited request code, flow, origin type and remote config. It
     * passes null for the face status fetcher and creates a new state manager and tracker on each
     * call.
     */
    @Override
    public final void initPresenter() {
        presenter = new MixedUseAskWithoutFacetecPresenter(this, new ScreenLockStateManager(), requestCode, flow, typeFrom, new ScreenLockTracker(), SecurityUiPreferences.instance, new SecurityBlockerUtils(), null, remoteDataSource);
    }

    @Override
    public final void setTexts() {
        binding.titleText.setText(getString(StringResourceIds.security_ui_mixed_use_authorization_title));
        binding.cancelButton.setText(getString(StringResourceIds.security_ui_cancel));
    }
}
