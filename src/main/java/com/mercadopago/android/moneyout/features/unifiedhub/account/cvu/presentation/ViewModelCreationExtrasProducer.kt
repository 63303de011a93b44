/*
 * Yields ViewModel creation extras, preferring a caller-given producer and falling back to the
 * activity's defaults.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The defaults are used only when no producer was supplied.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
