/*
 * Turns the processor data from the split payment flow and the stored PaymentInformation into one
 * PaymentRequest. Merchant order fields and checkout preference fields go into a builder first.
 * Each PaymentData entry then becomes a PaymentMethodData, with its card, installment, issuer,
 * discount and pricing values guarded against null. The total amount, payment params and an
 * optional validation program id are added last, before build. The helper and listener passed to
 * the constructor are kept as public final fields.
 */
package com.quanerex.android.instore.checkout.processor;

import com.quanerex.android.instore.core.utils.StringUtils2;
import com.quanerex.android.instore.checkout.listeners.PaymentPluginProvider;
import com.quanerex.android.instore.dtos.checkout.MerchantOrder;
import com.quanerex.android.instore.dtos.checkout.Order;
import com.quanerex.android.instore.dtos.checkout.Payer;
import com.quanerex.android.instore.dtos.checkout.PaymentInformation;
import com.quanerex.android.instore.dtos.checkout.PaymentMethodData;
import com.quanerex.android.instore.dtos.checkout.PaymentRequest;
import com.quanerex.android.instore.dtos.checkout.pricing.PricingData;
import com.quanerex.android.instore.dtos.checkout.pricing.PricingItemData;
import com.mercadopago.android.px.core.SplitPaymentProcessor;
import com.mercadopago.android.px.model.Discount;
import com.mercadopago.android.px.model.PaymentData;
import com.mercadopago.android.px.model.PricingItem;
import com.mercadopago.android.px.model.ProcessingMode;
import com.mercadopago.android.px.preferences.CheckoutPreference;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PaymentCommand {
    public final PaymentContext helper;
    public final PaymentPluginProvider listener;

    public PaymentCommand(final PaymentContext helper, final PaymentPluginProvider listener) {
        this.helper = helper;
        this.listener = listener;
    }

    /**
     * Preconditions: the merchant order needs a non-null collector, and the checkout preference
     * needs at least one item, because the first item's title becomes the description. A null
     * collector throws NullPointerException, and an empty item list makes get(0) throw.
     */
    public final PaymentRequest buildPaymentRequest(final SplitPaymentProcessor.a processorData, final PaymentInformation paymentInformation) {
        final CheckoutPreference checkoutPreference = processorData.b;
        final MerchantOrder order = paymentInformation.merchantOrder;
        // Create a new builder Object.
        final PaymentRequest.Builder builderWithData = new PaymentRequest.Builder().withInternalMetadata(paymentInformation.internalMetadata);
        // Store some objects that come in the Merchant Order Object in the new Payment. One by One...
        builderWithData.withCollector(new Payer(order.collector.getId())).withOrder(new Order(order.id))
            .withNotificationUrl(order.notificationUrl).withExternalReference(order.externalReference)
            .withSponsorId(order.sponsorId);
        // The following data comes in the Checkout Preference.
        builderWithData.withDescription(checkoutPreference.getItems().get(0).getTitle())
            .withOperationType(checkoutPreference.getOperationType())
            .withMarketplace(checkoutPreference.getMarketplace());
        // Build the Payment Method list.
        final List<PaymentData> paymentDataList = processorData.a;
        // Holds one entry per PaymentData, in the same order as the source list. An empty source
        // list gives an empty method list.
        final List<PaymentMethodData> paymentMethodList = new ArrayList<>();
        for (PaymentData paymentData : paymentDataList) {
            BigDecimal couponAmount = null;
            Long discountId = null;
            Discount discount = paymentData.getDiscount();
            if (discount != null) {
                couponAmount = discount.getCouponAmount();
                // A discount id that does not parse as a long, such as "abc", leaves discountId
                // null while the coupon amount is still passed on. An id of "42" becomes 42L.
                try {
                    discountId = Long.valueOf(discount.getId());
                } catch (NumberFormatException ignore) {
                }
            }

            String cardToken = paymentData.getToken() == null ? null : paymentData.getToken().getId();

            // With no payer cost, installments, option id, processing mode and financing group are
            // all null.
            Integer installments = paymentData.getPayerCost() == null ? null : paymentData.getPayerCost().getInstallments();
            Long issuer = paymentData.getIssuer() == null ? null : paymentData.getIssuer().getId();
            String paymentMethodOptionId = paymentData.getPayerCost() == null ? null : paymentData.getPayerCost().getPaymentMethodOptionId();
            final ProcessingMode processingMode = paymentData.getPayerCost() == null ? null : paymentData.getPayerCost().getProcessingMode();
            // The processing mode is sent in its query-parameter form, or null when there is none.
            final String paymentMethodProcessingMode = processingMode == null ? null : processingMode.asQueryParamName();
            final PricingData pricingData;
            // Each pricing item keeps only its rule set name and promise id. Missing pricing gives
            // null pricing data rather than an empty list, and a present pricing object must have
            // a non-null item list.
            if (paymentData.getPricing() != null) {
                final List<PricingItem> pricingItemList = paymentData.getPricing().getItems();
                final List<PricingItemData> iSPricingItemList = new ArrayList<>();
                for (PricingItem pricingItem: pricingItemList) {
                    iSPricingItemList.add(new PricingItemData(pricingItem.getRuleSetName(), pricingItem.getPromiseId()));
                }
                pricingData = new PricingData(iSPricingItemList);
            } else {
                pricingData = null;
            }

            // The constructor takes its arguments by position. Raw amount comes before transaction
            // amount, and the payment type id and currency follow the pricing data, so swapping
            // two values of the same type would still compile.
            paymentMethodList.add(
                new PaymentMethodData(paymentData.getPaymentMethod().getId(), paymentData.getRawAmount(),
                    paymentData.getTransactionAmount(),
                    cardToken, installments, issuer, discountId, couponAmount, paymentMethodOptionId,
                    paymentMethodProcessingMode, paymentData.getAllocationId(), paymentData.getPartition(),
                    pricingData, paymentData.getPaymentMethod().getPaymentTypeId(), paymentData.getCurrencyId(),
                    paymentData.getPayerCost() == null ? null : paymentData.getPayerCost().getFinancingGroup()));
        }
        builderWithData.withPaymentMethodsList(paymentMethodList);
        // Add transactionAmount and Dynamic payment params.
        builderWithData.withTransactionAmount(processorData.b.getTotalAmount());
        // The transaction amount set just above is the checkout preference total, not a sum of the
        // per-method amounts in the list.
        builderWithData.withPaymentParams(processorData.g);

        final String paymentValidationProgramId = processorData.f;
        // The validation program id is set only when it is neither null nor empty; otherwise the
        // builder keeps whatever it had before.
        if (!StringUtils2.isNullOrEmpty(paymentValidationProgramId)) {
            builderWithData.withValidationProgramId(paymentValidationProgramId);
        }

        return builderWithData.build();
    }
}
