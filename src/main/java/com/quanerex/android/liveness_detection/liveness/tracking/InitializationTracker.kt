/*
 * Extends BaseTracker with paths and data keys for the liveness flow and reports SDK
 * initialization outcomes. trackInitialization records status, description and result. Only for a
 * failed result, and only if the remote flag liveness_save_facetec_keys is on, it adds the three
 * FaceTec keys masked by KeyMasker. The map then goes through sendEvent, so common data and the
 * user agent are merged before sending.
 */
package com.quanerex.android.liveness_detection.liveness.tracking

import android.content.Context
import com.quanerex.android.liveness_detection.liveness.infrastructure.featureflag.FeatureFlagGroupD
import com.quanerex.android.liveness_detection.liveness.models.dto.InitializationModel
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

open class InitializationTracker(
    context: Context?,
    path: String? = null,
    commonData: HashMap<String, Any>? = null
) : BaseTracker(path, commonData) {

    companion object {
        private const val PERMISSION = "/permission"
        private const val LANDING = "/landing"
        private const val DEVICE_NOT_SUPPORTED = "/device_not_supported"
        private const val INITIALIZATION = "/initialization"
        private const val VALIDATION = "/validation"
        private const val CHALLENGE = "/challenge"
        private const val RESULT = "/result"
        private const val FACE_TEC_OVAL = "/face_tec_oval"
        private const val FACE_TEC_RETRY = "/face_tec_retry"
    }

    /**
     * basePath is set in the BaseTracker constructor, which runs before these initializers, so
     * with no path given this is "/liveness/permission".
     */
    private val permissionPath = "$basePath$PERMISSION"
    private val landingPath = "$basePath$LANDING"
    private val deviceNotSupportedPath = "$basePath$DEVICE_NOT_SUPPORTED"
    private val initializationPath = "$basePath$INITIALIZATION"
    private val validationPath = "$basePath$VALIDATION"
    private val challengePath = "$basePath$CHALLENGE"
    private val resultPath = "$basePath$RESULT"
    private val faceTecOvalPath = "$basePath$FACE_TEC_OVAL"
    private val faceTecRetryPath = "$basePath$FACE_TEC_RETRY"

    /**
     * Keys used in the event data map; commonData entries with the same name replace them in
     * buildTrackingData.
     */
    private val paramsKey = "params"
    private val initializationStatusKey = "initialization_status"
    private val initializationDescriptionKey = "initialization_description"
    private val initializationResultKey = "initialization_result"
    private val initializationFacetecKeysKey = "initialization_facetec_keys"
    private val timeKey = "time"
    private val singleTimeKey = "single_time"

    private val challengeResultKey = "challenge_result"
    private val challengeResultDescriptionKey = "challenge_result_description"
    private val successKey = "success"
    private val livenessResultKey = "liveness_result"

    private val uploadTimeKey = "upload_time"
    private val challengeCompletedTimeKey = "challenge_completed_time"
    private val voiceGuidanceStatusKey = "voice_guidance_status"

    private val featureFlags = FeatureFlagGroupD()
    private val keyMasker = KeyMasker()

    fun trackInitialization(
        status: Int,
        description: String,
        result: Boolean,
        initializationModel: InitializationModel
    ) {
        val data = hashMapOf<String, Any?>()

        data[initializationStatusKey] = status
        data[initializationDescriptionKey] = description
        data[initializationResultKey] = result
        // Keys are only attached when initialization failed; a successful result sends just the
        // three base fields.
        if (result.not()) {
            // The flag is looked up on every call, with false passed as the second argument.
            if (FeatureFlagChecker.isFeatureEnabled("liveness_save_facetec_keys", false)) {
                val productionKey = initializationModel.productionKey
                val deviceKey = initializationModel.deviceKey
                val encryptionKey = initializationModel.encryptionKey
                // Stored as a nested map with each key masked: a 12-character key keeps its first
                // and last four characters, and a null key is recorded as null.
                data[initializationFacetecKeysKey] = mapOf(
                    "production_key" to keyMasker.maskKey(productionKey),
                    "device_key" to keyMasker.maskKey(deviceKey),
                    "encryption_key" to keyMasker.maskKey(encryptionKey),
                )
            }
        }

        sendEvent(initializationPath, data)
    }
}
