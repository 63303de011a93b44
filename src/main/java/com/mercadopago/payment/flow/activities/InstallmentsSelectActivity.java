/*
 * Lets the user pick the number of installments for the current payment, or skips the choice when
 * it is already fixed. onCreate shows the amount, then uses a non-zero installment count from the
 * incoming PaymentData, forces one installment when there is a single cost option or the card is
 * debit, or lists the options from PayerCostResolver. selectInstallments stores the choice in the
 * shared PaymentFlowState and starts flow screen 12. When PaymentData disables going back, a back
 * press becomes a user-aborted rejection sent to screen 42.
 */
package com.mercadopago.payment.flow.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import com.quanerex.android.authentication.SessionProvider;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.core.activities.BaseActivity2;
import com.mercadopago.payment.flow.core.parsing.PaymentDataExtractor;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.core.utils.RecyclerItemClickListener;
import com.mercadopago.payment.flow.core.utils.tracker.TrackingHelper;
import com.mercadopago.payment.flow.core.vo.CardTypeEnum;
import com.mercadopago.payment.flow.core.vo.InstallmentCost;
import com.mercadopago.payment.flow.core.vo.PaymentData;
import com.mercadopago.payment.flow.core.vo.payments.PayerCost;
import com.mercadopago.payment.flow.installments.PayerCostResolver;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.payment.flow.utils.adapters.InstallmentsAdapter;
import com.mercadopago.payment.flow.widget.FeedbackView;
import com.mercadopago.sdk.util.CurrencyHelper;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Used to select a specific installment plan.
 */
public class InstallmentsSelectActivity extends BaseActivity2 {
    FeedbackView feedbackView;
    RecyclerView installmentsList;

    private InstallmentsAdapter installmentsAdapter;

    @Override
    protected int getLayout() {
        return AppResources.Layout2.activity_installments_select;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDisplayHomeAsUp(true);

        initViews();

        setTitle(getString(AppResources.StringIds.core_select_installments));

        Double amount = getPaymentFlowState().getPayment().getMonto();
        // Rounded for display only, away from zero at two places: 10.001 shows as 10.01 and 10.5
        // as 10.50, while feedbackView.setAmount and PayerCostResolver get the unrounded amount.
        BigDecimal localAmount = BigDecimal.valueOf(amount).setScale(2, BigDecimal.ROUND_UP);
        feedbackView.setAmount(amount);
        // Comparing from the literal tolerates a null user type; any value other than "buyer"
        // shows the seller label, lower-cased in the default locale.
        if ("buyer".equals(FlowPreferences.getUserType(this))) {
            feedbackView.getAmountView().showAmount(CurrencyHelper.getCurrency(SessionProvider.getSiteId())
                    .getSymbol(), localAmount, getString(AppResources.StringIds.core_buyer).toLowerCase(Locale.getDefault
                    ()));
        } else {
            feedbackView.getAmountView().showAmount(CurrencyHelper.getCurrency(SessionProvider.getSiteId())
                    .getSymbol(), localAmount, getString(AppResources.StringIds.core_seller).toLowerCase(Locale.getDefault
                    ()));
        }

        Bundle extras = getIntent().getExtras();
        // Only an explicit true for RETURN_TO_ACTIVITY skips the animation; a missing extra or
        // false animates the interest text.
        if (extras != null && extras.containsKey("RETURN_TO_ACTIVITY") && extras.getBoolean
                ("RETURN_TO_ACTIVITY")) {
            //Just to add the static text, without animation.
            feedbackView.getAmountView().setInterestByWithoutAnimation();
        } else {
            //Add static text with animation.
            feedbackView.getAmountView().setInterestByWithAnimation(true);
        }

        final PaymentData paymentData = PaymentDataExtractor.extractPaymentData(getIntent()
                .getExtras());

        if (paymentData != null) {
            // Null or zero means no preset count, and only then may the screen switch to landscape
            // when the payment data enables it.
            if (paymentData.getInstallments() == null || paymentData.getInstallments()
                    .longValue() == 0) {
                if (paymentData.getEnableLandForPayment()) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            } else {
                // A preset count is applied at once and this screen finishes without showing a
                // list; the return stops the rest of onCreate from running on a finishing
                // activity.
                selectInstallments(paymentData.getInstallments().intValue(), paymentData);
                finish();
                return;
            }
        }

        List<InstallmentCost> installmentCosts = PayerCostResolver.getInstallmentCosts(getApplicationContext(),
                amount);

        // The debit comparison ignores case, and paymentData may be null here, which
        // selectInstallments accepts.
        if (installmentCosts.size() == 1 || CardTypeEnum.DEBIT_CARD.getType()
                .equalsIgnoreCase(getPaymentFlowState().getCardType())) {
            selectInstallments(1, paymentData);
            finish();
            return;
        } else {
            installmentsAdapter = new InstallmentsAdapter(installmentCosts,
                    CurrencyHelper.getCurrency(SessionProvider.getSiteId())
                            .getSymbol());
            installmentsList.setLayoutManager(new LinearLayoutManager(this));
            installmentsList.setAdapter(installmentsAdapter);
            installmentsList.setVisibility(View.VISIBLE);
            installmentsList.setNestedScrollingEnabled(false);
            // A tap starts the next screen but, unlike the automatic paths above, does not finish
            // this one, so going back returns to the list.
            installmentsList.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    selectInstallments(installmentsAdapter.getItem(position)
                            .getInstallment(), paymentData);
                }
            }));
        }

    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    private void initViews() {
        feedbackView = (FeedbackView) findViewById(AppResources.Id.feedback_view);
        installmentsList= (RecyclerView) findViewById(AppResources.Id.installments_list);
    }

    @Override
    public void onBackPressed() {
        PaymentData paymentData = PaymentDataExtractor.extractPaymentData(getIntent()
                .getExtras());
        // When back is disabled the press is turned into a FAILED rejection with reason
        // USER_ABORTED sent to screen 42; this activity is not finished in that branch.
        if (paymentData != null && paymentData.getDisableBackButton()) {
            Intent intent = FlowNavigator.getInstance().createFlowIntent(getApplicationContext
                    (), 42);
            intent.putExtras(paymentData.toBundle());
            intent.putExtra("payment_rejected_error", "FAILED");
            intent.putExtra("payment_rejected_error_reason", "USER_ABORTED");
            intent.putExtra("PaymentFlowState", getPaymentFlowState());
            startActivity(intent);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button is routed through onBackPressed so the disabled-back rule
        // applies to it too.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds a PayerCost with a fixed rate of 1.0 and writes the count to both the payment's payer
     * cost and the payment form, so both parts of the flow state agree before screen 12 opens with
     * that state.
     */
    private void selectInstallments(Integer installments, PaymentData paymentData) {
        PayerCost payerCost = new PayerCost();
        payerCost.setInstallments(installments);
        payerCost.setInstallmentRate(1.0);
        getPaymentFlowState().getPayment()
                .setPayerCost(payerCost);
        getPaymentFlowState().getPaymentForm()
                .setInstallments(payerCost.getInstallments());
        Intent intent = FlowNavigator.getInstance().createIntent(getApplicationContext(),
                12);
        if (paymentData != null) {
            intent.putExtras(paymentData.toBundle());
        }
        intent.putExtra("PaymentFlowState", getPaymentFlowState());
        startActivity(intent);
    }

    @Override
    public Map<String, Object> getTrackingExtras() {
        Map<String, Object> properties = new HashMap<>();
        // The tracking data is copied into a new map, so callers can add entries without touching
        // the map TrackingHelper returned.
        properties.putAll(TrackingHelper.getTrackingData(getPaymentFlowState()));

        return properties;
    }

    @Override
    public String toString() {
        return InstallmentsSelectActivity.class.getSimpleName();
    }

    @Override
    public String getTrackingScreenName() {
        return "INSTALLMENTS";
    }

    @Override
    public String getFlowName() {
        return "point_payment";
    }
}
