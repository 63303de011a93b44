/*
 * Collects a verification code for the phone number passed in the intent and hands it to
 * VerifyPinPresenter, which answers through the view methods. A code shorter than four characters
 * is rejected locally with an inline error. Success returns RESULT_OK to the caller. Errors, a
 * lost connection and a resent code all show a snackbar and re-enable the controls. The confirm
 * button's state is set directly: 1 when idle and 2 while a request runs.
 */
package com.mercadopago.syncphone.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.mercadopago.design.widgets.MultiStateButton;
import com.mercadopago.moneytransfer.widgets.DigitsEditText;
import com.mercadopago.sdk.activities.BaseActivity;
import com.mercadopago.syncphone.presenters.VerifyPinPresenter;
import com.mercadopago.syncphone.views.VerifyPinView;
import com.mercadopago.wallet.R;

public class VerifyPinActivity extends BaseActivity implements VerifyPinView {

    private static String SCREEN_NAME = "VERIFY_PIN";

    private VerifyPinPresenter presenter;

    private DigitsEditText pinInput;
    private MultiStateButton confirmButton;
    private TextView resendLink;
    /**
     * Guards only the keyboard Done path against double submission.
     */
    private boolean inProgress = false;

    public static Intent createIntent(Context context, String phoneNumber) {
        Intent intent = new Intent(context, VerifyPinActivity.class);
        intent.putExtra("phone_number", phoneNumber);
        return intent;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        presenter = new VerifyPinPresenter(this);

        pinInput = (DigitsEditText) findViewById(R.id.verifyDigits);
        confirmButton = (MultiStateButton) findViewById(R.id.buttonVerifyConfirm);
        resendLink = (TextView) findViewById(R.id.codeNotReceived);


        // Starts in state 1, the same state showErrorMessage returns to after each reply.
        confirmButton.setState(1);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPin();
            }
        });

        resendLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resend stays disabled until a reply reaches showErrorMessage, so it cannot be
                // tapped again while a request runs.
                resendLink.setEnabled(false);
                confirmButton.setState(2);
                // The number comes from the phone_number extra of the launching intent.
                presenter.resendCode(getIntent().getStringExtra("phone_number"));
            }
        });

        EditText pinEditText = (EditText) findViewById(R.id.digitsMainEditText);
        pinEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (!inProgress && EditorInfo.IME_ACTION_DONE == actionId) {
                    setInProgress(true);
                    submitPin();
                }
                return true;
            }
        });
    }

    private void submitPin() {
        // Length gate: a three-digit entry such as "123" shows the error and clears inProgress,
        // while four or more digits go to the presenter.
        if (pinInput.getText().length() < 4) {
            pinInput.showError();
            setInProgress(false);
        } else {
            pinInput.hideError();
            confirmButton.setState(2);
            // On the Done path, inProgress stays true until a reply callback clears it.
            presenter.verifyPin(pinInput.getText());
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_verify_pin;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected String getScreenName() {
        return SCREEN_NAME;
    }

    // region view api methods
    @Override
    public void showProgress() {
        confirmButton.setState(2);
    }

    @Override
    public void finishVerified() {
        // Carries no extras, because the caller already holds the number it sent.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showError(String message) {
        showErrorMessage(message);
    }

    @Override
    public void showNoConnection() {
        showErrorMessage(getString(R.string.no_connection_message));
    }

    private void showErrorMessage(String errorMessage) {
        Snackbar.make(confirmButton, errorMessage, Snackbar.LENGTH_LONG).show();
        resendLink.setEnabled(true);
        confirmButton.setState(1);
        setInProgress(false);
    }

    @Override
    public void showNewCodeSent() {
        // A fresh code is reported through the same snackbar-and-reset path as errors, which
        // restores both controls.
        showErrorMessage(getString(R.string.sync_phone_your_new_code));
    }
    // endregion view api methods

    private void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }
}
