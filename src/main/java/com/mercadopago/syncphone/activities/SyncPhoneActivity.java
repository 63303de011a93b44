/*
 * Screen where the user types a phone number, shown after a dialing prefix derived from the active
 * session's site. The number goes to SyncPhonePresenter through either the keyboard Done action or
 * the button, and the presenter answers through the view methods. showPhoneError paints the field,
 * action bar and status bar in error colors, and any edit restores the normal colors.
 * finishWithPhone hands the number back to the caller as an OK result. The error flag is saved
 * across recreation so the error look can be reapplied.
 */
package com.mercadopago.syncphone.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.quanerex.android.authentication.core.AuthenticationManager;
import com.mercadopago.design.utils.StatusBarUtils;
import com.mercadopago.design.widgets.MultiStateButton;
import com.mercadopago.sdk.activities.BaseActivity;
import com.mercadopago.sdk.utils.CountryUtils2;
import com.mercadopago.syncphone.presenters.SyncPhonePresenter;
import com.mercadopago.syncphone.views.SyncPhoneView;
import com.mercadopago.wallet.R;

public class SyncPhoneActivity extends BaseActivity implements SyncPhoneView {

    private static String SCREEN_NAME = "SYNC_PHONE";
    /**
     * Bundle key under which phoneError is saved and restored.
     */
    private static String INVALID_PHONE_STATE_KEY = "INVALID_PHONE_STATE";
    /**
     * Request code callers pass to startActivityForResult and compare against when the result
     * arrives.
     */
    public static int REQUEST_CODE = 9001;

    private SyncPhonePresenter presenter;

    /**
     * True while the error look is shown; written to the saved state so recreation can repaint it.
     */
    private boolean phoneError;
    private EditText phoneNumberField;
    private MultiStateButton syncPhoneButton;
    /**
     * Set when a Done-key submission starts and blocks further Done submissions. It is cleared by
     * the error, message and no-connection callbacks and by any edit; the button path neither
     * reads nor sets it.
     */
    private boolean inProgress = false;

    public static Intent createIntent(Context context) {
        return createIntent(context, null);
    }

    /**
     * A null number omits the extra, so the field starts empty; a non-null one pre-fills the field
     * from onCreateActivity.
     */
    public static Intent createIntent(Context context, String phoneNumber) {
        Intent intent = new Intent(context, SyncPhoneActivity.class);
        if (phoneNumber != null) {
            intent.putExtra("phone_number", phoneNumber);
        }
        return intent;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {

        final TextView countryCodeText = (TextView) findViewById(R.id.country_code_phone);
        // The prefix depends on the signed-in session's site, so an active session must exist when
        // this screen opens.
        final String countryCodePhone = CountryUtils2.getPhoneCountryCode(AuthenticationManager.getInstance().getActiveSession().getSiteId());
        countryCodeText.setText(getString(R.string.country_code_phone, countryCodePhone));

        // Created before the listeners below, which call into it.
        presenter = new SyncPhonePresenter(this);

        phoneNumberField = (EditText) findViewById(R.id.phone_number);
        phoneNumberField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text change resets the error look and the in-progress flag, including the
                // programmatic pre-fill at the end of onCreateActivity.
                clearPhoneError();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        phoneNumberField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true in every case, so every editor action is consumed; only Done with
                // no submission pending reaches the presenter.
                if (!inProgress && EditorInfo.IME_ACTION_DONE == actionId) {
                    setInProgress(true);
                    presenter.syncPhone(phoneNumberField.getText().toString());
                }
                return true;
            }
        });

        syncPhoneButton = (MultiStateButton) findViewById(R.id.sync_phone_button);
        syncPhoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Button clicks skip the inProgress check, so each tap reaches the presenter.
                presenter.syncPhone(phoneNumberField.getText().toString());
            }
        });

        // Runs after the watcher is attached, so a non-null pre-fill triggers clearPhoneError and
        // sets the normal colors.
        setPhoneNumber(getIntent().getStringExtra("phone_number"));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(INVALID_PHONE_STATE_KEY, phoneError);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean(INVALID_PHONE_STATE_KEY)) {
                // Runs after the super call because restoring the field's text can fire the
                // watcher and clear the error look first.
                showPhoneError();
            }
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_sync_phone;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected String getScreenName() {
        return SCREEN_NAME;
    }

    @Override
    public void showPhoneError() {
        phoneError = true;
        // Mirror of clearPhoneError: it releases the submission guard, shows the inline error and
        // switches the bars to error resources.
        setInProgress(false);
        findViewById(R.id.phone_number_error).setVisibility(View.VISIBLE);
        phoneNumberField.setBackgroundResource(R.drawable.textfield_background_red);
        phoneNumberField.requestFocus();
        getSupportActionBar().setTitle(getString(R.string.sync_phone_error_title));
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.design_coral_pink)));
        StatusBarUtils.setStatusBarColor(ContextCompat.getColor(this, R.color.design_watermelon), getWindow());
    }

    @Override
    public void showMessage(String message) {
        // Anchored to the button's view; it also releases the Done-key guard so the user can
        // retry.
        Snackbar.make(syncPhoneButton, message, Snackbar.LENGTH_LONG).show();
        setInProgress(false);
    }

    private void clearPhoneError() {
        phoneError = false;
        setInProgress(false);
        findViewById(R.id.phone_number_error).setVisibility(View.GONE);
        phoneNumberField.setBackgroundResource(R.drawable.textfield_background_blue);
        StatusBarUtils.setStatusBarColor(ContextCompat.getColor(this, R.color.design_blue_mp_dark), getWindow());
        getSupportActionBar().setTitle(getString(R.string.sync_phone_activity));
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.design_mp_blue)));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each return to the foreground resets the button to state 0, whatever state it was left
        // in.
        syncPhoneButton.setState(0);
    }

    @Override
    public void setButtonState(int buttonState) {
        syncPhoneButton.setState(buttonState);
    }

    @Override
    public void showNoConnection() {
        Snackbar.make(syncPhoneButton, R.string.no_connection_message, Snackbar.LENGTH_LONG).show();
        setInProgress(false);
    }

    @Override
    public void finishWithPhone(String phoneNumber) {
        Intent resultIntent = new Intent();
        // Uses the same "phone_number" key as the input extra, so callers read both directions
        // with one key.
        resultIntent.putExtra("phone_number", phoneNumber);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    private void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    public void setPhoneNumber(String phoneNumber) {
        // A null number leaves the field as it is.
        if (phoneNumber != null) {
            phoneNumberField.setText(phoneNumber);
        }
    }
}
