/*
 * Sends captured documents and polling requests to the identity API and turns each
 * RestClientResult into a Kotlin Result<PVCameraResponse>. Each public suspend method first builds
 * its inputs (a multipart file part, mapped upload headers, an optional device profile session
 * field). It then picks one of two endpoint variants by whether requestHeaders holds
 * "x-transaction-id", and classifies the outcome the same way. Success bodies that are an
 * ErrorResponse (in polling and PDF upload) or an ImagePolling with an empty requestId become
 * typed failures. HTTP errors and thrown exceptions become PVNetworkException when
 * NetworkErrorChecker counts them as retryable or network-related, and a method-specific exception
 * otherwise. The mappers, checker and lazily built service are shared by all three methods, and no
 * call order between them is required.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.source

import android.graphics.Bitmap
import com.quanerex.android.personvalidation.camera.infrastructure.domain.PVCameraResponse
import com.quanerex.android.personvalidation.camera.infrastructure.mappers.BitmapMapper
import com.quanerex.android.personvalidation.camera.infrastructure.mappers.HeaderMapper
import com.quanerex.android.personvalidation.camera.infrastructure.mappers.StreamMapper
import com.quanerex.android.personvalidation.camera.infrastructure.service.IdentityApi
import com.quanerex.android.personvalidation.camera.infrastructure.source.upload.exceptions.PVBitmapToMultipartBodyCameraException
import com.quanerex.android.personvalidation.camera.infrastructure.source.upload.exceptions.PVInputStreamToMultipartBodyCameraException
import com.quanerex.android.personvalidation.camera.infrastructure.source.upload.exceptions.PVRequestPollingResponseEmptyRequestIdCameraException
import com.quanerex.android.personvalidation.camera.infrastructure.source.upload.exceptions.PVRequestPollingResponseErrorCameraException
import com.quanerex.android.personvalidation.camera.infrastructure.source.upload.exceptions.PVRequestPollingResponseErrorMessageCameraException
import com.quanerex.android.personvalidation.camera.infrastructure.source.upload.exceptions.PVRequestPollingResponseExceptionCameraException
import com.quanerex.android.personvalidation.camera.infrastructure.source.upload.exceptions.PVUploadDigitalDocumentResponseErrorCameraException
import com.quanerex.android.personvalidation.camera.infrastructure.source.upload.exceptions.PVUploadDigitalDocumentResponseExceptionCameraException
import com.quanerex.android.personvalidation.camera.infrastructure.source.upload.exceptions.PVUploadDocumentDigitalResponseEmptyRequestIdCameraException
import com.quanerex.android.personvalidation.camera.infrastructure.source.upload.exceptions.PVUploadDocumentDigitalResponseErrorMessageCameraException
import com.quanerex.android.personvalidation.camera.infrastructure.source.upload.exceptions.PVUploadImageResponseEmptyRequestIdCameraException
import com.quanerex.android.personvalidation.camera.infrastructure.source.upload.exceptions.PVUploadImageResponseErrorCameraException
import com.quanerex.android.personvalidation.camera.infrastructure.source.upload.exceptions.PVUploadImageResponseExceptionCameraException
import com.quanerex.android.personvalidation.shared.domain.PVNetworkException
import com.quanerex.android.personvalidation.shared.network.infrastructure.HeadersInterceptor
import com.quanerex.android.personvalidation.shared.network.infrastructure.checker.NetworkErrorChecker
import com.quanerex.android.restclient.model.RestClientResult
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.InputStream

/**
 * Fields are created once per instance and are only read, never reassigned, by the methods below.
 */
internal class UploadDataSource {

    private val networkService = HeadersInterceptor()

    private val bitmapMapper = BitmapMapper()

    private val streamMapper = StreamMapper()

    private val headerMapper = HeaderMapper()

    /**
     * The IdentityApi instance is created from networkService on the first getService call, and
     * that same instance is returned afterwards. Kotlin's default lazy synchronizes this first
     * initialization across threads.
     */
    private val serviceLazy = lazy { networkService.createService(IdentityApi::class.java) }

    private val errorChecker = NetworkErrorChecker()

    private fun getService(): IdentityApi {
        return serviceLazy.value
    }

    suspend fun requestPolling(
        flowId: String,
        requestId: String,
        headers: LinkedHashMap<String, String>
    ): Result<PVCameraResponse> {
        // The lookup is exact and case-sensitive, so only the key "x-transaction-id" counts. When
        // it is absent the call goes to getPollRequestAuthenticated, and when present to
        // getPollRequest. The same headers map is forwarded either way.
        val response = if (headers["x-transaction-id"] == null) {
            getService().getPollRequestAuthenticated(flowId, requestId, headers)
        } else {
            getService().getPollRequest(flowId, requestId, headers)
        }
        return when (response) {
            is RestClientResult.Success -> {
                // A successful HTTP result can still carry an error body. ErrorResponse turns into
                // a failure holding its errorMessage, while any body type other than ErrorResponse
                // or ImagePolling is passed through unchanged.
                when (val data = response.data) {
                    is PVCameraResponse.ErrorResponse -> Result.failure(
                        PVRequestPollingResponseErrorMessageCameraException(
                            data.errorMessage
                        )
                    )
                    is PVCameraResponse.ImagePolling -> {
                        // An ImagePolling whose requestId is empty, e.g. requestId = "", yields
                        // the empty-request-id failure instead of success.
                        if (data.requestId.length > 0) {
                            Result.success(data)
                        } else {
                            Result.failure(PVRequestPollingResponseEmptyRequestIdCameraException())
                        }
                    }
                    else -> Result.success(data)
                }
            }
            is RestClientResult.Error -> {
                val code = response.code
                // Status codes the checker deems retryable collapse into a plain
                // PVNetworkException, dropping both code and message. Any other code is kept
                // together with the message, and a null message becomes the text "null" through
                // toString().
                if (errorChecker.isRetryableStatusCode(code)) {
                    Result.failure(PVNetworkException())
                } else {
                    Result.failure(
                        PVRequestPollingResponseErrorCameraException(code, response.message.toString())
                    )
                }
            }
            is RestClientResult.Exception -> {
                val throwable = response.exception
                // Thrown exceptions are split the same way: those isNetworkError recognizes become
                // PVNetworkException, and the rest keep only their message text, again "null" when
                // the message is null.
                if (errorChecker.isNetworkError(throwable)) {
                    Result.failure(PVNetworkException())
                } else {
                    Result.failure(
                        PVRequestPollingResponseExceptionCameraException(throwable.message.toString())
                    )
                }
            }
        }
    }

    suspend fun uploadDigitalDocument(
        requestHeaders: LinkedHashMap<String, String>,
        flowId: String,
        inputStream: InputStream,
        fileName: String,
        headers: Map<String, String>,
        deviceProfileSessionId: String?
    ): Result<PVCameraResponse> {

        // Building the part first lets a conversion failure return early, before any header
        // mapping or network call happens.
        val file: MultipartBody.Part = try {
            // readBytes loads the whole stream into memory and does not close it. The part is sent
            // under the form name "file" with the given fileName and an application/pdf body.
            val requestFile = inputStream.readBytes().toRequestBody("application/pdf".toMediaTypeOrNull())
            MultipartBody.Part.createFormData("file", fileName, requestFile)
        } catch (exception: IllegalArgumentException) {
            return Result.failure(PVInputStreamToMultipartBodyCameraException(exception.message.toString()))
        }

        // The mapped upload headers travel as their own argument, separate from requestHeaders,
        // which is forwarded untouched.
        val uploadHeaders = headerMapper.map(headers)

        // The field is sent only when the id has a non-whitespace character. Null, "" and "   "
        // all give an empty map, so no device_profile_session part is added. Otherwise the id
        // becomes a multipart/form-data text part.
        val deviceProfileSessionIdField: Map<String, RequestBody> = if (!deviceProfileSessionId.isNullOrBlank()) {
            mapOf("device_profile_session" to deviceProfileSessionId.toRequestBody(MultipartBody.FORM))
        } else {
            emptyMap()
        }

        // Without "x-transaction-id" the call goes to uploadDigitalDocument, and with it to
        // uploadDigitalDocumentUnauthenticated. Both receive identical arguments.
        val response = if (requestHeaders["x-transaction-id"] == null) {
            getService().uploadDigitalDocument(
                flowId,
                file,
                uploadHeaders,
                deviceProfileSessionIdField,
                requestHeaders
            )
        } else {
            getService().uploadDigitalDocumentUnauthenticated(
                flowId,
                file,
                uploadHeaders,
                deviceProfileSessionIdField,
                requestHeaders
            )
        }

        // Classification mirrors requestPolling step for step and differs only in the exception
        // types, so a change to one mapping has to be repeated in the others to keep them
        // consistent.
        return when (response) {
            is RestClientResult.Success -> {
                when (val data = response.data) {
                    is PVCameraResponse.ErrorResponse -> Result.failure(
                        PVUploadDocumentDigitalResponseErrorMessageCameraException(
                            data.errorMessage
                        )
                    )
                    is PVCameraResponse.ImagePolling -> {
                        if (data.requestId.length > 0) {
                            Result.success(data)
                        } else {
                            Result.failure(PVUploadDocumentDigitalResponseEmptyRequestIdCameraException())
                        }
                    }
                    else -> Result.success(data)
                }
            }
            is RestClientResult.Error -> {
                val code = response.code
                if (errorChecker.isRetryableStatusCode(code)) {
                    Result.failure(PVNetworkException())
                } else {
                    Result.failure(
                        PVUploadDigitalDocumentResponseErrorCameraException(code, response.message.toString())
                    )
                }
            }
            is RestClientResult.Exception -> {
                val throwable = response.exception
                if (errorChecker.isNetworkError(throwable)) {
                    Result.failure(PVNetworkException())
                } else {
                    Result.failure(
                        PVUploadDigitalDocumentResponseExceptionCameraException(throwable.message.toString())
                    )
                }
            }
        }
    }

    suspend fun uploadImage(
        requestHeaders: LinkedHashMap<String, String>,
        flowId: String,
        requestId: String,
        step: String,
        type: String,
        bitMap: Bitmap,
        headers: Map<String, String>,
        deviceProfileSessionId: String?
    ): Result<PVCameraResponse> {
        // The bitmapMapper result becomes the file argument. Only an IllegalStateException from it
        // maps to PVBitmapToMultipartBodyCameraException, and the method then returns before any
        // request is built.
        val file = try {
            bitmapMapper.map(bitMap)
        } catch (exception: IllegalStateException) {
            return Result.failure(PVBitmapToMultipartBodyCameraException(exception.message.toString()))
        }

        val uploadHeaders = headerMapper.map(headers)

        // The same rule as in uploadDigitalDocument applies: a null or blank id omits the
        // device_profile_session part.
        val deviceProfileSessionIdField: Map<String, RequestBody> = if (!deviceProfileSessionId.isNullOrBlank()) {
            mapOf("device_profile_session" to deviceProfileSessionId.toRequestBody(MultipartBody.FORM))
        } else {
            emptyMap()
        }

        // The endpoint follows the same header test: uploadDocument without "x-transaction-id" and
        // uploadDocumentUnauthenticated with it. Each receives requestId, step and type alongside
        // the file.
        val response = if (requestHeaders["x-transaction-id"] == null) {
            getService().uploadDocument(
                flowId,
                requestId,
                step,
                type,
                file,
                uploadHeaders,
                deviceProfileSessionIdField,
                requestHeaders
            )
        } else {
            getService().uploadDocumentUnauthenticated(
                flowId,
                requestId,
                step,
                type,
                file,
                uploadHeaders,
                deviceProfileSessionIdField,
                requestHeaders
            )
        }
        return when (response) {
            is RestClientResult.Success -> {
                // Only ImagePolling is inspected here, and every other body type is returned as
                // success as it stands.
                when (val data = response.data) {
                    is PVCameraResponse.ImagePolling -> {
                        if (data.requestId.length > 0) {
                            Result.success(data)
                        } else {
                            Result.failure(PVUploadImageResponseEmptyRequestIdCameraException())
                        }
                    }
                    else -> Result.success(data)
                }
            }
            is RestClientResult.Error -> {
                // Error codes and thrown exceptions are handled as in requestPolling, with the
                // upload-image exception types in the non-retryable branches.
                val code = response.code
                if (errorChecker.isRetryableStatusCode(code)) {
                    Result.failure(PVNetworkException())
                } else {
                    Result.failure(PVUploadImageResponseErrorCameraException(code, response.message.toString()))
                }
            }
            is RestClientResult.Exception -> {
                val throwable = response.exception
                if (errorChecker.isNetworkError(throwable)) {
                    Result.failure(PVNetworkException())
                } else {
                    Result.failure(PVUploadImageResponseExceptionCameraException(throwable.message.toString()))
                }
            }
        }
    }

    companion object {
        private const val sentinelValue = 0
    }
}
