/*
 * Holds two Kotlin lazy values. Each is initialized from a PermissionProvider built with a
 * different integer, and that initializer runs only on first access.
 */
package com.mercadopago.android.multiplayer.fundsmovements.service;

import com.mercadopago.android.moneyout.utils.collaboratorPermission.PermissionProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyServices {
    public final Lazy primaryLazy = LazyKt.lazy(new PermissionProvider(16));
    public final Lazy secondaryLazy = LazyKt.lazy(new PermissionProvider(17));
}
