/*
 * Builds the barcode scanner view model from BarcodeScannerDependencies. It first assembles the
 * base tracking extra data, then wraps that data in TrackingData2. The extra data records deeplink
 * when the dependencies carry a screen model and remote otherwise, and copies the entity, scanner
 * type, barcode rules, product ID and entity ID. Whatever class is requested, the factory produces
 * the class named by viewModelClass.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.viewmodel

import androidx.lifecycle.ViewModel
import androidx.media3.exoplayer.h
import com.quanerex.android.singleplayer.billpayments.barcode.dto.BarcodeScannerDependencies
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.viewmodel.AbstractBarcodeScannerViewModel.Companion.SCREEN_DATA_SOURCE_DEEPLINK_VALUE
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.viewmodel.AbstractBarcodeScannerViewModel.Companion.SCREEN_DATA_SOURCE_KEY
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingData2

internal class BarcodeScannerViewModelFactory(private val dependencies: BarcodeScannerDependencies) : ViewModelFactory2 {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val trackingBaseExtraData = HashMap<String, Any>()
        // Config is null when no screen model was passed, so every entry then falls back to
        // queryParams. For example, with no screen and only queryParams.entityName set, the map
        // holds just screen_data_source remote and entity.
        val config = dependencies.barcodeScannerScreen?.config
        val queryParams = dependencies.queryParams

        // Screen config values take precedence over the query parameters; null entries are left out
        trackingBaseExtraData.putAll(
            mapOf(
                SCREEN_DATA_SOURCE_KEY to if (dependencies.barcodeScannerScreen != null) SCREEN_DATA_SOURCE_DEEPLINK_VALUE else "remote",
                "entity" to (config?.entityName ?: queryParams?.entityName),
                "scanner_type" to (config?.scannerType ?: queryParams?.scannerType),
                "barcode_length" to (config?.barcodeLength ?: queryParams?.barcodeLength),
                "barcode_regex" to (config?.barcodeRegex ?: queryParams?.barcodeRegex),
                "product_id" to (config?.productId ?: queryParams?.productId),
                "entity_id" to (config?.entityId ?: queryParams?.entityId)
            ).filterValues { it != null }.mapValues { it.value as Any }
        )

        // Erasure means this cast is not checked here; the result is always a
        // BarcodeScannerViewModelKt, so modelClass must name that class or a supertype. The
        // tracking type is new_scan when isNewScanner is true and scan otherwise.
        @Suppress("UNCHECKED_CAST")
        return BarcodeScannerViewModelKt(
            dependencies,
            TrackingData2(
                h.l("toString(...)"),
                if (dependencies.isNewScanner) "new_scan" else "scan",
                trackingBaseExtraData
            )
        ) as T
    }

    override val viewModelClass: Class<*>
        get() = BarcodeScannerViewModelKt::class.java

    companion object
}
