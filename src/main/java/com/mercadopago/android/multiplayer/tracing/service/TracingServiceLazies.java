/*
 * Holds two Kotlin lazy values, built from a PermissionProvider with code 19 or 20 on first access
 * and reused after that.
 */
package com.mercadopago.android.multiplayer.tracing.service;

import com.mercadopago.android.moneyout.utils.collaboratorPermission.PermissionProvider;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class TracingServiceLazies {
    public final Lazy primaryLazy;
    public final Lazy secondaryLazy;

    public TracingServiceLazies() {
        this.primaryLazy = LazyKt.lazy(new PermissionProvider(19));
        this.secondaryLazy = LazyKt.lazy(new PermissionProvider(20));
    }
}
