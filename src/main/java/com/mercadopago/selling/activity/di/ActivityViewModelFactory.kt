/*
 * Builds an ActivityViewModel from the store held by the given ActivityDependencies, and fixes
 * Dispatchers.IO as its IO dispatcher instead of asking the locator for either.
 */
package com.mercadopago.selling.activity.di

import com.mercadopago.selling.activity.presentation.viewmodel.ActivityViewModel
import kotlinx.coroutines.Dispatchers

internal class ActivityViewModelFactory(
    private val outer: ActivityDependencies
) : () -> ActivityViewModel {
    override fun invoke(): ActivityViewModel {
        return ActivityViewModel(
            store = outer.store,
            dispatcherIO = Dispatchers.IO
        )
    }
}
