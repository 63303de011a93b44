/*
 * Creates a LoadDetailStore with no dependencies and ignores the scope, so every call yields a new
 * instance.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.activities.LoadDetailStore
import com.mercadopago.payment.flow.fcu.di.DiScope

/** DI provider for [LoadDetailStore]. */
internal object LoadDetailStoreProvider : (DiScope) -> LoadDetailStore {
    override fun invoke(scope: DiScope): LoadDetailStore = LoadDetailStore()
}
