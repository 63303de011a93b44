/*
 * Declares an empty public interface that has no members and serves only as a type.
 */
package com.quanerex.android.nfcpayments.payments.presentation.mapper;

public interface PaymentMapper {
}
