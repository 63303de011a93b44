/*
 * Singleton PresentationStatus value; the private constructor leaves INSTANCE as the only
 * instance.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.status;

public final class IdleStatus implements PresentationStatus {
    public static final IdleStatus INSTANCE = new IdleStatus();

    private IdleStatus() {
    }
}
