/*
 * Idle state of the request list: a stateless singleton, and with its private constructor INSTANCE
 * is the object to share.
 */
package com.mercadopago.android.digital_accounts_components.interceptor.model;

import org.jetbrains.annotations.NotNull;

public final class RequestListIdleState implements RequestListState {
    public static final int $stable = 0;

    @NotNull
    public static final RequestListIdleState INSTANCE = new RequestListIdleState();

    private RequestListIdleState() {
    }
}
