/*
 * Declares an empty public interface that implementers satisfy without any methods.
 */
package com.quanerex.android.nfcpayments.core.payment.domain;

public interface PaymentDomain {}
