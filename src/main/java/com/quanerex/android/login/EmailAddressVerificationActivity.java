/*
 * Runs the email address verification challenge screen. It wires the layout's views through a
 * ChallengeViewBinder into a presenter and keeps the typed address across activity recreation
 * through the saved-instance bundle. It rejects input without "@" locally and otherwise hands it
 * to EmailAddressChallengeHandler. Server error causes become either inline messages or the
 * generic error screen. In onCreate the order matters: views and presenter must exist before saved
 * text is written into the field and before the presenter receives params.
 */
package com.quanerex.android.login;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.login.api.LoginRequestException;
import com.quanerex.android.login.api.data.ChallengeResponseResource;
import com.quanerex.android.ui.widgets.MeliSpinner;
import com.quanerex.android.ui.widgets.TextField;

import java.util.Map;
import java.util.NoSuchElementException;

public class EmailAddressVerificationActivity extends BaseChallengeActivity {

    private String userEmail;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LoginResourceIds.layout.login_activity_email_address_verification);
        initViews();
        // restoreSavedState writes into inputField, so it has to follow initViews, which assigns
        // that field.
        restoreSavedState(savedInstanceState);
        initActionBar();
        // presenter is only assigned at the end of initViews, so setParams cannot move above it.
        presenter.setParams(params);
        initListeners();
        initState();
    }

    @Override
    protected boolean isChallengeEnabled() {
        return hasChallenge("email_address_verification");
    }

    @Override
    public void onChallengeError(final ChallengeResponseResource.Error error) {
        // Known causes show an inline error and leave the user on this screen. Any other cause
        // replaces the screen with the generic server error and reports a TrackableException, so
        // unmapped causes show up in crash tracking.
        switch (error.cause) {
        case "email_mismatch":
            presenter.showError(getString(LoginResourceIds.string.login_validation_identification_error));
            break;
        case "limit_reached":
            presenter.showError(getString(LoginResourceIds.string.login_phone_validation_limit_reached));
            break;
        default:
            showErrorScreen(new LoginRequestException("server"));
            CrashTracker.trackException(new TrackableException("ChallengeError not found in EmailAddressVerification", new NoSuchElementException()));
        }
    }

    @Override
    protected String getInputText() {
        // Surrounding whitespace is dropped here; the text field itself still holds it.
        return presenter.getInputText().trim();
    }

    @Override
    protected void submitInput(final CredentialInput input) {
        // The only local check is for an "@" anywhere, so "a@" is sent while "user.example.com"
        // gets the invalid-email message without a request. showProgress runs before submit so the
        // spinner is visible while the handler works.
        if (input.getValue().contains("@")) {
            showProgress();
            EmailAddressChallengeHandler.submit(challengeResponse, input);
        } else {
            presenter.showError(getString(LoginResourceIds.string.login_not_valid_email_error));
        }
    }

    @Override
    protected void initViews() {
        scrollView = (NestedScrollView) findViewById(LoginResourceIds.id.login_email_address_scroll);
        containerView = (ViewGroup) findViewById(LoginResourceIds.id.login_email_address_container);
        titleView = (TextView) findViewById(LoginResourceIds.id.login_email_address_title);
        inputField = (TextField) findViewById(LoginResourceIds.id.login_email_address_field);
        continueButton = (Button) findViewById(LoginResourceIds.id.login_email_address_continueButton);
        spinner = (MeliSpinner) findViewById(LoginResourceIds.id.login_email_address_spinner);

        // The third, fourth and eighth arguments are null because this layout has no equivalents.
        // PasswordActivity fills the third and fourth with its forgotten and change-user buttons.
        final ChallengeViewBinder binder = new ChallengeViewBinder(scrollView, continueButton, null, null,
            inputField, containerView, titleView, null, spinner);
        // The field's input action is tied to the continue button here, whereas the password
        // screen ties it to its forgotten button.
        binder.bindInputAction(inputField, continueButton);

        presenter = createPresenter(binder);
    }

    private void restoreSavedState(final Bundle savedInstanceState) {
        // Skips restoring on a first launch (null bundle) or when the bundle was saved without the
        // email key.
        if (savedInstanceState != null && savedInstanceState.containsKey("savedUserEmailEntry")) {
            userEmail = savedInstanceState.getString("savedUserEmailEntry");
            inputField.setText(userEmail);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        // Reads the field at save time so the stored value is the latest entry. The key must match
        // the one read in restoreSavedState.
        userEmail = inputField.getText();
        bundle.putString("savedUserEmailEntry", userEmail);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Navigation is decided by the login's navigation data after the default back handling has
        // run.
        LoginNavigator.getInstance().navigate(challengeResponse.embedded.login.navigation);
    }

    @Override
    protected String getHeaderTitle() {
        return getString(LoginResourceIds.string.login_access_associated_email_header);
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        return null;
    }
}
