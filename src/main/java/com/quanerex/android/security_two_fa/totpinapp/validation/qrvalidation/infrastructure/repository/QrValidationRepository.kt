package com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.infrastructure.repository

import com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.data.entities.builder.QrValidationRequestBuilder
import com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.data.source.QrValidationRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the QR validation on [dispatcherIO], so callers do not switch threads themselves. The
 * data source's required-field checks throw through this call.
 */
class QrValidationRepository(
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO,
    private val remoteDataSource: QrValidationRemoteDataSource = QrValidationRemoteDataSource()
) {

    suspend fun qrValidation(
        requestBuilder: QrValidationRequestBuilder,
        isWebMobile: Boolean
    ): Result<Any?> = withContext(dispatcherIO) {
        remoteDataSource.qrValidation(requestBuilder, isWebMobile)
    }
}
