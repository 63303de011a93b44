/*
 * Lets the user choose between a credit and a debit card for the current payment, then moves to
 * the next step with the shared payment flow state. onCreate binds the views, wires both choices
 * to selectCardType, shows the amount and slides the card panel in. If the incoming PaymentData
 * already names a card type, onCreate skips straight to destination 8. selectCardType records the
 * type, then either fixes the installment count and opens destination 12, or opens destination 8
 * so installments can be chosen there. Every forward intent carries the flow state under
 * "PaymentFlowState", plus the incoming PaymentData bundle when one was extracted.
 */
package com.mercadopago.payment.flow.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.core.activities.BaseActivity2;
import com.mercadopago.payment.flow.core.utils.tracker.TrackingHelper;
import com.mercadopago.payment.flow.core.vo.CardTypeEnum;
import com.mercadopago.payment.flow.core.vo.PaymentData;
import com.mercadopago.payment.flow.core.vo.payments.PayerCost;
import com.mercadopago.payment.flow.core.parsing.PaymentDataExtractor;
import com.mercadopago.payment.flow.helpers.PayerCostResolver;
import com.mercadopago.payment.flow.injection.FlowNavigator;
import com.mercadopago.payment.flow.utils.FeatureFlags;
import com.mercadopago.payment.flow.widget.FeedbackView;
import com.mercadopago.sdk.tracking.Tracker2;

import java.util.HashMap;
import java.util.Map;

public class CardTypeListActivity extends BaseActivity2 {

    FeedbackView feedbackView;
    ViewGroup creditLayout;
    ViewGroup debitLayout;
    ConstraintLayout cardsLayout;
    TextView debitCardText;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setNavigationEnabled(true);

        // Must run before any field below is used, since every view field stays null until
        // bindViews assigns it.
        bindViews();

        // For site "MLM" the debit option shows the voucher wording instead of the layout's
        // default text.
        if ("MLM".equals(AuthSession.getSiteId())) {
            debitCardText.setText(AppResources.StringIds.core_payment_type_debit_card_voucher);
        }

        creditLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectCardType(CardTypeEnum.CREDIT_CARD);
            }
        });

        debitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectCardType(CardTypeEnum.DEBIT_CARD);
            }
        });

        feedbackView.setAmount(getPaymentFlowState().getPayment().getMonto().doubleValue());

        final Bundle extras = getIntent().getExtras();

        final Animation anim;
        // A true RETURN_TO_ACTIVITY extra means the user is coming back, so the panel slides in
        // from the left; any other case, including missing extras, slides in from the right.
        if ((extras != null) && extras.containsKey("RETURN_TO_ACTIVITY") && extras.getBoolean("RETURN_TO_ACTIVITY")) {
            anim = AnimationUtils.loadAnimation(getApplicationContext(), AppResources.AnimRes.core_slide_in_left);
        } else {
            anim = AnimationUtils.loadAnimation(getApplicationContext(), AppResources.AnimRes.core_slide_in_right);
        }

        // A fixed 500 ms duration replaces whatever duration the animation resource defines.
        anim.setDuration(500L);

        // On tablets the animation is loaded but never started.
        if (!getResources().getBoolean(AppResources.Bool.isTablet)) {
            cardsLayout.startAnimation(anim);
        }

        setTitle(getString(AppResources.StringIds.core_select_payment_method_header));

        final PaymentData paymentData = PaymentDataExtractor.extract(getIntent().getExtras());

        // A preset card type skips the user's choice: it is stored, forwarded to destination 8,
        // and this activity finishes so back does not return here. The views above are still set
        // up first.
        if ((paymentData != null) && (paymentData.getCardTypeEnum() != null)) {
            final Intent intent = FlowNavigator.getInstance().buildIntent(getApplicationContext(), 8);

            getPaymentFlowState().setCardType(paymentData.getCardTypeEnum().getType());
            intent.putExtras(paymentData.toBundle());
            intent.putExtra("PaymentFlowState", getPaymentFlowState());

            startActivity(intent);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layout2.activity_card_type_list;
    }

    @Override
    public boolean isCollectOnSiteDisabled() {
        // Collect-on-site counts as disabled unless the "collect_on_site" flag is enabled for
        // "collect".
        return !FeatureFlags.isEnabled("collect_on_site", "collect");
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    private void bindViews() {
        feedbackView = (FeedbackView) findViewById(AppResources.Id.amount_container);
        creditLayout = (ViewGroup) findViewById(AppResources.Id.credit_layout);
        debitLayout = (ViewGroup) findViewById(AppResources.Id.debit_layout);
        cardsLayout = (ConstraintLayout) findViewById(AppResources.Id.cards_layout);
        debitCardText = (TextView) findViewById(AppResources.Id.card_type_debit_card_text);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();

        // The toolbar home button goes through onBackPressed, so it obeys the same disable-back
        // rule.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        final PaymentData paymentData = PaymentDataExtractor.extract(getIntent().getExtras());

        // When PaymentData disables back, back does not pop this screen. It opens back destination
        // 42 with a FAILED / USER_ABORTED rejection plus the flow state, then finishes.
        if ((paymentData != null) && paymentData.getDisableBackButton()) {
            final Intent intent = FlowNavigator.getInstance().buildBackIntent(getApplicationContext(), 42);

            intent.putExtras(paymentData.toBundle());
            intent.putExtra("payment_rejected_error", "FAILED");
            intent.putExtra("payment_rejected_error_reason", "USER_ABORTED");
            intent.putExtra("PaymentFlowState", getPaymentFlowState());

            startActivity(intent);
            finish();

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public Map<String, Object> getTrackingData() {
        final Map<String, Object> map = new HashMap<>();
        // Returns a new HashMap filled with the helper's tracking entries for the current flow
        // state.
        map.putAll(TrackingHelper.getTrackingData(getPaymentFlowState()));

        return map;
    }

    private void selectCardType(final CardTypeEnum cardTypeEnum) {
        // The type is stored first because the debit check below reads it back through
        // getCardType.
        getPaymentFlowState().setCardType(cardTypeEnum.getType());

        final PaymentData paymentData = PaymentDataExtractor.extract(getIntent().getExtras());

        if (paymentData != null) {
            final Long installments = paymentData.getInstallments();

            // A preset non-zero installment count takes priority over every other rule. For
            // example, 3 becomes a PayerCost of 3 installments and goes to destination 12. The
            // Long is narrowed with intValue.
            if ((installments != null) && (installments.longValue() != 0L)) {
                setInstallmentsAndProceed(Integer.valueOf(installments.intValue()), paymentData);
                return;
            }
        }

        // A single installment option or a debit card skips the installments screen
        if ((PayerCostResolver.resolve(getApplicationContext(), getPaymentFlowState().getPayment().getMonto()).size() == 1)
                || CardTypeEnum.DEBIT_CARD.getType().equalsIgnoreCase(getPaymentFlowState().getCardType())) {
            // For example, a debit card proceeds with 1 installment even when the resolver returns
            // several options for the amount.
            setInstallmentsAndProceed(Integer.valueOf(1), paymentData);
        } else {
            // The CARD_TYPE event is tracked only when the installments screen is opened.
            Tracker2.track("CARD_TYPE", cardTypeEnum.getType());
            final Intent intent = FlowNavigator.getInstance().buildIntent(getApplicationContext(), 8);

            if (paymentData != null) {
                intent.putExtras(paymentData.toBundle());
            }

            intent.putExtra("PaymentFlowState", getPaymentFlowState());

            // Unlike the preset path in onCreate, this screen is not finished, so back returns to
            // the card choice.
            startActivity(intent);
        }
    }

    /**
     * Builds a PayerCost with the given count and rate 1, stores it on the payment, and copies the
     * count onto the payment form. It then opens destination 12 without finishing this screen.
     */
    private void setInstallmentsAndProceed(final Integer installments, final PaymentData paymentData) {
        final PayerCost payerCost = new PayerCost();
        payerCost.setInstallments(installments);
        payerCost.setInstallmentRate(1d);
        getPaymentFlowState().getPayment().setPayerCost(payerCost);
        getPaymentFlowState().getPaymentForm().setInstallments(payerCost.getInstallments());

        final Intent intent = FlowNavigator.getInstance().buildIntent(getApplicationContext(), 12);

        if (paymentData != null) {
            intent.putExtras(paymentData.toBundle());
        }

        intent.putExtra("PaymentFlowState", getPaymentFlowState());

        startActivity(intent);
    }

    @Override
    public String getScreenName() {
        // Matches the event name tracked in selectCardType.
        return "CARD_TYPE";
    }

    @Override
    public String getFlowName() {
        return "point_payment";
    }
}
