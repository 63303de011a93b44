/*
 * Supplies the activity's default ViewModelProvider.Factory through a function-typed class, so the
 * factory is only looked up from the activity when invoked.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class DefaultViewModelFactoryProducerFallback(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
