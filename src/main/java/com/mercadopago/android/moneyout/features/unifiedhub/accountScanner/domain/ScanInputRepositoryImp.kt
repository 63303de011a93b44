/*
 * Sends an uploaded image part to the scan API and wraps the result in a Result, turning any
 * thrown failure into a TraceableError tagged with the unified scanner error code.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.domain

import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.TraceableError
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.AccountScannerDataSource
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.ScanInputApi

import okhttp3.MultipartBody

class ScanInputRepositoryImp(
    private val scanInputApi: ScanInputApi
) : AccountScannerDataSource {

    /**
     * API failures never escape as exceptions: success holds the API's return value, and failure
     * holds the wrapped exception.
     */
    override suspend fun getAliasFromImage(image: MultipartBody.Part): Result<RawOutputDto> =
        runCatching {
            Result.success(
                scanInputApi.getAlias(image)
            )
        }.getOrElse { ex ->
            Result.failure(
                TraceableError(
                    throwable = ex as Exception,
                    errorCode = ErrorCodes.UNIFIED_SCANNER
                )
            )
        }
}
