/*
 * Activity for the biometric invitation screen. It inflates its own binding, builds a
 * FingerprintInvitationBlocker presenter and sends a view event tagged with the presenter's phase.
 * The title, description, secondary button text, button hierarchy and presenter all come from
 * overridable methods, so the retry subclass changes wording and presenter without repeating
 * onCreate.
 */
package com.quanerex.android.security.security_ui.securityblocker;

import android.os.Bundle;

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.security.security_ui.SecurityUiPreferences;
import com.quanerex.android.security.security_ui.SettingsIntentResolver;
import com.quanerex.android.security.security_ui.StringResourceIds;
import com.quanerex.android.security.security_ui.databinding.SecurityBlockerSuggestEnrollFingerprintBinding;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager;
import com.quanerex.android.security.security_ui.track.ScreenLockTracker;
import com.quanerex.android.security.security_ui.utils.SecurityBlockerUtils;

public class SecurityBlockerSuggestEnrollFingerprintActivity extends SecurityBlockerActivity {

    public SecurityBlockerSuggestEnrollFingerprintBinding binding;
    public FingerprintInvitationBlocker presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SecurityBlockerSuggestEnrollFingerprintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadOdrImage(binding.ivEnroll, "security_ui_ic_safety_advice");

        // The presenter is created only after the binding and image are in place, and it is also
        // stored as the base class's navigator.
        presenter = createPresenter();
        navigator = presenter;

        presenter.onEnrollmentSuccess();
        FingerprintInvitationBlocker blocker = presenter;
        // The phase is read after onEnrollmentSuccess has run. It is sent as the phase field,
        // together with scenario not_biometric, on the /screenlock/biometric_invitation event.
        String phase = blocker.phase.toString();
        ScreenLockTracker.EventBuilder eventBuilder = new ScreenLockTracker.EventBuilder(blocker.provider);
        eventBuilder.trackBuilder = MeliDataTracker.f("/screenlock/biometric_invitation");
        eventBuilder.addEnrollmentStatus();
        eventBuilder.addCurrentState();
        eventBuilder.addScenario("not_biometric");
        eventBuilder.trackBuilder.withData("phase", phase);
        eventBuilder.trackBuilder.send();
    }

    public int getTitleText(){
        return StringResourceIds.security_ui_third_scenario_title;
    }

    public String getDescription(){
        return getString(StringResourceIds.security_ui_third_scenario_description);
    }

    public int getSecondaryButtonText() {
        return StringResourceIds.security_ui_third_not_now;
    }

    public AndesButtonHierarchy getButtonHierarchy() {
        return AndesButtonHierarchy.TRANSPARENT;
    }

    @Override
    public final void handleBlockerState(boolean isBlockerShown) {
        // Nothing to update on this screen.
    }

    /**
     * Called once from onCreate and overridden by the retry screen. It creates a new state
     * manager, tracker and utils on each call, and takes blockerType, flowId, origin and
     * remoteConfig from the base activity.
     */
    public FingerprintInvitationBlocker createPresenter() {
        return new FingerprintInvitationBlocker(this,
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
