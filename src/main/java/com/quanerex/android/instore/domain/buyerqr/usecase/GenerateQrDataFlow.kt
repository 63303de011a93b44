/*
 * Builds a cold flow that turns stored or freshly fetched buyer QR configuration into either QR
 * content or status feedback, and collectInto runs it at most twice. The flow reads the payment
 * location once and can first replay the stored configuration and private key. It then creates a
 * new key pair, requests a remote configuration that carries the public key, saves both, validates
 * the payer status and emits. The local and remote steps follow the same order: status check,
 * payment method lookup, token from the current time, QR generation, and an emit only when the QR
 * is non-empty. configLocal is the one piece of state carried from the local step into the remote
 * error handler.
 */
package com.quanerex.android.instore.domain.buyerqr.usecase

import android.util.Base64
import com.quanerex.android.instore.commons.utils.exceptions.buyerqr.ISBuyerQrRestartFlowException
import com.quanerex.android.instore.commons.utils.network.NetworkErrorUtils
import com.quanerex.android.instore.domain.models.buyerqr.BuyerQrResolution
import com.quanerex.android.instore.domain.models.buyerqr.ISBuyerQrConfiguration
import com.quanerex.android.instore.domain.models.buyerqr.ISBuyerQrConfigurationOrigin
import com.quanerex.android.instore.domain.models.buyerqr.ISBuyerQrData
import com.quanerex.android.instore.domain.models.buyerqr.ISBuyerQrType
import com.quanerex.android.instore.domain.models.buyerqr.ISConfigurationRequest
import com.quanerex.android.instore.domain.models.buyerqr.ISPayerStatus
import com.quanerex.android.instore.domain.models.buyerqr.ISQrSession
import com.quanerex.android.instore.domain.models.buyerqr.ISSignatureConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.util.NoSuchElementException

/**
 * Produces the QR data for a device.
 *
 * - Unless [skipLocal] is set, a result built from the locally stored configuration and key pair
 *   is emitted first; afterwards a fresh configuration is always requested from the server.
 * - If the server call fails with a retryable error, the [Flow] ends silently when a local
 *   configuration was loaded; otherwise a [ISBuyerQrData.Feedback] with
 *   [ISPayerStatus.SEED_NON_EXIST] is emitted. Other errors propagate.
 * - An [ISBuyerQrRestartFlowException] makes the collector call
 *   [ISBuyerQRGenerateQrDataUseCaseImpl.clearLocalData] and run the flow again with
 *   `skipLocal = true`.
 */
internal class GenerateQrDataFlow(
    private val useCase: ISBuyerQRGenerateQrDataUseCaseImpl,
    private val deviceId: String,
    private val buyerQrType: ISBuyerQrType,
    private val skipLocal: Boolean
) {

    /**
     * Downstream can receive values from both passes. Anything emitted before a restart exception
     * stays delivered, and the second pass then emits its own values. A restart exception thrown
     * during the second pass is not caught here and reaches the caller.
     */
    suspend fun collectInto(collector: FlowCollector<BuyerQrResolution>) {
        try {
            generateQrDataFlow(skipLocal = skipLocal).collect(
                RetryingResolutionCollector(collector)
            )
        } catch (e: ISBuyerQrRestartFlowException) {
            // Runs before the second pass starts, and the second pass also skips reading the
            // stored configuration and key.
            useCase.clearLocalData()
            generateQrDataFlow(skipLocal = true).collect(FinalResolutionCollector(collector))
        }
    }

    @Suppress("LongMethod")
    private fun generateQrDataFlow(skipLocal: Boolean): Flow<BuyerQrResolution> =
        flow {
            // A null result from either donePayment or toPaymentString becomes an empty string, so
            // QR generation always receives a non-null location.
            val locationString = useCase.locationRepository.donePayment()?.toPaymentString().orEmpty()

            // Kept outside the local block so the remote error handler can tell whether a stored
            // configuration was read. It stays null when skipLocal is true, and it is set even
            // when no private key is stored.
            var configLocal: ISBuyerQrConfiguration? = null
            if (!skipLocal) {
                val keyPairLocal = useCase.localRepository.getPrivateKey()
                configLocal = useCase.repository.getConfigurationLocal()
                // Both the stored configuration and the key are required. If either is missing,
                // nothing is emitted here and the flow goes straight to the remote request.
                if (configLocal != null && keyPairLocal != null) {
                    val localStatus = useCase.payerStatusValidator.validate(configLocal)
                    // A non-OK local status emits feedback but does not end the flow, so the
                    // remote request still follows.
                    if (localStatus != ISPayerStatus.OK) {
                        emit(
                            ISBuyerQrData.Feedback(
                                feedback = configLocal.landing,
                                status = localStatus,
                                productId = configLocal.productId
                            )
                        )
                    } else {
                        // The restart exception is caught in collectInto, which clears local data
                        // and reruns the flow with skipLocal set.
                        val paymentMethod = useCase.repository.getPaymentMethod()
                            ?: throw ISBuyerQrRestartFlowException(
                                NoSuchElementException("No payment method in local configuration")
                            )

                        val timestamp = System.currentTimeMillis()
                        // Integer division truncates, so 12_345 ms gives 12 s. The QR receives
                        // both forms of the same instant.
                        val timestampInSeconds: Long = timestamp / 1000
                        val configOrigin: ISBuyerQrConfigurationOrigin = ISBuyerQrConfigurationOrigin.LOCAL
                        // The token uses the same millisecond value that is passed to
                        // generateQrData, so the token and the QR agree on the time.
                        val token = useCase.tokenGenerator.generate(timestamp, configLocal.deviceToken)

                        val qrSvg = useCase.generateQrDataUseCase.generateQrData(
                            configuration = configLocal,
                            paymentMethod = paymentMethod,
                            configOrigin = configOrigin,
                            location = locationString,
                            timestamp = timestampInSeconds,
                            timestampInMilliSeconds = timestamp,
                            token = token,
                            buyerQrType = buyerQrType,
                            privateKey = keyPairLocal
                        )

                        // The session pairs the configuration with the key pair used to build this
                        // QR.
                        val qrSession = ISQrSession(
                            configuration = configLocal,
                            keyPair = keyPairLocal
                        )

                        // An empty local QR ends the flow without asking the server
                        if (qrSvg.isNotEmpty()) {
                            // Falls back to 2 when either the properties object or its refresh
                            // time is null.
                            val refreshTime = configLocal.qrPropertiesConfiguration?.refreshTime ?: 2L
                            emit(
                                ISBuyerQrData.QrContent(
                                    qrSvg = qrSvg,
                                    paymentMethod = paymentMethod,
                                    refreshFrequency = refreshTime,
                                    qrSession = qrSession,
                                    configurationOrigin = configOrigin
                                )
                            )
                        } else {
                            return@flow
                        }
                    }
                }
            }

            // Generate a new key pair for the remote call
            val keyPair = useCase.keyPairGenerator.generate()
            // NO_WRAP omits line breaks, so the public key is sent as one unbroken Base64 string.
            val publicKeyBase64 = Base64.encodeToString(keyPair.publicKey, Base64.NO_WRAP)
            val signatureConfig = ISSignatureConfig(
                signature = publicKeyBase64,
                method = "ED"
            )

            // Only building and sending the request is guarded here. Failures in the storing,
            // validating or generating steps after this block are not filtered.
            val remoteConfig = try {
                val configuration = ISConfigurationRequest(
                    deviceId = deviceId,
                    timestamp = System.currentTimeMillis(),
                    signature = signatureConfig
                )
                useCase.repository.getConfigurationRemote(configuration)
            } catch (e: Exception) {
                // Only retryable failures are swallowed here; any other error
                // propagates so the consumer sees a real failure.
                val isRetryable = when (e) {
                    is HttpException -> {
                        // For example, 429 and 503 count as retryable, while 404 is rethrown. The
                        // range 500..599 is inclusive.
                        val code = e.code()
                        // 429 and 5xx
                        code == 429 || code in 500..599
                    }
                    else -> NetworkErrorUtils.isRetryable(e)
                }

                if (!isRetryable) {
                    throw e
                }

                // A stored configuration counts here even when its key was missing or its status
                // was not OK, and in that case the flow ends with no remote result. When skipLocal
                // is true, a retryable failure always emits this feedback.
                if (configLocal == null) {
                    // No local configuration was loaded. Emit a feedback
                    // so the consumer has something to render.
                    emit(
                        ISBuyerQrData.Feedback(
                            feedback = null,
                            status = ISPayerStatus.SEED_NON_EXIST
                        )
                    )
                }
                // Ends the flow normally, and the new key pair is discarded without being saved.
                return@flow
            }

            // Remote data was received, store config and key pair
            useCase.repository.setConfiguration(remoteConfig)
            // Saving happens before validation, so a remote configuration with a non-OK status
            // still replaces the stored one, together with its key pair.
            useCase.localRepository.setKeyPair(keyPair)

            val remoteStatus = useCase.payerStatusValidator.validate(remoteConfig)
            if (remoteStatus != ISPayerStatus.OK) {
                emit(
                    ISBuyerQrData.Feedback(
                        feedback = remoteConfig.landing,
                        status = remoteStatus,
                        productId = remoteConfig.productId
                    )
                )
            } else {
                // Remote data is valid, generate QR
                val paymentMethod = useCase.repository.getPaymentMethod()
                    ?: throw ISBuyerQrRestartFlowException(
                        NoSuchElementException("No payment method in remote configuration")
                    )

                // Same steps as the local path, but with REMOTE as the origin and the freshly
                // generated key pair.
                val timestamp = System.currentTimeMillis()
                val timestampInSeconds: Long = timestamp / 1000
                val configOrigin: ISBuyerQrConfigurationOrigin = ISBuyerQrConfigurationOrigin.REMOTE
                val token = useCase.tokenGenerator.generate(timestamp, remoteConfig.deviceToken)

                val qrSvg = useCase.generateQrDataUseCase.generateQrData(
                    configuration = remoteConfig,
                    paymentMethod = paymentMethod,
                    configOrigin = configOrigin,
                    location = locationString,
                    timestamp = timestampInSeconds,
                    timestampInMilliSeconds = timestamp,
                    token = token,
                    buyerQrType = buyerQrType,
                    privateKey = keyPair
                )

                val qrSession = ISQrSession(
                    configuration = remoteConfig,
                    keyPair = keyPair
                )

                // An empty remote QR emits nothing, so the flow completes with no output from this
                // step.
                if (qrSvg.isNotEmpty()) {
                    val refreshTime = remoteConfig.qrPropertiesConfiguration?.refreshTime ?: 2L
                    emit(
                        ISBuyerQrData.QrContent(
                            qrSvg = qrSvg,
                            paymentMethod = paymentMethod,
                            refreshFrequency = refreshTime,
                            qrSession = qrSession,
                            configurationOrigin = configOrigin
                        )
                    )
                }
            }
        }
}
