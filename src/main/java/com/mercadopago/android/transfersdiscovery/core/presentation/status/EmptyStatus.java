/*
 * Singleton PresentationStatus value; the private constructor leaves INSTANCE as the only
 * instance.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.status;

public final class EmptyStatus implements PresentationStatus {
    public static final EmptyStatus INSTANCE = new EmptyStatus();

    private EmptyStatus() {
    }
}
