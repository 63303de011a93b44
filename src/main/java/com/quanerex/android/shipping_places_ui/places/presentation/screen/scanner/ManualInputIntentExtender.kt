/*
 * Adds the manual input data and the view model's flow type to an Intent as extras under fixed
 * keys. It returns that same Intent, so the call can be chained.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

import android.content.Intent
import com.quanerex.android.shipping_places_ui.places.domain.model.ManualInput

internal class ManualInputIntentExtender(private val input: ManualInput, private val host: ScannerActivity) :
    (Intent) -> Intent {
    override fun invoke(intent: Intent): Intent = intent.also {
        it.putExtra("manual_input_init_data", input)
        it.putExtra("manual_input_init_flow", host.viewModel.flowType)
    }
}
