package com.mercadopago.android.px.preferences;

import com.mercadopago.android.px.model.Item;
import com.mercadopago.android.px.model.Payer;
import com.mercadopago.android.px.model.Site;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * The checkout preference a payment is made for: the items bought and the rules of the payment
 * (installments, excluded payment methods and types, validity dates, marketplace and fees). It
 * arrives inside the checkout data of a store response, or an integrator builds it with the
 * Builder for its site and payer.
 */
public class CheckoutPreference implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<Item> items = new ArrayList<>();
    private Site site;
    private Payer payer;
    private Integer defaultInstallments;
    private Integer maxInstallments;
    private List<String> excludedPaymentMethods;
    private List<String> excludedPaymentTypes;
    private Date expirationDateFrom;
    private Date expirationDateTo;
    private BigDecimal marketplaceFee;
    private String marketplace;
    private String operationType;
    private BigDecimal shippingCost;
    private String branchId;
    private List<String> processingModes;
    private String additionalInfo;

    public CheckoutPreference() {
        // For JSON readers.
    }

    /* default */ CheckoutPreference(final Builder builder) {
        items = builder.items;
        site = builder.site;
        payer = new Payer(builder.payerEmail);
        defaultInstallments = builder.defaultInstallments;
        maxInstallments = builder.maxInstallments;
        excludedPaymentMethods = builder.excludedPaymentMethods;
        excludedPaymentTypes = builder.excludedPaymentTypes;
        expirationDateFrom = builder.expirationDateFrom;
        expirationDateTo = builder.expirationDateTo;
        marketplaceFee = builder.marketplaceFee;
        marketplace = builder.marketplace;
        operationType = builder.operationType;
        shippingCost = builder.shippingCost;
        branchId = builder.branchId;
        processingModes = builder.processingModes;
        additionalInfo = builder.additionalInfo;
    }

    /**
     * Never null: a preference read without items has an empty list.
     */
    public List<Item> getItems() {
        return items == null ? new ArrayList<>() : items;
    }

    /**
     * The sum of each item's unit price times its quantity; an item without a price adds nothing
     * and one without a quantity counts once.
     */
    public BigDecimal getTotalAmount() {
        BigDecimal total = BigDecimal.ZERO;
        for (final Item item : getItems()) {
            if (item.getUnitPrice() != null) {
                final int quantity = item.getQuantity() == null ? 1 : item.getQuantity();
                total = total.add(item.getUnitPrice().multiply(BigDecimal.valueOf(quantity)));
            }
        }
        return total;
    }

    public Site getSite() {
        return site;
    }

    public Payer getPayer() {
        return payer;
    }

    public Integer getDefaultInstallments() {
        return defaultInstallments;
    }

    public Integer getMaxInstallments() {
        return maxInstallments;
    }

    /**
     * Never null: no exclusions give an empty list.
     */
    public List<String> getExcludedPaymentMethods() {
        return excludedPaymentMethods == null ? new ArrayList<>() : excludedPaymentMethods;
    }

    /**
     * Never null: no exclusions give an empty list.
     */
    public List<String> getExcludedPaymentTypes() {
        return excludedPaymentTypes == null ? new ArrayList<>() : excludedPaymentTypes;
    }

    public Date getExpirationDateFrom() {
        return expirationDateFrom;
    }

    public Date getExpirationDateTo() {
        return expirationDateTo;
    }

    public BigDecimal getMarketplaceFee() {
        return marketplaceFee;
    }

    public String getMarketplace() {
        return marketplace;
    }

    public String getOperationType() {
        return operationType;
    }

    public BigDecimal getShippingCost() {
        return shippingCost;
    }

    public String getBranchId() {
        return branchId;
    }

    public List<String> getProcessingModes() {
        return processingModes;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public static class Builder {
        /* default */ final Site site;
        /* default */ final String payerEmail;
        /* default */ final List<Item> items;
        /* default */ Integer defaultInstallments;
        /* default */ Integer maxInstallments;
        /* default */ final List<String> excludedPaymentMethods = new ArrayList<>();
        /* default */ final List<String> excludedPaymentTypes = new ArrayList<>();
        /* default */ Date expirationDateFrom;
        /* default */ Date expirationDateTo;
        /* default */ BigDecimal marketplaceFee;
        /* default */ String marketplace;
        /* default */ String operationType;
        /* default */ BigDecimal shippingCost;
        /* default */ String branchId;
        /* default */ List<String> processingModes;
        /* default */ String additionalInfo;

        /**
         * @param site the site the payment is made in
         * @param payerEmail the paying user's email
         * @param items the items bought (copied)
         */
        public Builder(final Site site, final String payerEmail, final List<Item> items) {
            this.site = site;
            this.payerEmail = payerEmail;
            this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        }

        public Builder setDefaultInstallments(final Integer defaultInstallments) {
            this.defaultInstallments = defaultInstallments;
            return this;
        }

        public Builder setMaxInstallments(final Integer maxInstallments) {
            this.maxInstallments = maxInstallments;
            return this;
        }

        /**
         * Adds the payment method ids to exclude; a null collection adds none.
         */
        public Builder addExcludedPaymentMethods(final Collection<String> paymentMethodIds) {
            if (paymentMethodIds != null) {
                excludedPaymentMethods.addAll(paymentMethodIds);
            }
            return this;
        }

        /**
         * Adds the payment type ids to exclude; a null collection adds none.
         */
        public Builder addExcludedPaymentTypes(final Collection<String> paymentTypeIds) {
            if (paymentTypeIds != null) {
                excludedPaymentTypes.addAll(paymentTypeIds);
            }
            return this;
        }

        /**
         * The date after which the preference can't be paid.
         */
        public Builder setExpirationDate(final Date date) {
            expirationDateTo = date;
            return this;
        }

        /**
         * The date from which the preference can be paid.
         */
        public Builder setActiveFrom(final Date date) {
            expirationDateFrom = date;
            return this;
        }

        public Builder setMarketplaceFee(final BigDecimal marketplaceFee) {
            this.marketplaceFee = marketplaceFee;
            return this;
        }

        public Builder setMarketplace(final String marketplace) {
            this.marketplace = marketplace;
            return this;
        }

        public Builder setOperationType(final String operationType) {
            this.operationType = operationType;
            return this;
        }

        public Builder setShippingCost(final BigDecimal shippingCost) {
            this.shippingCost = shippingCost;
            return this;
        }

        public Builder setBranchId(final String branchId) {
            this.branchId = branchId;
            return this;
        }

        public Builder setProcessingModes(final List<String> processingModes) {
            this.processingModes = processingModes;
            return this;
        }

        public Builder setAdditionalInfo(final String additionalInfo) {
            this.additionalInfo = additionalInfo;
            return this;
        }

        public CheckoutPreference build() {
            return new CheckoutPreference(this);
        }
    }
}
