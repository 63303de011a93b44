/*
 * Shows the screen-lock settings page: onCreate inflates the layout, titles the action bar, builds
 * the presenter and sends a view track with the fallback setting. The presenter must exist before
 * onStart and onActivityResult, which both ask it to refresh the app-unlock switch. A result for
 * request code 2 clears the default-enabled flag and, if screen lock is then enabled, sends a
 * change-config event and marks enrollment.
 */
package com.quanerex.android.security.security_ui.securitysettings.ml;

import android.content.Intent;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.action.bar.ActionBarType;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour;
import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.security.security_preferences.LockSettings;
import com.quanerex.android.security.security_preferences.ScreenLockManager;
import com.quanerex.android.security.security_ui.StringResourceIds;
import com.quanerex.android.security.security_ui.SettingsIntentResolver;
import com.quanerex.android.security.security_ui.databinding.MlSecurityScreenLockSettingsBinding;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager;
import com.quanerex.android.security.security_ui.track.ScreenLockTracker;

public class ScreenLockSettingsActivity extends AbstractActivity {
    public static final int DEFAULT_CODE = 0;
    public ScreenLockSettingsPresenter presenter;
    public MlSecurityScreenLockSettingsBinding binding;
    public AndesButton actionButton;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        ScreenLockSettingsPresenter screenLockSettingsPresenter = this.presenter;
        // Only request code 2 changes settings; any other code falls straight through to the
        // switch refresh below.
        if (requestCode == 2) {
            screenLockSettingsPresenter.getClass();
            // Cleared before the enabled check, so it stays false even when screen lock turns out
            // to be disabled.
            LockSettings.INSTANCE.enabledByDefault = false;
            ScreenLockStateManager screenLockStateManager = screenLockSettingsPresenter.provider;
            // The change event and the enrollment marking happen only when screen lock is enabled
            // at the time the result arrives.
            if (screenLockStateManager.screenLockManager.isScreenLockEnabled()) {
                // Track the configuration change together with the current fallback setting
                screenLockSettingsPresenter.tracker.getClass();
                ScreenLockTracker.TrackEvent trackEvent = new ScreenLockTracker.TrackEvent(screenLockStateManager);
                trackEvent.trackBuilder = MeliDataTracker.trackEvent("/security_settings/screenlock/settings/change_config");
                trackEvent.addDefaultData();
                screenLockStateManager.screenLockManager.getClass();
                boolean fallbackDisabled = ScreenLockManager.isFallbackDisabled();
                trackEvent.trackBuilder.withData("fallback_disabled", Boolean.valueOf(fallbackDisabled));
                trackEvent.trackBuilder.send();
                // Enrollment is set to TRUE, with null for the second value, after the event has
                // been sent.
                screenLockStateManager.setEnrollmentFlags(Boolean.TRUE, null);
            }
        }
        // Runs for every result, so the switch matches the stored state whatever the request code.
        screenLockSettingsPresenter.updateSwitchStatus();
    }

    @Override
    public final void onBehavioursCreated(BehaviourCollection behaviourCollection) {
        super.onBehavioursCreated(behaviourCollection);
        CollaboratorsShieldBehaviour collaboratorsShieldBehaviour = (CollaboratorsShieldBehaviour) behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour.class);
        // The behaviour may be absent from the collection, and operator support is enabled only
        // when it is there.
        if (collaboratorsShieldBehaviour != null) {
            collaboratorsShieldBehaviour.supportOperators(true);
        }
        // Attaches an action bar whose single action item is BACK.
        ToStringAppender.attachActionBarBehaviour((ActionBarBehaviour.Builder) new ActionBarBehaviour.Builder().withActionItem(ActionBarType.of("BACK")), behaviourCollection);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MlSecurityScreenLockSettingsBinding inflatedBinding = MlSecurityScreenLockSettingsBinding.inflate(getLayoutInflater());
        this.binding = inflatedBinding;
        // -1 is MATCH_PARENT for both width and height, so the root fills its parent.
        inflatedBinding.rootLayout.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -1));
        setContentView(this.binding.rootLayout);
        getSupportActionBar().E(getString(StringResourceIds.security_ui_revamp_title));
        // Created after binding is assigned, because the presenter's switch refresh reads
        // activity.binding.
        this.presenter = new ScreenLockSettingsPresenter(this, new ScreenLockStateManager(), new ScreenLockTracker(), new SettingsIntentResolver(this));
        // Track the screen view together with the current fallback setting
        this.presenter.tracker.getClass();
        ScreenLockStateManager screenLockStateManager = this.presenter.provider;
        ScreenLockTracker.TrackEvent trackEvent = new ScreenLockTracker.TrackEvent(screenLockStateManager);
        trackEvent.trackBuilder = MeliDataTracker.trackView("/security_settings/screenlock/settings");
        trackEvent.addDefaultData();
        screenLockStateManager.screenLockManager.getClass();
        boolean fallbackDisabled = ScreenLockManager.isFallbackDisabled();
        trackEvent.trackBuilder.withData("fallback_disabled", Boolean.valueOf(fallbackDisabled));
        trackEvent.trackBuilder.send();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Refreshes the switch each time the activity becomes visible, picking up changes made
        // while it was stopped.
        this.presenter.updateSwitchStatus();
    }
}
