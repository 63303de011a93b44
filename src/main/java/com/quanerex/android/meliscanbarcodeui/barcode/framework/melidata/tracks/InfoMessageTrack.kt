/*
 * View track for an info message; its only extra is the label, left out when null.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.tracks

import com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.core.MelidataViewTrack

class InfoMessageTrack(
    private val label: String?
): MelidataViewTrack() {

    companion object {
        const val PATH = "/meli_scan_barcode_ui/barcode/info_message"
    }

    override fun getPath(): String {
        return PATH
    }

    /**
     * A String-valued map fits the Map<String, Any> return because Map's value type is covariant.
     */
    override fun getExtras(): Map<String, Any> = mutableMapOf<String, String>().also { extras ->
        label?.let {
            extras["label"] = it
        }
    }
}
