/*
 * Supplies CreationExtras on demand: the given producer's result when a producer was passed,
 * otherwise the activity's default creation extras.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
