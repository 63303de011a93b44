package com.quanerex.android.smarttokenization.core

import android.content.Context
import com.mercadopago.ml_esc_manager.model.Operation
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.escmanager.model.Reason
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.smarttokenization.core.appmonitoring.AppMonitoringAdapter
import com.quanerex.android.smarttokenization.core.model.CardToken
import com.quanerex.android.smarttokenization.core.model.CheckoutId
import com.quanerex.android.smarttokenization.core.model.CvvValidationModel
import com.quanerex.android.smarttokenization.core.model.EscManagerModule
import com.quanerex.android.smarttokenization.core.model.EscOperationType
import com.quanerex.android.smarttokenization.core.model.ExtendedCardToken
import com.quanerex.android.smarttokenization.core.model.SavedCardInfo
import com.quanerex.android.smarttokenization.core.model.SecurityCodeProperties
import com.quanerex.android.smarttokenization.core.model.Transaction
import com.quanerex.android.smarttokenization.core.model.TransactionType
import com.quanerex.android.smarttokenization.core.model.internal.Device
import com.quanerex.android.smarttokenization.core.model.toCardInfo
import com.quanerex.android.smarttokenization.core.model.toTokenInfo
import com.quanerex.android.smarttokenization.core.track.Tracker2
import com.quanerex.android.smarttokenization.core.track.model.BaseInfo2
import com.quanerex.android.smarttokenization.core.track.model.CardInfo
import com.quanerex.android.smarttokenization.core.track.model.CvvScreenType
import com.quanerex.android.smarttokenization.data.RequiredCvvException
import com.quanerex.android.smarttokenization.data.ResultHandler
import com.quanerex.android.smarttokenization.data.SmartTokenizationConnectionException
import com.quanerex.android.smarttokenization.data.toErrorInfo
import com.quanerex.android.smarttokenization.mobileactions.data.model.request.CardInfoBody
import com.quanerex.android.smarttokenization.mobileactions.data.model.request.DeviceBody
import com.quanerex.android.smarttokenization.mobileactions.data.service.CardTokenService
import com.quanerex.android.smarttokenization.mobileactions.di.ApplicationModule
import com.quanerex.android.smarttokenization.mobileactions.di.NetworkModule
import java.util.UUID

/**
 * The legacy tokenization engine, for callers that pass the flow, product, checkout and site
 * themselves instead of opening a checkout session. It picks the method on the device: the CVV the
 * user typed, else the stored ESC, else the card data alone when the card's security code is not
 * required; otherwise the caller must ask for the CVV ([RequiredCvvException]).
 */
class SmartTokenizationEngine private constructor(
    context: Context,
    val flowId: String,
    val productId: String,
    val checkoutId: String,
    private val publicKey: String?,
    val siteId: String,
    val cvvValidationModel: CvvValidationModel?,
    val isRestyleEnabled: Boolean,
) {
    private val deviceProfileId: String =
        runCatching { AuthenticationInstance.session?.deviceProfileId }.getOrNull().orEmpty()

    val tracker: Tracker2 = Tracker2(
        {
            BaseInfo2(siteId, deviceProfileId, flowId, productId, checkoutId, "", deviceProfileId)
        },
        AppMonitoringAdapter(AppMonitoring)
    )

    val escHandler: EscEngine = EscEngine(EscManagerModule(context, flowId, deviceProfileId, siteId), tracker)

    /**
     * Tokenizes a saved card. A failure with the ESC drops the ESC when the backend says it is
     * capped or invalid, and asks for the CVV instead.
     */
    suspend fun tokenize(
        info: SavedCardInfo,
        @Suppress("UNUSED_PARAMETER") fraudPreventionData: Map<String, Any?>?,
    ): Result<ExtendedCardToken> {
        val intentId = UUID.randomUUID().toString()
        tracker.intentId = intentId
        val properties = info.securityCodeProperties
        val required = isSecurityCodeRequired(properties)
        tracker.trackTokenRequest(
            CardInfo(info.cardId, required, properties.length, properties.mode),
            TokenType.PAYMENT,
            null,
            CvvScreenType.WITH_CVV_SCREEN
        )
        val esc = escHandler.escManager.getESC(info.cardId, null, null)
        val type = tokenizationTypeFor(info.cvv, esc, required)
            ?: return Result.failure(RequiredCvvException(Reason.NO_ESC.name.lowercase()))

        val body = CardInfoBody(
            cardId = info.cardId,
            esc = esc.takeIf { type == TokenizationMethodType.WITH_ESC },
            securityCode = info.cvv.takeIf { type == TokenizationMethodType.WITH_CVV },
            sessionId = null,
            device = DeviceBody(ApplicationModule.deviceInfo.get<Device>().fingerprint)
        )
        val service = NetworkModule.restClientBuilder.get<RestClient.RestClientBuilder>()
            .createService(CardTokenService::class.java)
        val result = ResultHandler.handle({
            if (publicKey.isNullOrEmpty()) service.createCardToken(body)
            else service.createCardTokenWithPublicKey(body, publicKey)
        }) { token: CardToken -> if (token.cardId.isNullOrEmpty()) token.copy(cardId = info.cardId) else token }

        return result.fold(
            onSuccess = { token ->
                escHandler.saveESC(token)
                tracker.trackTokenSuccess(
                    token.toCardInfo(), token.toTokenInfo(), EscOperationType.SAVE.description,
                    !token.esc.isNullOrEmpty(), type.name.lowercase()
                )
                Result.success(ExtendedCardToken(token, intentId, "", false, type.name))
            },
            onFailure = { error ->
                tracker.trackTokenError(error.toErrorInfo(), EscOperationType.DELETE.description, flowId)
                if (error is SmartTokenizationConnectionException && type == TokenizationMethodType.WITH_ESC) {
                    escHandler.deleteESC(error.apiError, info.cardId)
                    Result.failure(
                        RequiredCvvException(TokenErrorWrapper.getErrorType(error.apiError).name.lowercase())
                    )
                } else {
                    Result.failure(error)
                }
            }
        )
    }

    /**
     * Takes a finished payment: a status detail that means the card data was wrong drops the
     * card's ESC. The result is tracked either way.
     */
    fun handleOperation(
        cardId: String,
        status: String,
        statusDetail: String,
        transactionType: TransactionType,
        transactionId: String,
    ): Result<Unit> = runCatching {
        val rejected = statusDetail in RejectionStatusDetails.rejectedDetailsFor(CheckoutId.fromId(checkoutId))
        if (rejected) {
            escHandler.sendRejection(cardId, Reason.REJECTED_PAYMENT, statusDetail, Operation.PAYMENT)
        }
        tracker.trackPaymentResult(cardId, status, statusDetail, rejected, Transaction(transactionId, transactionType), null)
    }

    class EngineBuilder(
        private val context: Context,
        private val flowId: String,
        private val productId: String,
        private val checkoutId: String,
        private val publicKey: String?,
        private val siteId: String,
    ) {
        var providedCvvValidationModel: CvvValidationModel? = null
        var isRestyleEnabled: Boolean = false

        fun build(): SmartTokenizationEngine = SmartTokenizationEngine(
            context, flowId, productId, checkoutId, publicKey, siteId, providedCvvValidationModel, isRestyleEnabled
        )
    }

    companion object {
        private const val OPTIONAL_MODE = "optional"

        /** A security code is required unless the card has none or its mode is optional. */
        fun isSecurityCodeRequired(properties: SecurityCodeProperties): Boolean =
            properties.length > 0 && !OPTIONAL_MODE.equals(properties.mode, ignoreCase = true)

        /**
         * The method for a card: a typed CVV first, then the ESC, then the card data alone when no
         * code is required; null when only a CVV would do.
         */
        fun tokenizationTypeFor(cvv: String?, esc: String, securityCodeRequired: Boolean): TokenizationMethodType? =
            when {
                !cvv.isNullOrEmpty() -> TokenizationMethodType.WITH_CVV
                esc.isNotEmpty() -> TokenizationMethodType.WITH_ESC
                !securityCodeRequired -> TokenizationMethodType.WITH_CARD_INFO
                else -> null
            }
    }
}
