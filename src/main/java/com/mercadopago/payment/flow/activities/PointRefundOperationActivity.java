/*
 * Starts an in-person refund by building a RefundPresenter from the query parameters of the
 * launching intent's data URI. The start button hands control to that presenter, which reports
 * back through onPresencialRefund or showRefundError. On success the activity packs a new payment
 * flow state carrying the refund amount and moves to another flow screen. On failure it opens the
 * shared error screen. Both outcomes finish this activity, so it leaves the back stack.
 */
package com.mercadopago.payment.flow.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.a.d;
import com.quanerex.android.uicomponents.a.e;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.base.BasePaymentMvpActivity;
import com.mercadopago.payment.flow.core.activities.ErrorActivity;
import com.mercadopago.payment.flow.core.vo.Payment;
import com.mercadopago.payment.flow.core.vo.bridge.BridgeParameter;
import com.mercadopago.payment.flow.core.vo.error.ErrorActivityConfig;
import com.mercadopago.payment.flow.core.vo.error.ErrorConfig;
import com.mercadopago.payment.flow.core.vo.payments.PaymentFlowState;
import com.mercadopago.payment.flow.core.vo.payments.PostPaymentForm;
import com.mercadopago.payment.flow.core.vo.payments.PresencialRefund;
import com.mercadopago.payment.flow.module.refund.presenter.RefundPresenter;
import com.mercadopago.payment.flow.module.refund.view.PointRefundView;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.payment.flow.utils.FeatureFlags;
import com.mercadopago.sdk.tracking.Tracker;

public class PointRefundOperationActivity extends BasePaymentMvpActivity implements PointRefundView {

    @Override
    protected d createPresenter() {
        return createBridgePresenter();
    }

    @Override
    public e getPresenterView() {
        return getViewInstance();
    }

    @Override
    public boolean isAccessRestricted() {
        // Access is restricted whenever FeatureFlags.isEnabled returns false for these refund flag
        // names; how the names combine is decided inside FeatureFlags.
        return !FeatureFlags.isEnabled("refund", "refund_all", "refund_store", "refund_collaborator");
    }

    @Override
    public void onPresencialRefund(final PresencialRefund presencialRefund) {
        // FlowNavigator resolves screen id 12. The refund travels through the regular payment flow
        // state, so a Payment holding only the refund amount and an empty PostPaymentForm are
        // built to go with it.
        final Intent intent = FlowNavigator.getInstance().createIntent(getApplicationContext(), 12);
        final PaymentFlowState paymentFlowState = new PaymentFlowState();
        final Payment payment = new Payment();
        payment.setMonto(presencialRefund.getAmount());
        paymentFlowState.setPayment(payment);
        // The cart is cleared explicitly, so the next screen sees no items next to the refund.
        paymentFlowState.setCart(null);
        paymentFlowState.setPresencialRefund(presencialRefund);
        final PostPaymentForm postPaymentForm = new PostPaymentForm();
        paymentFlowState.setPaymentForm(postPaymentForm);
        // The caller's extras are copied first, so the PaymentFlowState and PresencialRefund
        // extras put below override any keys with the same names that the caller passed in.
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        // This origin tag, together with the PresencialRefund set on the state, marks the flow as
        // a refund rather than a sale.
        paymentFlowState.setPaymentOrigin("presential_refund");
        intent.putExtra("PaymentFlowState", paymentFlowState);
        intent.putExtra("PresencialRefund", presencialRefund);

        startActivity(intent);
        // Finishing after the handoff means that going back from the next screen does not return
        // to the start refund button.
        finish();
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    public void showRefundError() {
        final Intent intent = new Intent(PointRefundOperationActivity.this, ErrorActivity.class);
        final ErrorActivityConfig errorCfg = new ErrorActivityConfig();

        errorCfg.setMainText(getString(R.string.core_refund_error_main));
        errorCfg.setTitle(getString(R.string.title_start_refund));
        errorCfg.setSubText(getString(R.string.core_refund_2030));
        // The error kind is stored as the enum's string form, since the config carries it as text.
        errorCfg.setKind(ErrorConfig.ErrorKind.REFUND_ERROR.toString());
        errorCfg.setDrawerConfiguration(NavigationComponent.Style.BACK);
        errorCfg.setButtonText(getString(R.string.point_go_home));
        // The error screen's button leads to the home deep link rather than back here, because
        // this activity finishes just below.
        errorCfg.setReturnToActivity("payments://home");

        intent.putExtra("errorCfg", errorCfg);

        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The event is tracked before super.onBackPressed, which closes the screen.
        Tracker.track("POINT_REFUND", "SELECT_BACK");
        super.onBackPressed();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_start_refund);

        ((MeliButton) findViewById(R.id.start_refund)).setOnClickListener(this::onStartRefundClicked);
    }

    private void onStartRefundClicked(final View view) {
        Tracker.track("POINT_REFUND", "SELECT_START");

        // The cast holds because createPresenter returns the RefundPresenter from
        // createBridgePresenter; a subclass that overrides that factory must still return a
        // RefundPresenter.
        final RefundPresenter presenter = (RefundPresenter) getPresenter();
        presenter.startRefund();
    }

    protected RefundPresenter createBridgePresenter() {
        final Uri data = getIntent().getData();
        // Without bridge parameters there is nothing to refund, so the screen closes.
        if (data == null || data.getQueryParameterNames().isEmpty()) {
            finish();
        }
        // BridgeParameter.handleData turns the data URI's query parameters into the input
        // RefundPresenter is built with.
        return new RefundPresenter(BridgeParameter.handleData(data));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_operation;
    }

    @Override
    public String getScreenName() {
        return "START_REFUND";
    }

    @Override
    public String getFlowName() {
        return "point_payment";
    }

    /**
     * Returns this activity as the view the presenter calls back; getPresenterView passes it on.
     */
    public PointRefundView getViewInstance() {
        return this;
    }
}
