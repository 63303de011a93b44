/*
 * Event track for a button click that sends the button id and label as extras. Each is replaced by
 * "unknown" when null, so both keys are always present.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.tracks

import com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.core.MelidataEventTrack

class ButtonClickTrack(
    private val id: String?,
    private val label: String?
): MelidataEventTrack() {

    companion object {
        const val PATH_TEMPLATE = "/meli_scan_barcode_ui/barcode/button_click"
    }

    override fun getPath(): String = String.format(PATH_TEMPLATE, id ?: "UNKNOWN")

    override fun getExtras(): Map<String, Any> = mutableMapOf<String, Any>().also { extras ->
        extras["id"] = id ?: "unknown"
        extras["label"] = label ?: "unknown"
    }
}
