/*
 * Shows a first-time screen for selling by QR whose two buttons forward clicks to an
 * FtuQrPresenter, and the presenter answers through the FtuQrView callbacks implemented here.
 * onNextClicked moves on in the payment flow, onMoreInfoClicked opens a FAQ page, and
 * showPricingConfiguration opens the fees onboarding screen with a pricing list. Each outgoing
 * intent carries the current PaymentFlowState and, when it can be extracted, the PaymentData from
 * this activity's own intent extras, so the next screen continues the same payment.
 */
package com.mercadopago.payment.flow.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.core.parsing.PaymentDataExtractor;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.core.vo.PaymentData;
import com.mercadopago.payment.flow.core.vo.pricingconfiguration.PricingConfiguration;
import com.mercadopago.payment.flow.module.ftuqr.presenter.FtuQrPresenter;
import com.mercadopago.payment.flow.module.ftuqr.view.FtuQrView;
import com.mercadopago.payment.flow.module.onboarding.activities.FeesQrOnBoardingActivity;
import com.mercadopago.payment.flow.module.onboarding.data.BrandNameDataSource;
import com.mercadopago.payment.flow.mvp.BaseActivity3;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.payment.flow.utils.UrlUtils;
import com.mercadopago.sdk.tracking.Tracker2;
import com.mercadopago.sdk.util.IntentUtils;

import java.util.ArrayList;

public class FTUQRActivity extends BaseActivity3 implements FtuQrView {

    private MeliButton primaryButton;
    private MeliButton secondaryButton;

    @Override
    protected MvpBasePresenter getUiDelegate() {
        // Returns a new presenter from createPresenter on every call rather than a cached
        // instance.
        return createPresenter();
    }

    @Override
    public MvpBaseView getUiView() {
        return getSelf();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setClickListeners and the label change below, since both dereference the
        // button fields, which stay null until findViewById assigns them.
        initViews();
        setClickListeners();
        setDisplayHomeAsUp(true);

        setTitle(getString(AppResources.StringIds.core_sell_qr));

        // Only in "qr" flow mode is the primary label replaced with the continue text; other modes
        // keep the label from the layout.
        if (FlowPreferences.getFlowMode(this).equals("qr")) {
            primaryButton.setText(getString(AppResources.StringIds.core_continue_label));
        }
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    private void initViews() {
        primaryButton = (MeliButton) findViewById(AppResources.Id.action_button);
        secondaryButton = (MeliButton) findViewById(AppResources.Id.action_text);
    }

    /**
     * The cast relies on createPresenter returning an FtuQrPresenter, which the presenter held by
     * the base class must be.
     */
    private void onPrimaryClicked(View view) {
        ((FtuQrPresenter) getPresenter()).onPrimaryAction();
    }

    private void setClickListeners() {
        primaryButton.setOnClickListener(view -> {
            onPrimaryClicked(view);
        });
        secondaryButton.setOnClickListener(view -> onSecondaryClicked(view));
    }

    private void onSecondaryClicked(View view) {
        ((FtuQrPresenter) getPresenter()).onSecondaryAction();
    }

    /**
     * Protected, so a subclass can supply another presenter; the brand name data source is built
     * on the application context, not on this activity.
     */
    protected FtuQrPresenter createPresenter() {
        return new FtuQrPresenter(new BrandNameDataSource(getApplicationContext()));
    }

    @Override
    protected int getLayout() {
        return AppResources.Layout2.activity_qr_ftu;
    }

    @Override
    public void onNextClicked() {
        Tracker2.track("QR_PAYMENT", "FTU_QR_NEXT");
        // Logged together with FTU_QR_NEXT on every next click, as the counterpart of
        // FTU_QR_PRICING_TEST logged in showPricingConfiguration.
        Tracker2.track("QR_PAYMENT", "FTU_QR_PRICING_NOTEST");

        // The flow intent is built from screen id 95 and this activity's own intent, then receives
        // the payment extras below.
        Intent intent = FlowNavigator.getInstance().createFlowIntent(this, 95, getIntent());
        addPaymentExtras(intent);
        startActivity(intent);
    }

    @Override
    public void onMoreInfoClicked() {
        Tracker2.track("QR_PAYMENT", "FTU_QR_MORE_INFO");

        // Screen 98 is opened with the FAQ URL and title as extras.
        Intent intent = FlowNavigator.getInstance().createIntent(this, 98);
        intent.putExtra("URL", UrlUtils.getQrFaqUrl());
        intent.putExtra("TITLE", getString(AppResources.StringIds.core_qr_faq_title));
        intent.putExtra("PaymentFlowState", getPaymentFlowState());

        PaymentData paymentData = PaymentDataExtractor.extractPaymentData(getIntent().getExtras());
        if (paymentData != null) {
            intent.putExtras(paymentData.toBundle());
        }
        // The intent goes through IntentUtils.prepareIntent first, and the transition override is
        // called after startActivity so the new screen slides up while this one holds.
        startActivity(IntentUtils.prepareIntent(this, intent));
        overridePendingTransition(AppResources.AnimRes.core_slide_in_up, AppResources.AnimRes.hold);
    }

    @Override
    public void showPricingConfiguration(ArrayList<PricingConfiguration> mCurrentTest) {
        Tracker2.track("QR_PAYMENT", "FTU_QR_PRICING_TEST");

        Intent intent = new Intent(this, FeesQrOnBoardingActivity.class);
        intent.putExtra("PaymentFlowState", getPaymentFlowState());

        // Copied only when the incoming intent has the extra, so the receiver can tell an absent
        // flag from an explicit false.
        if (getIntent() != null && getIntent().hasExtra("on_boarding")) {
            intent.putExtra("on_boarding", getIntent().getBooleanExtra("on_boarding", false));
        }

        intent.putExtra(FeesQrOnBoardingActivity.pricingConfigurationsKey, mCurrentTest);

        PaymentData paymentData = PaymentDataExtractor.extractPaymentData(getIntent().getExtras());
        if (paymentData != null) intent.putExtras(paymentData.toBundle());

        startActivity(intent);
    }

    /**
     * Adds the flow state and any extracted PaymentData, and copies the "method" string only when
     * the incoming intent has one.
     */
    private void addPaymentExtras(Intent intent) {
        intent.putExtra("PaymentFlowState", getPaymentFlowState());

        PaymentData paymentData = PaymentDataExtractor.extractPaymentData(getIntent().getExtras());
        if (paymentData != null) {
            intent.putExtras(paymentData.toBundle());
        }
        if (getIntent().hasExtra("method")) {
            intent.putExtra("method", getIntent().getStringExtra("method"));
        }
    }

    @Override
    public String getTrackingScreenName() {
        return "FTU_QR";
    }

    @Override
    public String getFlowName() {
        return "point_payment";
    }

    public FtuQrView getSelf() {
        return this;
    }
}
