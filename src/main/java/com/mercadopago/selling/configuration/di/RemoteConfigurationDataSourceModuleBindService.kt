/*
 * Passes the RemoteConfigurationApi class object to o9.p and returns the outcome typed only as
 * Any, so callers must cast it.
 */
package com.mercadopago.selling.configuration.di

import com.google.android.gms.internal.mlkit_vision_common.o9
import com.mercadopago.selling.configuration.data.remote.api.RemoteConfigurationApi

object RemoteConfigurationDataSourceModuleBindService : () -> Any {
    // Binds the remote configuration API service.
    override fun invoke(): Any = o9.p(RemoteConfigurationApi::class.java)
}
