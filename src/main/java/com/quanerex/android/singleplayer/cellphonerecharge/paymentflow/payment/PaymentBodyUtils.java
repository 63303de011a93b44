package com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.payment;

import com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.checkout.CheckoutBody;
import com.mercadopago.android.px.core.g;
import com.mercadopago.android.px.model.PaymentData;

import java.util.ArrayList;
import java.util.List;

public final class PaymentBodyUtils {

    /**
     * Creates a {@link PaymentBody} from a {@link CheckoutBody} and the checkout's payment data.
     *
     * @param paymentResult payment data returned by the checkout
     * @param checkoutBody  a {@link CheckoutBody} containing company, cell phone and product info
     * @return a {@link PaymentBody} object containing all the details to send in
     *         order to pay and recharge a mobile company
     */
    public static PaymentBody createPaymentBody(final g.b_2 paymentResult,
        final CheckoutBody checkoutBody) {
        return new PaymentBody(buildPaymentsList(paymentResult), checkoutBody);
    }

    /**
     * Builds one Payment per PaymentData, in iteration order; an empty source gives an empty list.
     */
    private static List<Payment> buildPaymentsList(final g.b_2 paymentResult) {
        final List<Payment> paymentList = new ArrayList<>();
        for (final PaymentData paymentData : paymentResult.b) {
            // getPaymentMethod() must be non-null. The amount taken is the raw amount.
            final Payment payment =
                new Payment(paymentData.getPaymentMethod().getId(),
                    paymentData.getPaymentMethod().getPaymentTypeId(), paymentData.getRawAmount());

            // Token, issuer and payer cost are optional: when one is missing, its value in the
            // Payment is null instead of failing.
            payment.withToken(
                paymentData.getToken() == null ? null : paymentData.getToken().getId());
            payment.withIssuer(
                paymentData.getIssuer() == null ? null : paymentData.getIssuer().getId());
            payment.withInstallments(
                paymentData.getPayerCost() == null ? null
                    : paymentData.getPayerCost().getInstallments());
            payment.withDiscount(paymentData.getDiscount());
            paymentList.add(payment.build());
        }
        return paymentList;
    }
}
