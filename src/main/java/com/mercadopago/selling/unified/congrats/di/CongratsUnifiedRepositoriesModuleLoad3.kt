/*
 * Factory that builds a CongratsRemoteDataSource around the SellingCoreModel held by the service
 * locator.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.core.domain.model.SellingCoreModel
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.data.remote.datasource.CongratsRemoteDataSource

/**
 * Load Lambda 3: CongratsRemoteDataSource
 */
internal object CongratsUnifiedRepositoriesModuleLoad3 : () -> CongratsRemoteDataSource {
    override fun invoke(): CongratsRemoteDataSource {
        // The model is looked up on each invoke, so each new data source gets whatever instance
        // the locator returns at that moment.
        val sellingCoreModel = ServiceLocator.instance.get(SellingCoreModel::class.java)
        return CongratsRemoteDataSource(sellingCoreModel)
    }
}
