/*
 * Binds DynamicDataService and MepService, each built with its no-argument constructor, so
 * DynamicRepositoryModule can resolve them through get() when it builds repositories.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.framework.DynamicDataService
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.framework.MepService

object DynamicServiceModule : DependencyModule() {

    val dynamicDataService = single<DynamicDataService> { DynamicDataService() }
    val mepService = single<MepService> { MepService() }
}
