package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelCreationExtrasProducerFallback(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * If extrasProducer is null, the activity's default CreationExtras are used. Otherwise,
     * whatever the producer builds is returned as is, because its non-null result never reaches
     * the elvis fallback.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
