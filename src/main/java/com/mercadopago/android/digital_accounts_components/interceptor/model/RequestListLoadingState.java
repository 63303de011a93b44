/*
 * Loading state of the request list, a stateless singleton; its private constructor leaves
 * INSTANCE as the shared object for callers.
 */
package com.mercadopago.android.digital_accounts_components.interceptor.model;

import org.jetbrains.annotations.NotNull;

public final class RequestListLoadingState implements RequestListState {
    public static final int $stable = 0;

    @NotNull
    public static final RequestListLoadingState INSTANCE = new RequestListLoadingState();

    private RequestListLoadingState() {
    }
}
