/*
 * Collects the email or nickname for a login challenge and offers an optional registration
 * shortcut. On first start an intent extra decides whether that shortcut is shown; after that,
 * saved state decides. This choice sets the secondary button's visibility and which button the
 * scroll binder anchors to. Continuing attaches a response built from the typed text before
 * handing off to the base flow, server errors become messages by cause, and a successful
 * registration started here closes the screen with RESULT_OK.
 */
package com.quanerex.android.login.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.quanerex.android.commons.core.country.CountryConfigRepository;
import com.quanerex.android.commons.core.intent.DeepLinkIntent;
import com.quanerex.android.commons.core.model.CountryConfig;
import com.quanerex.android.commons.core.model.SiteId;
import com.quanerex.android.login.BaseChallengeActivity;
import com.quanerex.android.login.ChallengeViewBinder;
import com.quanerex.android.login.CredentialInput;
import com.quanerex.android.login.LoginResourceIds;
import com.quanerex.android.login.UsernameResponseMapper;
import com.quanerex.android.login.api.data.ChallengeResponseResource;
import com.quanerex.android.melidata.Tracker;
import com.quanerex.android.ui.widgets.MeliSpinner;
import com.quanerex.android.ui.widgets.TextField;

import java.util.Map;
import java.util.NoSuchElementException;

public class UsernameActivity extends BaseChallengeActivity {

    /**
     * Key used both for the starting intent extra and for the saved instance state.
     */
    private static String REGISTRATION_SHOWN_KEY = "registration_shown";

    private boolean registrationShown;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            // Defaults to true when the extra is absent, so the shortcut shows unless the caller
            // turns it off.
            registrationShown = getIntent().getBooleanExtra(REGISTRATION_SHOWN_KEY, true);
        } else {
            registrationShown = savedInstanceState.getBoolean(REGISTRATION_SHOWN_KEY);
        }

        setContentView(LoginResourceIds.layout.login_username);

        initViews();
        final ChallengeViewBinder challengeViewBinder = new ChallengeViewBinder(scrollView, continueButton,
            secondaryButton, null, inputField, container, titleView, null, spinner);
        // The lower anchor is the registration button when it is shown, otherwise the continue
        // button.
        challengeViewBinder.setScrollAnchors(inputField, getActiveButton());
        presenter = createPresenter(challengeViewBinder);
        setupViewBinder();

        configureRegistrationAction(registrationShown);
        presenter.setContinueButtonListener(continueClickListener);
        setupInput();
        setupListeners();
    }

    private void configureRegistrationAction(final Boolean registrationShown) {
        presenter.setSecondaryButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Tracker.trackEvent("/login/registration").send();
                DeepLinkIntent deepLinkIntent = new DeepLinkIntent(getApplicationContext(), getRegistrationUri());
                // Started for a result so onActivityResult can close this screen after a
                // successful registration.
                startActivityForResult(deepLinkIntent, 1234);
            }
        });

        // With registration hidden, both the button and its divider go away.
        if (!registrationShown) {
            presenter.hideSecondaryButton();
            presenter.hideSecondaryDivider();
        }
    }

    @Override
    protected String getInputText() {
        return presenter.getInputText();
    }

    @Override
    protected void handleError(CredentialInput credentialInput) {
        // Clears any previous error before submitting the credential through the username mapper.
        clearErrorState();
        UsernameResponseMapper.submitChallenge(challengeResponse, credentialInput);
    }

    @Override
    protected boolean hasExpectedFlow() {
        return hasFlow("email") || hasFlow("nickname");
    }

    @Override
    public void showError(final ChallengeResponseResource.Error error) {
        final String errorMessage;

        // A cause that matches no case leaves the screen without a message.
        switch (error.cause) {
            case "nickname_not_found":
            case "email_not_found":
                errorMessage = getString(LoginResourceIds.string.login_wrong_username);
                presenter.showErrorMessage(errorMessage);
                break;
            case "invalid_user_site":
                // The site hint is upper-cased before it is converted to a SiteId, whose country
                // config supplies the country name used in the message.
                final String invalidCountryId = error.hints.get("site_id").toUpperCase();
                final SiteId siteId = SiteId.valueOfCheckingNullability(invalidCountryId);
                final String country = ((CountryConfig) CountryConfigRepository.getCountryConfigs(getApplicationContext())
                    .get(siteId)).getName();
                // Input containing "@" is worded as an email; anything else is worded as a user.
                if (presenter.getInputText().contains("@")) {
                    errorMessage = getString(LoginResourceIds.string.login_wrong_site_error, getString(
                        LoginResourceIds.string.login_email), country);
                } else {
                    errorMessage = getString(LoginResourceIds.string.login_wrong_site_error, getString(
                        LoginResourceIds.string.login_user), country);
                }
                presenter.showErrorMessage(errorMessage);
                break;
            case "operator_not_supported":
            case "operator_not_allowed":
                errorMessage = getString(LoginResourceIds.string.login_operator_not_allowed_error);
                presenter.showErrorMessage(errorMessage);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Saved so a recreated activity keeps the same choice instead of reading the intent again.
        outState.putBoolean(REGISTRATION_SHOWN_KEY, registrationShown);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void proceedToNextStep() {
        // Does nothing when the challenge has no responses; otherwise the typed text is added as a
        // response before the base class moves on.
        if (!challengeResponse.responses.isEmpty()) {
            addResponseForInput(presenter.getInputText());
            super.proceedToNextStep();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code is not checked: any result of RESULT_OK finishes this screen and passes
        // the original intent back.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }

    private void addResponseForInput(final String input) {
        CredentialInput credentialInput = buildCredentialInput(input);
        try {
            // If the mapper throws NoSuchElementException, no response is added, and
            // proceedToNextStep still continues.
            ChallengeResponseResource.Response response = UsernameResponseMapper.buildResponse(credentialInput,
                challengeResponse);
            challengeResponse.addResponse(response);
        } catch (final NoSuchElementException e) {
            //do nothing
        }
    }

    @Override
    protected void initViews() {
        scrollView = (NestedScrollView) findViewById(LoginResourceIds.id.login_username_scroll);
        container = (ViewGroup) findViewById(LoginResourceIds.id.login_username_container);
        continueButton = (Button) findViewById(LoginResourceIds.id.login_username_continueButton);
        secondaryButton = (Button) findViewById(LoginResourceIds.id.login_username_registration);
        inputField = (TextField) findViewById(LoginResourceIds.id.login_username_field);
        titleView = (TextView) findViewById(LoginResourceIds.id.login_username_title);
        spinner = (MeliSpinner) findViewById(LoginResourceIds.id.login_username_spinner);
    }

    @Override
    protected String getHeaderText() {
        return getString(LoginResourceIds.string.login_welcome_title_header);
    }

    private View getActiveButton() {
        if (registrationShown) {
            return secondaryButton;
        }
        return continueButton;
    }

    @Override
    protected Map<String, Object> getTrackingData() {
        // This screen supplies no extra tracking data.
        return null;
    }
}
