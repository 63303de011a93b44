package com.quanerex.android.instore.buyerqr.interactor

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.instore.buyerqr.dtos.BuyerQrInfo
import com.quanerex.android.instore.buyerqr.dtos.BuyerQrPaymentMethodRequest
import com.quanerex.android.instore.buyerqr.dtos.PayerInfo
import com.quanerex.android.instore.buyerqr.repository.BuyerQrPayerInfoRepository
import com.quanerex.android.instore.buyerqr.repository.user.BuyerQrUserStorage
import com.quanerex.android.instore.buyerqr.repository.user.UserRepositoryImpl
import com.quanerex.android.instore.buyerqr.security.storage.SecurityInfo
import com.quanerex.android.instore.buyerqr.security.storage.SecurityStorage
import com.quanerex.android.instore.buyerqr.tracking.BuyerQrTracker
import com.quanerex.android.instore.core.utils.getHttpStatusCode
import com.quanerex.android.instore.core.utils.isRecoverableError
import com.quanerex.android.instore.core.utils.isServerErrorCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Main interactor for buyer QR operations.
 * 
 * Responsable de toda la lógica de negocio para operaciones buyer QR.
 */
internal class BuyerQrInteractor(
    private val payerInfoRepository: BuyerQrPayerInfoRepository,
    private val buyerQrUserStorage: BuyerQrUserStorage,
    private val buyerQrTracker: BuyerQrTracker,
    private val invalidEscService: InvalidEscService,
    private val buyerQrInfoInteractor: BuyerQrInfoInteractor,
    private val securityComponent: SecurityStorage,
    private val shouldClearKeys: Boolean,
    private val requireKeyRefresh: Boolean
) : BuyerQrInteractorCallback {

    companion object {
        /**
         * A 429 is handled like a 5xx: it can lead to an offline QR instead of an error.
         */
        private const val HTTP_TOO_MANY_REQUESTS = 429
        /**
         * Sent as the "from" value of the invalid-ESC cleanup and tracked under that key.
         */
        private const val BUYER_QR_LEASE = "lease"
    }

    /**
     * Obtiene la información del QR del comprador; ante un error de API se delega en [handleApiError].
     */
    override fun getBuyerQrInfo(
        accessToken: String?,
        deviceTokenId: String?,
        uiTokenExpired: Boolean,
        paymentMethodRequest: BuyerQrPaymentMethodRequest?
    ): Flow<BuyerQrInfo> = flow {
        // Invalid ESCs are released before the keys are prepared and before any QR info request,
        // online or offline.
        val payerInfo = payerInfoRepository.getPayerInfo(accessToken, deviceTokenId, paymentMethodRequest)
        releaseInvalidEscCards(payerInfo)
        val securityInfo = createOrLoadKeys(payerInfo)

        // A failed online request goes to handleApiError, which either returns an offline QR info
        // or rethrows, so the flow emits exactly one value or fails.
        val buyerQrInfo = try {
            buyerQrInfoInteractor.getBuyerQrInfo(payerInfo, securityInfo, uiTokenExpired).first()
        } catch (throwable: Throwable) {
            handleApiError(throwable, payerInfo, uiTokenExpired)
        }
        emit(buyerQrInfo)
    }

    /**
     * Crea o carga claves de seguridad.
     * 
     * @param buyerQrRequest Solicitud de pago que requiere claves
     * @return SecurityInfo con información de claves
     */
    private suspend fun createOrLoadKeys(buyerQrRequest: PayerInfo): SecurityInfo {
        // Invalid payer info clears the keys even when no refresh is required. Keys are created
        // only when payer info is valid and no refresh is required.
        when {
            !payerInfoRepository.isValid(buyerQrRequest) -> {
                securityComponent.clearKeys()
            }

            requireKeyRefresh -> {
                // Forces key clearance on every QR entry session.
                securityComponent.clearKeys()
            }

            else -> {
                securityComponent.createKeysIfNotExist()
            }
        }

        // Load client key info
        return securityComponent.loadKeys()
    }

    /**
     * Requires buyerQrUserStorage to be a UserRepositoryImpl, or the cast throws. The key ends in
     * the current user id, so the flag is kept per user.
     */
    override fun markFirstRunCompleted() {
        (buyerQrUserStorage as UserRepositoryImpl).preferences.edit()
            .putBoolean(UserRepositoryImpl.FIRST_TIME_LANDING_KEY + AuthenticationFacade.getUserId(), true)
            .apply()
    }

    /**
     * Actualiza la información del QR del comprador.
     */
    override fun updateBuyerQrInfo(
        buyerQrInfo: BuyerQrInfo?,
        uiTokenExpired: Boolean,
        accessToken: String?
    ): Flow<BuyerQrInfo> = flow {
        emit(buyerQrInfoInteractor.updateBuyerQrInfo(buyerQrInfo, uiTokenExpired, accessToken).first())
    }

    /**
     * Libera tarjetas con ESC inválido.
     */
    private suspend fun releaseInvalidEscCards(buyerQrRequest: PayerInfo) {
        // May be null or empty. In that case deleteInvalidEscs tracks nothing and makes no call.
        val cardIdWithESCInvalidForDeviceTokenId = buyerQrRequest.cardIdsWithInvalidEsc

        invalidEscService.deleteInvalidEscs(
            invalidEscCards = cardIdWithESCInvalidForDeviceTokenId,
            deviceTokenId = buyerQrRequest.deviceTokenId,
            from = BUYER_QR_LEASE
        )
    }

    /**
     * Maneja errores de API determinando si se puede continuar offline.
     */
    private suspend fun handleApiError(
        throwable: Throwable,
        buyerQrRequest: PayerInfo,
        uiTokenExpired: Boolean
    ): BuyerQrInfo {
        val statusCode = getHttpStatusCode(throwable)
        // A null status code never counts as a server error. 429 always does, whatever
        // isServerErrorCode says.
        val isServerError = statusCode == HTTP_TOO_MANY_REQUESTS ||
                (statusCode != null && isServerErrorCode(statusCode))
        val isRecoverable = throwable.isRecoverableError()
        val hasNoDeviceToken = buyerQrRequest.deviceToken.isNullOrEmpty()

        // Order matters: a server error without a device token always rethrows before any offline
        // attempt is made.
        return when {
            // Caso 1: 429 o 5xx SIN device token -> Fallar
            isServerError && hasNoDeviceToken -> {
                // No tenemos device token, no podemos generar QR ESC offline.
                throw throwable // Propagar el error original
            }
            
            // Caso 2: 429 o 5xx con device token y datos del pagador no válidos.
            // Generamos una vista de ESC offline.
            isServerError && !payerInfoRepository.isValid(buyerQrRequest) -> {
                // If this offline call fails, its own error propagates, not the original one.
                buyerQrInfoInteractor.getOfflineBuyerQrInfo(buyerQrRequest, uiTokenExpired).first()
            }

            // Caso 3: Otros errores recuperables O un error de servidor
            // donde SÍ tenemos device token y los datos del pagador son válidos.
            // Generamos ESC offline; si falla, se propaga el error original.
            (isServerError || isRecoverable) -> {
                try {
                    buyerQrInfoInteractor.getOfflineBuyerQrInfo(buyerQrRequest, uiTokenExpired).first()
                } catch (offlineError: Throwable) {
                    // The caller sees the original API failure, not the offline one.
                    throw throwable
                }
            }

            // Caso 4: Otro tipo de error no recuperable
            else -> {
                buyerQrInfoInteractor.getOfflineBuyerQrInfo(buyerQrRequest, uiTokenExpired).first()
            }
        }
    }

    /**
     * Verifica si un error es recuperable.
     */
    private fun isRetryableError(throwable: Throwable): Boolean {
        val statusCode = getHttpStatusCode(throwable)
        return statusCode == HTTP_TOO_MANY_REQUESTS ||
                (statusCode != null && isServerErrorCode(statusCode)) ||
                throwable.isRecoverableError()
    }
}
