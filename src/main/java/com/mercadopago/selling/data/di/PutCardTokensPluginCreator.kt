/*
 * Supplies the PutCardTokensPlugin contract by constructing a PutCardTokensPlugin2 over the
 * located SellingDataSource.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.putcardtokens.PutCardTokensPlugin2
import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.putcardtokens.PutCardTokensPlugin
import com.mercadopago.selling.di.impl.ServiceLocator

internal object PutCardTokensPluginCreator : () -> PutCardTokensPlugin {
    override fun invoke(): PutCardTokensPlugin {
        // Callers only see PutCardTokensPlugin, so the choice of implementation lives here alone.
        return PutCardTokensPlugin2(
            ServiceLocator[SellingDataSource::class.java]
        )
    }
}
