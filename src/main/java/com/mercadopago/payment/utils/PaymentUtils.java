/*
 * Static checks on a payment's type and status-detail strings. A null field yields false rather
 * than an exception, but the payment itself must not be null.
 */
package com.mercadopago.payment.utils;

import com.mercadopago.payment.dto.Payment;

public class PaymentUtils {

    public static final String CARD = "_card";
    public static String FLOW_SOURCE = "source:/";
    public static final String CC_REJECTED_CALL_FOR_AUTHORIZE = "cc_rejected_call_for_authorize";

    public static boolean isCreditOrDebitCard(Payment payment) {
        // Matches by suffix, so a type such as "credit_card" or "debit_card" counts as a card.
        return payment.paymentType != null && payment.paymentType.endsWith(CARD);
    }

    public static boolean isMustCallInbounds(Payment payment) {
        return false;
    }

    public static boolean isMustCallForAuthorize(Payment payment) {
        // Exact, case-sensitive match against the constant; a null statusDetail returns false.
        return payment.statusDetail != null && payment.statusDetail.equals(CC_REJECTED_CALL_FOR_AUTHORIZE);
    }

}
