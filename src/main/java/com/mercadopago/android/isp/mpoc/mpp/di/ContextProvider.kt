/*
 * Hands out the module's context, read afresh on every call.
 */
package com.mercadopago.android.isp.mpoc.mpp.di

import android.content.Context

internal class ContextProvider(private val module: MppModule) : () -> Context {
    override fun invoke(): Context = module.context
}
