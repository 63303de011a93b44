package com.mercadopago.selling.payment.plugin.postadvice.di

import com.google.android.gms.internal.mlkit_vision_common.o9
import com.mercadopago.selling.payment.plugin.postadvice.data.remote.service.PostAdviceService

// Binding para o serviço remoto do PostAdvice
internal object PostAdviceServiceBinding : () -> PostAdviceService by {
    /**
     * Delegates invoke() to this lambda, so the body runs on every call.
     */
    o9.p(PostAdviceService::class.java)
}
