/*
 * Supplies ViewModel creation extras as a no-argument function, for callers that expect a lambda.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultViewModelExtrasGetter(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * The activity's default extras are read only when no producer was given.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
