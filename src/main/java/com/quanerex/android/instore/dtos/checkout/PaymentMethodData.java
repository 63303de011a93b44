/*
 * Immutable description of one payment method inside a payment: method and type ids, transaction
 * and partition amounts, token, installments, issuer, campaign and coupon, processing mode,
 * allocation, pricing data, currency and financing group. All sixteen values come through one
 * positional constructor and are exposed as public final fields. PaymentRequest carries a list of
 * these objects.
 */
package com.quanerex.android.instore.dtos.checkout;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.dtos.checkout.pricing.PricingData;

import java.io.Serializable;
import java.math.BigDecimal;

@Model
public class PaymentMethodData implements Serializable {

    private static final long serialVersionUID = -8276080140666975398L;

    public final String paymentMethodId;

    /**
     * Amounts are BigDecimal, so equals also compares scale, and 1.0 is not equal to 1.00. Use
     * compareTo for a numeric comparison.
     */
    public final BigDecimal transactionAmount;

    public final BigDecimal partitionAmount;

    public final String token;

    /**
     * The boxed Integer and Long fields let null mean not provided, as opposed to 0.
     */
    public final Integer installments;

    public final Long issuerId;

    public final Long campaignId;

    public final BigDecimal couponAmount;

    public final String paymentMethodOptionId;

    public final String processingMode;

    public final String allocationId;

    public final String partition;

    public final PricingData pricing;

    public final String paymentTypeId;

    public final String currencyId;

    public final String financingGroup;

    /**
     * The constructor is positional, with nine String and three BigDecimal parameters. Swapping
     * two parameters of the same type compiles without error, so call sites must follow this exact
     * order.
     */
    public PaymentMethodData(final String paymentMethodId, final BigDecimal transactionAmount,
        final BigDecimal partitionAmount, final String token, final Integer installments, final Long issuerId,
        final Long campaignId, final BigDecimal couponAmount, final String paymentMethodOptionId,
        final String processingMode, final String allocationId, final String partition, final PricingData pricing,
        final String paymentTypeId, final String currencyId, final String financingGroup) {
        this.paymentMethodId = paymentMethodId;
        this.transactionAmount = transactionAmount;
        this.partitionAmount = partitionAmount;
        this.token = token;
        this.installments = installments;
        this.issuerId = issuerId;
        this.campaignId = campaignId;
        this.couponAmount = couponAmount;
        this.paymentMethodOptionId = paymentMethodOptionId;
        this.processingMode = processingMode;
        this.allocationId = allocationId;
        this.partition = partition;
        this.pricing = pricing;
        this.paymentTypeId = paymentTypeId;
        this.currencyId = currencyId;
        this.financingGroup = financingGroup;
    }

    @Override
    public String toString() {
        // Lists all sixteen fields in declaration order. Null values print as "null".
        return "PaymentMethodData{" +
            "paymentMethodId='" + paymentMethodId + '\'' +
            ", transactionAmount=" + transactionAmount +
            ", partitionAmount=" + partitionAmount +
            ", token=" + token +
            ", installments=" + installments +
            ", issuerId=" + issuerId +
            ", campaignId=" + campaignId +
            ", couponAmount=" + couponAmount +
            ", paymentMethodOptionId=" + paymentMethodOptionId +
            ", processingMode=" + processingMode +
            ", allocationId=" + allocationId +
            ", partition=" + partition +
            ", pricing=" + pricing +
            ", paymentTypeId=" + paymentTypeId +
            ", currencyId=" + currencyId +
            ", financingGroup=" + financingGroup +
            '}';
    }
}
