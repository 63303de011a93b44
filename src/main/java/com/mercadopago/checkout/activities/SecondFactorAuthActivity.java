/*
 * Asks for a second password and checks it together with an auth code received in the launching
 * intent. The button and the keyboard's Done action both send the code and the typed text to a
 * SecondFactorPresenter, which is created through createPresenter and reports back through the
 * SecondFactorView methods. Success closes the screen with RESULT_OK; the other outcomes show a
 * colored snackbar and leave the screen open. Callers should launch it through newIntent so the
 * auth-code extra is present; without that extra the screen sets result 0 and finishes.
 */
package com.mercadopago.checkout.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.mercadopago.checkout.R;
import com.mercadopago.checkout.presenters.SecondFactorPresenter;
import com.mercadopago.checkout.views.SecondFactorView;
import com.mercadopago.mvp.presenters.BasePresenter;
import com.mercadopago.mvp.views.BaseActivity;
import com.mercadopago.mvp.views.BaseView;
import com.mercadopago.sdk.utils.IntentUtils;

public class SecondFactorAuthActivity extends BaseActivity implements SecondFactorView {

    /**
     * Read once from the intent in onCreateActivity; it stays null when the extra is missing.
     */
    private String authCode;
    private EditText passwordField;

    @Override
    protected BasePresenter createPresenter() {
        // Goes through newPresenter, which is protected, so a subclass can supply a different
        // SecondFactorPresenter.
        return newPresenter();
    }

    @Override
    public BaseView getView() {
        return provideView();
    }

    /**
     * Android's RESULT_CANCELED is also 0, so callers cannot tell a missing auth code apart from a
     * plain cancel.
     */
    private static final int RESULT_AUTH_FAILED = 0;
    private static final int RESULT_AUTHENTICATED = RESULT_OK;

    private static final String EXTRA_AUTH_CODE = "extra_auth_code";

    /**
     * Puts the auth code under EXTRA_AUTH_CODE and returns the intent after IntentUtils.wrapIntent
     * has processed it.
     */
    public static Intent newIntent(Context context, String authCode) {
        Intent secondFactorIntent = new Intent(context, SecondFactorAuthActivity.class)
                .putExtra(EXTRA_AUTH_CODE, authCode);
        return IntentUtils.wrapIntent(context, secondFactorIntent);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // When the extra is missing, finish() only schedules the close, so the rest of this method
        // still runs and wires up the views.
        if (getIntent().hasExtra(EXTRA_AUTH_CODE)) {
            authCode = getIntent().getStringExtra(EXTRA_AUTH_CODE);
        } else {
            setResult(RESULT_AUTH_FAILED);
            finish();
        }
        setTitle(R.string.checkout_second_password_hint);

        passwordField = (EditText) findViewById(R.id.password);

        findViewById(R.id.button_authenticate).setOnClickListener(new View.OnClickListener() {
            // getPresenter returns the object built by createPresenter, so this cast holds only
            // while newPresenter returns a SecondFactorPresenter.
            @Override
            public void onClick(View v) {
                ((SecondFactorPresenter) getPresenter()).authenticate(authCode, passwordField.getText().toString());
            }
        });

        passwordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // The Done key starts the same authentication as the button; returning true marks
                // the action as handled, and other actions fall through to the default handling.
                if (id == EditorInfo.IME_ACTION_DONE) {
                    ((SecondFactorPresenter) getPresenter()).authenticate(authCode, passwordField.getText().toString());
                    return true;
                }
                return false;
            }
        });

    }

    protected SecondFactorPresenter newPresenter() {
        return new SecondFactorPresenter();
    }

    /**
     * Provide the view where data will be displayed
     * @return the SecondFactorView to attach
     */
    public SecondFactorView provideView() {
        return this;
    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_second_factor_auth;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected String getScreenName() {
        return "SECOND_PASSWORD";
    }

    @Override
    public void showSecondFactorRequired() {
        showSnackbar(getString(R.string.checkout_second_factor_required));
    }

    @Override
    public void onAuthenticated(String authCode) {
        // Returns RESULT_OK to the caller with no data intent and closes the screen.
        setResult(RESULT_AUTHENTICATED);
        finish();
    }

    @Override
    public void showSecondFactorInvalid() {
        showSnackbar(getString(R.string.checkout_second_factor_invalid));
    }

    @Override
    public void showNoConnection() {
        showSnackbar(getString(R.string.no_connection_message));
    }

    @Override
    public void showApiFailure() {
        showSnackbar(getString(R.string.api_failed_message));
    }

    /**
     * Shared by every failure callback: a long snackbar anchored to root_view on a
     * design_watermelon background.
     */
    public void showSnackbar(String message) {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.root_view), message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.design_watermelon));
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.white));
        snackbar.show();
    }

}
