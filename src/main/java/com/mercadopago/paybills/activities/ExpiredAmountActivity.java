/*
 * Lets the user confirm the amount due on an expired bill. The UtilityPaymentResponse from the
 * launching intent goes to ExpiredAmountPresenter. The presenter fills the screen through
 * showAmounts, and after the confirm tap it answers through showPaymentResponse or finishScreen.
 * Opening the screen tracks the expired-amount path.
 */
package com.mercadopago.paybills.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mercadopago.design.views.text.AmountEditTextInput;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.paybills.R;
import com.mercadopago.paybills.dto.UtilityPaymentResponse;
import com.mercadopago.paybills.presenters.ExpiredAmountPresenter;
import com.mercadopago.paybills.tracking.BillpaymentsTracker;
import com.mercadopago.paybills.views.ExpiredAmountView;
import com.mercadopago.sdk.utils.CurrencyProvider;
import com.mercadopago.sdk.utils.CurrencyUtils;
import com.mercadopago.sdk.utils.IntentUtils;

import java.math.BigDecimal;

public class ExpiredAmountActivity extends BillPaymentBaseActivity implements ExpiredAmountView {

    @Override
    protected MvpBasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return asView();
    }

    /**
     * The response is stored under "extra_payment_response", the key buildPresenter reads back, so
     * this is the launch path that supplies it.
     */
    public static Intent createIntent(Context context, UtilityPaymentResponse response) {
        Intent intent = IntentUtils.prepareIntent(context, new Intent(context, ExpiredAmountActivity.class));
        intent.putExtra("extra_payment_response", response);
        return intent;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        BillpaymentsTracker.trackPathOnly(BillpaymentsTracker.Path.EXPIRED_AMOUNT);
        // The button only forwards to confirmAmount; the outcome comes back through
        // showPaymentResponse or finishScreen.
        findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ExpiredAmountPresenter) getPresenter()).confirmAmount();
            }
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_expired_amount;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected String getScreenName() {
        return "FIXED_AMOUNT";
    }

    @Override
    public void showAmounts(BigDecimal surchargeValue, BigDecimal amountValue) {
        // The site currency's symbol is used twice. It goes into the surcharge_title text together
        // with the raw surcharge value, and into the amount field, which also takes its decimal
        // places from the site's currency provider.
        final String currencySymbol = CurrencyUtils.getCurrency(getSiteId())
            .getSymbol();

        final TextView surchargeView = (TextView) findViewById(R.id.surchargeView);
        final String surcharge = getString(R.string.surcharge_title, currencySymbol, surchargeValue);

        surchargeView.setText(surcharge);

        final AmountEditTextInput amountView = (AmountEditTextInput) findViewById(R.id.amountView);
        amountView.setDecimalPlaces(CurrencyProvider.forSite(getSiteId()).getCurrency().getDecimalPlaces());
        amountView.setCurrencySymbol(currencySymbol);
        amountView.setAmount(amountValue);
    }

    @Override
    public void finishScreen() {
        finish();
    }

    @Override
    public void showPaymentResponse(UtilityPaymentResponse response) {
        handlePaymentResponse(response);
    }

    protected ExpiredAmountPresenter buildPresenter() {
        // The response is read directly from the extras under the key createIntent writes.
        final Bundle extras = getIntent().getExtras();
        UtilityPaymentResponse paymentResponse = (UtilityPaymentResponse) extras
            .get("extra_payment_response");
        return new ExpiredAmountPresenter(paymentResponse);
    }

    public ExpiredAmountView asView() {
        return this;
    }
}
