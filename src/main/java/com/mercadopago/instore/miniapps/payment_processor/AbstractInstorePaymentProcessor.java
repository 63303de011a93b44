/*
 * Turns the checkout's selected payment data, plus a stored merchant order and metadata, into a
 * PaymentRequest. createRequest first copies values from the preference (first item title, total,
 * operation type, concept) and from the merchant order (collector, order id, marketplace,
 * references). It then adds the card token, installments, issuer, application fee and coupon only
 * when they apply. Every request built here carries capture set to false. Subclasses share the
 * PaymentInformation given at construction.
 */
package com.mercadopago.instore.miniapps.payment_processor;

import com.mercadopago.android.px.core.PaymentProcessor;
import com.mercadopago.android.px.model.Discount;
import com.mercadopago.android.px.model.PaymentTypes;
import com.mercadopago.android.px.preferences.CheckoutPreference;
import com.mercadopago.instore.miniapps.payment_processor.dto.Order;
import com.mercadopago.instore.miniapps.payment_processor.dto.Payer;
import com.mercadopago.instore.miniapps.payment_processor.dto.PaymentInformation;
import com.mercadopago.instore.miniapps.payment_processor.dto.PaymentRequest;

import java.math.BigDecimal;

public abstract class AbstractInstorePaymentProcessor implements PaymentProcessor {

    /**
     * Set once per processor and read on every createRequest call. Its merchantOrder and that
     * order's collector must therefore be non-null before a request is built.
     */
    final PaymentInformation paymentInformation;

    AbstractInstorePaymentProcessor(final PaymentInformation paymentInformation) {
        this.paymentInformation = paymentInformation;
    }

    /**
     * Dereferences several values without checks: the preference's first item (get(0)), the
     * selected payment method and the merchant order's collector. An empty item list therefore
     * throws IndexOutOfBoundsException, and a null in any of these throws NullPointerException.
     */
    PaymentRequest createRequest(final a_2 paymentData) {
        final CheckoutPreference checkoutPreference = paymentData.b;
        final Discount discount = paymentData.a.getDiscount();
        final PaymentRequest.Builder builder = new PaymentRequest.Builder()
                .setInternalMetadata(paymentInformation.internalMetadata)
                .setDescription(checkoutPreference.getItems().get(0).getTitle())
                .setTransactionAmount(checkoutPreference.getTotalAmount())
                .setMarketplace(paymentInformation.merchantOrder.marketplace)
                .setOperationType(checkoutPreference.getOperationType())
                .setCollector(new Payer(paymentInformation.merchantOrder.collector.getId()))
                .setOrder(new Order(paymentInformation.merchantOrder.id))
                .setNotificationUrl(paymentInformation.merchantOrder.notificationUrl)
                .setExternalReference(paymentInformation.merchantOrder.externalReference)
                .setSponsorId(paymentInformation.merchantOrder.sponsorId)
                .setPaymentMethodId(paymentData.a.getPaymentMethod().getId())
                .setDifferentialPricingId(checkoutPreference.getDifferentialPricing() == null ? null :
                        checkoutPreference.getDifferentialPricing().getId())
                .setConceptAmount(checkoutPreference.getConceptAmount())
                .setConceptId(checkoutPreference.getConceptId())
                .setCapture(false);
        // The fee is attached only when strictly positive, so null or 0 leaves applicationFee
        // null, while 2.50 is copied. compareTo is used instead of equals so that 0.00, which has
        // a different scale, also counts as zero.
        if (checkoutPreference.getMarketplaceFee() != null
                && checkoutPreference.getMarketplaceFee().compareTo(BigDecimal.ZERO) > 0) {
            builder.setApplicationFee(checkoutPreference.getMarketplaceFee());
        }
        // The token is added only for card payment types and stays null for every other method.
        setTokenForCard(builder, paymentData);

        // Installments and issuer stay null in the request when the selection has no payer cost or
        // no issuer.
        if (paymentData.a.getPayerCost() != null) {
            builder.setInstallments(paymentData.a.getPayerCost().getInstallments());
        }
        if (paymentData.a.getIssuer() != null) {
            builder.setIssuerId(paymentData.a.getIssuer().getId());
        }

        // A present discount requires a campaign as well, because both are read together. The
        // campaign id is converted with Long.valueOf, and couponAmount comes from the discount
        // itself.
        if (discount != null) {
            builder.setCampaignId(Long.valueOf(paymentData.a.getCampaign().getId()))
                    .setCouponAmount(discount.getCouponAmount());
        }
        return builder.build();
    }

    private void setTokenForCard(final PaymentRequest.Builder builder, final a_2 paymentData) {
        // Only CREDIT_CARD and DEBIT_CARD payment types receive a token. For those types, the
        // selection must hold a token object, or getId throws.
        if (PaymentTypes.CREDIT_CARD.equals(paymentData.a.getPaymentMethod().getPaymentTypeId())
                || PaymentTypes.DEBIT_CARD.equals(paymentData.a.getPaymentMethod().getPaymentTypeId())) {
            builder.setToken(paymentData.a.getToken().getId());
        }
    }

    @Override
    public int getPaymentTimeout() {
        // Fixed timeout value reported to the checkout; it applies to every subclass that does not
        // override this method.
        return 64000;
    }
}
