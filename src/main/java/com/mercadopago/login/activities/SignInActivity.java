/*
 * Hosts the sign-in screen and passes its work to SignInPresenter, acting as the presenter's view
 * and as the login callback. On creation, an already logged-in session goes straight to goToHome;
 * otherwise the presenter is registered on the EventBus and unregistered in onDestroy. Credential
 * and provider sign-ins go through the presenter, and provider sign-in records a site id that
 * getSiteId and finishWithSiteId read later. A risk check runs by starting
 * RiskBasedAuthenticationActivity for a result. That result either resumes login with the returned
 * transaction id or restores the form, showing a connection error for RESULT_FIRST_USER.
 */
package com.mercadopago.login.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.common.d_2;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.bus.EventBus;
import com.quanerex.android.commons.gatekeeper.GateKeeper;
import com.quanerex.android.login.LoginCallback;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.ui.widgets.MeliSnackbar;
import com.mercadopago.login.R;
import com.mercadopago.login.dialog.CountryPickerDialog;
import com.mercadopago.login.presenter.SignInPresenter;
import com.mercadopago.login.view.SignInView;
import com.mercadopago.sdk.SessionManager;
import com.mercadopago.sdk.utils.SiteUtils;
import com.mercadopago.sdk.tracking.Tracker;

import java.util.HashMap;
import java.util.Map;

public class SignInActivity extends LoginBaseActivity
        implements android.support.v4.app.b_2.a_2, LoginCallback, SignInView {

    SignInPresenter presenter;

    private ImageButton backButton;

    private String siteId;

    /**
     * This request code identifies the risk-check result in onActivityResult.
     */
    private static final int RISK_AUTHENTICATION_REQUEST_CODE = 2;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return 0;
    }

    @Override
    protected String getScreenName() {
        return "SIGN_IN";
    }

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        setupContent();
        GateKeeper.init(this);
        d_2.a()
            .a(this);
        presenter = new SignInPresenter(this);
        // The presenter is registered on the bus only when nobody is logged in, which is why
        // onDestroy checks registration before unregistering.
        if (AuthSession.isLoggedIn()) {
            goToHome();
        } else {
            EventBus.register(presenter);
        }
        setupViews();
    }

    private void setupBackButton() {
        // The guard makes setupBackButton look up the view and attach its listener only once.
        if (backButton == null) {
            backButton = (ImageButton) findViewById(R.id.header_back_button);
            View.OnClickListener onBackPressListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            };
            backButton.setOnClickListener(onBackPressListener);
        }
    }

    private void setupViews() {
        setupTitle();
        setupBackButton();
        setupLoginButton();
    }

    private void setupTitle() {
        TextView title = (TextView) findViewById(R.id.form_title);
        if (title != null) {
            title.setText(getResources().getString(R.string.login_form_title));
        }
    }

    private void setupLoginButton() {
        MeliButton loginButton = (MeliButton) findViewById(R.id.new_login_button);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.startLogin(SignInActivity.this);
            }
        });
    }

    private void trackRecoveryAccountClick() {
        Map<String, Object> extraData = new HashMap<>();
        extraData.put("track_to_melidata", true);
        extraData.put("track_new_label", true);
        trackEvent("RECOVERY_ACCOUNT_BUTTON", null, extraData);
    }

    @Override
    public void goToHome() {
        // When started for a result, the screen returns RESULT_OK to the caller instead of running
        // the base navigation.
        if (getCallingActivity() == null) {
            super.goToHome();
        } else {
            final Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void finishWithSiteId() {
        Intent intent = new Intent();
        intent.putExtra("SITE_ID", getSiteId());
        // This is a custom result code 410 carrying the selected site id. dismiss only finishes
        // the activity.
        setResult(410, intent);
        dismiss();
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void onAccountLinked(final boolean autoLink, final Uri uri) {
        // nothing to do
    }

    @Override
    public boolean isLoginEnabled() {
        return false;
    }

    @Override
    public Uri getRedirectUri() {
        return null;
    }

    @Override
    public String getLoginSource() {
        return null;
    }

    @Override
    public boolean isRegistrationEnabled() {
        return true;
    }

    @Override
    public void trackEvent(String trackId, String path, Map<String, ?> customData) {
        // The two default flags are put in first and then overwritten by customData on any shared
        // key. Because trackRecoveryAccountClick passes the same two keys with true, the merged
        // map ends up unchanged.
        Map<String, Object> data = new HashMap<>();
        data.put("track_to_melidata", Boolean.TRUE);
        data.put("track_new_label", true);
        if (customData != null) {
            data.putAll(customData);
        }
        Tracker.trackEvent("SIGN_IN", trackId, path, data);
    }

    @Override
    public void logout() {
        SessionManager.getInstance().logout();
        finish();
    }

    @Override
    public void loginWithCredentials(String userIdentification, String password, String
            siteId) {
        presenter.login(userIdentification, password, siteId);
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
    public void startSignIn(String provider) {
        // The previous site choice is cleared, and the presenter receives the site id from
        // SiteUtils instead.
        siteId = "";
        presenter.startProviderSignIn(SiteUtils.getSiteId(this), provider);
    }

    @Override
    public void showCountryPicker(final String provider) {
        final CountryPickerDialog dialog = new CountryPickerDialog();
        dialog.setListener(new CountryPickerDialog.CountrySelectedListener() {
            @Override
            public void onCountrySelected(String langCode) {
                // The language code chosen in the dialog is mapped to a site id before the
                // provider flow continues.
                onProviderSelected(SiteUtils.getSiteIdForCountry(langCode), provider);
            }
        });
        dialog.show(getFragmentManager(), "country_dialog");
    }

    @Override
    public void onProviderSelected(final String siteId, final String provider) {
        // The site id is stored first so that getSiteId and finishWithSiteId return it later. Each
        // of the two recognized provider strings shows progress and starts its own sign-in, and
        // any other string only tracks an event.
        this.siteId = siteId;
        switch (provider) {
            case "google":
                showProgress(false);
                signInWithGoogle();
                break;
            case "facebook":
                showProgress(false);
                signInWithFacebook();
                break;
            default:
                trackRecoveryAccountClick();
        }
    }

    @Override
    public String getSiteId() {
        return siteId;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public void dismiss() {
        finish();
    }

    @Override
    public CoordinatorLayout getCoordinatorLayout() {
        return (CoordinatorLayout) findViewById(R.id.regularLayout);
    }

    @Override
    public View getRegularLayout() {
        return findViewById(R.id.regularLayout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering a presenter that was never registered because a session
        // already existed.
        if (EventBus.getInstance().isRegistered(presenter)) {
            EventBus.getInstance().unregister(presenter);
        }
    }

    @Override
    public void showSiteError() {
        MeliSnackbar.makeWithType(findViewById(android.R.id.content), getString(R.string.login_site),
                5000, 2).show();
    }

    @Override
    public void openRiskAuthentication(String url, String transactionId) {
        final Intent rbaIntent = new Intent(this, RiskBasedAuthenticationActivity.class);
        rbaIntent.putExtra("URL", url);
        rbaIntent.putExtra("transactionId", transactionId);
        startActivityForResult(rbaIntent, RISK_AUTHENTICATION_REQUEST_CODE);
    }

    @Override
    public void showUnknownError() {
        MeliSnackbar.makeWithType(findViewById(android.R.id.content), getString(R.string.login_unknown_error),
                5000, 2).show();
    }

    public void showNoConnectionError() {
        MeliSnackbar.makeWithType(findViewById(android.R.id.content),
                getString(R.string.no_connection_login_message),
                5000, 0).show();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Results with other request codes are passed on to the base class.
        if (requestCode == RISK_AUTHENTICATION_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // RESULT_OK always comes with an intent carrying the transaction id, which the
                // presenter uses to continue the login.
                String transactionId = data.getStringExtra("transactionId");
                presenter.continueLogin(transactionId);
            } else {
                showRegularLayout();
                // RESULT_FIRST_USER comes from missing extras or a page load error, while
                // RESULT_CANCELED from back only restores the form.
                if (resultCode == RESULT_FIRST_USER) {
                    showNoConnectionError();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
