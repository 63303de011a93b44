/*
 * Empty marker interface, implemented by PrepaymentErrorDefault and PrepaymentErrorFallback; it
 * declares nothing.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment.errors;

public interface PrepaymentError {
}
