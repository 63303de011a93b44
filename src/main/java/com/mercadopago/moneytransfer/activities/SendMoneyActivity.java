/*
 * Drives the send-money form: it wires the amount field and contact picker to a lazily created
 * SendMoneyPresenter and passes user events to it. It also implements the SendMoneyView callbacks
 * through which the presenter fills in the receiver, moves focus, and opens checkout, card
 * selection or a deep link. Presenter state is saved and restored as a nested bundle under the key
 * "PRESENTER_STATE". Results of the launched screens come back through onActivityResult. There, a
 * cancelled checkout that carries an error becomes an ApiError for the presenter, and a successful
 * card selection closes this screen with RESULT_OK.
 */
package com.mercadopago.moneytransfer.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.mercadopago.checkout.dto.Preference;
import com.mercadopago.checkout.intent.CheckoutCompat;
import com.mercadopago.commons.widgets.AmountEditText;
import com.mercadopago.contacts.widgets.ContactPicker;
import com.mercadopago.moneytransfer.R;
import com.mercadopago.moneytransfer.dto.SendMoneyCheckout;
import com.mercadopago.moneytransfer.mvp.MoneyTransferPresenter;
import com.mercadopago.moneytransfer.mvp.SendMoneyView;
import com.mercadopago.moneytransfer.presenters.SendMoneyPresenter;
import com.mercadopago.payment.dto.Payment;
import com.mercadopago.payment.dto.PaymentMethod;
import com.mercadopago.sdk.AppConfig;
import com.mercadopago.sdk.dto.ApiError;
import com.mercadopago.sdk.dto.User;
import com.mercadopago.sdk.tracking.Tracking;
import com.mercadopago.sdk.utils.IntentUtils;
import com.mercadopago.sdk.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

public class SendMoneyActivity extends BaseMoneyTransferActivity implements SendMoneyView {
    private SendMoneyPresenter presenter;

    @Override
    public void onCreateActivity(final Bundle savedInstanceState) {
        // The presenter is dereferenced below without a null check, so getPresenter must already
        // have created it by the time this call returns.
        super.onCreateActivity(savedInstanceState);
        amountEditText = (AmountEditText) findViewById(R.id.send_money_activity_edit_text);
        enableInputs(true);

        if (isOpenFromDrawer()) {
            invalidateDrawerConfiguration(8);
        }

        // A non-null bundle means the screen is being recreated; the presenter gets back exactly
        // the bundle that onSaveInstanceState stored under the same key.
        if (savedInstanceState != null) {
            this.presenter.restoreState(savedInstanceState.getBundle("PRESENTER_STATE"));
        }

        setTitle(getString(R.string.title_activity_send_money));

        // Only gaining focus is reported to the presenter; losing focus is ignored.
        inputField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    SendMoneyActivity.this.presenter.onFieldFocused();
                }
            }
        });

        // A VIEW intent whose URI has a payment_id query parameter makes the presenter load that
        // payment; Long.valueOf throws NumberFormatException if the parameter is not a whole
        // number.
        if(getIntent().getAction() == Intent.ACTION_VIEW &&  getIntent().getData().getQueryParameter("payment_id") != null){
            this.presenter.loadPayment(Long.valueOf(getIntent().getData().getQueryParameter("payment_id")));
        }

    }

    @Override
    protected boolean hasNoLaunchData() {
        // Extras or a data URI alone each count as launch data, so a deep link with no extras
        // still counts as launched with data.
        return getIntent().getExtras() == null && getIntent().getData() == null;
    }

    @Override
    public ContactPicker.OnContactChangedListener createContactChangedListener() {
        return new ContactPicker.OnContactChangedListener() {
            @Override
            public void onContactChanged(String contactMail) {
                // A non-empty mail makes the amount field VISIBLE (0) and hands the mail and the
                // picker's current user to the presenter. An empty mail sets both the info view
                // and the amount field to GONE (8) and does not notify the presenter.
                boolean inputValueSet = !contactMail.isEmpty();
                if (inputValueSet) {
                    amountEditText.setVisibility(0);
                    presenter.onContactChanged(contactMail, contactPicker.getUser());
                    return;
                }
                infoView.setVisibility(8);
                amountEditText.setVisibility(8);
            }
        };
    }

    @Override
    public MoneyTransferPresenter getPresenter() {
        // Created on first call and reused afterwards, so every caller shares one presenter
        // instance.
        if (this.presenter == null) {
            this.presenter = new SendMoneyPresenter(this);
        }
        return this.presenter;
    }

    @Override
    protected String getScreenName() {
        return "FILL_TRANSACTION_DATA";
    }

    @Override
    protected String getFlow() {
        Tracking previousTracking = super.getPreviousTracking();
        // Mutates the previous tracking object itself: a flow containing "QR_CODE" (for example
        // "QR_CODE_PAY") is kept, and any other flow is overwritten with "SEND_MONEY".
        if (previousTracking != null && !previousTracking.getFlow().contains("QR_CODE")) {
            previousTracking.setFlow("SEND_MONEY");
        }
        return previousTracking.getFlow();
    }

    @Override
    public void onReceiverFound(User receiver) {
        // Selecting the found user fills the picker before focus moves, so focusNextEmptyField
        // sees the form with the contact set.
        contactPicker.onSelectContact(receiver);
        focusNextEmptyField();
    }

    @Override
    public void onGuestReceiver(String guest) {
        // A guest has no user profile, so the picker shows a placeholder image and only the raw
        // address string.
        contactPicker.showPlaceholderImage();
        contactPicker.setContactEmail(guest);
        focusNextEmptyField();
    }

    @Override
    public void pressNext() {
        contactPicker.onNextPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter exists only if getPresenter ran; detaching stops it from calling back into
        // this destroyed view.
        if (this.presenter != null) {
            this.presenter.detachView();
        }
    }

    // Moves focus to the amount while it is still zero, otherwise to the next field
    private void focusNextEmptyField() {
        // compareTo is used rather than equals, so an amount of 0.00 with a different scale still
        // counts as zero.
        if (amountEditText.getAmount().compareTo(BigDecimal.ZERO) == 0) {
            amountEditText.requestFocus();
        } else {
            nextField.requestFocus();
        }
    }

    @Override
    public void restoreInputs() {
        enableInputs(true);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshViews();
        if (contactPicker != null) {
            // The argument is true when a contact mail is already entered or the contacts
            // permission is missing. presenter.resume runs only when the picker exists.
            contactPicker.toggleContactList(!StringUtils.isEmpty(contactPicker.getContactMail()) || !contactPicker.hasContactPermission());
            this.presenter.resume();
        }
    }

    @Override
    public void onRetry() {
        // Re-selecting the currently entered mail repeats the contact lookup after a failure.
        contactPicker.setSelectedContact(contactPicker.getContactMail());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter bundle is put before super so that it is part of the saved state;
        // onCreateActivity reads it back under the same key.
        outState.putBundle("PRESENTER_STATE", this.presenter.saveState());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void startCheckout(Preference preference, Tracking tracking, String moneyTransferId, Long recipientId, boolean openFromAddMoney) {
        // Request code 100 is the one onActivityResult checks for cancelled checkouts carrying an
        // error.
        Intent checkout = new CheckoutCompat.IntentBuilder(this)
                .addPreference(preference)
                .withOrderId(moneyTransferId)
                .withMerchantOrderId(recipientId)
                .withAddMoney(Boolean.valueOf(openFromAddMoney))
                .tracking(tracking)
                .getIntent();

        startActivityForResult(checkout, 100);
    }

    @Override
    public void startCardSelection(SendMoneyCheckout.Builder checkoutBuilder, ArrayList<PaymentMethod> unavailablePaymentMethods) {
        // The original launch action is copied so the card screen sees how this flow was opened.
        // Request code 101 returning RESULT_OK finishes this screen too.
        Intent intent = SelectCardSendMoneyActivity.createIntent(this, checkoutBuilder);
        intent.setAction(getIntent().getAction());
        intent.putExtra("UnavailablePaymentMethods", unavailablePaymentMethods);
        startActivityForResult(intent, 101);
    }

    @Override
    public void openDeepLink(String url, ArrayList<PaymentMethod> unavailablePaymentMethods) {
        Intent intent = IntentUtils.createIntent(this, Uri.parse(url));
        intent.putExtra("UnavailablePaymentMethods", unavailablePaymentMethods);
        // Request code 102 has no branch in onActivityResult, so its result goes straight to the
        // superclass.
        startActivityForResult(intent, 102);
    }

    @Override
    public Tracking getViewTracking() {
        return super.getTracking();
    }

    @Override
    public void showNoConnectionError() {
        showMessage(getString(R.string.no_connection_message));
    }

    @Override
    public void onPaymentCreated(Payment payment) {
        AppConfig.getInstance().notifyPayment(payment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for every result, whichever request code it belongs to.
        showRegularLayout();
        // Handles only RESULT_CANCELED (0) with data. An "error" string takes precedence over the
        // NETWORK marker, and if neither is present nothing is reported to the presenter.
        if (requestCode == 100 && resultCode == 0 && data != null) {
            ApiError.Builder apiErrorBuilder = new ApiError.Builder();
            if (data.getStringExtra("error") != null) {
                apiErrorBuilder.withError(data.getStringExtra("error"));
            } else if (data.hasExtra(ApiError.Kind.NETWORK.name())) {
                apiErrorBuilder.withKind(ApiError.Kind.NETWORK);
            }

            if (data.getStringExtra("error") != null || data.hasExtra(ApiError.Kind.NETWORK.name())) {
                presenter.onCheckoutError(apiErrorBuilder.build());
            }
        } else if (requestCode == 101 && resultCode == -1) {
            // RESULT_OK (-1) from card selection is passed on to whatever started this screen, and
            // this screen closes.
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
