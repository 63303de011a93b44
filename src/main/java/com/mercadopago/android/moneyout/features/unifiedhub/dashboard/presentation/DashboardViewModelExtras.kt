/*
 * Supplies CreationExtras for a view model by calling the given producer when one exists and
 * otherwise falling back to the activity's default creation extras.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DashboardViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
