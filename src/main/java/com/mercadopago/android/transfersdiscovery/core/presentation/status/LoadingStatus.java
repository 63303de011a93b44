/*
 * Singleton PresentationStatus value; the private constructor leaves INSTANCE as the only
 * instance.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.status;

public final class LoadingStatus implements PresentationStatus {
    public static final LoadingStatus INSTANCE = new LoadingStatus();

    private LoadingStatus() {
    }
}
