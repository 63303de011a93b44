/*
 * Implements PixPaymentRule with an empty body, adding no fields or methods.
 */
package com.quanerex.android.nfcpayments.payments.domain.pix.rules;

import com.quanerex.android.nfcpayments.payments.domain.pix.PixPaymentRule;

public final class PixTimeoutRule implements PixPaymentRule {
}
