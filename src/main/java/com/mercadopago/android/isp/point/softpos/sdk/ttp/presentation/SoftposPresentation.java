/*
 * Eagerly created singleton with no state; the private constructor means INSTANCE is the only
 * instance created here.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation;

public final class SoftposPresentation {
    public static final SoftposPresentation INSTANCE = new SoftposPresentation();

    private SoftposPresentation() {
    }
}
