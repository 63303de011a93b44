/*
 * Immutable transfer details shown to a receiver: amount, reason and site id, all kept as strings
 * and set through Builder. Amount is stored as text, not as a number, so it is not parsed or
 * validated here.
 */
package com.mercadopago.moneytransfer.dto;

import java.io.Serializable;

public final class ReceiverMoneyTransfer implements Serializable {


    public final String amount;

    public final String reason;

    public final String siteId;

    private ReceiverMoneyTransfer(Builder builder) {
        this.amount = builder.amount;
        this.reason = builder.reason;
        this.siteId = builder.siteId;
    }

    public static class Builder {

        private String amount;
        private String reason;
        private String siteId;

        public Builder withSiteId(String siteId) {
            this.siteId = siteId;
            return this;
        }

        public Builder withReason(String reason) {
            this.reason = reason;
            return this;
        }

        public Builder withAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public ReceiverMoneyTransfer build() {
            return new ReceiverMoneyTransfer(this);
        }

        /**
         * Formats only the pending values, for example Builder{, amount='10', reason='r',
         * siteId='S'}.
         */
        @Override
        public String toString() {
            return "Builder{" +
                    ", amount='" + amount + '\'' +
                    ", reason='" + reason + '\'' +
                    ", siteId='" + siteId + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Prints the same three fields under the outer class name, for example
        // ReceiverMoneyTransfer{, amount='10', reason='r', siteId='S'}.
        return "ReceiverMoneyTransfer{" +
                ", amount='" + amount + '\'' +
                ", reason='" + reason + '\'' +
                ", siteId='" + siteId + '\'' +
                '}';
    }
}
