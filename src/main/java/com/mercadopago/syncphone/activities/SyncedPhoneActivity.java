/*
 * Shows the phone number linked to the account and drives the flow for changing it.
 * SyncPhoneActivity collects a new number, then VerifyPinActivity (request 9002) confirms it, and
 * the number is displayed only after verification. Cancelling the PIN step reopens number entry
 * pre-filled; cancelling number entry closes this screen. In onResume a new presenter loads the
 * number unless both a number and a presenter already exist, and the pending number survives
 * recreation through the saved state.
 */
package com.mercadopago.syncphone.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quanerex.android.authentication.core.AuthenticationManager;
import com.mercadopago.sdk.activities.BaseActivity;
import com.mercadopago.sdk.utils.CountryUtils2;
import com.mercadopago.syncphone.presenters.SyncedPhonePresenter;
import com.mercadopago.syncphone.views.SyncedPhoneView;
import com.mercadopago.wallet.R;

public class SyncedPhoneActivity extends BaseActivity implements SyncedPhoneView {

    private SyncedPhonePresenter presenter;
    /**
     * Number returned by number entry and awaiting verification; it is also what onResume
     * redisplays.
     */
    private String phoneNumber;

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {

        Button changePhoneButton = (Button) findViewById(R.id.changePhone);
        changePhoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens number entry with no pre-fill.
                startActivityForResult(
                        SyncPhoneActivity.createIntent(SyncedPhoneActivity.this),
                        SyncPhoneActivity.REQUEST_CODE);
            }
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_synced_phone;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected String getScreenName() {
        return "SYNCED_PHONE";
    }

    @Override
    protected String getFlow() {
        return "ASSOCIATE_PHONE";
    }

    @Override
    public void startSyncPhone() {
        startActivityForResult(SyncPhoneActivity.createIntent(this), SyncPhoneActivity.REQUEST_CODE);
        // Suppresses the transition animation for this switch.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(RESULT_OK == resultCode) {
            if(SyncPhoneActivity.REQUEST_CODE == requestCode) {
                // data is read without a null check, so number entry must return its intent
                // whenever it reports RESULT_OK.
                phoneNumber = data.getStringExtra("phone_number");
                // 9002 is the verification request code; the number travels in the intent for the
                // resend action.
                startActivityForResult(VerifyPinActivity.createIntent(this, phoneNumber), 9002);
            } else if(9002 == requestCode) {
                // Verification succeeded, so the number kept from the entry step is displayed.
                showSyncedPhone(phoneNumber);
                showRegularLayout();
            }
        } else if(RESULT_CANCELED == resultCode) {
            if(9002 == requestCode) {
                // Backing out of PIN entry returns to number entry with the pending number
                // pre-filled.
                startActivityForResult(SyncPhoneActivity.createIntent(this, phoneNumber), SyncPhoneActivity.REQUEST_CODE);
            } else {
                // Cancelling number entry closes this screen; result codes other than OK and
                // CANCELED are ignored.
                finish();
                phoneNumber = "";
            }
        }
    }

    @Override
    public void showSyncedPhone(String phone) {
        TextView syncedPhone = (TextView) findViewById(R.id.syncedPhone);
        String countryCodePhone = CountryUtils2.getPhoneCountryCode(AuthenticationManager.getInstance().getActiveSession().getSiteId());
        // Prefix and number are concatenated and passed as one format argument, e.g. prefix "54"
        // plus "1122334455" becomes "541122334455".
        syncedPhone.setText(getString(R.string.country_code_phone, countryCodePhone + phone));
    }

    @Override
    public void finishWithError(final String error) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("SYNCED_PHONE_ERROR_CAUSE", error);
        // Custom result code 1000 with the cause under SYNCED_PHONE_ERROR_CAUSE lets the caller
        // tell this outcome apart from OK and CANCELED.
        setResult(1000, resultIntent);
        finish();
    }

    @Override
    public void showNoConnection() {
        finishWithError(getString(R.string.no_connection_message));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("phone_number", phoneNumber);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The platform calls this only with a non-null bundle, so no null check is needed here.
        phoneNumber = savedInstanceState.getString("phone_number");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (phoneNumber == null || presenter == null) {
            presenter = new SyncedPhonePresenter(this);
            presenter.loadPhone();
        } else {
            // A known number is redisplayed without a new load.
            showSyncedPhone(phoneNumber);
        }
    }

    @Override
    public String toString() {
        return "SyncedPhoneActivity{" +
                "mPhoneNumber='" + phoneNumber + '\'' +
                '}';
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause always follows onResume, so the presenter has been created by the time this
        // runs.
        presenter.stop();
    }
}
