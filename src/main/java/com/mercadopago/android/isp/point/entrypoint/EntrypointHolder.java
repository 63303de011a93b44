/*
 * Holds one eagerly created singleton instance, and the private constructor blocks any other
 * instance.
 */
package com.mercadopago.android.isp.point.entrypoint;

public final class EntrypointHolder {
    public static final EntrypointHolder INSTANCE = new EntrypointHolder();

    private EntrypointHolder() {
    }
}
