/*
 * Gives a ConstraintLayout a ManualInputClickListener that carries the given ManualInput data and
 * the host. Each call replaces any click listener set earlier on that view.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.shipping_places_ui.places.domain.model.ManualInput

internal class ManualInputBinder(private val host: ScannerActivity) : (ConstraintLayout, ManualInput) -> Unit {
    override fun invoke(view: ConstraintLayout, data: ManualInput) {
        view.setOnClickListener(ManualInputClickListener(data, host))
    }
}
