/*
 * Provides the scanner screen either from the remote data source or from a raw JSON resource that
 * is parsed with Gson into BarcodeScannerScreen. getScreen only delegates to the remote source.
 * getFallbackScreen reads and parses the local resource and returns any failure as an Error. The
 * caller decides when to use the fallback, since nothing here calls it automatically.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.repository

import com.google.gson.JsonParseException
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.data.local.LocalDataSourceConfig
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.data.remote.BarcodeScannerRemoteDataSource
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BarcodeScannerScreen
import com.quanerex.android.singleplayer.billpayments.common.utils.RequestResult

class BarcodeScannerRepositoryImpl(
    private val remoteDataSource: BarcodeScannerRemoteDataSource,
    private val localDataSource: LocalDataSourceConfig?,
) : BarcodeRepository {

    companion object {
        const val LOCAL_DATA_SOURCE_ERROR = "Fallback failed: BarcodeScannerLocalDataSource is null."
    }


    /**
     * Asks the scanner service; failures come back as an Error, never thrown.
     */
    override suspend fun getScreen(
        flowId: String?,
        from: String?,
        subflow: String?,
        entityId: String?,
        productId: String?
    ): RequestResult<BarcodeScannerScreen> =
        remoteDataSource.getScreen(flowId, from, subflow, entityId, productId)

    /**
     * With no local config, the result is an Error carrying LOCAL_DATA_SOURCE_ERROR. Otherwise the
     * config's reader, resources, resource id and gson are used inside run.
     */
    override suspend fun getFallbackScreen(): RequestResult<BarcodeScannerScreen> =
        localDataSource
            ?.run {
                try {
                    // An Error from the reader is returned unchanged, and only a Success reaches
                    // Gson parsing.
                    val result = localJsonSiteStrategy.rawJsonReader.readRawJson(
                        localJsonSiteStrategy.resources,
                        localJsonSiteStrategy.resourceId
                    )
                    when (result) {
                        is RequestResult.Error -> result
                        is RequestResult.Success -> RequestResult.Success(
                            gson.fromJson(
                                result.state, BarcodeScannerScreen::class.java
                            )
                        )
                    }
                } catch (exception: JsonParseException) {
                    // Only JsonParseException is converted here, with no status or internal code;
                    // any other exception thrown while reading or parsing propagates to the
                    // caller.
                    RequestResult.Error(
                        message = exception.message,
                        statusCode = null,
                        exception = exception,
                        internalErrorCode = null,
                    )
                }
            } ?: RequestResult.Error(message = LOCAL_DATA_SOURCE_ERROR)
}
