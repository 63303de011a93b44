/*
 * Returns CreationExtras from the given producer, or the activity's defaults when no producer is
 * passed. The producer's result is non-null, so only a null producer selects the defaults.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
