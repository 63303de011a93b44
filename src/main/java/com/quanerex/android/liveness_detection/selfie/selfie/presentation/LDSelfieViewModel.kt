/*
 * Drives a selfie liveness screen: it copies a face-quality model from the app assets into
 * internal storage and builds a FaceValidation from it, turns a Base64 challenge into a selfie
 * token, uploads finished selfies through LDUploadSelfieUseCase and hands unfinished ones to a
 * background service. Results reach the screen only through LiveData: sessionByteArray for the
 * token, selfieResult and isViewLoading for uploads, and trackInfo for caller-supplied values.
 * initFaceValidationModel has to run before getChallenge, since faceValidation starts null and a
 * null instance yields Result.success(null) instead of a token. Each completed upload carries a
 * token and a device profile from SecurityHelper.
 */
package com.quanerex.android.liveness_detection.selfie.selfie.presentation

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.R4
import com.quanerex.android.facevalidation.api.FaceValidation
import com.quanerex.android.facevalidation.api.FaceValidationModelPaths
import com.quanerex.android.facevalidation.api.IFaceValidation
import com.quanerex.android.liveness_detection.liveness.utils.Base64Decoder
import com.quanerex.android.liveness_detection.selfie.selfie.domain.exceptions.LDSelfieException
import com.quanerex.android.liveness_detection.selfie.selfie.domain.model.LDSelfie
import com.quanerex.android.liveness_detection.selfie.selfie.domain.model.LDSelfieResult
import com.quanerex.android.liveness_detection.selfie.selfie.domain.usecase.LDUploadSelfieUseCase
import com.quanerex.android.liveness_detection.selfie.selfie.infrastructure.worker.LDUploadUncompletedSelfieService
import com.quanerex.android.liveness_detection.selfie.shared.provider.security.SecurityHelper
import kotlinx.coroutines.launch
import java.io.FileOutputStream

class LDSelfieViewModel : ViewModel() {

    private val ldSelfieModelUseCase = LDUploadSelfieUseCase()
    private val securityProvider = SecurityHelper()
    /**
     * Each Result holds either the uploaded selfie, whose result field tells success, failure or
     * retry apart, or an LDSelfieException.
     */
    private val _selfieResult = MutableLiveData<Result<LDSelfie>>()
    internal val selfieResult: LiveData<Result<LDSelfie>> = _selfieResult
    private val _isViewLoading = MutableLiveData<Boolean>()
    internal val isViewLoading: LiveData<Boolean> = _isViewLoading

    private val _sessionByteArray = MutableLiveData<Result<ByteArray?>>()
    internal val sessionByteArray: LiveData<Result<ByteArray?>> = _sessionByteArray

    /**
     * Public and mutable; set by initFaceValidationModel and read by getChallenge.
     */
    var faceValidation: IFaceValidation? = null

    private val _trackInfo = MutableLiveData<Map<String, Any?>>()
    val trackInfo: LiveData<Map<String, Any?>> = _trackInfo


    /**
     * Returns the string SecurityHelper.verifyPlayIntegrity produces for ATTESTATION_SOURCE; being
     * suspend, it runs only inside a coroutine such as the one in uploadCompletedSelfie.
     */
    private suspend fun retrieveAttestationToken(context: Context): String {
        return securityProvider.verifyPlayIntegrity(context, ATTESTATION_SOURCE)
    }

    /**
     * Copies the named asset byte for byte into filesDir under the same name and returns that
     * absolute path; an existing file there is truncated and overwritten, as FileOutputStream
     * opens it that way.
     */
    fun copyModelToInternalStorage(context: Context, modelName: String): String {
        val assetManager = context.assets
        val modelPath = context.filesDir.absolutePath + "/" + modelName

        try {
            assetManager.open(modelName).use { inputSt ->
                FileOutputStream(modelPath).use { out ->
                    val buffer = ByteArray(BUFFER_SIZE)
                    var read: Int
                    // read gives the count of bytes filled, at most BUFFER_SIZE, or -1 at end of
                    // stream; only that count is written, so a 2348-byte file goes out as 1024,
                    // 1024 and 300 bytes.
                    while (inputSt.read(buffer).also { read = it } != -1) {
                        out.write(buffer, 0, read)
                    }
                    out.flush()
                }
            }
        } catch (e: Exception) {
            // Copy failures are ignored; the target path is returned regardless
        }

        return modelPath
    }

    // Function to initiate the getSelfieToken call
    fun getChallenge(challenge: String?) {
        // Runs on viewModelScope, so the work is cancelled when the ViewModel is cleared; any
        // exception from decoding or getSelfieToken becomes a failure Result instead of
        // propagating.
        viewModelScope.launch {
            try {
                val challengeBytes = Base64Decoder.decodeBase64(challenge)
                val bytesList = faceValidation?.getSelfieToken(challengeBytes)
                _sessionByteArray.postValue(Result.success(bytesList))
            } catch (e: Exception) {
                _sessionByteArray.postValue(Result.failure(e))
            }
        }
    }

    fun initFaceValidationModel(activity: AppCompatActivity) {
        // Se establece faceValidation con el modelo copiado en la ubicación deseada
        val faceIQAModelData = copyModelToInternalStorage(activity, IQA_MODEL_NAME)

        val modelPaths = FaceValidationModelPaths(fullQualityModelPath = faceIQAModelData)

        // Replaces any earlier instance, so a second call copies the model again and rebuilds
        // faceValidation.
        faceValidation = FaceValidation(activity, modelPaths)
    }

    fun initializeTrackInfo(trackInfo: Map<String, Any?>) {
        // Uses value rather than postValue, so it must be called on the main thread; observers see
        // the new map at once.
        _trackInfo.value = trackInfo
    }

    @Suppress("LongParameterList")
    fun uploadCompletedSelfie(
        transactionId: String?,
        selfieBlob: ByteArray,
        nonce: String,
        initiativeId: String?,
        siteId: String?,
        context: Context
    ) {

        // Steps run in order: the loading flag goes up, the token is awaited, R4.a is called, the
        // device profile is read, and only then does the upload start.
        viewModelScope.launch {
            _isViewLoading.postValue(true)

            val playIntegrityToken = retrieveAttestationToken(context)
            val categoryMap = R4.a(transactionId, initiativeId, playIntegrityToken, siteId, nonce)
            val deviceFingerPrint = securityProvider.getDeviceProfileJson(context)
            ldSelfieModelUseCase.uploadSelfie(categoryMap, selfieBlob, deviceFingerPrint).onSuccess { selfie ->
                when (selfie.result) {
                    LDSelfieResult.SUCCESS -> _selfieResult.postValue(Result.success(selfie))
                    LDSelfieResult.FAILED -> _selfieResult.postValue(Result.success(selfie))
                    LDSelfieResult.RETRY -> _selfieResult.postValue(Result.success(selfie))
                    LDSelfieResult.UNKNOWN -> {
                        _selfieResult.postValue(Result.failure(LDSelfieException(UNKNOWN_RESULT, null)))
                        _isViewLoading.postValue(false)
                    }
                }
            }.onFailure { exception ->
                val responseException = if (exception is LDSelfieException) {
                    exception
                } else {
                    LDSelfieException(
                        exception.message ?: UNKNOWN_ERROR, null, cause = exception
                    )
                }
                _selfieResult.postValue(Result.failure(responseException))
                _isViewLoading.postValue(false)
            }
        }
    }

    @Suppress("LongParameterList")
    fun uploadUncompletedSelfie(
        transactionId: String?,
        selfieBlob: ByteArray,
        completionStatus: String,
        cancellationReason: String,
        initiativeId: String?,
        siteId: String?,
        nonce: String,
        context: Context
    ) {
        // Nothing is awaited and no LiveData changes: the blob and fields go to
        // LDUploadUncompletedSelfieService as Intent extras under these fixed keys.
        val intent = Intent(context, LDUploadUncompletedSelfieService::class.java)
        intent.putExtra("selfie_blob", selfieBlob)
        intent.putExtra("completion_status", completionStatus)
        intent.putExtra("cancellation_reason", cancellationReason)
        intent.putExtra("transaction_id", transactionId)
        intent.putExtra("initiative_id", initiativeId)
        intent.putExtra("site_id", siteId)
        intent.putExtra("nonce", nonce)
        context.startService(intent)
    }

    companion object {
        private const val ATTESTATION_SOURCE = "/wonder/upload"
        private const val BUFFER_SIZE = 1024
        private const val IQA_MODEL_NAME = "face_iqa_estimators_v0_1.tflite"
        private const val UNKNOWN_RESULT = "UNKNOWN_RESULT"
        private const val UNKNOWN_ERROR = "UNKNOWN_ERROR"
    }
}
