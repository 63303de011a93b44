/*
 * Recommendation screen shown after the mixed-use flows. It resolves a scenario label, builds a
 * bulleted description and shows a back toolbar only for the "scenario_2_retry" and "scenario_4"
 * labels. It then creates the presenter, registers it as the navigator and sends a view event
 * right away. The label is saved with instance state, so it survives recreation, and it also
 * decides whether the back action finishes the screen.
 */
package com.quanerex.android.security.security_ui.presentation.recommendation;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quanerex.android.remedy.challenges.fragments.ActionClickListener2;
import com.quanerex.android.security.security_ui.ColorResources;
import com.quanerex.android.security.security_ui.SecurityUiPreferences;
import com.quanerex.android.security.security_ui.StringResourceIds;
import com.quanerex.android.security.security_ui.databinding.RecommendationsPppBinding;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager;
import com.quanerex.android.security.security_ui.securityblocker.SecurityBlockerActivity;
import com.quanerex.android.security.security_ui.track.ScreenLockTracker;
import com.quanerex.android.security.security_ui.utils.SecurityBlockerUtils;
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration;

public class RecommendationsPppActivity extends SecurityBlockerActivity {
    public RecommendationPresenter presenter;
    public RecommendationsPppBinding binding;
    public String scenery;

    /**
     * Saved state wins over the intent, so after recreation the label comes from the bundle. If
     * neither source has the key, scenery stays null, and neither scenario check nor back handling
     * treats null as a special case.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey("scenery")) {
            // The key is known to exist here, so the empty-string default applies only when the
            // stored value is null. For example, a null scenery saved in onSaveInstanceState comes
            // back as "".
            scenery = savedInstanceState.getString("scenery", "");
        } else {
            Bundle extra = getIntent().getExtras();
            if (extra != null && extra.containsKey("scenery")) {
                scenery = extra.getString("scenery", "");
            }
        }
        // The view is inflated and its image loading started before setContentView, so the root
        // layout set as content is already populated.
        binding = RecommendationsPppBinding.inflate(getLayoutInflater());
        SecurityBlockerActivity.loadOdrImage(binding.recommendationImageView, "security_ui_ic_recommendation");
        setContentView(binding.rootLayout);
        // Produces three parts separated by blank lines: the first subtitle, then a bullet
        // followed by the second subtitle, then a bullet followed by the third.
        binding.descriptionTextView.setText(getString(
                StringResourceIds.security_ui_recommendation_ppp_subtitle_first)
                + "\n\n"
                + getString(StringResourceIds.security_ui_bullet_point)
                + " "
                + getString(StringResourceIds.security_ui_recommendation_ppp_subtitle_second)
                + "\n\n"
                + getString(StringResourceIds.security_ui_bullet_point)
                + " "
                + getString(StringResourceIds.security_ui_recommendation_ppp_subtitle_third));
        // Only these two labels, the ones the retry and without-face presenters pass, get a
        // visible toolbar with a black back icon on a white background. All other labels,
        // including null and "", leave the toolbar as the layout defines it.
        if ("scenario_2_retry".equals(scenery) || "scenario_4".equals(scenery)) {
            binding.toolbar.setNavigationAction(this, ToolbarConfiguration.Action.BACK);
            binding.toolbar.getNavigationIcon().setTint(ContextCompat.getColor(this, ColorResources.black));
            binding.toolbar.setBackground(ColorResources.white);
            binding.toolbar.setVisibility(View.VISIBLE);
        }
        // The presenter is created after scenery is resolved because it captures the label at
        // construction. Assigning it to navigator lets the superclass route navigation through it.
        presenter = new RecommendationPresenter(this, new ScreenLockStateManager(), requestCode, flow, typeFrom, new ScreenLockTracker(), SecurityUiPreferences.instance, new SecurityBlockerUtils(), null, remoteDataSource, scenery);
        navigator = presenter;
        // Runs on every onCreate, so a configuration change that recreates the activity sends the
        // view event again.
        presenter.onEnrollmentSuccess();
        binding.understandButton.setOnClickListener(new ActionClickListener2(this, 10));
    }

    /**
     * Uses the same two labels as the toolbar check: those scenarios simply finish this screen,
     * while every other label falls back to the superclass back handling.
     */
    @Override
    public final void onBackPressed() {
        if ("scenario_2_retry".equals(scenery) || "scenario_4".equals(scenery)) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void handleBlockerState(boolean isFinished) {
        // Intentionally empty
    }

    /**
     * The label is stored before calling super, so it is in the bundle along with the superclass
     * state when onCreate later restores it.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putString("scenery", scenery);
        super.onSaveInstanceState(outState);
    }
}
