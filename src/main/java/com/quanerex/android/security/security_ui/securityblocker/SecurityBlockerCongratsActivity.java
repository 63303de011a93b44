/*
 * Shows the congratulations screen of a security blocker flow. When the restyling flag is on, a
 * behaviour pointing at the Compose version of the screen is added as the activity's behaviours
 * are created. onCreate then inflates the layout, builds a CongratsPresenter2 with no face status
 * fetcher, installs it as navigator and starts it. The public show and set methods fill the title,
 * description, image and continue button, and all of them need the binding to have been inflated
 * first.
 */
package com.quanerex.android.security.security_ui.securityblocker;

import android.os.Bundle;
import android.view.View;

import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.security.security_ui.SecurityUiPreferences;
import com.quanerex.android.security.security_ui.StringResourceIds;
import com.quanerex.android.security.security_ui.databinding.SecurityBlockerCongratsBinding;
import com.quanerex.android.security.security_ui.featureflag.FeatureFlagConstants;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager;
import com.quanerex.android.security.security_ui.securityblocker.congrats.presentation.controller.SecurityBlockerCongratsComposeActivity;
import com.quanerex.android.security.security_ui.track.ScreenLockTracker;
import com.quanerex.android.security.security_ui.utils.SecurityBlockerUtils;

/**
 * SecurityBlockerActivity showing the congrats screen of the security blocker
 */
public class SecurityBlockerCongratsActivity extends SecurityBlockerActivity {

    public static final int DEFAULT_CODE = 0;

    public SecurityBlockerCongratsBinding binding;
    public CongratsPresenter2 presenter;

    /**
     * Create the required behaviour for this view.
     *
     * @return The created behaviour.
     */
    public RestylingMigrationActivityBehaviour createRestylingBehaviour() {
        // Points the migration behaviour at SecurityBlockerCongratsComposeActivity through a
        // version 2 LegacyMigration descriptor.
        return new RestylingMigrationActivityBehaviour(
                new RestylingMigrationActivityBehaviour.Version2.LegacyMigration(
                        SecurityBlockerCongratsComposeActivity.class
                )
        );
    }

    @Override
    public final void onBehavioursCreated(BehaviourCollection collection) {
        // Base behaviours are registered first, and the restyling behaviour is only added on top
        // of them.
        super.onBehavioursCreated(collection);
        int stable = FeatureFlagConstants.STABLE;
        // This flag name is the same one the other blocker screens check; when it is off, the
        // collection keeps only the base behaviours.
        if (FeatureFlagChecker.isFeatureEnabled("security_preferences_restyling_security_blocker", true)) {
            collection.addBehaviour(createRestylingBehaviour());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding is set before the presenter starts, since the show methods below dereference it.
        inflateBinding();

        // The null argument sits where the auto-enroll blocker passes its FaceStatusFetcher, so
        // this screen has no face status fetch.
        presenter = new CongratsPresenter2(
                this,
                new ScreenLockStateManager(),
                blockerType,
                flowId,
                typeFrom,
                new ScreenLockTracker(),
                SecurityUiPreferences.INSTANCE,
                new SecurityBlockerUtils(),
                null,
                blockerConfig);
        navigator = presenter;

        presenter.start();
    }

    /**
     * Sets both binding and the content view; every method below that writes to a view depends on
     * this having run.
     */
    public void inflateBinding() {
        binding = SecurityBlockerCongratsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public void showMixedUseTitle() {
        binding.tvTitle.setText(StringResourceIds.security_ui_mixed_use_congrats_title);
        // Hiding the description leaves only the mixed-use title on screen.
        binding.tvDescription.setVisibility(View.GONE);
    }

    public void showTitleResource(int resource) {
        binding.tvTitle.setText(resource);
        // Like showMixedUseTitle, but the caller picks the title resource.
        binding.tvDescription.setVisibility(View.GONE);
    }

    public void showEnrollmentWithoutTitle() {
        // Unlike the other title methods, this one fills the description and leaves its visibility
        // untouched.
        binding.tvTitle.setText(StringResourceIds.security_ui_flow_enrollment_without_congrats_title);
        binding.tvDescription.setText(StringResourceIds.security_ui_flow_enrollment_without_congrats_description);
    }

    public void setImage(String resourceId) {
        // The image is looked up by its resource name string rather than by an int id.
        loadOdrImage(binding.ivCongrats, resourceId);
    }

    public void setupContinueButton() {
        int type = blockerType;
        // Only blocker type 10 gets listener mode 0, because for 10 the second test always holds.
        // Every other type gets mode 1; for example, type 12 fails the first test and falls to
        // mode 1.
        if (10 == type && type != 12) {
            binding.btnContinue.setOnClickListener(new CongratsClickListener(this, 0));
        } else {
            binding.btnContinue.setOnClickListener(new CongratsClickListener(this, 1));
        }
    }

    @Override
    public final void handleBlockerState(boolean enabled) {
        // Dummy implementation, ignored
    }
}
