/*
 * Shows a payment's amount, commission, installment plan, cart summary and refund or promotion
 * marks inside an inflated feedback layout. The tablet extras (cart summary, installment text and
 * promotion link) are filled only when both tablet resource flags are true. In all other cases the
 * installment, promotion and refund details go to the AmountText child. bindPaymentFlowState is
 * the main entry point: it stores the payment, cart and flow state, then fills the cart summary
 * and the refund mark. setAmount, setComission and setInstallments are independent setters that
 * callers invoke as the data becomes available.
 */
package com.mercadopago.payment.flow.widget;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.ColorRes;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.installments.PayerCostResolver;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.core.vo.Payment;
import com.mercadopago.payment.flow.core.vo.payments.PaymentFlowState;
import com.mercadopago.payment.flow.pdv.vo.catalog.Cart;
import com.mercadopago.payment.flow.pdv.vo.catalog.Product;
import com.mercadopago.sdk.utils.CurrencyUtils;

import java.math.BigDecimal;
import java.util.Locale;

public class FeedbackView extends ConstraintLayout {

    private TextView totalText;
    private TextView commissionText;
    private AmountText amountView;
    private Payment payment;
    private View container;
    private int installments;
    private PaymentFlowState paymentFlowState;
    private Cart cart;

    public FeedbackView(final Context context) {
        super(context);
        initViews();
    }

    public FeedbackView(final Context context,
                        final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FeedbackView(final Context context,
                        final AttributeSet attrs,
                        final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Only stores the state. It does not refresh the cart or the refund mark; bindPaymentFlowState
     * does both.
     */
    void setPaymentFlowState(final PaymentFlowState paymentFlowState) {
        this.paymentFlowState = paymentFlowState;
    }

    /**
     * Every constructor calls this, so the three child views are never null once construction
     * finishes.
     */
    private void initViews() {
        container = inflate(getContext(), AppResources.Layout2.feedback_view, this);
        container.setBackgroundColor(ContextCompat.getColor(getContext(), AppResources.Color2.bg_4));

        totalText = container.findViewById(AppResources.Id.text_total_amount);
        commissionText = container.findViewById(AppResources.Id.text_comission);
        amountView = container.findViewById(AppResources.Id.cc_amount);
    }

    /**
     * Shows the amount, rounded to two decimals, in the total text and in the amount view.
     *
     * @param amount the amount to show
     */
    public void setAmount(final double amount) {
        // Both the currency symbol and the amount format come from the session's site id, so text
        // and symbol always match the same currency.
        final String symbol = CurrencyUtils.getCurrency(AuthSession.getSiteId()).getSymbol();
        // BigDecimal.valueOf takes the double's shortest decimal text, so 12.345 becomes exactly
        // 12.345 and rounds half up to 12.35.
        final BigDecimal scaled = BigDecimal.valueOf(amount).setScale(2, BigDecimal.ROUND_HALF_UP);
        final String valueText = CurrencyUtils.formatAmount(scaled, AuthSession.getSiteId());

        totalText.setText(valueText);
        amountView.setAmount(symbol, scaled);
    }

    public void setComission(final CharSequence feeString) {
        commissionText.setText(feeString);
    }

    public void setComissionColor(@ColorRes final int color) {
        commissionText.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public AmountText getAmountView() {
        return amountView;
    }

    /**
     * Nothing changes unless there are at least two installments and a payment with a payer cost.
     * For a null, 0 or 1 count the previous installment state and display stay as they were.
     */
    public void setInstallments(final Integer installments, final Payment payment) {
        if (installments != null && installments > 1 && payment != null && payment.getPayerCost() != null) {
            this.installments = installments;
            this.payment = payment;

            updateInstallments();
        }
    }

    private void updateInstallments() {
        // The divide keeps the total's scale and rounds half up. A total of 100.00 over 3
        // installments gives 33.33 per installment.
        final BigDecimal totalAmountBigDecimal = PayerCostResolver.getTotalAmount(getContext(), payment, installments);

        final BigDecimal amountPerInstallmentBigDecimal = totalAmountBigDecimal
                .divide(BigDecimal.valueOf(installments), BigDecimal.ROUND_HALF_UP);
        final Resources resources = getContext().getResources();

        String installmentsChargeText;

        // Any interest-payer value other than "buyer", including null, selects the seller label.
        // Both labels are lowercased so they read correctly inside the sentence.
        if ("buyer".equals(FlowPreferences.getInterestPayer(getContext()))) {
            installmentsChargeText = resources.getString(AppResources.StringIds.core_buyer);
            installmentsChargeText = installmentsChargeText.toLowerCase(Locale.getDefault());
        } else {
            installmentsChargeText = resources.getString(AppResources.StringIds.core_seller);
            installmentsChargeText = installmentsChargeText.toLowerCase(Locale.getDefault());
        }

        if (isTablet()) {
            final ViewGroup installmentsContainer = container.findViewById(AppResources.Id.installments_container);
            installmentsContainer.setVisibility(VISIBLE);
            final TextView installmentsText = installmentsContainer.findViewById(AppResources.Id.installments_textview);
            final TextView installmentsPaidBy = installmentsContainer.findViewById(AppResources.Id.installments_charge_textview);
            installmentsPaidBy.setText(getContext().getResources()
                    .getString(AppResources.StringIds.core_interest_paid_by_the_buyer, installmentsChargeText));

            // This branch tests the payer cost's own installment count, not the installments
            // field. A payer cost of one installment therefore shows the plain total even when
            // more installments were requested.
            if (payment.getPayerCost().getInstallments() > 1) {
                installmentsText.setText(resources.getString(AppResources.StringIds.core_total_payment_tablet,
                        String.valueOf(installments),
                        CurrencyUtils.formatAmount(amountPerInstallmentBigDecimal, AuthSession.getSiteId())));
            } else {
                installmentsText.setText(resources.getString(AppResources.StringIds.core_total_payment_without_installments,
                        CurrencyUtils.formatAmount(totalAmountBigDecimal, AuthSession.getSiteId())));
            }
        } else {
            // The non-tablet view gets the total and the installment count and works out its own
            // per-installment display.
            final String symbol = CurrencyUtils.getCurrency(AuthSession.getSiteId()).getSymbol();
            amountView.setInstallments(symbol, totalAmountBigDecimal, installments, installmentsChargeText);
        }
    }

    /**
     * The state must not be null, because its getters are called directly. The payment is stored
     * before updateCart because the no-cart branch there reads payment.getMonto().
     */
    public void bindPaymentFlowState(final PaymentFlowState paymentFlowState) {
        payment = paymentFlowState.getPayment();
        cart = paymentFlowState.getCart();

        this.paymentFlowState = paymentFlowState;

        updateCart();
        showRefundIfNeeded();
    }

    private void showRefundIfNeeded() {
        final PaymentFlowState currentPaymentFlowState = paymentFlowState;
        // The refund mark is only ever turned on here. Binding a non-refund state later does not
        // hide a refund already shown.
        if (currentPaymentFlowState != null && currentPaymentFlowState.isRefund()) {
            amountView.showRefund();
        }
    }

    /**
     * On tablets the listener is attached to the promotion text. Otherwise the amount view only
     * shows its promotion and the listener is not attached to anything.
     */
    public void setPromotionListener(View.OnClickListener listener) {
        if (isTablet()) {
            final View promotionText = container.findViewById(AppResources.Id.promotion_textview);
            promotionText.setVisibility(View.VISIBLE);
            promotionText.setOnClickListener(listener);
        } else {
            getAmountView().showPromotion();
        }
    }

    /**
     * Does nothing off tablets. With a non-empty cart it shows the title of a single product or a
     * line like "3 products", plus the cart total. Without one it shows the summary title, or the
     * default withdraw label, plus the payment amount.
     */
    private void updateCart() {
        if (isTablet()) {
            final ViewGroup cartContainer = container.findViewById(AppResources.Id.cart_container);
            cartContainer.setVisibility(VISIBLE);
            final TextView cartTitleTextView = cartContainer.findViewById(AppResources.Id.cart_title_textview);
            final TextView cartTextView = cartContainer.findViewById(AppResources.Id.cart_textview);

            if (cart != null && cart.hasProducts()) {
                if (cart.getProductsQuantity() == 1) {
                    cartTitleTextView.setText(((Product) cart.getProducts().get(0)).getTitle());
                } else {
                    final String cartProductsQuantityText = String.format("%s %s",
                            cart.getProductsQuantity(),
                            getContext().getResources().getText(AppResources.StringIds.products));
                    cartTitleTextView.setText(cartProductsQuantityText);
                }
                final BigDecimal cartAmount = new BigDecimal(cart.getAmount());
                cartTextView.setText(CurrencyUtils.formatAmount(cartAmount, AuthSession.getSiteId()));
            } else {
                // ROUND_UP always rounds away from zero at two decimals, so 10.001 is shown as
                // 10.01.
                final BigDecimal amount = BigDecimal.valueOf(payment.getMonto().doubleValue())
                        .setScale(2, BigDecimal.ROUND_UP);
                final String title = FlowPreferences.getSummaryTitle(getContext(), null);
                if (title != null && !title.isEmpty()) {
                    cartTitleTextView.setText(title);
                } else {
                    cartTitleTextView.setText(AppResources.StringIds.core_withdraw_amount_summary);
                }
                cartTextView.setText(CurrencyUtils.formatAmount(amount, AuthSession.getSiteId()));
            }
        }
    }

    /**
     * Both flags must be true, so a tablet whose landscape flag resolves to false gets the phone
     * path.
     */
    boolean isTablet() {
        return getContext().getResources().getBoolean(AppResources.Bool.isTablet)
                && getContext().getResources().getBoolean(AppResources.Bool.isTabletLandscape);
    }
}
