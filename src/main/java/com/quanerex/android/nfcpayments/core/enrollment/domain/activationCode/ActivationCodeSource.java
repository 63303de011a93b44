/*
 * Empty interface with no methods; implementing it requires nothing.
 */
package com.quanerex.android.nfcpayments.core.enrollment.domain.activationCode;

public interface ActivationCodeSource {
}
