/*
 * Holds one payment as public final fields that are filled only through the nested Builder, whose
 * build() passes itself to the private constructor. newBuilder() works the other way: it loads
 * every field of an existing payment into a new Builder, so a changed copy can be built while the
 * original stays as it is. idemPotencyKey() combines the amount with the payer, collector, card,
 * method, site and coupon fields into one long. equals() looks only at id, status and
 * statusDetail. InternalMetadata carries a type and subtype pair attached to a payment.
 */
package com.mercadopago.payment.dto;

import com.google.android.gms.common.annotation.KeepName;
import com.google.gson.annotations.SerializedName;
import com.mercadopago.sdk.dto.User;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@KeepName
@Deprecated
public class Payment implements Serializable {

    public final Long id;
    public final Long payerId;
    public final Long collectorId;
    public final String payerEmail;
    public final String collectorEmail;
    public final String collectorPhone;
    /**
     * Java serialization of a Payment also serializes the User objects held here and the
     * BankAccount below, so those types must be serializable as well.
     */
    public final User payer;
    public final User collector;

    public final Integer installments;

    public final Long cardId;

    public final String cardTokenId;

    public final String authCode;

    public final String paymentMethodId;

    public final BigDecimal transactionAmount;

    public final String reason;

    public final String operationType;

    public final String status;

    public final String statusDetail;

    public final BigDecimal totalPaidAmount;

    public final Date dateCreated;

    public final String paymentType;

    public final String paymentMethodName;

    public final String lastFourDigits;

    public final String siteId;

    public final String marketplace;

    public final BigDecimal marketplaceFee;

    public final String currencyId;

    /**
     * Gson reads and writes this field under the JSON key order_id rather than under a name taken
     * from externalReference, so renaming the field in code leaves the wire format unchanged.
     */
    @SerializedName(value = "order_id")
    public final String externalReference;

    public final String tag;

    public final Long merchantOrderId;

    public final Long issuerId;

    public final String statementDescriptor;

    public final Long couponId;

    public final BigDecimal couponAmount;

    public final BankAccount bankAccount;

    public final BigDecimal shippingCost;

    public final String activityId;

    public final Integer deferredPeriod;

    public final String areaCode;

    public final String phone;

    /**
     * A primitive int, unlike the other numeric fields, so it can never be null; it is 0 whenever
     * the Builder never received a value.
     */
    public final int companyId;

    public final BigDecimal bonus;

    public final Long productId;

    public final InternalMetadata internalMetadata;

    /**
     * Copies each Builder field one for one. Objects such as payer, collector, dateCreated and
     * bankAccount are shared by reference, not duplicated, so a mutable Date reached through the
     * Builder is the same object this Payment holds.
     */
    private Payment(Builder builder) {
        this.id = builder.id;
        this.payerId = builder.payerId;
        this.collectorId = builder.collectorId;
        this.collectorEmail = builder.collectorEmail;
        this.collectorPhone = builder.collectorPhone;
        this.payerEmail = builder.payerEmail;
        this.collector = builder.collector;
        this.payer = builder.payer;
        this.installments = builder.installments;
        this.cardId = builder.cardId;
        this.cardTokenId = builder.cardTokenId;
        this.authCode = builder.authCode;
        this.paymentMethodId = builder.paymentMethodId;
        this.transactionAmount = builder.transactionAmount;
        this.reason = builder.reason;
        this.operationType = builder.operationType;
        this.status = builder.status;
        this.statusDetail = builder.statusDetail;
        this.totalPaidAmount = builder.totalPaidAmount;
        this.dateCreated = builder.dateCreated;
        this.paymentType = builder.paymentType;
        this.paymentMethodName = builder.paymentMethodName;
        this.lastFourDigits = builder.lastFourDigits;
        this.siteId = builder.siteId;
        this.marketplace = builder.marketplace;
        this.marketplaceFee = builder.marketplaceFee;
        this.currencyId = builder.currencyId;
        this.externalReference = builder.externalReference;
        this.tag = builder.tag;
        this.merchantOrderId = builder.merchantOrderId;
        this.issuerId = builder.issuerId;
        this.statementDescriptor = builder.statementDescriptor;
        this.couponId = builder.couponId;
        this.couponAmount = builder.couponAmount;
        this.bankAccount = builder.bankAccount;
        this.shippingCost = builder.shippingCost;
        this.activityId = builder.activityId;
        this.deferredPeriod = builder.deferredPeriod;
        this.areaCode = builder.areaCode;
        this.phone = builder.phone;
        this.companyId = builder.companyId;
        this.bonus = builder.bonus;
        this.productId = builder.productId;
        this.internalMetadata = builder.internalMetadata;
    }

    /**
     * Returns a Builder preloaded with every field of this payment. The Builder's private fields
     * can be assigned here because an enclosing class may access a nested class's private members.
     * Fields with no with* method, such as id or status, can only be carried into a new Payment
     * this way. Referenced objects are shared with this instance, not copied.
     */
    public Payment.Builder newBuilder() {
        Payment.Builder b = new Payment.Builder();
        b.id = this.id;
        b.collectorPhone = this.collectorPhone;
        b.payerId = this.payerId;
        b.collectorId = this.collectorId;
        b.collectorEmail = this.collectorEmail;
        b.payerEmail = this.payerEmail;
        b.collector = this.collector;
        b.payer = this.payer;
        b.installments = this.installments;
        b.cardId = this.cardId;
        b.cardTokenId = this.cardTokenId;
        b.authCode = this.authCode;
        b.paymentMethodId = this.paymentMethodId;
        b.transactionAmount = this.transactionAmount;
        b.reason = this.reason;
        b.operationType = this.operationType;
        b.status = this.status;
        b.statusDetail = this.statusDetail;
        b.totalPaidAmount = this.totalPaidAmount;
        b.dateCreated = this.dateCreated;
        b.paymentType = this.paymentType;
        b.paymentMethodName = this.paymentMethodName;
        b.lastFourDigits = this.lastFourDigits;
        b.siteId = this.siteId;
        b.marketplace = this.marketplace;
        b.marketplaceFee = this.marketplaceFee;
        b.currencyId = this.currencyId;
        b.externalReference = this.externalReference;
        b.tag = this.tag;
        b.merchantOrderId = this.merchantOrderId;
        b.issuerId = this.issuerId;
        b.statementDescriptor = this.statementDescriptor;
        b.couponId = this.couponId;
        b.couponAmount = this.couponAmount;
        b.bankAccount = this.bankAccount;
        b.shippingCost = this.shippingCost;
        b.activityId = this.activityId;
        b.deferredPeriod = this.deferredPeriod;
        b.areaCode = this.areaCode;
        b.phone = this.phone;
        b.companyId = this.companyId;
        b.bonus = this.bonus;
        b.productId = this.productId;
        b.internalMetadata = this.internalMetadata;
        return b;
    }

    /**
     * Works in long arithmetic. At each step a field's int hashCode, or 0 for null, is added to
     * the running value and the sum is multiplied by 31; the last step, couponAmount, is added
     * without multiplying. With only transactionAmount set, to an amount whose hashCode is h, the
     * result is h times 31 to the twelfth power, wrapping on long overflow. transactionAmount has
     * no null check, so it must be set or a NullPointerException is thrown. id, status, dates and
     * every field not listed here leave the key unchanged.
     */
    public long idemPotencyKey() {
        long hash = 0;
        // BigDecimal.hashCode depends on scale as well as numeric value, so amounts of 10.0 and
        // 10.00 give different keys.
        hash = 31 * (hash + transactionAmount.hashCode());
        hash = 31 * (hash + (collectorId != null ? collectorId.hashCode() : 0));
        hash = 31 * (hash + (collectorEmail != null ? collectorEmail.hashCode() : 0));
        hash = 31 * (hash + (collectorPhone != null ? collectorPhone.hashCode() : 0));
        hash = 31 * (hash + (payerId != null ? payerId.hashCode() : 0));
        hash = 31 * (hash + (payerEmail != null ? payerEmail.hashCode() : 0));
        hash = 31 * (hash + (operationType != null ? operationType.hashCode() : 0));
        hash = 31 * (hash + (installments != null ? installments.hashCode() : 0));
        hash = 31 * (hash + (cardId != null ? cardId.hashCode() : 0));
        hash = 31 * (hash + (paymentMethodId != null ? paymentMethodId.hashCode() : 0));
        hash = 31 * (hash + (siteId != null ? siteId.hashCode() : 0));
        hash = 31 * (hash + (couponId != null ? couponId.hashCode() : 0));
        hash = hash + (couponAmount != null ? couponAmount.hashCode() : 0);
        return hash;
    }

    /**
     * Two payments are equal when id, status and statusDetail each match, where a null matches
     * only a null. Every other field, the amount included, is ignored, so two payments with the
     * same id and status compare equal even if their amounts differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof Payment)) {
            return false;
        }

        Payment p = (Payment) o;
        return
                (this.id != null  ? this.id.equals(p.id) : p.id == null) &&
                (this.status != null ? this.status.equals(p.status) : p.status == null) &&
                (this.statusDetail != null ? this.statusDetail.equals(p.statusDetail) : p.statusDetail == null);
    }

    /**
     * A mutable holder for Payment's fields. Only collectorId, cardTokenId, authCode,
     * paymentMethodId, transactionAmount, reason, operationType, marketplace and currencyId have
     * public setters, each returning this so calls can be chained. Every other field stays null,
     * or 0 for companyId, unless Payment.newBuilder() fills it.
     */
    public static class Builder {

        private Long id;
        private Long payerId;
        private Long collectorId;
        private String collectorEmail;
        private String collectorPhone;
        private String payerEmail;
        private User collector;
        private User payer;

        private Integer installments;

        private Long cardId;

        private String cardTokenId;

        private String authCode;

        private String paymentMethodId;

        private BigDecimal transactionAmount;

        private String reason;

        private String operationType;

        private String status;

        private String statusDetail;

        private BigDecimal totalPaidAmount;

        private Date dateCreated;

        private String paymentType;

        private String paymentMethodName;

        private String lastFourDigits;

        private String siteId;

        private String marketplace;

        private BigDecimal marketplaceFee;

        private String currencyId;

        private String externalReference;

        private String tag;

        private Long merchantOrderId;

        private Long issuerId;

        private String statementDescriptor;

        private Long couponId;

        private BigDecimal couponAmount;

        private BankAccount bankAccount;

        private BigDecimal shippingCost;

        private String activityId;

        private Integer deferredPeriod;

        private String areaCode;

        private String phone;

        private int companyId;

        private BigDecimal bonus;

        private Long productId;

        private InternalMetadata internalMetadata;

        public Builder() {
        }

        public Payment.Builder withCollectorId(Long collectorId) {
            this.collectorId = collectorId;
            return this;
        }

        public Payment.Builder withCardTokenId(String cardTokenId) {
            this.cardTokenId = cardTokenId;
            return this;
        }

        public Payment.Builder withAuthCode(String authCode) {
            this.authCode = authCode;
            return this;
        }

        public Payment.Builder withPaymentMethodId(String paymentMethodId) {
            this.paymentMethodId = paymentMethodId;
            return this;
        }

        public Payment.Builder withTransactionAmount(BigDecimal transactionAmount) {
            this.transactionAmount = transactionAmount;
            return this;
        }

        public Payment.Builder withReason(String reason) {
            this.reason = reason;
            return this;
        }

        public Payment.Builder withOperationType(String operationType) {
            this.operationType = operationType;
            return this;
        }

        public Payment.Builder withMarketplace(String marketplace) {
            this.marketplace = marketplace;
            return this;
        }

        public Payment.Builder withCurrencyId(String currencyId) {
            this.currencyId = currencyId;
            return this;
        }

        /**
         * Each call creates a new Payment from the current values, so one Builder can produce
         * several payments. Nothing is checked here, so a Payment built without
         * withTransactionAmount will make idemPotencyKey() throw.
         */
        public Payment build() {
            return new Payment(this);
        }
    }

    /**
     * A pair of strings stored in a Payment field. It has to stay Serializable because serializing
     * a Payment also serializes this object.
     */
    public static class InternalMetadata implements Serializable {

        public final String type;

        public final String subtype;

        public InternalMetadata(String type, String subtype) {
            this.type = type;
            this.subtype = subtype;
        }
    }
}
