/*
 * Event track for the enable_camera step ending rejected: constant path, no extras of its own, and
 * an empty constructor.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.tracks

import com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.core.MelidataEventTrack

class EnableCameraRejectedTrack(): MelidataEventTrack() {

    companion object {
        const val PATH = "/meli_scan_barcode_ui/enable_camera/rejected"
    }

    override fun getPath(): String {
        return PATH
    }
}
