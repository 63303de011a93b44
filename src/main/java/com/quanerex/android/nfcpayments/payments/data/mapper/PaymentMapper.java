/*
 * Declares one untyped map operation that turns any Object into another Object.
 */
package com.quanerex.android.nfcpayments.payments.data.mapper;

public interface PaymentMapper {

    Object map(Object source);
}
