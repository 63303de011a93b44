/*
 * Wraps a ComponentActivity as a no-argument function that hands back the activity's default
 * ViewModelProvider.Factory whenever it is called.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// Supplies the activity's default view model factory.
class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {

    override operator fun invoke(): ViewModelProvider.Factory {
        // The factory is read from the activity on each call and not kept here.
        return activity.defaultViewModelProviderFactory
    }
}
