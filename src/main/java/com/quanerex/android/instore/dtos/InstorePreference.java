/*
 * Holds preference data in final fields: items, collector, payer, marketplace fee, sponsor,
 * expiration window, concept amount and installment limit. Values go in through a Builder whose
 * fields are read and written by static get and set helpers that take the Builder as an argument.
 * The constructor pulls each field through those getters, and newBuilder does the reverse, copying
 * a built instance's fields into a fresh Builder so a changed copy can be built. Items live in a
 * LinkedList that the Builder creates and owns.
 */
package com.quanerex.android.instore.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.mercadopago.android.px.model.Item;
import com.mercadopago.android.px.model.Payer;
import com.mercadopago.android.px.preferences.PaymentPreference;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

@Model
public class InstorePreference implements Serializable {

    private static final long serialVersionUID = 1234584972572414692L;

    public final String id;

    /**
     * For an instance made by the constructor, this is the Builder's own LinkedList, not a copy,
     * so items later added or replaced through that Builder show up here too.
     */
    public final List<Item> items;

    /**
     * A primitive long, so an unset collector id reads as 0 rather than null; sponsorId, by
     * contrast, is a boxed Long and may be null.
     */
    public final long collectorId;

    public final String externalReference;

    public final String operationType;

    public final PaymentPreference paymentMethods;

    public final String marketplace;

    public final BigDecimal marketplaceFee;

    public final Long sponsorId;

    public final Payer payer;

    public final Date expirationDateFrom;

    public final Date expirationDateTo;

    public final BigDecimal conceptAmount;

    public final String conceptId;

    /**
     * A primitive boolean, so it is false when the Builder never set it.
     */
    public final boolean expires;

    public final String additionalInfo;

    /**
     * Boxed, so it is null when the Builder never set it.
     */
    public final Integer maxInstallments;

    /**
     * Each value is read through the Builder's static getters in one pass. Nothing is validated,
     * so a field left unset arrives as null, 0 or false.
     */
    public InstorePreference(final Builder builder) {
        id = Builder.getId(builder);
        items = Builder.getItems(builder);
        collectorId = Builder.getCollectorId(builder);
        externalReference = Builder.getExternalReference(builder);
        operationType = Builder.getOperationType(builder);
        paymentMethods = Builder.getPaymentMethods(builder);
        marketplace = Builder.getMarketplace(builder);
        marketplaceFee = Builder.getMarketplaceFee(builder);
        sponsorId = Builder.getSponsorId(builder);
        payer = Builder.getPayer(builder);
        expirationDateFrom = Builder.getExpirationDateFrom(builder);
        expirationDateTo = Builder.getExpirationDateTo(builder);
        conceptAmount = Builder.getConceptAmount(builder);
        conceptId = Builder.getConceptId(builder);
        expires = Builder.getExpires(builder);
        additionalInfo = Builder.getAdditionalInfo(builder);
        maxInstallments = Builder.getMaxInstallments(builder);
    }

    /**
     * Returns a Builder that reproduces this instance: calling build() on it unchanged yields the
     * same field values. Its item list is a separate LinkedList holding the same Item objects, so
     * replacing items on it leaves this instance untouched.
     */
    public Builder newBuilder() {
        final Builder builder = new Builder();
        Builder.setId(builder, id);
        // Adds into the fresh Builder's list rather than assigning one, because the Builder's
        // items field is final; the Item objects are shared, not cloned.
        Builder.getItems(builder).addAll(items);
        Builder.setCollectorId(builder, collectorId);
        Builder.setExternalReference(builder, externalReference);
        Builder.setOperationType(builder, operationType);
        Builder.setMarketplace(builder, marketplace);
        Builder.setMarketplaceFee(builder, marketplaceFee);
        Builder.setSponsorId(builder, sponsorId);
        Builder.setPayer(builder, payer);
        Builder.setExpirationDateFrom(builder, expirationDateFrom);
        Builder.setExpirationDateTo(builder, expirationDateTo);
        Builder.setConceptAmount(builder, conceptAmount);
        Builder.setConceptId(builder, conceptId);
        Builder.setExpires(builder, expires);
        Builder.setAdditionalInfo(builder, additionalInfo);
        Builder.setMaxInstallments(builder, maxInstallments);
        Builder.setPaymentMethods(builder, paymentMethods);
        return builder;
    }

    @Override
    public String toString() {
        // Every field is included; a null String field prints as the text null inside its quotes.
        return "InstorePreference{" + "id='" + id + '\'' + ", items=" + items + ", collectorId=" + collectorId
            + ", externalReference='" + externalReference + '\'' + ", operationType='" + operationType + '\''
            + ", paymentMethods=" + paymentMethods
            + ", marketplace='" + marketplace + '\'' + ", marketplaceFee=" + marketplaceFee + ", sponsorId=" + sponsorId
            + ", payer=" + payer + ", expirationDateFrom=" + expirationDateFrom + ", expirationDateTo="
            + expirationDateTo + ", conceptAmount=" + conceptAmount + ", conceptId='" + conceptId + '\''
            + ", expires=" + expires + ", additionalInfo='" + additionalInfo + '\'' + ", maxInstallments="
            + maxInstallments + '}';
    }

    /**
     * Gathers the values for InstorePreference instances through static setX and getX helpers that
     * take the target Builder as their first argument, plus build and replaceAllItems.
     */
    public static final class Builder {

        /**
         * Created empty with each Builder and never reassigned. getItems hands out this same list,
         * and build passes it on without copying.
         */
        private final List<Item> items = new LinkedList<>();
        private String id;
        /**
         * Stays 0 until setCollectorId runs.
         */
        private long collectorId;
        private String externalReference;
        private String operationType;
        private PaymentPreference paymentMethods;
        private String marketplace;
        private BigDecimal marketplaceFee;
        private Long sponsorId;
        private Payer payer;
        private Date expirationDateFrom;
        private Date expirationDateTo;
        private BigDecimal conceptAmount;
        private String conceptId;
        private boolean expires;
        private String additionalInfo;
        private Integer maxInstallments;

        /**
         * Setters return nothing, so calls cannot be chained and each one must name the Builder,
         * as in setMarketplace(b, value).
         */
        public static void setMarketplace(final Builder builder, final String marketplace) {
            builder.marketplace = marketplace;
        }

        public static void setMarketplaceFee(final Builder builder, final BigDecimal marketplaceFee) {
            builder.marketplaceFee = marketplaceFee;
        }

        public static void setMaxInstallments(final Builder builder, final Integer maxInstallments) {
            builder.maxInstallments = maxInstallments;
        }

        public static void setOperationType(final Builder builder, final String operationType) {
            builder.operationType = operationType;
        }

        public static void setPayer(final Builder builder, final Payer payer) {
            builder.payer = payer;
        }

        public static void setPaymentMethods(final Builder builder, final PaymentPreference paymentMethods) {
            builder.paymentMethods = paymentMethods;
        }

        public static void setSponsorId(final Builder builder, final Long sponsorId) {
            builder.sponsorId = sponsorId;
        }

        public static String getAdditionalInfo(final Builder builder) {
            return builder.additionalInfo;
        }

        public static long getCollectorId(final Builder builder) {
            return builder.collectorId;
        }

        public static BigDecimal getConceptAmount(final Builder builder) {
            return builder.conceptAmount;
        }

        public static String getConceptId(final Builder builder) {
            return builder.conceptId;
        }

        public static Date getExpirationDateFrom(final Builder builder) {
            return builder.expirationDateFrom;
        }

        public static Date getExpirationDateTo(final Builder builder) {
            return builder.expirationDateTo;
        }

        public static boolean getExpires(final Builder builder) {
            return builder.expires;
        }

        public static String getExternalReference(final Builder builder) {
            return builder.externalReference;
        }

        public static String getId(final Builder builder) {
            return builder.id;
        }

        /**
         * Returns a raw List that is the live backing list, so writes through it change what
         * build() produces and what any instance already built from this Builder sees.
         */
        public static List getItems(final Builder builder) {
            return builder.items;
        }

        public static String getMarketplace(final Builder builder) {
            return builder.marketplace;
        }

        public static BigDecimal getMarketplaceFee(final Builder builder) {
            return builder.marketplaceFee;
        }

        public static Integer getMaxInstallments(final Builder builder) {
            return builder.maxInstallments;
        }

        public static String getOperationType(final Builder builder) {
            return builder.operationType;
        }

        public static Payer getPayer(final Builder builder) {
            return builder.payer;
        }

        public static PaymentPreference getPaymentMethods(final Builder builder) {
            return builder.paymentMethods;
        }

        public static Long getSponsorId(final Builder builder) {
            return builder.sponsorId;
        }

        public static void setAdditionalInfo(final Builder builder, final String additionalInfo) {
            builder.additionalInfo = additionalInfo;
        }

        public static void setId(final Builder builder, final String id) {
            builder.id = id;
        }

        public static void setCollectorId(final Builder builder, final long collectorId) {
            builder.collectorId = collectorId;
        }

        public static void setConceptAmount(final Builder builder, final BigDecimal conceptAmount) {
            builder.conceptAmount = conceptAmount;
        }

        public static void setConceptId(final Builder builder, final String conceptId) {
            builder.conceptId = conceptId;
        }

        public static void setExpirationDateFrom(final Builder builder, final Date expirationDateFrom) {
            builder.expirationDateFrom = expirationDateFrom;
        }

        public static void setExpirationDateTo(final Builder builder, final Date expirationDateTo) {
            builder.expirationDateTo = expirationDateTo;
        }

        public static void setExpires(final Builder builder, final boolean expires) {
            builder.expires = expires;
        }

        public static void setExternalReference(final Builder builder, final String externalReference) {
            builder.externalReference = externalReference;
        }

        /**
         * Each call creates a new instance, but every instance built from one Builder shares that
         * Builder's single items list.
         */
        public InstorePreference build() {
            return new InstorePreference(this);
        }

        /**
         * Clears and refills the same list object, since the field is final, so any instance
         * already built from this Builder sees the new items. Passing the list from getItems
         * clears it first and leaves it empty. A null collection throws NullPointerException from
         * addAll after the list is already cleared.
         */
        public void replaceAllItems(final Collection<Item> items) {
            this.items.clear();
            this.items.addAll(items);
        }
    }
}
