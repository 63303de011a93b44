/*
 * Error value with no state: the private constructor leaves INSTANCE as the only object, so
 * reference comparison identifies it.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment.errors;

public final class PrepaymentErrorDefault implements PrepaymentError {

    public static final PrepaymentErrorDefault INSTANCE = new PrepaymentErrorDefault();

    private PrepaymentErrorDefault() {
    }
}
