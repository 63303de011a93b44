/*
 * Provides one shared instance, and the private constructor stops any other instances.
 */
package com.mercadopago.android.isp.nopos.qr.di;

public final class QrDiHolder {

    public static final QrDiHolder instance = new QrDiHolder();

    private QrDiHolder() {
        // No-op
    }
}
