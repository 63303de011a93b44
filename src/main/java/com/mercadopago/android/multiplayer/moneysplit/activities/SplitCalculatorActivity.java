/*
 * Hosts a split calculator widget and returns its result to the calling activity. onCreate
 * registers this activity as the widget's listener, tracks the screen and shows the regular
 * layout. When the widget reports a calculated amount, onAmountCalculated packs the amount and
 * description into a result intent, tracks completion and finishes.
 */
package com.mercadopago.android.multiplayer.moneysplit.activities;

import android.content.Intent;
import android.os.Bundle;

import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.android.multiplayer.commons.tracking.moneysplit.AnalyticsTracker;
import com.mercadopago.android.multiplayer.commons.utils.AmountFormatter;
import com.mercadopago.android.multiplayer.moneysplit.R;
import com.mercadopago.android.multiplayer.moneysplit.base.MoneySplitBaseActivity;
import com.mercadopago.android.multiplayer.moneysplit.presenters.SplitCalculatorPresenter;
import com.mercadopago.android.multiplayer.moneysplit.utils.MoneySplitCalculator;
import com.mercadopago.android.multiplayer.moneysplit.views.SplitCalculatorView;

public class SplitCalculatorActivity extends MoneySplitBaseActivity
        implements SplitCalculatorView, MoneySplitCalculator.CalculatorListener {

    /**
     * Created in bindCalculator; used for the screen view and for the completion event in
     * onAmountCalculated.
     */
    private AnalyticsTracker tracker;

    @Override
    protected MvpBasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpBaseView createView() {
        return getView();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindCalculator();
        setTitle(R.string.moneysplit_calculator_title);
        showRegularLayout();
    }

    private void bindCalculator() {
        MoneySplitCalculator calculator = findViewById(R.id.split_calculator);
        calculator.setCalculatorListener(this);
        tracker = new AnalyticsTracker(this);
        tracker.trackScreen("/mplayer/money_split/new_activity");
    }

    protected SplitCalculatorPresenter buildPresenter() {
        return new SplitCalculatorPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.moneysplit_split_calculator_activity;
    }

    @Override
    public void onRetry() {
        showRegularLayout();
    }

    /**
     * Formats the amount with decimals, then splits it at AmountFormatter's decimal separator,
     * which puts the whole part at index 0 and the cents at index 1. For example, a formatted
     * 12,50 with separator , gives 12 and 50. Double.valueOf throws NumberFormatException for text
     * that is not a number.
     */
    public String[] splitAmount(final String totalAmount) {
        return AmountFormatter.formatDecimal(Double.valueOf(totalAmount)).split(AmountFormatter.getDecimalSeparator());
    }

    @Override
    public void onAmountCalculated(final String calculatedAmount, final String calculationDescription) {

        final Intent resultData = new Intent();

        // The full amount is sent as received, and splitAmount runs twice to supply the whole part
        // and the cents separately.
        resultData.putExtra("split_calculator_totalamount", calculatedAmount);
        resultData.putExtra("split_calculator_amount", splitAmount(calculatedAmount)[0]);
        resultData.putExtra("split_calculator_cents", splitAmount(calculatedAmount)[1]);
        resultData.putExtra("split_calculator_description", calculationDescription);
        // Result code 1 equals Activity.RESULT_FIRST_USER, not RESULT_OK, so the caller has to
        // check for 1.
        this.setResult(1, resultData);

        tracker.trackCalculatorDone();
        finish();
    }

    public SplitCalculatorView getView() {
        return this;
    }
}
