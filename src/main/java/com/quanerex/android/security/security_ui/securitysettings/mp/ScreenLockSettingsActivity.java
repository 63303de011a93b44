/*
 * Hosts the screen-lock settings screen. onCreate inflates the layout, builds the presenter with a
 * fresh state manager and tracker, and records a screen-view event; onStart and every activity
 * result then call presenter.refreshLockState to redraw the switches and advice. A result for
 * request code 2 closes the modal, clears the pending flow flag and records a configuration change
 * once biometrics are supported and enrolled. A successful result for request code 3 flips the PPP
 * flag and shows a snackbar. ScreenLockModalButtons fills the button fields, and the presenter
 * writes to the binding directly.
 */
package com.quanerex.android.security.security_ui.securitysettings.mp;

import android.content.Intent;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender;
import com.quanerex.android.action.bar.NavigationAction;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment;
import com.quanerex.android.andesui.snackbar.AndesSnackbar;
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration;
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType;
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour;
import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.security.security_preferences.ScreenLockFlowState;
import com.quanerex.android.security.security_preferences.ScreenLockManager;
import com.quanerex.android.security.security_preferences.track.EnrollmentType;
import com.quanerex.android.security.security_ui.StringResourceIds;
import com.quanerex.android.security.security_ui.SettingsIntentResolver;
import com.quanerex.android.security.security_ui.databinding.MpSecurityScreenLockSettingsBinding;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager;
import com.quanerex.android.security.security_ui.track.ScreenLockTracker;

public class ScreenLockSettingsActivity extends AbstractActivity {

    /**
     * Created in onCreate; the presenter reads and updates its views, so it must exist before any
     * refresh.
     */
    public MpSecurityScreenLockSettingsBinding binding;
    public AndesButton enableFingerprintButton;
    public AndesButton enablePppButton;
    public AndesButton cancelButton;
    /**
     * Dismissed when a request-code-2 result arrives; it may be null, which is checked there.
     */
    public AndesModalCardDefaultFragment modalFragment;

    public ScreenLockPresenter presenter;

    public SettingsIntentResolver dialogHelper;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ScreenLockSettingsActivity activity = presenter.activity;
        ScreenLockStateManager provider = presenter.provider;
        if (requestCode == 2) {
            // The pending flag lives on the shared ScreenLockFlowState singleton, not on this
            // activity.
            ScreenLockFlowState.INSTANCE.pending = false;
            DialogFragment fragment = activity.modalFragment;
            if (fragment != null) {
                fragment.dismiss();
            }
            // No change_config event is sent when biometrics are still unsupported or not enrolled
            // after the result.
            if (provider.screenLockManager.isFingerprintSupported() && provider.screenLockManager.isFingerprintEnrolled()) {
                // Track the configuration change once biometrics are available
                ScreenLockTracker.Event event = new ScreenLockTracker.Event(provider);
                event.trackBuilder = MeliDataTracker.trackEvent("/security_settings/screenlock/settings/change_config");
                event.addCommonData();
                boolean pppDisabled = ScreenLockManager.isPppDisabled();
                event.trackBuilder.withData("fallback_disabled", Boolean.valueOf(pppDisabled));
                event.trackBuilder.send();
            }
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            // Toggle the PPP state after a successful transaction
            boolean pppDisabled = ScreenLockManager.isPppDisabled();
            // The old value is read before toggling because the snackbar depends on it. If PPP was
            // disabled (true), it is set to false and the enable-PPP snackbar shows; if it was
            // enabled, it becomes disabled and the deactivate snackbar shows.
            provider.screenLockManager.setPppDisabled(!pppDisabled, EnrollmentType.MANUAL);
            activity.showSnackbar(pppDisabled ? StringResourceIds.security_ui_revamp_snackbar_enable_ppp : StringResourceIds.security_ui_revamp_snackbar_deactive_ppp,
                    AndesSnackbarType.SUCCESS);
        }
        // Runs for every request and result code, including cancelled ones, so the screen matches
        // the stored state after returning.
        presenter.refreshLockState();
    }

    @Override
    public final void onBehavioursCreated(final BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);

        // The shield behaviour may be absent from the collection; operators are enabled only when
        // it is present.
        CollaboratorsShieldBehaviour collaboratorsShieldBehaviour = behaviours.getBehaviour(CollaboratorsShieldBehaviour.class);
        if (collaboratorsShieldBehaviour != null) {
            collaboratorsShieldBehaviour.supportOperators(true);
        }
        // Attaches an action bar whose navigation is built from "BACK".
        ToStringAppender.attachActionBarBehaviour(
                new ActionBarBehaviour.Builder().setNavigation(NavigationAction.from("BACK")),
                behaviours
        );
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = MpSecurityScreenLockSettingsBinding.inflate(getLayoutInflater());
        // The root is given match-parent size before it becomes the content view.
        binding.rootLayout.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        setContentView(binding.rootLayout);

        getSupportActionBar().E(getString(StringResourceIds.security_ui_revamp_title));

        // The presenter gets this activity, so it can reach the binding and launch transactions
        // for results delivered back here.
        presenter = new ScreenLockPresenter(this,
                new ScreenLockStateManager(),
                new ScreenLockTracker()
        );

        // Track the settings screen view
        ScreenLockStateManager provider = presenter.provider;
        ScreenLockTracker.Event event = new ScreenLockTracker.Event(provider);
        event.trackBuilder = MeliDataTracker.trackView("/security_settings/screenlock/settings");
        event.addCommonData();
        // The view event carries the current PPP flag as fallback_disabled, the same key the
        // change_config event uses.
        boolean pppDisabled = ScreenLockManager.isPppDisabled();
        event.trackBuilder.withData("fallback_disabled", Boolean.valueOf(pppDisabled));
        event.trackBuilder.send();

        dialogHelper = new SettingsIntentResolver(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Re-reads the lock state each time the screen becomes visible, so the layout reflects any
        // change made while it was stopped.
        presenter.refreshLockState();
    }

    /**
     * Resolves the string id here and shows a short snackbar anchored on the root layout.
     */
    public final void showSnackbar(int stringResourceId, AndesSnackbarType snackbarType) {
        new AndesSnackbar(this, binding.rootLayout, snackbarType, getString(stringResourceId), AndesSnackbarDuration.SHORT).show();
    }

}
