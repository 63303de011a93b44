/*
 * Second stateless error singleton: INSTANCE is its only object, kept distinct from
 * PrepaymentErrorDefault by type.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment.errors;

public final class PrepaymentErrorFallback implements PrepaymentError {

    public static final PrepaymentErrorFallback INSTANCE = new PrepaymentErrorFallback();

    private PrepaymentErrorFallback() {
    }
}
