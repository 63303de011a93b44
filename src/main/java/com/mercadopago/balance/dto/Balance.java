/*
 * Holds a user's balance as a list of formatted entries and looks up one entry's amount by its
 * type id, such as available or to_release. The nested Builder collects the list and passes it to
 * the constructor.
 */
package com.mercadopago.balance.dto;

import com.quanerex.android.commons.core.functional.Predicate;
import com.mercadopago.sdk.utils.CollectionUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public class Balance implements Serializable {

    /**
     * Type ids that get compares against each FormattedBalance id.
     */
    public static final String AVAILABLE="available";
    public static final String TOTAL="total";
    public static final String TO_RELEASE="to_release";
    public static final String TO_ADVANCE="to_advance";
    public static final String RETAINED="retained";
    public static final String WITHDRAWAL="withdrawal";

    public final ArrayList<FormattedBalance> formatted;

    @SuppressWarnings("unused")
    public static class FormattedBalance implements Serializable {

        public final String id;
        public final String label;
        public final BigDecimal amount;
        public final String formattedAmount;

        public FormattedBalance(String id, String label, BigDecimal amount, String formattedAmount) {
            this.id = id;
            this.label = label;
            this.amount = amount;
            this.formattedAmount = formattedAmount;
        }
    }

    public Balance(Builder builder) {
        this.formatted = builder.formatted;
    }

    /**
     * Scans formatted for the first entry whose id equals balanceType and returns its amount. It
     * returns null when the list is null or nothing matches, so callers must handle a missing
     * balance.
     */
    public BigDecimal get(final String balanceType) {
        if (formatted != null) {
            final FormattedBalance formattedBalance = CollectionUtils.find(formatted, new Predicate<FormattedBalance>() {
                @Override
                public boolean apply(FormattedBalance formattedBalance) {
                    return formattedBalance.id.equals(balanceType);
                }
            });

            if (formattedBalance != null) {
                return formattedBalance.amount;
            }
        }

        return null;
    }

    public static class Builder {

        private ArrayList<FormattedBalance> formatted;

        /**
         * The list is stored as given and handed to the built Balance without copying, so later
         * changes to it show up there.
         */
        public Builder withFormatted(ArrayList<FormattedBalance> formatted) {
            this.formatted = formatted;
            return this;
        }

        public Balance build() {
            return new Balance(this);
        }
    }
}
