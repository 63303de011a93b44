/*
 * Event track for a barcode read. Every constructor value is non-null and goes into the extras
 * under a snake_case key, so all seven keys are always sent.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.tracks

import com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.core.MelidataEventTrack

class ReadTrack(
    private val barcode: String,
    private val cameraFlash: Boolean,
    private val timestamp: Long,
    private val barcodeFormat: String,
    private val barcodeLength: String,
    private val expectedLength: String,
    private val scannerFocus: Boolean,
): MelidataEventTrack() {

    companion object {
        const val PATH = "/meli_scan_barcode_ui/barcode/read"
    }

    override fun getPath(): String {
        return PATH
    }

    /**
     * Values keep their own types: camera_flash and scanner_focus go as Boolean and timestamp as
     * Long. Both lengths go as the strings given, not as numbers.
     */
    override fun getExtras(): Map<String, Any> = mutableMapOf<String, Any>().also { extras ->
        extras["barcode"] = barcode
        extras["camera_flash"] = cameraFlash
        extras["timestamp"] = timestamp
        extras["barcode_format"] = barcodeFormat
        extras["barcode_length"] = barcodeLength
        extras["expected_length"] = expectedLength
        extras["scanner_focus"] = scannerFocus
    }
}
