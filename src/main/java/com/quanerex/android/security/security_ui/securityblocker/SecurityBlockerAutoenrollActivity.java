/*
 * Shows the auto-enroll security blocker and, when both the presenter and its provider ask for it,
 * keeps the continue button disabled until the face status fetch reports back. onCreate inflates
 * the layout, builds an AutoenrollPresenter from the inherited blocker fields and installs it as
 * navigator. It then either starts the presenter at once or disables the button and fetches the
 * face status. The FaceStatusCallback methods re-enable the button and start the presenter on
 * success or failure, or show a retry error when there is no connection.
 */
package com.quanerex.android.security.security_ui.securityblocker;

import android.os.Bundle;

import com.quanerex.android.security.security_preferences.api.FaceStatusCallback;
import com.quanerex.android.security.security_preferences.api.FaceStatusFetcher;
import com.quanerex.android.security.security_preferences.api.domain.FaceStatus;
import com.quanerex.android.security.security_ui.SecurityUiPreferences;
import com.quanerex.android.security.security_ui.databinding.SecurityBlockerAutoenrollBinding;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager;
import com.quanerex.android.security.security_ui.track.ScreenLockTracker;
import com.quanerex.android.security.security_ui.utils.SecurityBlockerUtils;

/**
 * SecurityBlockerAutoenrollActivity
 * Security blocker for the auto enroll flow; checks the face status before showing its content
 */
public class SecurityBlockerAutoenrollActivity extends SecurityBlockerActivity implements FaceStatusCallback {

    public static final int DEFAULT_CODE = 0;

    public SecurityBlockerAutoenrollBinding binding;
    public AutoenrollPresenter presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding must exist before the presenter is used, because the fetch path below calls
        // handleBlockerState, which writes to binding.btnContinue.
        binding = SecurityBlockerAutoenrollBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        presenter = new AutoenrollPresenter(
            this,
            new ScreenLockStateManager(),
            blockerType,
            flowId,
            typeFrom,
            new ScreenLockTracker(),
            SecurityUiPreferences.INSTANCE,
            new SecurityBlockerUtils(),
            new FaceStatusFetcher(this),
            blockerConfig);
        // Assigned before either path runs, so the inherited navigator is the same presenter that
        // drives this screen.
        navigator = presenter;
        // Set before the presenter starts or the fetch begins, so the name is already in place on
        // both paths below.
        presenter.blockerName = "auto_enroll";
        // Both checks must pass for the fetch to run; otherwise the presenter starts at once and
        // the button keeps its layout state.
        if (presenter.isFaceStatusCheckEnabled() && presenter.provider.shouldFetchFaceStatus()) {
            // Keep the blocker disabled until the face status arrives
            SecurityBlockerActivity activity = presenter.activity;
            activity.handleBlockerState(false);
            presenter.faceStatusFetcher.fetch(activity);
        } else {
            presenter.start();
        }
    }

    @Override
    public final void handleBlockerState(boolean enabled) {
        binding.btnContinue.setEnabled(enabled);
    }

    @Override
    public final void successFaceStatus(FaceStatus status) {
        if (status != null) {
            // A null status is not saved, but the flow still goes on to enable the button and
            // start, as it does on failure.
            presenter.provider.saveFaceStatus(status, "no_face_on_login");
        }
        handleBlockerState(true);
        presenter.start();
    }

    @Override
    public final void failureFaceStatus() {
        // A failed fetch does not block the user: the button is re-enabled and the presenter
        // starts without a saved status.
        handleBlockerState(true);
        presenter.start();
    }

    @Override
    public final void notConnected() {
        // Without a connection the presenter is not started here; the main and error containers
        // are passed so that the retry error can be shown.
        showRetryError(binding.mainContainer, binding.errorContainer);
    }
}
