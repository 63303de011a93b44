/*
 * Event track for the flash action under the barcode path, with a constant path and no extras of
 * its own.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.tracks

import com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.core.MelidataEventTrack

class FlashTrack: MelidataEventTrack() {

    companion object {
        const val PATH = "/meli_scan_barcode_ui/barcode/flash"
    }

    override fun getPath(): String = PATH
}
