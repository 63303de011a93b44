/*
 * Supplies CreationExtras on demand for ViewModel lookup, as a plain function value.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ScannerCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * A null producer falls back to the activity's default extras.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
