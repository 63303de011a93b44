/*
 * Bundles the scanner mode, torch button flag and optional error screen and animation settings
 * into one parcelable value.
 */
package com.quanerex.android.scannerscreen.model

import android.os.Parcelable

import com.quanerex.android.ccapsdui.common.TrackableElement

import kotlinx.parcelize.Parcelize

@Parcelize
data class Configuration(
    val scannerMode: ScannerMode,
    val hasTorchButton: Boolean = false,
    val errorScreen: ErrorScreen? = null,
    val animations: AnimationsConfig? = null,
) : TrackableElement, Parcelable {
    /**
     * Only the scanner mode's trackingData and the torch flag are reported; errorScreen and
     * animations are left out.
     */
    override fun getTrackingData(): Map<String, Any> =
        mapOf<String, Any>(
            "scanner_mode" to scannerMode.trackingData,
            "has_torch_button" to hasTorchButton,
        )
}
