/*
 * Wraps an activity as a no-argument function that yields its default ViewModelProvider.Factory,
 * read from the activity on each call rather than captured once.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryLambda(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke() : ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
