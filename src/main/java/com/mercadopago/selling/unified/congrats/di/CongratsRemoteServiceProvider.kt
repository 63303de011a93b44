/*
 * Returns the result of o9.p for the CongratsRemoteService class, typed only as Any, so consumers
 * must cast it themselves.
 */
package com.mercadopago.selling.unified.congrats.di

import com.google.android.gms.internal.mlkit_vision_common.o9
import com.mercadopago.selling.unified.congrats.data.remote.datasource.CongratsRemoteService

@Suppress("FunctionName")
object CongratsRemoteServiceProvider : () -> Any {
    override fun invoke() = o9.p(CongratsRemoteService::class.java)
}
