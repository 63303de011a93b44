/*
 * Declares an empty interface that the rule classes implement, requiring no methods.
 */
package com.quanerex.android.nfcpayments.payments.domain.pix;

public interface PixPaymentRule {
}
