/*
 * Runs the sign-up screen. It builds the registration form, copies the typed names, email and
 * password into one shared User, and hands that User to RegisterPresenter, which answers through
 * the LoginView callbacks implemented here. The form's input widgets arrive only when the form
 * reports it is ready, so every widget field stays null until then, and the error, clearing and
 * scrolling helpers check for that. Validation results arrive as field and error key strings and
 * are mapped to localized messages. A message is shown by tinting one field red, filling a shared
 * error label and recoloring the status bar, and clearFieldErrors reverses all three. A country
 * chosen through the dialog or the terms links fills the user's site and country ids before the
 * chosen sign-up path or terms page is launched.
 */
package com.mercadopago.login.activities;

import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.common.api.Status;
import com.mercadopago.commons.util.ErrorUtils;
import com.mercadopago.commons.util.MPIntentUtils;
import com.mercadopago.design.utils.StatusBarUtils;
import com.mercadopago.login.R;
import com.mercadopago.login.dialogs.CountryDialog;
import com.mercadopago.login.handlers.FormBackHandler;
import com.mercadopago.login.presenters.RegisterPresenter;
import com.mercadopago.login.views.LoginView;
import com.mercadopago.login.widgets.BaseLoginForm;
import com.mercadopago.login.widgets.LoginRegisterForm;
import com.mercadopago.sdk.AppConfig;
import com.mercadopago.sdk.dto.User;
import com.mercadopago.sdk.analytics.AnalyticsTracker;
import com.mercadopago.sdk.utils.CountryUtils;
import com.quanerex.android.ui.font.FontStyle;
import com.quanerex.android.ui.font.TextFontApplier;
import logging.util.Logger;

import java.util.Arrays;

public class RegisterActivity extends BaseLoginActivity implements LoginView {

    /**
     * Created in onCreateActivity with this activity as its view; sign-up, sign-in and country
     * actions are forwarded to it.
     */
    private RegisterPresenter presenter;

    /**
     * These widget references are copied from the form in onFormReady and stay null before that
     * callback, which is why clearFieldErrors and scrollToBottom test them for null.
     */
    EditText firstNameInput;
    EditText lastNameInput;
    EditText emailInput;
    TextInputLayout passwordInput;
    TextView errorLabel;
    ScrollView scrollView;
    ImageButton headerBackButton;
    /**
     * A single User created once and changed in place: country selection writes its site and
     * country ids, and fillUserFromInputs writes the typed values, so both reach the presenter on
     * the same object.
     */
    User user;

    /**
     * formBackHandler and loginForm hold the same container view, cast once for back navigation
     * and once for form callbacks.
     */
    private FormBackHandler formBackHandler;
    private LoginRegisterForm loginForm;

    /**
     * Captured when the form is ready so clearFieldErrors can restore it after
     * showFieldErrorOnView has switched the status bar to the error color.
     */
    private int statusBarColor;

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);

        setupToolbar();
        setupStatusBar();

        // The presenter and user are created before any listener is attached that could reach
        // them.
        presenter = new RegisterPresenter(this);
        user = new User();

        formBackHandler = (FormBackHandler) findViewById(R.id.container);
        loginForm = (LoginRegisterForm) formBackHandler;
        loginForm.setOnLoginFormActionListener(new BaseLoginForm.LoginFormActionListener() {
            @Override
            public void onFormReady() {
                findViewById(R.id.header_view).setVisibility(View.VISIBLE);
                firstNameInput = loginForm.getFirstNameInput();
                lastNameInput = loginForm.getLastNameInput();
                emailInput = loginForm.getEmailInput();
                passwordInput = loginForm.getPasswordInput();
                errorLabel = loginForm.getLabelErrorSignUp();
                scrollView = loginForm.getScrollComponent();

                statusBarColor = StatusBarUtils.getStatusBarColor(getWindow());

                TextView.OnEditorActionListener editorListener = new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Only a non-null KeyEvent triggers register, so an editor action
                        // delivered without a key event is ignored; returning false lets the
                        // widget's default handling continue.
                        if (event != null) {
                            register(null);
                        }
                        return false;
                    }
                };
                passwordInput.getEditText().setOnEditorActionListener(editorListener);
            }
        });
        // The header back button goes through onBackPressed, so it gets the same error clearing
        // and form-level back handling as the system back key.
        headerBackButton = (ImageButton) findViewById(R.id.header_back_button);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };
        headerBackButton.setOnClickListener(listener);

        setupTermsText();

    }

    private void setupTermsText() {
        TextView termsText = (TextView) findViewById(R.id.termTx);
        termsText.setMovementMethod(LinkMovementMethod.getInstance());
        // The three option keys are passed as format arguments into the terms HTML, so the link
        // targets carry those keys rather than web addresses, and they match the cases handled in
        // onSignUpOptionSelected.
        Spanned spanned = Html.fromHtml(getString(R.string.terms_and_conditions,
                "POLICIES_URL", "MLTERMS_URL", "MPTERMS_URL"));
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(spanned);
        URLSpan[] spans = stringBuilder.getSpans(0, spanned.length(), URLSpan.class);
        // Each URLSpan gets a TermsSpan over the same character range, so a tap reaches the
        // presenter with the key; the original URLSpan remains on the text next to it.
        for (URLSpan span : spans) {
            stringBuilder.setSpan(new TermsSpan(span.getURL()), stringBuilder.getSpanStart(span),
                    stringBuilder.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        termsText.setText(stringBuilder);

        TextFontApplier.apply(termsText, FontStyle.LIGHT);
    }

    @Override
    public void showApiError(String error) {
        ErrorUtils.alertApiException(this, error);
    }

    @Override
    public void showFirstNameForbiddenWords() {
        highlightField(firstNameInput);
        showFieldErrorOnView(getString(R.string.user_first_name_forbidden_words), firstNameInput);
    }

    @Override
    public void showLastNameForbiddenWords() {
        highlightField(lastNameInput);
        showFieldErrorOnView(getString(R.string.user_last_name_forbidden_words), lastNameInput);
    }

    @Override
    public void showInvalidEmailFormat() {
        highlightField(emailInput);
        showFieldErrorOnView(getString(R.string.user_email_invalid_format), emailInput);
    }

    @Override
    public void showPasswordCorrelativeError() {
        highlightField(emailInput);
        showFieldErrorOnView(getString(R.string.user_password_correlative_characters), passwordInput);
    }

    @Override
    public void showInvalidEmailDomain() {
        highlightField(emailInput);
        showFieldErrorOnView(getString(R.string.user_email_invalid_domain), emailInput);
    }

    @Override
    public void showEmailRegistered() {
        highlightField(emailInput);
        showFieldErrorOnView(getString(R.string.email_registered), emailInput);
    }

    /**
     * Maps a field key to its input. For PASSWORD_FIELD it returns the EditText inside the
     * TextInputLayout. Any other key returns null, and showFieldErrorOnView then leaves the
     * backgrounds untouched but still shows the message.
     */
    private EditText findFieldByName(String field) {
        EditText fieldInput = null;
        switch (field) {
            case "FIRST_NAME_FIELD":
                fieldInput = firstNameInput;
                break;
            case "LAST_NAME_FIELD":
                fieldInput = lastNameInput;
                break;
            case "EMAIL_FIELD":
                fieldInput = emailInput;
                break;
            case "PASSWORD_FIELD":
                fieldInput = passwordInput.getEditText();
                break;
        }

        return fieldInput;
    }

    @Override
    public void showFieldError(String field, String error) {
        // Earlier errors are cleared first so only the field named here ends up highlighted. An
        // error key not listed below leaves the message empty, so the label appears with no text.
        EditText fieldInput = findFieldByName(field);
        String errorMessage = "";

        clearFieldErrors();

        switch (error) {
            case "REQUIRED":
                errorMessage = getString(R.string.value_required);
                break;
            case "NOT_CORRELATIVE_CHARACTERS":
                // This key has two texts: PASSWORD_FIELD gets the password wording, and every
                // other field gets the general one.
                if (field.equals("PASSWORD_FIELD")) {
                    errorMessage = getString(R.string.user_password_correlative_characters);
                } else {
                    errorMessage = getString(R.string.user_correlative_characters);
                }
                break;
            case "LETTERS_AND_NUMBERS":
                errorMessage = getString(R.string.user_has_invalid_character);
                break;
            case "NOT_ONLY_NUMBERS":
                errorMessage = getString(R.string.user_has_numbers_only);
                break;
            case "EMAIL_FORMAT":
                errorMessage = getString(R.string.user_email_invalid_format);
                break;
            case "USER_PASSWORD_CONTAINS_EMAIL":
                errorMessage = getString(R.string.user_password_contains_email);
                break;
            case "EQUALS_TO_FIRST_NAME":
                errorMessage = getString(R.string.user_password_equals_to_first_name);
                break;
            case "EQUALS_TO_LAST_NAME":
                errorMessage = getString(R.string.user_password_equals_to_last_name);
                break;
            case "EQUALS_TO_FIRST_NAME_LAST_NAME":
                errorMessage = getString(R.string.user_password_equals_to_first_name_last_name);
                break;
            case "EQUALS_TO_LAST_NAME_FIRST_NAME":
                errorMessage = getString(R.string.user_password_equals_to_last_name_first_name);
                break;
        }

        highlightField(fieldInput);
        showFieldErrorOnView(errorMessage, fieldInput);
    }

    @Override
    public void showFieldErrorWithLength(String field, String error, int length) {
        EditText fieldInput = findFieldByName(field);
        String errorMessage = "";

        clearFieldErrors();

        switch (error) {
            case "MINLENGTH":
                if (field.equals("PASSWORD_FIELD")) {
                    errorMessage = getString(R.string.user_password_minimum_characters_not_reached, length);
                } else {
                    errorMessage = getString(R.string.user_minimum_characters_not_reached, length);
                }
                break;
            case "MAXLENGTH":
                if (field.equals("PASSWORD_FIELD")) {
                    errorMessage = getString(R.string.user_password_maximum_characters_exceeded, length);
                } else if (field.equals("EMAIL_FIELD")) {
                    errorMessage = getString(R.string.user_email_maximum_characters_exceeded, length);
                } else {
                    errorMessage = getString(R.string.user_maximum_characters_exceeded, length);
                }
                break;
            case "NOT_CHARACTERS_FOLLOWED":
                errorMessage = getString(R.string.user_followed_characters, length);
                break;
        }

        highlightField(fieldInput);
        showFieldErrorOnView(errorMessage, fieldInput);
    }

    /**
     * Reads the current text of all four inputs, so it relies on onFormReady having run; country
     * and site ids set earlier on the same user are left as they are.
     */
    private void fillUserFromInputs() {
        user.setFirstName(firstNameInput.getText().toString());
        user.setLastName(lastNameInput.getText().toString());
        user.setEmail(emailInput.getText().toString());
        user.setPassword(passwordInput.getEditText().getText().toString());
    }

    /**
     * The view argument is not read, which lets the password editor listener call this with null.
     */
    public void register(View v) {
        fillUserFromInputs();
        presenter.signUp(user);
    }

    @Override
    public void finishWithSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_registration;
    }

    @Override
    protected String getScreenName() {
        return "SIGN_UP";
    }

    @Override
    public void logout() {
        AppConfig.getInstance().clearSession();
        finish();
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return 0;
    }

    /**
     * Errors are cleared first. The form then gets the chance to consume back; only when it
     * returns false does the activity's default back behavior run.
     */
    @Override
    public void onBackPressed() {
        clearFieldErrors();
        if (!formBackHandler.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void signInWithCredentials(String email, String password, String siteId) {
        presenter.signInWithCredentials(email, password, siteId);
    }

    @Override
    public View getGoogleSignInButton() {
        return findViewById(R.id.google_sign_in_button);
    }

    @Override
    public View getFacebookSignInButton() {
        return findViewById(R.id.facebook_sign_in_button);
    }

    @Override
    public void onCountryChanged(String nextCountryId) {
        // Site and country ids are emptied before the presenter compares the current country with
        // the next one, and they stay empty until onSignUpOptionSelected sets them again.
        user.setCountryId("");
        user.setSiteId("");
        presenter.selectCountry(CountryUtils.getCurrentCountry(this), nextCountryId);
    }

    @Override
    public void showCountryDialog(final String option) {
        // The listener captures the option, so the picked country and the original option arrive
        // together in onSignUpOptionSelected.
        CountryDialog countryDialog = new CountryDialog();
        countryDialog.setOnCountrySelectedListener(new CountryDialog.CountrySelectedListener() {
            @Override
            public void onCountrySelected(String newCountry) {
                onSignUpOptionSelected(newCountry, option);
            }
        });
        countryDialog.show(getFragmentManager(), "country_dialog");
    }

    @Override
    public void onSignUpOptionSelected(String newCountry, String option) {
        // The ids are written before the switch so that every branch, and any later getSiteId
        // call, sees the newly chosen country.
        user.setSiteId(CountryUtils.getSiteIdForCountry(newCountry));
        user.setCountryId(newCountry);

        switch (option) {
            case "MLTERMS_URL":
                MPIntentUtils.launchIntent(this,
                        Uri.parse(getMlTermsUrl(getCountryIndex(newCountry))));
                break;
            case "MPTERMS_URL":
                MPIntentUtils.launchIntent(this,
                        Uri.parse(getMpTermsUrl(getCountryIndex(newCountry))));
                break;
            case "POLICIES_URL":
                MPIntentUtils.launchIntent(this,
                        Uri.parse(getPrivacyPoliciesUrl(getCountryIndex(newCountry))));
                break;
            case "google":
                startGoogleSignIn();
                AnalyticsTracker.track("SIGN_UP", "GOOGLE");
                break;
            case "facebook":
                startFacebookSignIn();
                AnalyticsTracker.track("SIGN_UP", "FACEBOOK");
                break;
            // Any option other than the five named keys falls through to email sign-up, tracked as
            // NORMAL.
            default:
                presenter.signUpWithEmail(user);
                AnalyticsTracker.track("SIGN_UP", "NORMAL");
                break;
        }
    }

    @Override
    public void showTooManyTriesError() {
        highlightField(emailInput);
        // Passing a null view leaves every field background as it was; only the label and the
        // status bar change.
        showFieldErrorOnView(getString(R.string.login_too_many_tries), (View) null);
    }

    @Override
    public void showFormConnectionError() {
        highlightField(emailInput);
        showNoConnectionError();
    }

    @Override
    public void launchIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void trackEvent(String screen, String event) {
        AnalyticsTracker.track("SIGN_UP", screen, event);
    }

    @Override
    public String getSiteId() {
        return user.getSiteId();
    }

    /**
     * Returns the position of countryId in the countries array, with 0 for an unknown id. With an
     * array of A, B, C, the id C gives 2 and Z gives -1, which becomes 0. The three URL lookups
     * below index their own arrays with this value, so those arrays are read as parallel to the
     * countries array.
     */
    private int getCountryIndex(String countryId) {
        String[] countries = getResources().getStringArray(R.array.countries);
        int index = Arrays.asList(countries).indexOf(countryId);
        return index == -1 ? 0 : index;
    }

    private String getMlTermsUrl(int countryIndex) {
        return getResources().getStringArray(R.array.ml_terms_urls)[countryIndex];
    }

    private String getMpTermsUrl(int countryIndex) {
        return getResources().getStringArray(R.array.mp_terms_urls)[countryIndex];
    }

    private String getPrivacyPoliciesUrl(int countryIndex) {
        return getResources().getStringArray(R.array.privacy_policies_urls)[countryIndex];
    }

    /**
     * Clears first so that at most one field is red. The email field gets the top-rounded red
     * drawable. The password error is drawn on the TextInputLayout wrapper, the same view
     * clearFieldErrors resets. Any other view gets a flat red color. The method then fills the
     * label, scrolls to the bottom and sets the status bar to the error color.
     */
    public void showFieldErrorOnView(String message, View input) {
        clearFieldErrors();
        if (input != null) {
            if (emailInput == input) {
                input.setBackgroundResource(R.drawable.edit_top_rounded_red);
            } else if (passwordInput.getEditText() == input) {
                passwordInput.setBackgroundResource(R.drawable.edit_bottom_rounded_red);
            } else {
                input.setBackgroundResource(R.color.design_failure_red_light);
            }
        }
        if (errorLabel != null) {
            errorLabel.setText(message);
            errorLabel.setVisibility(View.VISIBLE);
        }
        scrollToBottom();

        StatusBarUtils.setStatusBarColor(ContextCompat.getColor(this, R.color.design_watermelon), getWindow());
    }

    @Override
    public void clearFieldErrors() {
        if (emailInput != null) {
            emailInput.setBackgroundResource(R.drawable.edit_top_rounded);
        }

        if (lastNameInput != null) {
            lastNameInput.setBackgroundResource(R.color.transparent_light_gray);
        }

        if (firstNameInput != null) {
            firstNameInput.setBackgroundResource(R.color.transparent_light_gray);
        }

        if (passwordInput != null && passwordInput.getEditText() != null) {
            passwordInput.setBackgroundResource(R.drawable.edit_bottom_rounded);
        }

        if (errorLabel != null) {
            errorLabel.setText("");
            errorLabel.setVisibility(View.GONE);
        }

        if (statusBarColor != -1) {
            StatusBarUtils.setStatusBarColor(statusBarColor, getWindow());
        }
    }

    @Override
    public void resolveSignInStatus(Status status) {
        // A null status does nothing, and a failure to send the resolution is only logged; request
        // code 1 is the one onActivityResult checks.
        if (status != null) {
            try {
                // Request code 1 is handled in onActivityResult
                status.startResolutionForResult(this, 1);
            } catch (IntentSender.SendIntentException e) {
                Logger.d(SignInActivity.class.getSimpleName(), "STATUS: Failed to send resolution.", e);
            }
        }
    }

    /**
     * Does nothing before onFormReady, since scrollView is still null then.
     */
    protected void scrollToBottom() {
        if (scrollView != null) {
            scrollView.smoothScrollTo(scrollView.getBottom(), scrollView.getBottom());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the code started in resolveSignInStatus and ends the screen through
        // finishWithSuccess with RESULT_OK; every other code goes to the base class.
        if (requestCode == 1) {
            finishWithSuccess();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The status bar setup is applied again after a configuration change.
        setupStatusBar();
    }

    @Override
    public void showNoConnectionError() {
        // Shows the message without highlighting a field and hides the keyboard for the form once
        // the form exists.
        showFieldErrorOnView(getString(R.string.no_connection_message), (View) null);

        if (loginForm != null) {
            hideKeyBoard(loginForm);
        }
    }

    /**
     * Clickable span that holds the option key from a terms link. A tap sends the current country
     * and that key to presenter.selectCountry, the same call onCountryChanged makes with a country
     * id.
     */
    private class TermsSpan extends ClickableSpan {

        private final String url;

        public TermsSpan(String url) {
            super();
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            presenter.selectCountry(CountryUtils.getCurrentCountry(RegisterActivity.this), url);
        }
    }
}
