/*
 * Wraps a ComponentActivity as a no-argument function that returns the activity's default
 * ViewModelProvider.Factory, read again on each call.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class DefaultViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
