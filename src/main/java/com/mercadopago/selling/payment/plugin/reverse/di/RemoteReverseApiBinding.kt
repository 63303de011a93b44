/*
 * Acts as a no-argument function that yields a ReverseRemoteApi by passing that interface's class
 * object to o9.p.
 */
package com.mercadopago.selling.payment.plugin.reverse.di

import com.google.android.gms.internal.mlkit_vision_common.o9
import com.mercadopago.selling.payment.plugin.reverse.data.remote.api.ReverseRemoteApi

internal object RemoteReverseApiBinding : () -> ReverseRemoteApi {
    override fun invoke(): ReverseRemoteApi = o9.p(ReverseRemoteApi::class.java)
}
