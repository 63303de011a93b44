/*
 * Asks the user why they chose mixed use, through a group of four radio options and a continue
 * button. onCreate sets up a back toolbar drawn black on white, then builds and starts a
 * MixedUseSurveyPresenter as navigator. It fills the radio group and starts with continue
 * disabled; the group callback and the continue listener are dispatchers keyed by the numbers 26
 * and 11. A success snackbar is built up front with its own callback, and while it shows, the back
 * key does nothing.
 */
package com.quanerex.android.security.security_ui.securityblocker;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.quanerex.android.andesui.radiobutton.type.AndesRadioButtonType;
import com.quanerex.android.andesui.radiobuttongroup.RadioButtonItem;
import com.quanerex.android.andesui.snackbar.AndesSnackbar;
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration;
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType;
import com.quanerex.android.instore.requiredactions.dispatchers.CallbackDispatcher;
import com.quanerex.android.remedy.challenges.fragments.ActionClickListener2;
import com.quanerex.android.security.security_ui.ColorResources;
import com.quanerex.android.security.security_ui.SecurityUiPreferences;
import com.quanerex.android.security.security_ui.StringResourceIds;
import com.quanerex.android.security.security_ui.databinding.SecurityBlockerMixedUseSurveyBinding;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager;
import com.quanerex.android.security.security_ui.track.ScreenLockTracker;
import com.quanerex.android.security.security_ui.utils.SecurityBlockerUtils;
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration;

import java.util.ArrayList;

/**
 * SecurityBlockerMixedUseSurveyActivity
 * Blocker to ask users the reason for their mixed use choice
 */
public class SecurityBlockerMixedUseSurveyActivity extends SecurityBlockerActivity {

    public static final int DEFAULT_CODE = 0;

    public SecurityBlockerMixedUseSurveyBinding binding;
    public AndesSnackbar snackbar;
    public MixedUseSurveyPresenter presenter;
    public SurveyReason surveyReason;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SecurityBlockerMixedUseSurveyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationAction(this, ToolbarConfiguration.Action.BACK);
        // setTint takes a color value, so the resource is first resolved through
        // ContextCompat.getColor.
        binding.toolbar.getNavigationIcon().setTint(ContextCompat.getColor(this, ColorResources.black));
        binding.toolbar.setBackground(ColorResources.white);

        presenter = new MixedUseSurveyPresenter(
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

        // Options are added in display order and all start unselected as IDLE: comfort, PPP is
        // more secure, fingerprint reader problems, other.
        ArrayList<RadioButtonItem> listItems = new ArrayList<>();
        listItems.add(new RadioButtonItem(getString(StringResourceIds.security_ui_option_confort), AndesRadioButtonType.IDLE));
        listItems.add(new RadioButtonItem(getString(StringResourceIds.security_ui_option_ppp_is_more_secure), AndesRadioButtonType.IDLE));
        listItems.add(new RadioButtonItem(getString(StringResourceIds.security_ui_option_problems_fingerprint_reader), AndesRadioButtonType.IDLE));
        listItems.add(new RadioButtonItem(getString(StringResourceIds.security_ui_option_other), AndesRadioButtonType.IDLE));

        // Continue is disabled before the options are set, so it stays unusable until
        // handleBlockerState(true) is called.
        handleBlockerState(false);
        binding.surveyGroup.setRadioButtons(listItems);
        // The dispatcher built with this activity and code 26 receives the group's selection
        // callbacks.
        binding.surveyGroup.setupCallback(new CallbackDispatcher(this, 26));

        // The continue click goes to ActionClickListener2 with this activity and code 11.
        binding.continueButton.setOnClickListener(new ActionClickListener2(this, 11));

        // The snackbar is built once here but not shown; it uses the success type, the congrats
        // title and a short duration.
        snackbar = new AndesSnackbar(this, binding.getRoot(), AndesSnackbarType.SUCCESS, getString(StringResourceIds.security_ui_mixed_use_survey_congrats_title), AndesSnackbarDuration.SHORT);
        // Its callback, MixedUseSurveySnackbarCallback, gets this activity.
        snackbar.setCallback(new MixedUseSurveySnackbarCallback(this));
    }

    @Override
    public final void handleBlockerState(boolean enabled) {
        binding.continueButton.setEnabled(enabled);
    }

    @Override
    public final void onBackPressed() {
        // While the success snackbar is on screen, back is swallowed; otherwise the activity
        // finishes without calling super.
        if (!snackbar.isShown()) {
            finish();
        }
    }
}
