/*
 * Snapshot of the send-money checkout: balance, payment authorization, chosen card and card list,
 * payment, receiver, tracking, security code, confirmation flag, and payment methods that cannot
 * be used. Callers fill it step by step through Builder, which is itself Serializable, and build
 * freezes the values into final fields. Neither the lists nor the other references are copied, so
 * a list changed after it was passed in changes the built object too. Java serialization of either
 * class succeeds only if every non-null field value is serializable.
 */
package com.mercadopago.moneytransfer.dto;

import com.mercadopago.balance.dto.BalanceWrapperResponse;
import com.mercadopago.cards.dto.Card;
import com.mercadopago.payment.dto.Payment;
import com.mercadopago.payment.dto.PaymentAuth;
import com.mercadopago.payment.dto.PaymentMethod;
import com.mercadopago.sdk.dto.User;
import com.mercadopago.sdk.dto.WrapperResponse;
import com.mercadopago.sdk.tracking.Tracking;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SendMoneyCheckout implements Serializable {

    public final BalanceWrapperResponse balanceWrapperResponse;

    public final PaymentAuth paymentAuth;

    /**
     * Single chosen card, kept separate from the full cards list below.
     */
    public final WrapperResponse<Card> selectCard;

    public final Payment payment;

    public final ReceiverMoneyTransfer receiverMoneyTransfer;

    public final User receiver;

    public final Tracking tracking;

    public final List<WrapperResponse<Card>> cards;

    /**
     * Held as plain text and written to Java serialization like any other field.
     */
    public final String securityCode;

    /**
     * False unless onConfirmationStep(true) was called on the builder.
     */
    public final boolean onConfirmationStep;

    /**
     * Declared as ArrayList rather than List, the same type SendMoneyActivity puts into intents as
     * a Serializable extra.
     */
    public final ArrayList<PaymentMethod> unavailablePaymentMethods;

    /**
     * Copies all eleven builder fields one by one; a field added to Builder must also be copied
     * here, or it is silently lost.
     */
    private SendMoneyCheckout(Builder builder) {
        this.balanceWrapperResponse = builder.balanceWrapperResponse;
        this.paymentAuth = builder.paymentAuth;
        this.receiverMoneyTransfer = builder.receiverMoneyTransfer;
        this.tracking = builder.tracking;
        this.cards = builder.cards;
        this.selectCard = builder.selectCard;
        this.securityCode = builder.securityCode;
        this.onConfirmationStep = builder.onConfirmationStep;
        this.payment = builder.payment;
        this.receiver = builder.receiver;
        this.unavailablePaymentMethods = builder.unavailablePaymentMethods;
    }

    /**
     * Serializable, so a partly filled builder can be serialized and finished later.
     */
    public static class Builder implements Serializable {

        private BalanceWrapperResponse balanceWrapperResponse;
        private ReceiverMoneyTransfer receiverMoneyTransfer;
        private PaymentAuth paymentAuth;
        private User receiver;
        private WrapperResponse<Card> selectCard;
        private Payment payment;
        private Tracking tracking;
        private List<WrapperResponse<Card>> cards;
        private String securityCode;
        private boolean onConfirmationStep;
        private ArrayList<PaymentMethod> unavailablePaymentMethods;

        public Builder withBalanceWrapperResponse(BalanceWrapperResponse wrapperResponse) {
            this.balanceWrapperResponse = wrapperResponse;
            return this;
        }

        public Builder withPayment(Payment payment) {
            this.payment = payment;
            return this;
        }

        public Builder withReceiver(User receiver) {
            this.receiver = receiver;
            return this;
        }

        public Builder withCards(List<WrapperResponse<Card>> cards) {
            this.cards = cards;
            return this;
        }

        public Builder withSelectCard(WrapperResponse<Card> selectCard) {
            this.selectCard = selectCard;
            return this;
        }

        public Builder withPaymentAuth(PaymentAuth paymentAuth) {
            this.paymentAuth = paymentAuth;
            return this;
        }

        public Builder withReceiverMoneyTransfer(ReceiverMoneyTransfer receiverMoneyTransfer) {
            this.receiverMoneyTransfer = receiverMoneyTransfer;
            return this;
        }

        public Builder withSecurityCode(String securityCode) {
            this.securityCode = securityCode;
            return this;
        }

        public Builder withTracking(Tracking tracking) {
            this.tracking = tracking;
            return this;
        }

        public Builder withUnavailablePaymentMethods(ArrayList<PaymentMethod> unavailablePaymentMethods) {
            this.unavailablePaymentMethods = unavailablePaymentMethods;
            return this;
        }

        /**
         * Unlike the other setters, this one has no "with" prefix.
         */
        public Builder onConfirmationStep(boolean onConfirmationStep) {
            this.onConfirmationStep = onConfirmationStep;
            return this;
        }

        /**
         * No validation is done: any field that was not set is null, or false for the flag.
         */
        public SendMoneyCheckout build() {
            return new SendMoneyCheckout(this);
        }
    }
}
