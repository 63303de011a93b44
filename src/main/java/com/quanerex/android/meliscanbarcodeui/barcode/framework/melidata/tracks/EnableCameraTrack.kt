/*
 * View track for the enable_camera screen, the parent path of the granted and rejected event
 * paths.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.tracks

import com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.core.MelidataViewTrack

class EnableCameraTrack: MelidataViewTrack() {

    companion object {
        const val PATH = "/meli_scan_barcode_ui/enable_camera"
    }

    override fun getPath(): String = PATH
}
