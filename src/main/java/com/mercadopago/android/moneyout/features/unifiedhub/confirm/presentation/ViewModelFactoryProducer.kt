/*
 * Hands out the activity's default ViewModelProvider factory on request. The function type allows
 * null, but this override's return type is non-null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory? {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
