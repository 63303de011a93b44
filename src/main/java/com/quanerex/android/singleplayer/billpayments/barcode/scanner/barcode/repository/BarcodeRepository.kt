package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.repository

import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BarcodeScannerScreen
import com.quanerex.android.singleplayer.billpayments.common.utils.RequestResult

/**
 * Where the barcode scanner's screen comes from: the scanner service, or the bundled fallback
 * screen when the service fails.
 */
interface BarcodeRepository {

    suspend fun getScreen(
        flowId: String?,
        from: String?,
        subflow: String?,
        entityId: String?,
        productId: String?
    ): RequestResult<BarcodeScannerScreen>

    suspend fun getFallbackScreen(): RequestResult<BarcodeScannerScreen>
}
