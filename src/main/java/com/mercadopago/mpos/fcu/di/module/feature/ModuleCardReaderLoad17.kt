/*
 * Builds a ReaderUseCase on each invoke from an MposHelper, the OfflineUseCase type made by
 * ModuleCardReaderLoad13, and the SellingFrameworkResolver type made by ModuleCardReaderLoad14,
 * all read from DiContainer's service locator.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.OfflineUseCase
import com.mercadopago.mpos.fcu.domain.usecases.ReaderUseCase
import com.mercadopago.mpos.fcu.features.cardreader.sellingframework.SellingFrameworkResolver
import com.mercadopago.mpos.fcu.helpers.MposHelper
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import kotlin.jvm.functions.Function1

internal object ModuleCardReaderLoad17 :
    Function1<DiScope, ReaderUseCase> {
    override operator fun invoke(scope: DiScope): ReaderUseCase {
        val serviceLocator = DiContainer.serviceLocator
        val mposHelper = serviceLocator.get(MposHelper::class.java, null)
        val offlineUseCase = serviceLocator.get(OfflineUseCase::class.java, null)
        val sellingFrameworkResolver = serviceLocator.get(SellingFrameworkResolver::class.java, null)
        // Argument order matches the lookup order: helper, offline use case, resolver.
        return ReaderUseCase(mposHelper, offlineUseCase, sellingFrameworkResolver)
    }
}
