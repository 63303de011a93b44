/*
 * Holds apiService, a Kotlin Lazy whose factory runs only when its value is first requested.
 */
package com.mercadopago.android.multiplayer.crypto.network;

import com.mercadopago.android.moneyout.utils.collaboratorPermission.PermissionProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CryptoNetworkHolder {

    public final Lazy apiService = LazyKt.lazy(new PermissionProvider(9));

}
