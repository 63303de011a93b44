/*
 * Reads a MercadoPagoError from the EXTRA_ERROR extra and shows a title and a derived message. It
 * tracks a screen view plus a friction event, then returns RESULT_OK on retry or RESULT_CANCELED
 * with the error on exit or back. Without the extra it finishes at once, cancelled and carrying no
 * error. bindViews must run before setupErrorMessage, which writes to the views. setupErrorMessage
 * must run before trackFrictionEvent, which reads the title view and messageText.
 */
package com.mercadopago.android.px.internal.features;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mercadopago.android.px.R;
import com.mercadopago.android.px.internal.base.PXActivity;
import com.mercadopago.android.px.model.exceptions.ApiException;
import com.mercadopago.android.px.model.exceptions.MercadoPagoError;
import com.mercadopago.android.px.tracking.internal.events.FrictionEventTracker;
import com.mercadopago.android.px.tracking.internal.views.ErrorViewTracker;

/**
 * Activity which shows an error message along with two actions: exit and retry.
 */
public class ErrorActivity extends PXActivity {
    private View retryView;
    private View exitView;
    private TextView errorMessageView;
    private TextView titleView;
    /**
     * Set once in onCreated from the intent; sent back to the caller on exit or back.
     */
    private MercadoPagoError error;
    /**
     * Filled by setupErrorMessage and reused by trackFrictionEvent to build the friction text.
     */
    private String messageText;

    @Override
    public void onCreated(final Bundle savedInstanceState) {
        // Runs before the layout is set, so this activity's entry uses the fade animations.
        overrideTransition();
        setContentView(R.layout.px_activity_error);
        error = (MercadoPagoError) getIntent().getSerializableExtra("EXTRA_ERROR");
        if (error != null) {
            bindViews();
            setupErrorMessage();
            trackFrictionEvent();
        } else {
            // With no error there is nothing to show, so the caller gets a cancel with an empty
            // intent and no EXTRA_ERROR.
            setResult(RESULT_CANCELED, new Intent());
            finish();
        }
    }

    private void trackFrictionEvent() {
        // Example: a title "T" and message "M" give "T M". A null messageText becomes the text
        // "null" through string concatenation.
        final String friction = titleView.getText() + " " + messageText;
        final ErrorViewTracker generalView = new ErrorViewTracker(friction,
            error);
        generalView.track();
        // The friction event reuses the screen view's path, so both records point at the same
        // screen.
        final FrictionEventTracker frictionEventTracker =
            FrictionEventTracker.with(
                generalView.getPath(),
                FrictionEventTracker.Id.GENERIC,
                FrictionEventTracker.Style.SCREEN,
                error);
        frictionEventTracker.track();
    }

    private void overrideTransition() {
        overridePendingTransition(R.anim.px_fade_in_seamless, R.anim.px_fade_out_seamless);
    }

    private void bindViews() {
        errorMessageView = findViewById(R.id.mpsdkErrorMessage);
        titleView = findViewById(R.id.titleErrorMessage);
        // The title is always the generic error title; only the message varies with the error.
        titleView.setText(getResources().getString(R.string.px_error_title));
        retryView = findViewById(R.id.mpsdkErrorRetry);
        exitView = findViewById(R.id.mpsdkExit);
        // Exit goes through onBackPressed, so both routes return the error with RESULT_CANCELED.
        exitView.setOnClickListener(this::onExitClicked);
    }

    private void onExitClicked(final View v) {
        onBackPressed();
    }

    private void setupErrorMessage() {

        // An API exception takes priority and is mapped to a localized message through its first
        // cause code. Otherwise the error's own message is shown as is.
        if (error.getApiException() != null) {
            messageText = getErrorMessage(this, error.getApiException());
        } else {
            messageText = error.getMessage();
        }

        errorMessageView.setText(messageText);

        // Only recoverable errors get a retry action. For others the retry view is removed from
        // the layout entirely.
        if (error.isRecoverable()) {
            retryView.setOnClickListener(this::onRetryClicked);
        } else {
            retryView.setVisibility(View.GONE);
        }
    }

    private void onRetryClicked(final View v) {
        // RESULT_OK with an empty intent asks the caller to retry; the error itself is not sent
        // back.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onBackPressed() {
        final Intent intent = new Intent(); // in order to return the error
        intent.putExtra("EXTRA_ERROR", error);
        // Back and exit both end here, so the caller receives RESULT_CANCELED with EXTRA_ERROR
        // set.
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    private String getErrorMessage(final Context context, final ApiException apiException) {
        final String errorMessage;

        // A null or empty cause list falls back to the standard message.
        if ((apiException.getCause() == null) || apiException.getCause().isEmpty()) {
            errorMessage = context.getString(R.string.px_standard_error_message);
        } else {
            // Only the first cause's code is read. Example: causes with codes 3013 then 3014 show
            // the invalid security code message.
            final String errorCode = apiException.getCause().get(0).getCode();

            // Codes are matched as exact strings, and any code not listed falls to the standard
            // message. Codes 3015 and 3029 share the invalid payment method text.
            switch (errorCode) {
            case "2021":
                errorMessage = context.getString(R.string.px_customer_not_allowed_to_operate);
                break;
            case "2022":
                errorMessage = context.getString(R.string.px_collector_not_allowed_to_operate);
                break;
            case "2035":
                errorMessage = context.getString(R.string.px_invalid_users_involved);
                break;
            case "2067":
                errorMessage = context.getString(R.string.px_api_invalid_identification_number);
                break;
            case "3000":
                errorMessage = context.getString(R.string.px_customer_equal_to_collector);
                break;
            case "3001":
                errorMessage = context.getString(R.string.px_invalid_card_holder_name);
                break;
            case "3010":
                errorMessage = context.getString(R.string.px_unauthorized_client);
                break;
            case "3012":
                errorMessage = context.getString(R.string.px_payment_method_not_found);
                break;
            case "3013":
                errorMessage = context.getString(R.string.px_invalid_security_code);
                break;
            case "3014":
                errorMessage = context.getString(R.string.px_security_code_required);
                break;
            case "3015":
                errorMessage = context.getString(R.string.px_invalid_payment_method);
                break;
            case "3017":
                errorMessage = context.getString(R.string.px_invalid_card_number);
                break;
            case "3019":
                errorMessage = context.getString(R.string.px_empty_card_expiration_month);
                break;
            case "3020":
                errorMessage = context.getString(R.string.px_empty_card_expiration_year);
                break;
            case "3021":
                errorMessage = context.getString(R.string.px_empty_card_holder_name);
                break;
            case "3022":
                errorMessage = context.getString(R.string.px_empty_document_number);
                break;
            case "3023":
                errorMessage = context.getString(R.string.px_empty_document_type);
                break;
            case "3028":
                errorMessage = context.getString(R.string.px_invalid_payment_type_id);
                break;
            case "3029":
                errorMessage = context.getString(R.string.px_invalid_payment_method);
                break;
            case "3030":
                errorMessage = context.getString(R.string.px_invalid_card_expiration_month);
                break;
            case "4000":
                errorMessage = context.getString(R.string.px_invalid_card_expiration_year);
                break;
            case "4050":
                errorMessage = context.getString(R.string.px_invalid_payer_email);
                break;

            default:
                errorMessage = context.getString(R.string.px_standard_error_message);
                break;
            }
        }

        return errorMessage;
    }
}
