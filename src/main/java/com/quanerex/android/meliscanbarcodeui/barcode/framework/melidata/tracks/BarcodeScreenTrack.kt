/*
 * View track for the barcode screen; its extras always carry "from", set to "unknown" when null,
 * plus the button labels.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.tracks

import com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.core.MelidataViewTrack

class BarcodeScreenTrack(
    private val from: String?,
    private val primaryButton: String?,
    private val secondaryButton: String?,
) : MelidataViewTrack() {

    companion object {
        const val PATH = "/meli_scan_barcode_ui/barcode"
    }

    override fun getPath(): String = PATH

    override fun getExtras(): Map<String, Any> = mutableMapOf<String, Any>().also { extras ->
        extras["from"] = from ?: "unknown"

        // Null buttons are left out instead of given a placeholder, so the map holds one to three
        // keys.
        primaryButton?.let {
            extras["primary_button"] = it
        }

        secondaryButton?.let {
            extras["secondary_button"] = it
        }
    }
}
