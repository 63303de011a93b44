package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.data

import com.quanerex.android.singleplayer.billpayments.common.utils.RequestResult

class UnifiedScannerScreenRepositoryImpl(
    private val remoteDataSource: UnifiedScannerScreenRemoteDataSource,
    private val localDataSource: UnifiedScannerLocalDataSource
) : FlowDataSource {

    /**
     * This delegates to the local JSON source only, so no network request is made here.
     */
    fun getLocalScreen(flowId: String?): RequestResult {
        return localDataSource.getScreen(flowId)
    }
}
