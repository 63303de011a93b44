/*
 * Passes the PostAdviceService class object to X3.c and returns that result typed as Any, so any
 * cast is left to the caller.
 */
package com.mercadopago.selling.payment.plugin.postadvice.di

import com.google.android.gms.internal.mlkit_vision_common.X3
import com.mercadopago.selling.payment.plugin.postadvice.data.remote.service.PostAdviceService

object PostAdviceDataModuleLoadBindService: () -> Any {
    override fun invoke(): Any {
        return X3.c(PostAdviceService::class.java)
    }
}
