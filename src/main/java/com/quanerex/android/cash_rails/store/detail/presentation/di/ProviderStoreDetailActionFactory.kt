/*
 * Supplies a StoreDetailActionFactory with no dependencies. The button, image attribute and action
 * image mappers all receive it.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.presentation.StoreDetailActionFactory

internal object ProviderStoreDetailActionFactory : () -> StoreDetailActionFactory {

    override fun invoke(): StoreDetailActionFactory = StoreDetailActionFactory()
}
