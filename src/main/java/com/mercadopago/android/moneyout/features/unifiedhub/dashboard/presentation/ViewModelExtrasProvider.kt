/*
 * Supplies the CreationExtras used to build a ViewModel, returning the caller's producer result
 * when a producer is given and otherwise the activity's default creation extras, each time it is
 * invoked as a function.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    extrasProducer: (() -> CreationExtras)?,
    thisViewModels: ComponentActivity,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = extrasProducer
    private val thisViewModels: ComponentActivity = thisViewModels

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
        return extras
    }
}
