/*
 * Singleton PresentationStatus value; the private constructor leaves INSTANCE as the only
 * instance.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.status;

public final class ErrorStatus implements PresentationStatus {
    public static final ErrorStatus INSTANCE = new ErrorStatus();

    private ErrorStatus() {
    }
}
