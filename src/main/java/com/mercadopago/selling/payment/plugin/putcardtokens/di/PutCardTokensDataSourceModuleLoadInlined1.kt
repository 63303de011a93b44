/*
 * Supplies an untyped () -> Any factory that passes the PutCardTokensApi class object to o9.p and
 * returns its result, leaving callers to cast.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.di

import com.google.android.gms.internal.mlkit_vision_common.o9
import com.mercadopago.selling.payment.plugin.putcardtokens.data.remote.api.PutCardTokensApi

/**
 * Creates the [PutCardTokensApi] service binding.
 */
object PutCardTokensDataSourceModuleLoadInlined1 : () -> Any {
    override fun invoke(): Any = o9.p(PutCardTokensApi::class.java)
}
