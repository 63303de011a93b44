/*
 * Uploads captured images and PDF documents to a remote person-validation service and polls it for
 * results, turning each REST outcome into a Kotlin Result. Each public operation first builds its
 * request parts: a multipart file, the mapped extra headers and optional device-profile parts. It
 * then calls the transaction or plain service endpoint, depending on whether the caller's header
 * map carries a transaction id. Every reply goes through the same mapping: server error bodies,
 * empty request ids, HTTP error codes and thrown exceptions each become a specific failure type.
 * Network-level problems in the last two collapse into PVNetworkException.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.source

import android.graphics.Bitmap
import com.google.android.gms.internal.mlkit_vision_common.o8
import com.quanerex.android.personvalidation.camera.infrastructure.domain.PVCameraResponse
import com.quanerex.android.personvalidation.camera.infrastructure.mappers.BitmapMultipartMapper
import com.quanerex.android.personvalidation.camera.infrastructure.mappers.HeadersMapper
import com.quanerex.android.personvalidation.camera.infrastructure.mappers.InputStreamMultipartMapper
import com.quanerex.android.personvalidation.camera.infrastructure.service.PVUploadService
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
import com.quanerex.android.personvalidation.camera.infrastructure.source.upload.exceptions.PVUploadImageResponseErrorMessageCameraException
import com.quanerex.android.personvalidation.camera.infrastructure.source.upload.exceptions.PVUploadImageResponseExceptionCameraException
import com.quanerex.android.personvalidation.shared.domain.PVNetworkException
import com.quanerex.android.personvalidation.shared.network.infrastructure.PersonValidationInterceptor
import com.quanerex.android.personvalidation.shared.network.infrastructure.checker.NetworkErrorChecker
import com.quanerex.android.restclient.newBuilder
import com.quanerex.android.restclient.model.RestClientResult
import java.io.InputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds no per-call state, so one instance can serve many uploads. The only shared state is the
 * service, built once on first use.
 */
internal class PVUploadDataSource {

    /**
     * This same instance is attached to the service when it is first built, so changes made to it
     * later still reach every request.
     */
    val restInterceptor: PersonValidationInterceptor = PersonValidationInterceptor()

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls build a single service. The
     * interceptor is added before create, which makes it part of every call from this client.
     */
    private val serviceLazy: Lazy<PVUploadService> = lazy {
        val builder = newBuilder(BASE_URL)
        builder.addInterceptor(restInterceptor)
        builder.create(PVUploadService::class.java)
    }

    private val bitmapMapper = BitmapMultipartMapper()

    val inputStreamMapper = InputStreamMultipartMapper()

    val headersMapper = HeadersMapper()

    /**
     * Every network call goes through here, so the first upload or poll pays the cost of building
     * the client.
     */
    private fun getService(): PVUploadService {
        return serviceLazy.value
    }

    /**
     * Decides which error codes and exceptions count as connectivity problems rather than
     * server-side failures.
     */
    private val networkErrorChecker = NetworkErrorChecker()

    /**
     * Converts the bitmap to a multipart part and sends it with the identifying path or form
     * values. It returns the server's response, or a failure typed by the stage that failed. A
     * successful ImagePolling result carries the request id that requestPolling later needs.
     */
    @SuppressWarnings("LongParameterList")
    internal suspend fun uploadImage(
        httpMethodHeader: LinkedHashMap<String, String?>,
        userId: String,
        flowId: String,
        documentType: String,
        country: String,
        bitmap: Bitmap,
        additionalHeaders: Map<String, String?>,
        deviceProfileSessionId: String?
    ): Result<PVCameraResponse> {
        // Only IllegalStateException from the mapper becomes a typed failure; any other exception
        // thrown during conversion propagates to the caller.
        val multipart: MultipartBody.Part = try {
            bitmapMapper.map(bitmap)
        } catch (e: IllegalStateException) {
            return Result.failure(PVBitmapToMultipartBodyCameraException(e.message.toString()))
        }
        val processedHeaders = headersMapper.map(additionalHeaders)
        val deviceProfileHeaders = buildDeviceProfileHeaders(deviceProfileSessionId)

        // A missing key and a key mapped to null both read as null here. For example,
        // {"x-transaction-id" to null} still picks the plain endpoint, while {"x-transaction-id"
        // to "abc"} picks the transaction one. The whole header map is passed either way.
        val result = if (httpMethodHeader["x-transaction-id"] == null) {
            getService().uploadImage(
                userId,
                flowId,
                documentType,
                country,
                multipart,
                processedHeaders,
                deviceProfileHeaders,
                httpMethodHeader
            )
        } else {
            getService().uploadImageWithTransaction(
                userId,
                flowId,
                documentType,
                country,
                multipart,
                processedHeaders,
                deviceProfileHeaders,
                httpMethodHeader
            )
        }
        // The network and error branches are shared by all three calls and differ only in the
        // exception types produced.
        return when (result) {
            is RestClientResult.Success -> {
                // An HTTP success can still carry an application error body. An ImagePolling reply
                // with an empty requestId is rejected because there would be nothing to poll. Any
                // other response subtype passes through unchanged.
                when (val data = result.data) {
                    is PVCameraResponse.ErrorResponse ->
                        Result.failure(
                            PVUploadImageResponseErrorMessageCameraException(
                                data.errorMessage
                            )
                        )

                    is PVCameraResponse.ImagePolling ->
                        if (data.requestId.isNotEmpty()) {
                            Result.success(data)
                        } else {
                            Result.failure(PVUploadImageResponseEmptyRequestIdCameraException())
                        }

                    else -> Result.success(data)
                }
            }

            is RestClientResult.Error -> {
                val code = result.code
                // Codes the checker classes as network failures lose their code and message, so
                // callers see only PVNetworkException for them.
                if (networkErrorChecker.isNetworkErrorCode(code)) {
                    Result.failure(PVNetworkException())
                } else {
                    Result.failure(
                        PVUploadImageResponseErrorCameraException(
                            code,
                            result.message.toString()
                        )
                    )
                }
            }

            is RestClientResult.Exception -> {
                val exception = result.exception
                // The exception message is turned into text with toString, so a null message
                // reaches the failure as the text "null".
                if (networkErrorChecker.isNetworkException(exception)) {
                    Result.failure(PVNetworkException())
                } else {
                    Result.failure(
                        PVUploadImageResponseExceptionCameraException(
                            exception.message.toString()
                        )
                    )
                }
            }
        }
    }

    /**
     * Sends the stream as a PDF file part with the same header handling as uploadImage.
     * Empty-request-id and error-body checks work as in uploadImage, with document-specific
     * failure types.
     */
    @SuppressWarnings("LongParameterList")
    internal suspend fun uploadDigitalDocument(
        httpMethodHeader: LinkedHashMap<String, String?>,
        flowId: String,
        inputStream: InputStream,
        additionalHeaders: Map<String, String?>,
        deviceProfileSessionId: String?
    ): Result<PVCameraResponse> {
        // The part is always named "file" with filename "name" and media type application/pdf.
        // Only IllegalArgumentException raised while building it becomes a typed failure.
        val multipart = try {
            val bytes = o8.u(inputStream)
            val body = bytes.toRequestBody("application/pdf".toMediaTypeOrNull())
            MultipartBody.Part.createFormData("file", "name", body)
        } catch (e: IllegalArgumentException) {
            // Returning from inside the catch leaves the function early, so no request is sent
            // when the body cannot be built.
            return Result.failure(PVInputStreamToMultipartBodyCameraException(e.message.toString()))
        }
        val processedHeaders = headersMapper.map(additionalHeaders)
        val deviceProfileHeaders = buildDeviceProfileHeaders(deviceProfileSessionId)

        // The transaction check works as in uploadImage, and the whole header map is forwarded
        // unchanged.
        val result = if (httpMethodHeader["x-transaction-id"] == null) {
            getService().uploadDigitalDocument(
                flowId,
                multipart,
                processedHeaders,
                deviceProfileHeaders,
                httpMethodHeader
            )
        } else {
            getService().uploadDigitalDocumentWithTransaction(
                flowId,
                multipart,
                processedHeaders,
                deviceProfileHeaders,
                httpMethodHeader
            )
        }
        // The mapping works as in uploadImage; only the failure classes differ, so callers can
        // tell a document upload failure from an image upload failure.
        return when (result) {
            is RestClientResult.Success -> {
                when (val data = result.data) {
                    is PVCameraResponse.ErrorResponse ->
                        Result.failure(
                            PVUploadDocumentDigitalResponseErrorMessageCameraException(
                                data.errorMessage
                            )
                        )

                    is PVCameraResponse.ImagePolling ->
                        if (data.requestId.isNotEmpty()) {
                            Result.success(data)
                        } else {
                            Result.failure(
                                PVUploadDocumentDigitalResponseEmptyRequestIdCameraException()
                            )
                        }

                    else -> Result.success(data)
                }
            }

            is RestClientResult.Error -> {
                val code = result.code
                if (networkErrorChecker.isNetworkErrorCode(code)) {
                    Result.failure(PVNetworkException())
                } else {
                    Result.failure(
                        PVUploadDigitalDocumentResponseErrorCameraException(
                            code,
                            result.message.toString()
                        )
                    )
                }
            }

            is RestClientResult.Exception -> {
                val exception = result.exception
                if (networkErrorChecker.isNetworkException(exception)) {
                    Result.failure(PVNetworkException())
                } else {
                    Result.failure(
                        PVUploadDigitalDocumentResponseExceptionCameraException(
                            exception.message.toString()
                        )
                    )
                }
            }
        }
    }

    /**
     * Asks for the state of an earlier upload by its request id and document type. It sends no
     * body and no extra headers, only the caller's header map.
     */
    internal suspend fun requestPolling(
        documentType: String,
        idRequest: String,
        httpMethodHeader: LinkedHashMap<String, String?>
    ): Result<PVCameraResponse> {
        // An absent or null "x-transaction-id" selects the plain polling endpoint; the same header
        // map is passed in both cases.
        val result = if (httpMethodHeader["x-transaction-id"] == null) {
            getService().requestPolling(documentType, idRequest, httpMethodHeader)
        } else {
            getService().requestPollingWithTransaction(documentType, idRequest, httpMethodHeader)
        }
        // A polling reply that is still an ImagePolling with a non-empty id counts as success, so
        // callers must inspect the returned type to know whether to poll again.
        return when (result) {
            is RestClientResult.Success -> {
                when (val data = result.data) {
                    is PVCameraResponse.ErrorResponse ->
                        Result.failure(
                            PVRequestPollingResponseErrorMessageCameraException(
                                data.errorMessage
                            )
                        )

                    is PVCameraResponse.ImagePolling ->
                        if (data.requestId.isNotEmpty()) {
                            Result.success(data)
                        } else {
                            Result.failure(PVRequestPollingResponseEmptyRequestIdCameraException())
                        }

                    else -> Result.success(data)
                }
            }

            is RestClientResult.Error -> {
                val code = result.code
                if (networkErrorChecker.isNetworkErrorCode(code)) {
                    Result.failure(PVNetworkException())
                } else {
                    Result.failure(
                        PVRequestPollingResponseErrorCameraException(
                            code,
                            result.message.toString()
                        )
                    )
                }
            }

            is RestClientResult.Exception -> {
                val exception = result.exception
                if (networkErrorChecker.isNetworkException(exception)) {
                    Result.failure(PVNetworkException())
                } else {
                    Result.failure(
                        PVRequestPollingResponseExceptionCameraException(
                            exception.message.toString()
                        )
                    )
                }
            }
        }
    }

    /**
     * Null, empty or whitespace-only ids, such as "  ", yield an empty map, so no device-profile
     * part is sent. Both upload calls accept that empty map.
     */
    private fun buildDeviceProfileHeaders(deviceProfileSessionId: String?): Map<String, RequestBody> {
        if (deviceProfileSessionId.isNullOrBlank()) {
            return emptyMap()
        }
        // isNullOrBlank lets the compiler treat the id as non-null here. The value is sent as a
        // multipart/form-data part under the session key.
        return mapOf(
            SESSION_ID_HEADER to deviceProfileSessionId.toRequestBody(MultipartBody.FORM)
        )
    }

    /**
     * Both constants are read only inside this class: the base address when the service is first
     * built, and the part name in buildDeviceProfileHeaders.
     */
    private companion object {
        private const val BASE_URL = "https://api.example/"
        private const val SESSION_ID_HEADER = "device_profile_session"
    }
}
