/*
 * Creates a PostAdvicePlugin, exposed as PostAdviceDataPlugin, around the SellingDataSource that
 * the ServiceLocator returns when invoke runs. A null or mistyped lookup result makes the cast
 * throw.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.postadvice.PostAdviceDataPlugin
import com.mercadopago.selling.data.plugin.postadvice.PostAdvicePlugin

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad23` : () -> PostAdviceDataPlugin {
    override fun invoke(): PostAdviceDataPlugin = PostAdvicePlugin(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
    )
}
