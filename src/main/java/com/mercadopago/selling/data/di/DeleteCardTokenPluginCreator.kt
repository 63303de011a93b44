/*
 * Supplies the DeleteCardTokenPlugin contract by building a DeleteCardTokenPlugin2 over the
 * located SellingDataSource.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.deletecardtoken.DeleteCardTokenPlugin2
import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.deletecardtoken.DeleteCardTokenPlugin
import com.mercadopago.selling.di.impl.ServiceLocator

internal object DeleteCardTokenPluginCreator : () -> DeleteCardTokenPlugin {
    override fun invoke(): DeleteCardTokenPlugin {
        // Only DeleteCardTokenPlugin is visible to callers, so the implementation can be swapped
        // here without touching consumers.
        return DeleteCardTokenPlugin2(
            ServiceLocator[SellingDataSource::class.java]
        )
    }
}
