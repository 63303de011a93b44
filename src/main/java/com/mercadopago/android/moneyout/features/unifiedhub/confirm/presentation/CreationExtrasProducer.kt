/*
 * Supplies ViewModel creation extras on demand. A producer given by the caller is used when
 * present; when it is null, the activity's default creation extras are returned.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
