/*
 * Swaps the QR-code reference view from the numeric-code container to the QR-code container, then
 * sends a tracking event built from the first fallback page's track attributes.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.component.qrcode

import android.view.View
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackHandler
import com.quanerex.android.cash_rails.map.presentation.insitu.model.InSituFallbackAttrs

internal class NumericCodeReferenceAction(
    private val component: QrCodeReferenceComponent,
    private val trackHandler: TrackHandler?,
    private val fallbackAttrs: InSituFallbackAttrs?,
) : () -> Unit {

    override fun invoke() {
        with(component.binding) {
            llNumericCodeContainer.visibility = View.GONE
            llQrCodeContainer.visibility = View.VISIBLE
        }

        // If trackHandler is null, nothing is tracked; a null fallbackAttrs, null pages or empty
        // page list makes track receive null.
        trackHandler?.track(
            fallbackAttrs?.pages?.firstOrNull()?.trackAttrs,
        )
    }
}
