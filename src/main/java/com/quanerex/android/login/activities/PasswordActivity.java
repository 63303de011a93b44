/*
 * Runs the password step of the login challenge flow. When a challenge response exists, it first
 * derives the shown identifier, first name and fast-track flag from the embedded user, then binds
 * the views into a presenter with change-user and decline actions. The typed password goes through
 * LoginChallengeHandler. The visibility toggle follows a "passwordVisibility" flag in the
 * enter_password challenge data. On resubmission the current password is added when earlier
 * responses exist.
 */
package com.quanerex.android.login.activities;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.quanerex.android.login.BaseChallengeActivity;
import com.quanerex.android.login.ChallengeViewBinder;
import com.quanerex.android.login.CredentialInput;
import com.quanerex.android.login.LoginChallengeHandler;
import com.quanerex.android.login.LoginNavigator;
import com.quanerex.android.login.LoginResourceIds;
import com.quanerex.android.login.LoginTracker;
import com.quanerex.android.login.LoginTrackingEvent;
import com.quanerex.android.login.api.data.ChallengeResponseResource;
import com.quanerex.android.login.api.data.UserResource;
import com.quanerex.android.ui.widgets.MeliSpinner;
import com.quanerex.android.ui.widgets.TextField;

import java.util.Map;
import java.util.NoSuchElementException;

public class PasswordActivity extends BaseChallengeActivity {

    private String userIdentifier;
    private String firstName;
    private boolean fastTrack = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These three read the embedded user, so they are skipped without a response, leaving
        // userIdentifier and firstName null and fastTrack false.
        if (challengeResponse != null) {
            loadUserIdentifier();
            loadFirstName();
            fastTrack = isFastTrackUser();
        }
        setContentView(LoginResourceIds.layout.login_password);

        final ConstraintLayout container = (ConstraintLayout) findViewById(LoginResourceIds.id.login_password_container);
        final Button changeUserButton = (Button) findViewById(LoginResourceIds.id.login_password_change_user_button);

        // initViews assigns the base-class view fields that the binder below reads, so it must
        // come first.
        initViews();

        final ChallengeViewBinder binder = new ChallengeViewBinder(scrollView, continueButton, forgottenButton, changeUserButton,
            inputField, container, titleView, null, spinner);
        // Here the field's input action is tied to the forgotten button, not the continue button.
        binder.bindInputAction(inputField, forgottenButton);
        presenter = createPresenter(binder);
        initActionBar();
        presenter.setParams(params);
        presenter.setChangeUserEnabled(true);

        // The first name reaches the presenter only for fast-track users, and only if
        // loadFirstName found a non-empty one.
        if (fastTrack) {
            presenter.setFirstName(firstName);
        }

        setupDeclineButton();
        setupChangeUserButton();
        initState();
        initListeners();

        // Runs last because it changes inputField, which exists only after initViews.
        updatePasswordVisibility();
    }

    public void updatePasswordVisibility() {
        // The toggle defaults to on: no enter_password challenge, no data, or no key all keep it
        // enabled, while data {"passwordVisibility": false} disables it.
        boolean isPasswordVisible = true;
        final ChallengeResponseResource.Challenge challenge =
            challengeResponse.getChallengeWithCode("enter_password");

        if (challenge != null && challenge.data != null && challenge.data.has("passwordVisibility")) {
            isPasswordVisible = challenge.data.get("passwordVisibility").getAsBoolean();
        }

        setPasswordToggleEnabled(isPasswordVisible);
    }

    public void setPasswordToggleEnabled(final boolean visible) {
        inputField.setPasswordVisibilityToggleEnabled(visible);
    }

    private void loadFirstName() {
        final String firstName = challengeResponse.embedded.login.embedded.user.firstName;
        // A null or empty first name leaves the field unset rather than storing an empty value.
        if (!TextUtils.isEmpty(firstName)) {
            this.firstName = firstName;
        }
    }

    private void setupDeclineButton() {
        presenter.setDeclineListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                LoginTracker.trackEvent(new LoginTrackingEvent("/login/auth/challenge/decline",
                    "enter_password",
                    challengeResponse.embedded.login.trackingId));
                // Declining sends a null-valued input through the normal submit path, so progress
                // is shown as for a password.
                final CredentialInput declineInput = new CredentialInput(null);
                submitInput(declineInput);
            }
        });
    }

    private void loadUserIdentifier() {
        final UserResource currentUser = challengeResponse.embedded.login.embedded.user;
        // Email wins when present; with email "" and nickname "abc" the identifier is "abc".
        if (TextUtils.isEmpty(currentUser.email)) {
            userIdentifier = currentUser.nickname;
        } else {
            userIdentifier = currentUser.email;
        }
    }

    private void setupChangeUserButton() {
        // The identifier is substituted into the change-user format string.
        final String changeUserText = getString(LoginResourceIds.string.login_change_user_text, userIdentifier);
        presenter.setChangeUserText(changeUserText);
        presenter.setChangeUserListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The restart is tracked first. Then the login's navigation data chooses the next
                // screen, this activity finishes, and a fade-in/slide-out-right transition
                // replaces the default one.
                restartChallenge();
                LoginNavigator.getInstance().navigate(challengeResponse.embedded.login.navigation);
                finish();
                overridePendingTransition(LoginResourceIds.anim.login_activity_fade_in,
                    LoginResourceIds.anim.login_activity_slide_out_right);
            }
        });
    }

    private void restartChallenge() {
        LoginTracker.trackEvent(new LoginTrackingEvent("/login/auth/challenge/restart",
            "enter_password", challengeResponse.embedded.login.trackingId));
    }

    @Override
    protected String getInputText() {
        // Unlike the email screen, nothing is trimmed, so surrounding spaces stay part of the
        // password.
        return presenter.getInputText();
    }

    @Override
    protected void submitInput(final CredentialInput input) {
        showProgress();
        LoginChallengeHandler.submit(challengeResponse, input);
    }

    @Override
    protected void resubmitResponses() {
        // With no earlier responses nothing is resubmitted; otherwise the current password is
        // appended as a response before the base class resends them all.
        if (!challengeResponse.responses.isEmpty()) {
            addPasswordResponse(presenter.getInputText());
            super.resubmitResponses();
        }
    }

    @Override
    protected boolean isChallengeEnabled() {
        return hasChallenge("enter_password");
    }

    @Override
    public void onChallengeError(final ChallengeResponseResource.Error error) {
        // The two operator causes share one message, and any other cause is ignored without
        // showing an error.
        switch (error.cause) {
        case "password_invalid":
            presenter.showError(getString(LoginResourceIds.string.login_wrong_password));
            break;
        case "operator_not_supported":
        case "operator_not_allowed":
            presenter.showError(getString(LoginResourceIds.string.login_operator_not_allowed_error));
            break;
        default:
            break;
        }
    }

    private Boolean isFastTrackUser() {
        final String identifiedBy = challengeResponse.embedded.login.embedded.user.identifiedBy;
        // The match ignores case, so "FAST_TRACK" counts; the Boolean result is unboxed into
        // fastTrack.
        return !TextUtils.isEmpty(identifiedBy) && "fast_track".equalsIgnoreCase(identifiedBy);
    }

    private void addPasswordResponse(final String password) {
        final CredentialInput input = createInput(password);

        // If createResponse throws NoSuchElementException, no password response is added and
        // resubmission continues with the existing responses.
        try {
            final ChallengeResponseResource.Response response = LoginChallengeHandler.createResponse(input, challengeResponse);
            challengeResponse.addResponse(response);
        } catch (final NoSuchElementException e) {
            // no-op
        }
    }

    @Override
    protected void initViews() {
        containerView = (ViewGroup) findViewById(LoginResourceIds.id.login_password_container);
        scrollView = (NestedScrollView) findViewById(LoginResourceIds.id.login_password_scroll);
        continueButton = (Button) findViewById(LoginResourceIds.id.login_password_continueButton);
        forgottenButton = (Button) findViewById(LoginResourceIds.id.login_password_forgotten_button);
        inputField = (TextField) findViewById(LoginResourceIds.id.login_password_field);
        titleView = (TextView) findViewById(LoginResourceIds.id.login_password_title);
        spinner = (MeliSpinner) findViewById(LoginResourceIds.id.login_password_spinner);
    }

    @Override
    protected String getHeaderTitle() {
        return getString(LoginResourceIds.string.login_password_header_title);
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        return null;
    }
}
