/*
 * Reads the activity's default ViewModel factory only when invoked, so the factory is fetched when
 * a ViewModel is created rather than when this object is built.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
