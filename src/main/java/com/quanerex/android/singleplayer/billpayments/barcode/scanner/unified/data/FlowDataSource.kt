package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.data

import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.data.dto.UnifiedScannerScreen
import com.quanerex.android.singleplayer.billpayments.common.utils.RequestResult

/**
 * Where the unified scanner's screen comes from: the scanner service, or the JSON bundled for the
 * flow when the service can't be had.
 */
interface FlowDataSource {

    suspend fun getRemoteScreen(flowId: String?, from: String?, subflow: String?): RequestResult<UnifiedScannerScreen>

    fun getLocalScreen(flowId: String?): RequestResult<UnifiedScannerScreen>
}
