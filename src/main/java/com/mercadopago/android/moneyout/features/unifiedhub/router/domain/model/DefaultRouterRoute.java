/*
 * Provides a single shared RouterRoute value with no data. The private constructor makes INSTANCE
 * the only object, so an identity comparison is enough to recognise it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.router.domain.model;

import org.jetbrains.annotations.NotNull;

public final class DefaultRouterRoute implements RouterRoute {
    public static final int $stable = 0;
    @NotNull
    public static final DefaultRouterRoute INSTANCE = new DefaultRouterRoute();

    private DefaultRouterRoute() {
    }
}
