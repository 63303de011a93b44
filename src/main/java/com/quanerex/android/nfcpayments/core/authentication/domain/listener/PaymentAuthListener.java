/*
 * Final class that implements the imported b and declares no members of its own.
 */
package com.quanerex.android.nfcpayments.core.authentication.domain.listener;

public final class PaymentAuthListener implements com.welrotec.mfs.mwsdk.payment.b {
}
