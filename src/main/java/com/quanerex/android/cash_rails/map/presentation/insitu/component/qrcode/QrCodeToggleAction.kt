/*
 * Switches the QR code reference view between its QR code panel and its numeric code panel, as a
 * no-argument function object usable as any () -> Unit callback. Each call hides one container,
 * shows the other, then sends the tracks of the first link in attrs.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.component.qrcode

import android.view.View
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.map.presentation.insitu.model.LabelAttrs

/**
 * Mode is fixed at construction, so every invocation of one instance shows the same panel.
 */
internal class QrCodeToggleAction(val view: QrCodeReferenceView, val tracker: TrackSender?, val attrs: LabelAttrs?, val mode: Int) : () -> Unit {

    override fun invoke() {
        view.binding.apply {
            // Mode 0 shows the QR code, any other mode shows the numeric code
            when (mode) {
                0 -> {
                    numericCodeContainer.visibility = View.GONE
                    qrCodeContainer.visibility = View.VISIBLE
                    tracker?.sendTrack(attrs?.links?.firstOrNull()?.tracks)
                }
                else -> {
                    qrCodeContainer.visibility = View.GONE
                    numericCodeContainer.visibility = View.VISIBLE
                    // Both branches send the same tracks; the call is skipped when tracker is
                    // null.
                    tracker?.sendTrack(attrs?.links?.firstOrNull()?.tracks)
                }
            }
        }
    }
}
