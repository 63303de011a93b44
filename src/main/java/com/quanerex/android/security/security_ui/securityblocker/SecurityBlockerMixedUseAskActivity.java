/*
 * Shows the prompt where the user chooses between using fingerprint and keeping PPP for
 * authorizations. onCreate inflates the layout, loads the illustration, builds a
 * MixedUseAskPresenter, installs it as navigator and starts it. It then builds the description
 * from two string resources, sets the title and keep-PPP label, and wires both buttons to
 * MixedUseAskClickListener with modes 0 and 1.
 */
package com.quanerex.android.security.security_ui.securityblocker;

import android.os.Bundle;


import com.quanerex.android.security.security_ui.SecurityUiPreferences;
import com.quanerex.android.security.security_ui.StringResourceIds;
import com.quanerex.android.security.security_ui.databinding.SecurityBlockerMixedUseAskBinding;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager;
import com.quanerex.android.security.security_ui.track.ScreenLockTracker;
import com.quanerex.android.security.security_ui.utils.SecurityBlockerUtils;

/**
 * SecurityBlockerMixedUseAskActivity
 * Blocker to prompt users to decide if they wish to activate mixed use for authorizations
 */
public class SecurityBlockerMixedUseAskActivity extends SecurityBlockerActivity {

    public SecurityBlockerMixedUseAskBinding binding;
    public MixedUseAskPresenter presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SecurityBlockerMixedUseAskBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadOdrImage(binding.ivEnroll, "security_ui_ic_safety_advice_mixed_use");
        // createPresenter only assigns the field, so it must run before the next line reads
        // presenter.
        createPresenter();
        MixedUseAskPresenter askPresenter = presenter;
        navigator = askPresenter;
        // The presenter is started before the texts and click listeners below are set.
        askPresenter.start();

        String textFirstParagraph = getString(StringResourceIds.security_ui_mixed_use_authorization_description_first);
        String textSecondParagraph = getString(StringResourceIds.security_ui_mixed_use_authorization_description_second);
        // The two paragraphs are joined by one blank line; for example, "A" and "B" become
        // "A\n\nB".
        String description = textFirstParagraph + "\n\n" + textSecondParagraph;
        binding.tvDescription.setText(description);

        showAuthorizationTexts();

        // Mode 0 goes to the fingerprint button and mode 1 to the keep-PPP button, both on the
        // same listener class.
        binding.btnUseFingerprint.setOnClickListener(new MixedUseAskClickListener(this, 0));
        binding.btnKeepPpp.setOnClickListener(new MixedUseAskClickListener(this, 1));
    }

    public void createPresenter() {
        // The null argument is the face status fetcher slot, so this blocker starts without a face
        // status fetch.
        presenter = new MixedUseAskPresenter(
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
    }

    /**
     * Sets the title and the keep-PPP label from resources; the fingerprint button keeps its
     * layout text.
     */
    public void showAuthorizationTexts() {
        binding.tvTitle.setText(getString(StringResourceIds.security_ui_mixed_use_authorization_title));
        binding.btnKeepPpp.setText(getString(StringResourceIds.security_ui_mixed_use_authorization_keep_ppp));
    }

    @Override
    public final void handleBlockerState(boolean enabled) {
        binding.btnUseFingerprint.setEnabled(false);
    }
}
