/*
 * A serializable record of one payment result: identifiers, the payer and collector, card and
 * method data, amounts, status and order references. Almost all fields can only be read; status,
 * statusDetail and id are the only ones this class lets a caller change. getDateCreated hands back
 * a copy of the stored date, and toString prints every field in declaration order.
 */
package com.mercadopago.instore.miniapps.payment_processor.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class PaymentResponse implements Serializable {

    private Long id;
    private Long payerId;
    private Long collectorId;
    /**
     * collector and payer hold Payer objects, while collectorId and payerId hold bare ids;
     * toString prints both kinds, the objects through their own toString.
     */
    private Payer collector;
    private Payer payer;
    private Integer installments;
    private Long cardId;
    private String cardTokenId;
    private String authCode;
    private String paymentMethodId;
    /**
     * Money values such as transactionAmount, totalPaidAmount, marketplaceFee, couponAmount and
     * shippingCost are BigDecimal, so they keep exact decimal scale and are not rounded as doubles
     * would be.
     */
    private BigDecimal transactionAmount;
    private String reason;
    private String operationType;
    private String status;
    private String statusDetail;
    private BigDecimal totalPaidAmount;
    /**
     * dateCreated is a mutable Date, which is why its getter returns a copy rather than the field
     * itself.
     */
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
    private BigDecimal shippingCost;
    private String activityId;
    private Integer deferredPeriod;

    public Long getId() {
        return id;
    }

    public Long getPayerId() {
        return payerId;
    }

    public Long getCollectorId() {
        return collectorId;
    }

    public Payer getCollector() {
        return collector;
    }

    public Payer getPayer() {
        return payer;
    }

    public Integer getInstallments() {
        return installments;
    }

    public Long getCardId() {
        return cardId;
    }

    public String getCardTokenId() {
        return cardTokenId;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public String getReason() {
        return reason;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDetail() {
        return statusDetail;
    }

    public BigDecimal getTotalPaidAmount() {
        return totalPaidAmount;
    }

    public Date getDateCreated() {
        // Builds a new Date from the stored milliseconds, so changing the returned object leaves
        // this response untouched. dateCreated must be set before this call, since getTime() on a
        // null reference throws NullPointerException.
        return new Date(dateCreated.getTime());
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPaymentMethodName() {
        return paymentMethodName;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getMarketplace() {
        return marketplace;
    }

    public BigDecimal getMarketplaceFee() {
        return marketplaceFee;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getExternalReference() {
        return externalReference;
    }

    public String getTag() {
        return tag;
    }

    public Long getMerchantOrderId() {
        return merchantOrderId;
    }

    public Long getIssuerId() {
        return issuerId;
    }

    public String getStatementDescriptor() {
        return statementDescriptor;
    }

    public Long getCouponId() {
        return couponId;
    }

    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public BigDecimal getShippingCost() {
        return shippingCost;
    }

    public String getActivityId() {
        return activityId;
    }

    public Integer getDeferredPeriod() {
        return deferredPeriod;
    }

    /**
     * status and statusDetail can be changed after the object is filled, so a caller can override
     * the outcome that this response reports.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Takes a primitive long that is autoboxed into the Long field, so this setter can store any
     * id but can never set it back to null.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setStatusDetail(String statusDetail) {
        this.statusDetail = statusDetail;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, while numbers, amounts, the date and the
        // nested Payer objects are not. A field that is null prints as the bare word null, with
        // quotes around it for String fields.
        return "PaymentResponse{" +
            "id=" + id +
            ", payerId=" + payerId +
            ", collectorId=" + collectorId +
            ", collector=" + collector +
            ", payer=" + payer +
            ", installments=" + installments +
            ", cardId=" + cardId +
            ", cardTokenId='" + cardTokenId + '\'' +
            ", authCode='" + authCode + '\'' +
            ", paymentMethodId='" + paymentMethodId + '\'' +
            ", transactionAmount=" + transactionAmount +
            ", reason='" + reason + '\'' +
            ", operationType='" + operationType + '\'' +
            ", status='" + status + '\'' +
            ", statusDetail='" + statusDetail + '\'' +
            ", totalPaidAmount=" + totalPaidAmount +
            ", dateCreated=" + dateCreated +
            ", paymentType='" + paymentType + '\'' +
            ", paymentMethodName='" + paymentMethodName + '\'' +
            ", lastFourDigits='" + lastFourDigits + '\'' +
            ", siteId='" + siteId + '\'' +
            ", marketplace='" + marketplace + '\'' +
            ", marketplaceFee=" + marketplaceFee +
            ", currencyId='" + currencyId + '\'' +
            ", externalReference='" + externalReference + '\'' +
            ", tag='" + tag + '\'' +
            ", merchantOrderId=" + merchantOrderId +
            ", issuerId=" + issuerId +
            ", statementDescriptor='" + statementDescriptor + '\'' +
            ", couponId=" + couponId +
            ", couponAmount=" + couponAmount +
            ", shippingCost=" + shippingCost +
            ", activityId='" + activityId + '\'' +
            ", deferredPeriod=" + deferredPeriod +
            '}';
    }
}
