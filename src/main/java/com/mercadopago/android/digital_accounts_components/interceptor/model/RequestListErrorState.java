/*
 * Error state of the request list, kept as a stateless singleton whose private constructor leaves
 * INSTANCE as the object to use.
 */
package com.mercadopago.android.digital_accounts_components.interceptor.model;

import org.jetbrains.annotations.NotNull;

public final class RequestListErrorState implements RequestListState {
    public static final int $stable = 0;

    @NotNull
    public static final RequestListErrorState INSTANCE = new RequestListErrorState();

    private RequestListErrorState() {
    }
}
