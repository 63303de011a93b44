/*
 * Provides a no-argument function that passes the RemoteConfigurationApi class to X3.c and returns
 * that call's result typed only as Any.
 */
package com.mercadopago.selling.configuration.di

import com.google.android.gms.internal.mlkit_vision_common.X3
import com.mercadopago.selling.configuration.data.remote.api.RemoteConfigurationApi

object RemoteConfigurationDataSourceModuleLoadBindService1 : () -> Any {
    override fun invoke(): Any = X3.c(RemoteConfigurationApi::class.java)
}
