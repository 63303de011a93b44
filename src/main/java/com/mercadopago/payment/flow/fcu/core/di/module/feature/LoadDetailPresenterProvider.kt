/*
 * Creates a LoadDetailPresenter around a LoadDetailStore fetched from the global service locator.
 * The scope is unused, so the store must already be resolvable there.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.activities.LoadDetailPresenter
import com.mercadopago.payment.flow.fcu.activities.LoadDetailStore
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * DI provider for [LoadDetailPresenter].
 */
internal object LoadDetailPresenterProvider : (DiScope) -> LoadDetailPresenter {
    override fun invoke(scope: DiScope): LoadDetailPresenter =
        LoadDetailPresenter(DiContainer.serviceLocator.get(LoadDetailStore::class.java, null))
}
