/*
 * Immutable description of one activity's composition. A single constructor takes all nineteen
 * values, and nested value classes hold details, the payment method, the counterpart, a bank
 * account with its identification, and shipping. The type string decides which of the three
 * case-insensitive predicates returns true. Every class here is final and Serializable, with
 * public final fields set once in its constructor.
 */
package com.mercadopago.mpactivities.dto;

import com.mercadopago.commons.dto.Status;
import com.mercadopago.sdk.dto.Action;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class ActivityComposition implements Serializable {

    /**
     * Compared ignoring case against type, so "PAYMENT" and "payment" both match.
     */
    public static final String PAYMENT = "payment";
    public static final String COLLECTION = "collection";
    public static final String WITHDRAWAL = "withdrawal";

    public final String id;
    public final String v1ActivityId;
    public final String reason;
    public final BigDecimal transactionAmount;
    public final BigDecimal netReceivedAmount;
    public final String moneyReleaseDateFormatted;
    public final String operationType;
    public final String operationTypeFormatted;
    public final String formattedDateCreate;
    public final String formattedInstallmentAmount;
    /**
     * Final references to mutable lists: the field cannot be reassigned, but callers can still add
     * or remove entries.
     */
    public final ArrayList<Detail> details;
    public final ArrayList<Action> actions;
    public final PaymentMethod paymentMethod;
    public final Status status;
    public final Integer installments;
    /**
     * This nested Counterpart differs from the commons Counterpart used by Activity.Raw and
     * carries only an email and a phone number.
     */
    public final Counterpart counterpart;
    public final BankAccount bankAccount;
    public final String type;
    public final Shipping shipping;

    /**
     * The parameter order differs from the field order: details sits between
     * operationTypeFormatted and formattedDateCreate, and type comes before bankAccount.
     * Positional callers must follow this signature.
     */
    public ActivityComposition(String id, String v1ActivityId, String reason, BigDecimal transactionAmount,
        BigDecimal netReceivedAmount, String moneyReleaseDateFormatted, String operationType,
        String operationTypeFormatted, List<Detail> details, String formattedDateCreate, Integer installments,
        String formattedInstallmentAmount, PaymentMethod paymentMethod, Status status, Counterpart counterpart,
        String type, BankAccount bankAccount, List<Action> actions, Shipping shipping) {
        this.id = id;
        this.v1ActivityId = v1ActivityId;
        this.reason = reason;
        this.transactionAmount = transactionAmount;
        this.netReceivedAmount = netReceivedAmount;
        this.moneyReleaseDateFormatted = moneyReleaseDateFormatted;
        this.operationType = operationType;
        this.operationTypeFormatted = operationTypeFormatted;
        // Copies the given list, so later changes to the caller's list do not reach this object; a
        // null details or actions list throws NullPointerException here.
        this.details = new ArrayList<>(details);
        this.formattedDateCreate = formattedDateCreate;
        this.installments = installments;
        this.formattedInstallmentAmount = formattedInstallmentAmount;
        this.paymentMethod = paymentMethod;
        this.status = status;
        this.counterpart = counterpart;
        this.type = type;
        this.bankAccount = bankAccount;
        this.actions = new ArrayList<>(actions);
        this.shipping = shipping;
    }

    /**
     * The boxed result is never null, because equalsIgnoreCase on the constant returns false when
     * type is null.
     */
    public Boolean isPayment() {
        return PAYMENT.equalsIgnoreCase(type);
    }

    public Boolean isCollection() {
        return COLLECTION.equalsIgnoreCase(type);
    }

    public Boolean isWithdrawal() {
        return WITHDRAWAL.equalsIgnoreCase(type);
    }

    public final static class Detail implements Serializable {

        public final String label;
        public final String field;
        public final String amount;
        public final String formattedAmount;

        public Detail(String label, String field, String amount, String formattedAmount) {
            this.label = label;
            this.field = field;
            this.amount = amount;
            this.formattedAmount = formattedAmount;
        }
    }

    public final static class PaymentMethod implements Serializable {

        public final String id;
        public final String type;
        public final String text;

        public PaymentMethod(String id, String type, String text) {
            this.id = id;
            this.type = type;
            this.text = text;
        }
    }

    public final static class Counterpart implements Serializable {

        public final String email;
        public final String phoneNumber;

        public Counterpart(String email, String phoneNumber) {
            this.email = email;
            this.phoneNumber = phoneNumber;
        }
    }

    public final static class BankAccount implements Serializable {
        public final String holder;
        public final Identification identification;
        public final String formattedType;
        public final String formattedNumber;
        public final String bankDescription;

        public BankAccount(String holder, Identification identification, String formattedType, String formattedNumber,
            String bankDescription) {
            this.holder = holder;
            this.identification = identification;
            this.formattedType = formattedType;
            this.formattedNumber = formattedNumber;
            this.bankDescription = bankDescription;
        }
    }

    public final static class Identification implements Serializable {
        public final String number;
        public final String type;

        public Identification(String number, String type) {
            this.number = number;
            this.type = type;
        }
    }

    public final static class Shipping implements Serializable {

        public final String status;
        public final String detail;
        public final String deepLink;

        /**
         * Package-private, so only code in this package can create a Shipping directly.
         */
        Shipping(final String status, final String detail, final String deepLink) {
            this.status = status;
            this.detail = detail;
            this.deepLink = deepLink;
        }
    }
}
