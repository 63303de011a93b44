/*
 * Singleton PresentationStatus value; the private constructor leaves INSTANCE as the only
 * instance.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.status;

public final class SuccessStatus implements PresentationStatus {
    public static final SuccessStatus INSTANCE = new SuccessStatus();

    private SuccessStatus() {
    }
}
