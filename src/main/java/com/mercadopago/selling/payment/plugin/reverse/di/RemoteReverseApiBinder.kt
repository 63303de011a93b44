/*
 * Returns an untyped Any by passing the RemoteReverseApi class to X3.c, and makes that call again
 * on every invocation.
 */
package com.mercadopago.selling.payment.plugin.reverse.di

import com.google.android.gms.internal.mlkit_vision_common.X3
import com.mercadopago.selling.payment.plugin.reverse.data.remote.api.RemoteReverseApi

internal object RemoteReverseApiBinder : () -> Any {
    override fun invoke(): Any {
        return X3.c(RemoteReverseApi::class.java)
    }
}
