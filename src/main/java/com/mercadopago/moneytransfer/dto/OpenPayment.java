/*
 * Result of an open payment: a Payment, an optional Notification and an id, set through Builder.
 * Only notification is non-final, so it can be reassigned after build.
 */
package com.mercadopago.moneytransfer.dto;

import com.mercadopago.commons.dto.Notification;
import com.mercadopago.payment.dto.Payment;

import java.io.Serializable;

public final class OpenPayment implements Serializable {

    public final Payment payment;

    /**
     * Public and mutable, unlike the other fields, so holders can attach or replace the
     * notification later.
     */
    public Notification notification;

    public final Long id;

    private OpenPayment(Builder builder) {
        this.id = builder.id;
        this.payment = builder.payment;
        this.notification = builder.notification;
    }

    public static class Builder {

        private Payment payment;
        private Notification notification;
        private Long id;

        public Builder withPayment(Payment payment) {
            this.payment = payment;
            return this;
        }

        public Builder withNotification(Notification notification) {
            this.notification = notification;
            return this;
        }

        public Builder withId(Long id) {
            this.id = id;
            return this;
        }

        public OpenPayment build() {
            return new OpenPayment(this);
        }
    }
}
