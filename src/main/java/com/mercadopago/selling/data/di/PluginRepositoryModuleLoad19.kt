/*
 * Supplies the PutCardTokensPlugin type with a new PutCardTokensPlugin2. Its only dependency, the
 * SellingDataSource, is resolved from the ServiceLocator when invoke runs.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.putcardtokens.PutCardTokensPlugin2
import com.mercadopago.selling.data.plugin.putcardtokens.PutCardTokensPlugin

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad19` : () -> PutCardTokensPlugin {
    override fun invoke(): PutCardTokensPlugin = PutCardTokensPlugin2(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
    )
}
