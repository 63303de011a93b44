/*
 * Builds multipart requests for finished and uncompleted selfie uploads, sends them through a
 * lazily created Retrofit service, and turns the responses into Kotlin Results. A finished upload
 * goes through the toResult extension, using the error body that LivenessOnboardingInterceptor
 * holds. The server's result string is then mapped onto LDSelfieResult. An uncompleted upload
 * reports only success or failure and keeps no error detail.
 */
package com.quanerex.android.liveness_detection.selfie.selfie.infrastructure.source

import com.quanerex.android.instore.selling.facade.domain.usecase.qr.QrDependencyFactory
import com.quanerex.android.liveness_detection.selfie.onboarding.infrastructure.interceptor.LivenessOnboardingInterceptor
import com.quanerex.android.liveness_detection.selfie.selfie.domain.model.LDSelfie
import com.quanerex.android.liveness_detection.selfie.selfie.domain.model.LDSelfieResult
import com.quanerex.android.liveness_detection.selfie.selfie.infrastructure.extensions.toResult
import com.quanerex.android.liveness_detection.selfie.selfie.infrastructure.service.LDSelfieService
import com.quanerex.android.restclient.model.RestClientResult
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class LDSelfieModelDatasource : LDSelfieDatasource {
    /**
     * The service is created on the first upload, not when the datasource is built, so
     * constructing this class does not call QrDependencyFactory.
     */
    private val service by lazy {
        QrDependencyFactory.createService<LDSelfieService>(Routes.BIOMETRICS_API_BASE_URL)
    }

    override suspend fun uploadSelfie(
        headers: Map<String, String>,
        selfieBinaryData: ByteArray,
        deviceSessionProfile: String
    ): Result<LDSelfie> {
        // Every field, binary or text, is sent as its own part with the type multipart/form-data.
        // Only the selfie part gets a file name.
        val selfieBlob = MultipartBody.Part.createFormData(
            "selfie_blob",
            "selfie.bin",
            selfieBinaryData.toRequestBody("multipart/form-data".toMediaType())
        )

        // The form field is named device_profile_session, not after the parameter. Renaming it
        // changes the key the server receives.
        val deviceSessionProfileRequest = MultipartBody.Part.createFormData(
            "device_profile_session",
            null,
            deviceSessionProfile.toRequestBody("multipart/form-data".toMediaType())
        )

        val result = service.uploadSelfie(
            headers = headers,
            selfieBlob = selfieBlob,
            deviceSessionProfile = deviceSessionProfileRequest
        )

        // The error body is read from the interceptor's shared field after the call returns, so it
        // holds whatever that interceptor last stored.
        return result.toResult(LivenessOnboardingInterceptor.errorBody).map {
            // Matching ignores case under the default locale. "SUCCESS" and "Retry" map to their
            // enum values. Any other string, such as "pending", becomes UNKNOWN instead of
            // failing.
            LDSelfie(
                result = when (it.result.value.lowercase(Locale.getDefault())) {
                    "success" -> LDSelfieResult.SUCCESS
                    "failed" -> LDSelfieResult.FAILED
                    "retry" -> LDSelfieResult.RETRY
                    else -> LDSelfieResult.UNKNOWN
                },
                transactionCode = it.transactionCode,
            )
        }
    }

    override suspend fun uploadUncompletedSelfie(
        headers: Map<String, String>,
        selfieBinaryData: ByteArray,
        completionStatus: String,
        cancellationReason: String,
        deviceSessionProfile: String
    ): Result<Unit> {
        // Builds the same selfie part as uploadSelfie, then one text part each for the status, the
        // reason and the device profile.
        val selfieBlob = MultipartBody.Part.createFormData(
            "selfie_blob",
            "selfie.bin",
            selfieBinaryData.toRequestBody("multipart/form-data".toMediaType())
        )

        val completionStatusRequest = MultipartBody.Part.createFormData(
            "completion_status",
            null,
            completionStatus.toRequestBody("multipart/form-data".toMediaType())
        )

        val cancellationReasonRequest = MultipartBody.Part.createFormData(
            "cancellation_reason",
            null,
            cancellationReason.toRequestBody("multipart/form-data".toMediaType())
        )

        val deviceSessionProfileRequest = MultipartBody.Part.createFormData(
            "device_profile_session",
            null,
            deviceSessionProfile.toRequestBody("multipart/form-data".toMediaType())
        )

        val result = service.uploadUncompletedSelfie(
            headers = headers,
            selfieBlob = selfieBlob,
            completionStatus = completionStatusRequest,
            cancellationReason = cancellationReasonRequest,
            deviceSessionProfile = deviceSessionProfileRequest
        )

        // Errors and exceptions both become a bare Exception. The HTTP code, the error body and
        // the original exception are not passed on, so callers can tell failure from success but
        // not why it failed.
        return when (result) {
            is RestClientResult.Success -> kotlin.Result.success(Unit)
            is RestClientResult.Error -> kotlin.Result.failure(Exception(""))
            is RestClientResult.Exception -> kotlin.Result.failure(Exception(""))
        }
    }
}
