/*
 * Loads the fallback barcode scanner screen from a bundled raw JSON resource: the configured
 * strategy picks the file, its reader loads it, and Gson parses it, returning Error when the
 * source is missing or reading or parsing fails.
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
     * With no local data source configured, returns an Error whose message is
     * LOCAL_DATA_SOURCE_ERROR.
     */
    override suspend fun getFallbackScreen() =
        localDataSource
            ?.run {
                try {
                    // The strategy's own resources and resourceId are used, so choosing the MLA
                    // strategy over the default changes only which file is read.
                    val result = localJsonSiteStrategy.rawJsonReader.readResource(
                        localJsonSiteStrategy.resources,
                        localJsonSiteStrategy.resourceId
                    )
                    // A reader Error is returned as is; only a Success state is handed to Gson.
                    when (result) {
                        is RequestResult.Error -> result
                        is RequestResult.Success -> RequestResult.Success(
                            gson.fromJson(
                                result.state, BarcodeScannerScreen::class.java
                            )
                        )
                    }
                } catch (exception: JsonParseException) {
                    // Only Gson parse failures are caught here; other exceptions propagate to the
                    // caller.
                    RequestResult.Error(
                        message = exception.message,
                        error_code = null,
                        exception = exception,
                        error_category = null,
                    )
                }
            } ?: RequestResult.Error(message = LOCAL_DATA_SOURCE_ERROR)
}
