/*
 * Implements FlowDataSource by forwarding each call to one data source: remote lookups go to the
 * service-backed source, and local lookups go to the bundled-JSON source. It adds no caching or
 * fallback between the two.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.data

import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.data.dto.UnifiedScannerScreen
import com.quanerex.android.singleplayer.billpayments.common.utils.RequestResult

class UnifiedScannerScreenRepositoryImpl internal constructor(
    private val remoteDataSource: UnifiedScannerScreenRemoteDataSource,
    private val localDataSource: UnifiedScannerLocalDataSource
) : FlowDataSource {

    /**
     * Asks the scanner service; failures come back as an Error, never thrown.
     */
    override suspend fun getRemoteScreen(
        flowId: String?,
        from: String?,
        subflow: String?
    ): RequestResult<UnifiedScannerScreen> {
        return remoteDataSource.getScreen(flowId, from, subflow)
    }

    /**
     * Synchronous lookup keyed only by flowId. There are no from or subflow parameters, so the
     * local JSON does not vary by them.
     */
    override fun getLocalScreen(flowId: String?): RequestResult<UnifiedScannerScreen> {
        return localDataSource.getScreen(flowId)
    }
}
