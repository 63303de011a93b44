/*
 * Confirms installment options for a checkout before payment. It reads the Checkout extra and
 * shows the selected card. It then gets a card token for card methods, or uses the auth code for
 * account_money, and asks the installment service for the per-installment amount. A priced result
 * fills the cost views and enables the deferred-period picker; otherwise a fallback text appears
 * and the picker is disabled. Child activities change installments or period, with results
 * arriving in onActivityResult. submit returns the token, payer cost and optional period with
 * RESULT_OK.
 */
package com.mercadopago.wallet;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mercadopago.cards.dto.CardToken;
import com.mercadopago.cards.model.CardsRepository;
import com.mercadopago.commons.dto.DeferredPeriod;
import com.mercadopago.dto.Checkout;
import com.mercadopago.dto.ChileanPaymentOptions;
import com.mercadopago.dto.PayerCostList;
import com.mercadopago.formatters.DeferredPeriodFormatter;
import com.mercadopago.helpers.PayerCostListBuilder;
import com.mercadopago.payment.dto.PayerCost;
import com.mercadopago.payment.dto.Payment;
import com.mercadopago.sdk.activities.BaseActivity;
import com.mercadopago.sdk.api.ApiClient;
import com.mercadopago.sdk.api.adapters.ApiCallbackAdapter;
import com.mercadopago.sdk.callbacks.ApiCallback;
import com.mercadopago.sdk.dto.ApiError;
import com.mercadopago.sdk.reactive.subscribers.ApiSubscriber;
import com.mercadopago.sdk.utils.AmountFormatter;
import com.mercadopago.services.InstallmentService;
import com.mercadopago.utils.DisplayUtils;

import java.math.BigDecimal;
import java.util.Map;

import logging.core.Logger;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ChileanStepActivity extends BaseActivity {

    private Checkout checkout;
    /**
     * Holds the transaction amount as a whole number. intValueExact throws if the amount has a
     * fraction or does not fit in an int, and that exception closes the activity in
     * onCreateActivity.
     */
    private Integer amount;
    private DeferredPeriod deferredPeriod;

    /**
     * cardTokenId is either a token created from the saved card or the checkout's auth code. It is
     * null until processCheckout sets it, and submit sends it back.
     */
    private String cardTokenId;
    private ChileanPaymentOptions paymentOptions;

    /**
     * Tracks only the card-token request, so it can be cancelled before a new one starts or on
     * destroy.
     */
    private Subscription subscription;

    private TextView descriptionView;
    private ImageView cardImageView;
    private TextView installmentsCostView;
    private TextView installmentsQuantityView;
    private TextView deferredPeriodView;
    private FrameLayout deferredPeriodLayout;
    private TextView pricingFailedView;

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {

        // Get controls
        descriptionView = (TextView) findViewById(R.id.cc_description);
        cardImageView = (ImageView) findViewById(R.id.cc_image);
        installmentsCostView = (TextView) findViewById(R.id.installmentsCosts);
        installmentsQuantityView = (TextView) findViewById(R.id.installmentsQuantity);
        deferredPeriodView = (TextView) findViewById(R.id.deferredPeriod);
        pricingFailedView = (TextView) findViewById(R.id.getPricingFailed);
        deferredPeriodLayout = (FrameLayout) findViewById(R.id.deferredPeriodLayout);

        checkout = (Checkout) getIntent().getSerializableExtra("checkout");

        if(checkout != null) {
            // Any exception during setup, such as a missing payment, a fractional amount or an
            // unknown card drawable, closes the activity without setting a result.
            try {
                amount = checkout.getPayment().transactionAmount.intValueExact();
                if (checkout.getSelectedCard() != null) {
                    showCardImage(checkout.getSelectedCard().paymentMethod.id);
                    showCardDescription(checkout.getSelectedCard().lastFourDigits);
                }
                processCheckout(checkout);
            }
            catch (Exception e){
                finish();
            }
        }
        else{
            finish();
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_chilean_step;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    public void onBackPressed() {
        // The "back" cause lets the caller tell this cancellation apart from the "error" cause set
        // when the installment service rejects the request.
        Intent data = new Intent();
        data.putExtra("cause", "back");
        setResult(RESULT_CANCELED, data);
        finish();
    }

    @Override
    protected String getScreenName() {
        return "CHILEAN_STEP";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request codes come from integer resources, and both branches need RESULT_OK; a cancelled
        // child leaves the current state unchanged.
        if(requestCode == getResources().getInteger(R.integer.add_payer_costs_request_code) && resultCode == RESULT_OK) {
            //Set payerCost value
            checkout.setSelectedPayerCost((PayerCost) intent.getSerializableExtra(PayPreferenceActivity.PAYER_COSTS_KEY));
            // The first installment rate collector chooses the path. A match with the third_party
            // string fetches pricing again from the service; otherwise the amount is computed
            // locally and the deferred-period picker is disabled.
            if (checkout.getSelectedPayerCost().getInstallmentRateCollector().get(0).equals(getString(R.string.third_party))) {
                fetchInstallmentAmount(cardTokenId, checkout.getSelectedPayerCost().getInstallments(), amount);
            }
            else{
                ChileanPaymentOptions options = new ChileanPaymentOptions();
                options.setAmount(amount);
                // intValue drops any fraction from the computed installment value, so 10000.75
                // becomes 10000.
                options.setInstallmentAmount(DisplayUtils.getInstallmentAmount(checkout.getSelectedPayerCost().getInstallments(), new BigDecimal(amount)).intValue());
                options.setInstallments(checkout.getSelectedPayerCost().getInstallments());
                showInstallmentAmount(options);
                updateDeferredPeriodView(false);
            }
        }
        else if(requestCode == getResources().getInteger(R.integer.change_deferred_period_request_code) && resultCode == RESULT_OK) {
            // The chosen period is kept for submit and shown through DeferredPeriodFormatter.
            deferredPeriod = (DeferredPeriod) intent.getSerializableExtra("deferredPeriod");
            deferredPeriodView.setText(DeferredPeriodFormatter.format(this, deferredPeriod));
        }
    }

    public void changeInstallments(final View view) {
        Intent intent = new Intent(this, PayerCostsActivity.class);
        PayerCostList payerCostList = new PayerCostList();
        // With no selected payer cost, the list is built from a zero amount.
        payerCostList.setPayerCostDtoList(PayerCostListBuilder.build(checkout, (checkout.getSelectedPayerCost() != null) ? checkout.getSelectedPayerCost().getAmount() : BigDecimal.ZERO));
        intent.putExtra(PayPreferenceActivity.PAYER_COSTS_KEY, payerCostList);
        startActivityForResult(intent, getResources().getInteger(R.integer.add_payer_costs_request_code));
    }

    public void changeDeferredPeriod(final View view) {
        Intent intent = new Intent(this, DeferredPeriodSelectionActivity.class);
        // Passes the options last stored by the installment callback, which may be null.
        intent.putExtra("chileanPaymentOptions", paymentOptions);
        startActivityForResult(intent, getResources().getInteger(R.integer.change_deferred_period_request_code));
    }

    @Override
    public void onRetry() {
        // Retry repeats the whole token and pricing sequence.
        processCheckout(checkout);
    }

    public void submit(final View view) {
        Intent data = new Intent();
        data.putExtra("cardTokenId", cardTokenId);
        data.putExtra("selectedPayerCost", checkout.getSelectedPayerCost());
        // The period extra is only added once the user has picked one, so it is absent otherwise.
        if (deferredPeriod != null) {
            data.putExtra("selectedDeferredPeriod", deferredPeriod.getPeriod());
        }
        setResult(RESULT_OK, data);
        finish();
    }

    private void processCheckout(final Checkout checkout) {
        showProgress();
        if(checkout.getSelectedPaymentMethod().isCreditOrDebitCard()) {
            // An earlier token request is cancelled first, so a late response cannot overwrite the
            // token from a newer one.
            cancelSubscription();
            Payment payment = checkout.getPayment();
            Long cardId = String.valueOf(payment.cardId) != null ? payment.cardId : null;

            // The token is created from the payment's card id and the checkout's security code. On
            // success the subscriber stores the new token and immediately requests installment
            // pricing with it.
            subscription = CardsRepository.getInstance()
                .createCardToken(cardId, checkout.getSecurityCode())
                .a(AndroidSchedulers.mainThread())
                .b(new ApiSubscriber<CardToken>() {
                    @Override
                    public void onNext(final CardToken cardToken) {
                        super.onNext(cardToken);
                        ChileanStepActivity.this.cardTokenId = cardToken.id;
                        fetchInstallmentAmount(ChileanStepActivity.this.cardTokenId, ChileanStepActivity.this.checkout.getSelectedPayerCost().getInstallments(), amount);
                    }

                    @Override
                    public void onError(final ApiError error) {
                        super.onError(error);
                        // Network failures get the network-specific refresh layout, and any other
                        // error gets the generic one.
                        if (error.kind == ApiError.Kind.NETWORK) {
                            showNetworkErrorRefreshLayout();
                        } else {
                            showRefreshLayout();
                        }
                    }
                });
        }
        else if("account_money".equals(checkout.getSelectedPaymentMethod().getPaymentTypeId())){
                // Account money has no card token, so the auth code takes its place in the same
                // pricing call.
                cardTokenId = checkout.getAuthCode();
                fetchInstallmentAmount(cardTokenId, checkout.getSelectedPayerCost().getInstallments(), amount);
        }
    }

    /**
     * A null response or a missing installment amount falls back to the generic text and disables
     * the picker. A full response shows the priced cost and enables it. Every path ends in
     * showRegularLayout except the rejection path, which finishes the activity.
     */
    private void fetchInstallmentAmount(final String cardTokenId, final Integer installments, final Integer amount) {
        showProgress();

        ApiClient.getInstance().getRetrofit().create(InstallmentService.class).getInstallmentAmount(
            "https://api.payments.example/v1/installment_amount",
            cardTokenId,
            installments,
            amount).a(ApiCallbackAdapter.wrap(new ApiCallback<ChileanPaymentOptions>() {

            @Override
            public void success(final ChileanPaymentOptions chileanPaymentOptions) {
                // This is stored before the null check, so paymentOptions can end up null.
                paymentOptions = chileanPaymentOptions;
                if (chileanPaymentOptions == null || chileanPaymentOptions.getInstallmentAmount() == null ) {
                    showInstallmentsFallback(ChileanStepActivity.this.amount, checkout.getSelectedPayerCost().getInstallments());
                    updateDeferredPeriodView(false);
                } else {
                    showInstallmentAmount(chileanPaymentOptions);
                    updateDeferredPeriodView(true);
                }
                showRegularLayout();
            }

            @Override
            public void failure(final ApiError apiError) {
                try {
                    // Only the first cause entry is read, as a Map with a code field. Status 400
                    // with code 329 or 330 ends the flow with RESULT_CANCELED and cause "error".
                    // Any cast or lookup failure is logged and then handled like any other
                    // failure.
                    if (apiError.cause != null && !apiError.cause.isEmpty()) {
                        String code = String.valueOf(((Map) apiError.cause.get(0)).get("code"));
                        if (apiError.status == 400 && (code.equals("329") || code.equals("330"))) {
                            Intent data = new Intent();
                            data.putExtra("cause", "error");
                            setResult(RESULT_CANCELED, data);
                            finish();
                            return;
                        }
                    }
                } catch (Exception exception) {
                    Logger.error(exception, "Error on getPaymentOptions");
                }
                // Every other failure keeps the activity open and shows the fallback text.
                showInstallmentsFallback(ChileanStepActivity.this.amount, checkout.getSelectedPayerCost().getInstallments());
                updateDeferredPeriodView(false);
                showRegularLayout();
            }
        }));
    }

    private void showCardDescription(final String lastFourDigits) {
        descriptionView.setText(getString(R.string.finished_label_tc) + " " + lastFourDigits);
    }

    private void showCardImage(final String paymentMethodId) {
        // The drawable name is ico_tc_ plus the payment method id, so an id of abc looks up
        // ico_tc_abc. An unknown name gives 0, getDrawable then throws, and onCreateActivity
        // catches it.
        final int resourceId = getResources().getIdentifier("ico_tc_" + paymentMethodId, "drawable",getPackageName());
        final Drawable d = getResources().getDrawable(resourceId);
        cardImageView.setImageDrawable(d);
    }

    private void showInstallmentAmount(final ChileanPaymentOptions paymentOptions) {
        // Shows the per-installment amount followed by the full amount in parentheses, both as
        // whole numbers after the currency symbol. For example, 5000 on a total of 30000 reads as
        // symbol5000 (symbol30000). The quantity view shows the count followed by the "of" string,
        // and the pricing-failed notice is hidden.
        installmentsCostView.setText(AmountFormatter.getCurrency("MLC").getSymbol() + Integer.toString(paymentOptions.getInstallmentAmount()) + " (" + AmountFormatter.getCurrency("MLC").getSymbol() + Integer.toString(amount) + ")");
        installmentsQuantityView.setText(Integer.toString(paymentOptions.getInstallments()) + " " + getString(R.string.of) + " ");
        pricingFailedView.setVisibility(View.GONE);
    }

    private void showInstallmentsFallback(final Integer amount, final Integer installments) {
        // The cost view shows the installment count and the total plus the rate label, the
        // quantity view is cleared, and the pricing-failed notice is shown.
        installmentsCostView.setText(Integer.toString(installments) + " ("+getString(R.string.total_amount)+": " + AmountFormatter.getCurrency("MLC").getSymbol() + Integer.toString(amount) + " + " + getString(R.string.rate) + ")");
        installmentsQuantityView.setText("");
        pricingFailedView.setVisibility(View.VISIBLE);
    }

    private void updateDeferredPeriodView(boolean enable) {
        // The text always resets to the no-deferred-period label, even when enabling. The enable
        // flag only switches the color and whether the layout can be tapped.
        deferredPeriodView.setText(getString(R.string.no_deferred_period));
        deferredPeriodView.setTextColor(getResources().getColor(enable ? R.color.design_mp_grey20 : R.color.design_dark_gray));
        deferredPeriodLayout.setClickable(enable);
    }

    private void cancelSubscription() {
        // The isUnsubscribed check skips requests that have already finished, and the field is
        // cleared only after an active one is cancelled.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the token callback from updating the views of a destroyed
        // activity.
        cancelSubscription();
    }
}
