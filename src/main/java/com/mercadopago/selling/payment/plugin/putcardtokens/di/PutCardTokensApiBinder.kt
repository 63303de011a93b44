/*
 * Supplies the object registered for PutCardTokensApi by passing that interface's class to X3.c
 * and returning the result as Any.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.di

import com.google.android.gms.internal.mlkit_vision_common.X3
import com.mercadopago.selling.payment.plugin.putcardtokens.data.remote.api.PutCardTokensApi

/**
 * Binder para [PutCardTokensApi].
 */
object PutCardTokensApiBinder : () -> Any {

    override fun invoke(): Any = X3.c(PutCardTokensApi::class.java)
}
