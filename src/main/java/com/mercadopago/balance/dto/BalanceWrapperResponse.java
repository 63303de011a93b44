/*
 * Models the balance wrapper response as immutable serializable values. A Balance holds one
 * BalanceDetail per balance kind plus a list of actions. Each BalanceDetail carries a display
 * amount, an optional sub-amount, a call to action and nested reasons. Each BalanceAmount keeps
 * both the raw number and the string pieces used to print it.
 */
package com.mercadopago.balance.dto;

import com.mercadopago.sdk.utils.StringUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

@SuppressWarnings("unused")
public class BalanceWrapperResponse implements Serializable {

    public final Balance balance;

    public BalanceWrapperResponse(Balance balance) {
        this.balance = balance;
    }

    /**
     * This is a separate type from the dto Balance class of the same name, so refer to it as
     * BalanceWrapperResponse.Balance to avoid mixing the two up.
     */
    public static class Balance implements Serializable {

        public final BalanceDetail embargoInvested;
        public final BalanceDetail invested;
        public final BalanceDetail notInvested;
        public final BalanceDetail total;
        public final BalanceDetail toRelease;
        public final BalanceDetail toAdvance;
        public final BalanceDetail retained;
        public final BalanceDetail available;
        public final BalanceDetail withdrawal;
        public final ArrayList<BalanceAction> actions;

        /**
         * Parameter order does not follow field order, so positional callers must match this list:
         * retained comes first and embargoInvested last.
         */
        public Balance(BalanceDetail retained, BalanceDetail total, BalanceDetail toAdvance, BalanceDetail available,
          BalanceDetail toRelease, BalanceDetail withdrawal, ArrayList<BalanceAction> actions,
          BalanceDetail notInvested, BalanceDetail invested, BalanceDetail embargoInvested) {
            this.retained = retained;
            this.total = total;
            this.toAdvance = toAdvance;
            this.available = available;
            this.toRelease = toRelease;
            this.actions = actions;
            this.withdrawal = withdrawal;
            this.invested = invested;
            this.notInvested = notInvested;
            this.embargoInvested = embargoInvested;
        }
    }

    public static class BalanceAction implements Serializable {
        public final String link;
        public final String label;
        public final boolean disable;

        public BalanceAction(String link, String label, boolean disable) {
            this.link = link;
            this.label = label;
            this.disable = disable;
        }
    }

    public static class BalanceDetail implements Serializable {
        public final BalanceAmount amount;
        public final boolean showSubAmount;
        public final BalanceAmount subAmount;
        public final String message;
        /**
         * Each reason is itself a BalanceDetail, so the structure can nest to any depth;
         * reasonsTitle heads this list.
         */
        public final ArrayList<BalanceDetail> reasons;
        public final String reasonsTitle;
        public final String description;
        public final BalanceAction callToAction;
        public final String label;
        public final String type;
        /**
         * Flag to know when to display a balance component.
         */
        public final boolean show;

        /**
         * Argument order differs from field order here as well, with reasons and message last.
         */
        public BalanceDetail(BalanceAmount amount, boolean showSubAmount, BalanceAmount subAmount,
          String reasonsTitle, String description, BalanceAction callToAction, String label, String type,
          boolean show, ArrayList<BalanceDetail> reasons, String message) {
            this.amount = amount;
            this.showSubAmount = showSubAmount;
            this.subAmount = subAmount;
            this.reasonsTitle = reasonsTitle;
            this.description = description;
            this.callToAction = callToAction;
            this.label = label;
            this.type = type;
            this.show = show;
            this.reasons = reasons;
            this.message = message;
        }
    }

    public static class BalanceAmount implements Serializable {
        public final String symbol;
        public final String fraction;
        public final String cents;
        public final String decimalSeparator;
        public final String currencyId;
        /**
         * The numeric value, kept separately from the display strings above.
         */
        public final BigDecimal raw;

        public BalanceAmount(BigDecimal raw, String currencyId, String fraction, String cents, String symbol, String decimalSeparator) {
            this.currencyId = currencyId;
            this.fraction = fraction;
            this.cents = cents;
            this.symbol = symbol;
            this.decimalSeparator = decimalSeparator;
            this.raw = raw;
        }

        /**
         * Joins the pieces with no spaces and uses 00 when cents is empty. For example, symbol $,
         * fraction 1.234, separator "," and empty cents give $1.234,00. Cents 5 gives $1.234,5,
         * because a non-empty cents value is used as is.
         */
        public String getFormattedAmount() {
            return symbol + fraction + decimalSeparator + (StringUtils.isEmpty(cents) ? "00" : cents);
        }
    }
}
