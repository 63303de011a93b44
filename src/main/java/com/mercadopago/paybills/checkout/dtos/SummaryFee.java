/*
 * Map from a payment method key to its list of Fee entries, with a lookup for the charge fee of
 * credit cards. getCreditCardCharge picks the "credit_card" list and passes it to
 * getFeeByCategory, which scans it for the first fee whose category matches. Fee exposes its
 * values only through getters and has a private constructor.
 */
package com.mercadopago.paybills.checkout.dtos;

import com.google.android.gms.common.annotation.KeepName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

/**
 * SummaryFee domain class
 * Should not be ofuscated
 */
@KeepName
public class SummaryFee extends HashMap<String, List<SummaryFee.Fee>> {

    /**
     * Returns the first fee whose category equals the given one, ignoring case, or null if the
     * list is null or nothing matches. A fee with a null category never matches, because
     * equalsIgnoreCase(null) is false.
     */
    private Fee getFeeByCategory(final List<Fee> fees, final String category) {
        if (fees != null) {
            for (final Fee fee : fees) {
                if (category.equalsIgnoreCase(fee.getCategory())) {
                    return fee;
                }
            }
        }
        return null;
    }

    /**
     * Example: a map with "credit_card" holding fees with categories "tax" and "CHARGE" returns
     * the "CHARGE" fee; with no "credit_card" key, the list is null and the result is null.
     */
    public Fee getCreditCardCharge() {
        final String creditCard = "credit_card";
        final List<Fee> creditCardFees = containsKey(creditCard) ? get(creditCard) : null;
        return getFeeByCategory(creditCardFees, "charge");
    }

    /**
     * Fee domain class
     */
    public static final class Fee implements Serializable {

        @SuppressWarnings({ "FieldCanBeLocal", "unused" })
        private BigDecimal amount;
        @SuppressWarnings({ "FieldCanBeLocal", "unused" })
        private String message;
        @SuppressWarnings({ "FieldCanBeLocal", "unused" })
        private String category;

        /**
         * Private, so code outside Fee cannot create instances or set the fields through a
         * constructor.
         */
        private Fee() {
        }

        @SuppressWarnings("unused")
        public BigDecimal getAmount() {
            return amount;
        }

        public String getMessage() {
            return message;
        }

        public String getCategory() {
            return category;
        }

        @Override
        public String toString() {
            return "Fee{" +
                "message='" + message + '\'' +
                ", category='" + category + '\'' +
                ", amount=" + amount +
                '}';
        }
    }
}
