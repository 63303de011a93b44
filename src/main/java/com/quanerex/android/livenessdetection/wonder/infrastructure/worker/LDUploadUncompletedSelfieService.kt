/*
 * Uploads a selfie left over from a liveness flow that ended without completing, from a background
 * Android service. Callers use sendCancelUpload to pack the selfie bytes and flow metadata into
 * intent extras and start the service. onStartCommand reads the extras back and, when a selfie is
 * present, launches a coroutine. That coroutine checks a remote feature flag, builds attestation
 * and nonce headers plus device JSON, wires a repository for the chosen destination and runs the
 * upload use case. The service stops itself once each launched upload finishes, and onDestroy
 * cancels the scope so unfinished work ends with the service.
 */
package com.quanerex.android.livenessdetection.wonder.infrastructure.worker

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.isp_bluetooth_tools.ui_settings.adapter.device.DeviceSelectionListener
import com.quanerex.android.livenessdetection.manager.design.LDFlowDesignDestination
import com.quanerex.android.livenessdetection.wonder.domain.use_case.UploadSelfieRequest
import com.quanerex.android.livenessdetection.wonder.domain.use_case.UploadSelfieUseCase
import com.quanerex.android.livenessdetection.wonder.infrastructure.feature_flag.FeatureFlagGateway
import com.quanerex.android.livenessdetection.wonder.infrastructure.interceptor.AuthHeaderInterceptor
import com.quanerex.android.livenessdetection.wonder.infrastructure.provider.UncompletedSelfieProvider
import com.quanerex.android.livenessdetection.wonder.infrastructure.repository.LivenessApiConfig
import com.quanerex.android.livenessdetection.wonder.infrastructure.repository.LivenessRepository
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.attestation.AttestationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class LDUploadUncompletedSelfieService : Service() {

    companion object {

        /**
         * These extra keys are shared by sendCancelUpload, which writes them, and handleIntent,
         * which reads them, so renaming one side alone silently drops that value.
         */
        private const val SELFIE_BLOB = "selfie_blob"
        private const val TRANSACTION_ID = "transaction_id"
        private const val INITIATIVE_ID = "initiative_id"
        private const val COMPLETION_STATUS = "completion_status"
        private const val CANCELLATION_REASON = "cancellation_reason"
        private const val NONCE = "nonce"
        private const val DESTINATION = "destination"
        private const val HEADER_ATTESTATION_TOKEN = "x-attestation-token"
        private const val HEADER_NONCE = "x-nonce"

        /**
         * Always marks the upload with completion status "CANCEL". A null transactionId or
         * initiativeId is stored as a null extra and comes back as null in handleIntent.
         */
        fun sendCancelUpload(
            context: Context,
            selfieBlob: ByteArray,
            cancellationReason: String,
            transactionId: String?,
            initiativeId: String?,
            nonce: String,
            destination: LDFlowDesignDestination
        ) {
            val intent = Intent(context, LDUploadUncompletedSelfieService::class.java)
            intent.putExtra(SELFIE_BLOB, selfieBlob)
            intent.putExtra(COMPLETION_STATUS, "CANCEL")
            intent.putExtra(CANCELLATION_REASON, cancellationReason)
            intent.putExtra(TRANSACTION_ID, transactionId)
            intent.putExtra(INITIATIVE_ID, initiativeId)
            intent.putExtra(NONCE, nonce)
            intent.putExtra(DESTINATION, destination)
            context.startService(intent)
        }
    }

    /**
     * The provider supplies the attestation token, a device info factory and a Gson set to
     * snake_case field names, which shapes the device JSON sent with the upload.
     */
    private val selfieProvider = UncompletedSelfieProvider(
        AttestationManager.getInstance().state,
        GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create(),
        DeviceSelectionListener(22)
    )
    private val featureFlagGateway = FeatureFlagGateway()

    /**
     * SupervisorJob keeps one failed upload from cancelling the scope for later start commands,
     * and Dispatchers.Default keeps the network work off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun onDestroy() {
        super.onDestroy()
        scope.coroutineContext.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return handleIntent(intent, startId)
    }

    /**
     * Returns START_NOT_STICKY on every path, including a null intent, so the system does not
     * recreate the service after killing it.
     */
    private fun handleIntent(intent: Intent?, startId: Int): Int {
        return intent?.let {
            val selfieBlob = intent.getByteArrayExtra(SELFIE_BLOB)
            // Missing string extras become empty strings, so an absent nonce is still sent as an
            // empty x-nonce header.
            val completionStatus = intent.getStringExtra(COMPLETION_STATUS) ?: ""
            val cancellationReason = intent.getStringExtra(CANCELLATION_REASON) ?: ""
            val transactionId = intent.getStringExtra(TRANSACTION_ID)
            val initiativeId = intent.getStringExtra(INITIATIVE_ID)
            val nonce = intent.getStringExtra(NONCE) ?: ""
            // API 33 and above uses the type-checked getParcelableExtra overload and older
            // versions use the untyped one. A missing destination falls back to Legacy.
            val destination: LDFlowDesignDestination = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(DESTINATION, LDFlowDesignDestination::class.java)
            } else {
                intent.getParcelableExtra<LDFlowDesignDestination>(DESTINATION)
            } ?: LDFlowDesignDestination.Legacy

            // With no selfie bytes there is nothing to upload, so the service stops at once
            // without launching work.
            if (selfieBlob == null) {
                stopSelf()
            } else {
                scope.launch {
                    try {
                        // The flag defaults to false, so when its value cannot be resolved the
                        // upload is skipped.
                        val isLivenessUploadSelfieFFEnabled =
                            FeatureFlagChecker.isAsyncFeatureEnabled("liveness_is_uncompleted_selfie_enable", false)
                        if (isLivenessUploadSelfieFFEnabled) {
                            val attestationToken = selfieProvider.getAttestationToken(applicationContext)
                            // The attestation header is added only when a token exists, while the
                            // nonce is always added. For example, a null token with nonce "abc"
                            // gives a map holding only x-nonce=abc.
                            val customHeaders: Map<String, String> = buildMap {
                                attestationToken?.let { token ->
                                    put(HEADER_ATTESTATION_TOKEN, token)
                                }
                                put(HEADER_NONCE, nonce)
                            }
                            val device = selfieProvider.deviceInfoFactory(applicationContext)
                            val deviceJson = selfieProvider.gson.toJson(device)
                            val useCase = createUploadUseCase(destination, transactionId, initiativeId)
                            val request = UploadSelfieRequest(
                                customHeaders = customHeaders,
                                selfieBlob = selfieBlob,
                                completionStatus = completionStatus,
                                cancellationReason = cancellationReason,
                                deviceJson = deviceJson
                            )
                            useCase.execute(request)
                        } else {
                            stopSelf()
                        }
                    } catch (e: Exception) {
                        // Upload failures are ignored; the service is stopped below either way.
                    } finally {
                        // Runs after a successful upload, a caught exception or a disabled flag,
                        // so every launched coroutine ends by stopping the service.
                        stopSelf()
                    }
                }
            }
            START_NOT_STICKY
        } ?: START_NOT_STICKY
    }

    private fun createUploadUseCase(
        destination: LDFlowDesignDestination,
        transactionId: String?,
        initiativeId: String?
    ): UploadSelfieUseCase {
        // Each upload builds its own interceptor, config and repository, so the transaction and
        // initiative ids are scoped to this single request.
        val interceptor = AuthHeaderInterceptor(transactionId, initiativeId)

        val config = LivenessApiConfig(
            destination = destination,
            interceptor = interceptor
        )

        val repository = LivenessRepository(config)
        return UploadSelfieUseCase(repository)
    }

    /**
     * Binding is not supported; the service is used only through startService.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
