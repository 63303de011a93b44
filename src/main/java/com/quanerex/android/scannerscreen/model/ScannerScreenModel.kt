/*
 * Screen model made of a required header and configuration, an optional list of body rows and an
 * optional footer. It can be parceled, and it reports its parts' tracking data as one nested map.
 */
package com.quanerex.android.scannerscreen.model

import android.os.Parcelable
import com.quanerex.android.ccapsdui.common.TrackableElement
import com.quanerex.android.scannerscreen.model.footer.Footer
import com.quanerex.android.scannerscreen.model.header.Header
import kotlinx.parcelize.Parcelize

@Parcelize
class ScannerScreenModel(
    val header: Header,
    val body: List<Row>?,
    val footer: Footer?,
    val configuration: Configuration,
) : Parcelable, TrackableElement {
    /**
     * Keys are added in the order header, body, footer, configuration. A null body or footer
     * leaves its key out rather than storing null. The body becomes a list of each row's tracking
     * data, kept in row order.
     */
    override fun getTrackingData(): Map<String, Any?> = buildMap {
        this["header"] = header.trackingData
        this@ScannerScreenModel.body?.also {
            this["body"] = it.map { row -> row.trackingData }
        }
        this@ScannerScreenModel.footer?.also {
            this["footer"] = it.trackingData
        }
        this["configuration"] = configuration.trackingData
    }
}
