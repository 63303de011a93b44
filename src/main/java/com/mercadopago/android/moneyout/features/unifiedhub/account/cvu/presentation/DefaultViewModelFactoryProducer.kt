/*
 * Supplies the activity's default ViewModel factory as a function, reading it from the activity on
 * each call rather than at construction.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
