/*
 * Does the reverse of the numeric-code action: it hides the QR-code container and shows the
 * numeric-code container, then tracks using the first fallback page's attributes.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.component.qrcode

import android.view.View
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackHandler
import com.quanerex.android.cash_rails.map.presentation.insitu.model.InSituFallbackAttrs

internal class QrCodeReferenceAction(
    private val component: QrCodeReferenceComponent,
    private val trackHandler: TrackHandler?,
    private val fallbackAttrs: InSituFallbackAttrs?,
) : () -> Unit {

    override fun invoke() {
        with(component.binding) {
            llQrCodeContainer.visibility = View.GONE
            llNumericCodeContainer.visibility = View.VISIBLE
        }

        // These are the same attributes the numeric-code action sends, so both toggle directions
        // report identical data for the same fallbackAttrs.
        trackHandler?.track(
            fallbackAttrs?.pages?.firstOrNull()?.trackAttrs,
        )
    }
}
