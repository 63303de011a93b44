/*
 * Creates a card tokenization session from builder input, then turns a saved card id into a card
 * token. Construction wipes and re-saves the stored checkout session and tracks a creation event.
 * getToken reads the stored ESC and asks the backend for a tokenization method, choosing one
 * locally if that call fails, and records the intent id on the session. getCardToken then
 * tokenizes with card info or ESC, fetches and decrypts a CVV, or opens the security code screen.
 * handleCardTokenResult saves or deletes the ESC and tracks the outcome, and it retries a failed
 * ESC tokenization through the security code screen.
 */
package com.quanerex.android.smarttokenization.mobileactions.core

import android.content.Context
import android.util.Base64
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.credits.toolkit.security.sodium.KeyPairManager
import com.quanerex.android.devices_sdk.devices.DevicesSdk
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.smarttokenization.core.EscEngine
import com.quanerex.android.smarttokenization.core.TokenErrorWrapper
import com.quanerex.android.smarttokenization.core.TokenType
import com.quanerex.android.smarttokenization.core.TokenizationMethodType
import com.quanerex.android.smarttokenization.core.TokenizationMethodType.WITH_CARD_INFO
import com.quanerex.android.smarttokenization.core.model.CardToken
import com.quanerex.android.smarttokenization.core.model.EscOperationType
import com.quanerex.android.smarttokenization.core.model.toCardInfo
import com.quanerex.android.smarttokenization.core.model.toTokenInfo
import com.quanerex.android.smarttokenization.core.appmonitoring.AppMonitoringEvents
import com.quanerex.android.smarttokenization.core.provider.CvvCrypto
import com.quanerex.android.smarttokenization.core.track.Tracker2
import com.quanerex.android.smarttokenization.core.track.model.CardInfo
import com.quanerex.android.smarttokenization.core.track.model.CvvScreenType
import com.quanerex.android.smarttokenization.core.track.model.Fallback
import com.quanerex.android.smarttokenization.core.track.model.NextStep
import com.quanerex.android.smarttokenization.core.track.model.OperationFriction
import com.quanerex.android.smarttokenization.core.track.model.toMap
import com.quanerex.android.smarttokenization.data.ApiError
import com.quanerex.android.smarttokenization.data.RequiredCvvException
import com.quanerex.android.smarttokenization.data.SecurityCodeLengthMissingException
import com.quanerex.android.smarttokenization.data.SmartTokenizationConnectionException
import com.quanerex.android.smarttokenization.data.toErrorInfo
import com.quanerex.android.smarttokenization.mobileactions.data.repository.SessionRepositoryImpl
import com.quanerex.android.smarttokenization.mobileactions.di.EscModule
import com.quanerex.android.smarttokenization.mobileactions.di.RepositoryModule
import com.quanerex.android.smarttokenization.mobileactions.di.SessionModule
import com.quanerex.android.smarttokenization.mobileactions.di.TrackingModule
import com.quanerex.android.smarttokenization.mobileactions.di.UtilModule
import com.quanerex.android.smarttokenization.mobileactions.domain.EscCapRepository
import com.quanerex.android.smarttokenization.mobileactions.domain.SessionRepository
import com.quanerex.android.smarttokenization.mobileactions.domain.TokenizationMethodRepository
import com.quanerex.android.smarttokenization.mobileactions.domain.TokenizationSecureDataRepository
import com.quanerex.android.smarttokenization.mobileactions.domain.TokenizeRepository
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.CardIdRequest
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.CheckoutSession
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.TokenizationMethod
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.TokenizationMethodRequest
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.TokenizeRequest
import com.quanerex.android.smarttokenization.mobileactions.presentation.model.SecurityCodeScreenConfig
import java.math.BigDecimal
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class SmartTokenization private constructor(
    input: TokenInput
) {
    /**
     * The first init block casts this to SessionRepositoryImpl, so construction throws
     * ClassCastException if the module provides any other implementation.
     */
    private val sessionRepository: SessionRepository = SessionModule.sessionRepository.get()
    private val tokenErrorWrapper: TokenErrorWrapper = UtilModule.tokenErrorWrapper.get()
    /**
     * Replaced by a modified copy in addIntentId and saved again each time; securityCodeLength and
     * flowType are read from it when the security code screen is configured.
     */
    private var checkoutSession: CheckoutSession

    init {
        // flowId, productId and checkoutId start empty and are only filled by addIntentId once a
        // tokenization method is known; androidId becomes empty if DevicesSdk throws.
        checkoutSession = CheckoutSession(
            checkoutSessionId = input.cardId.orEmpty(),
            cvv = input.cvv,
            androidId = runCatching { DevicesSdk.getInstance().getAndroidId() }.getOrDefault(""),
            deviceProfileId = AuthenticationInstance.session?.deviceProfileId.orEmpty(),
            flowId = "",
            productId = "",
            checkoutId = "",
            flowType = input.esc,
            // Security code lengths below 3 are treated as unknown
            securityCodeLength = input.config?.securityCodeLength?.takeIf { it >= 3 },
            publicKey = input.publicKey
        )
        // Start from a clean stored session
        (sessionRepository as SessionRepositoryImpl).run {
            session = null
            // clear() removes every key in the repository's preferences file, not only the
            // session; apply() writes asynchronously, and saveSession below then stores the new
            // session.
            sharedPreferences.edit().clear().apply()
        }
        sessionRepository.saveSession(checkoutSession)
    }

    /**
     * Declared after the first init block, and Kotlin runs initializers in source order, so that
     * block cannot use tracker or escEngine; the second init block can use tracker.
     */
    private val tracker: Tracker2 = TrackingModule.tracker.get()
    private val escEngine: EscEngine = EscModule.escEngine.get()

    init {
        tracker.track(
            "/create",
            mapOf("networking_library_enabled" to true),
            TrackType.APP,
            AppMonitoringEvents.CREATE.event,
            null
        )
    }

    /**
     * Carries builder values into the constructor; its fields are internal, so only Builder sets
     * them.
     */
    class TokenInput(val cardId: String? = null) {
        internal var config: SecurityCodeConfig2? = null
        internal var esc: String = ""
        internal var cvv: String? = null
        internal var publicKey: String = ""
    }

    /**
     * Opens a tokenization session for [checkoutSessionId]: [escScopeFlowType] is the flow the
     * ESCs are scoped to, [cardTokenPublicKey] the key card tokens are created with, and
     * [securityCodeLength] the length the security code screen falls back to.
     */
    class Builder(private val checkoutSessionId: String? = null) {
        var escScopeFlowType: String = ""
        var cardTokenPublicKey: String = ""
        var securityCodeLength: Int? = null

        fun build(): SmartTokenization = SmartTokenization(
            TokenInput(checkoutSessionId).also { input ->
                input.esc = escScopeFlowType
                input.publicKey = cardTokenPublicKey
                // A length is wrapped only when one was given, and init later drops values below
                // 3. For example, a length of 2 leaves the session length null, so the screen
                // fails with SecurityCodeLengthMissingException when no card design is available.
                input.config = securityCodeLength?.let { SecurityCodeConfig2(it) }
            }
        )
    }

    /**
     * A failed clear is tracked as CLEAR_CAP friction and returns early without throwing, so
     * callers such as tokenizeWithCVV keep their token and trackClearCap is skipped.
     */
    suspend fun clearCap(cardId: String) {
        RepositoryModule.escCapRepository.get<EscCapRepository>()
            .clearCap(cardId = CardIdRequest(cardId = cardId)).onFailure {
                tracker.trackOperationFriction(it.toErrorInfo(), OperationFriction.CLEAR_CAP)
                return
            }

        tracker.trackClearCap(cardId)
    }

    /**
     * RequiredCvvException is thrown only when the inject-CVV path fails and allowFallback is
     * false; getToken always passes true.
     */
    @Throws(RequiredCvvException::class)
    suspend fun getCardToken(
        context: Context,
        cardId: String,
        esc: String,
        tokenizationMethod: TokenizationMethod,
        allowFallback: Boolean
    ): CardToken {
        // WITH_ESC and WITH_CARD_INFO share one request path; the security code screen gets
        // requestReason as its flow id, else statusDetailCap, else the enum name.
        val result = when (tokenizationMethod.tokenizationType) {
            TokenizationMethodType.WITH_ESC ->
                tokenizeCardInfo(cardId, esc, tokenizationMethod.tokenizationType)
            TokenizationMethodType.WITH_CARD_INFO ->
                tokenizeCardInfo(cardId, esc, tokenizationMethod.tokenizationType)
            TokenizationMethodType.WITH_INJECT_CVV ->
                getTokenWithInjectCvv(cardId).fold(onSuccess = { Result.success(it) }) {
                    if (allowFallback) {
                        getTokenBySecurityCodeScreen(
                            context,
                            cardId,
                            tokenizationMethod.requestReason ?: tokenizationMethod.statusDetailCap
                            ?: tokenizationMethod.tokenizationType.name,
                            tokenizationMethod
                        )
                    } else {
                        throw RequiredCvvException("")
                    }
                }
            TokenizationMethodType.WITH_CVV, TokenizationMethodType.WITH_HASH_CVV ->
                getTokenBySecurityCodeScreen(context,
                    cardId, tokenizationMethod.requestReason ?: tokenizationMethod.statusDetailCap
                    ?: tokenizationMethod.tokenizationType.name, tokenizationMethod)
        }

        // Every branch, including screen results, goes through handleCardTokenResult, which may
        // still throw.
        return handleCardTokenResult(result, context, cardId, tokenizationMethod)
    }

    private suspend fun tokenizeCardInfo(
        cardId: String,
        esc: String,
        tokenizationType: TokenizationMethodType
    ): Result<CardToken> {
        val tokenizeRequestBuilder = TokenizeRequest.CardInfoBuilder(
            cardId = cardId
        )
        // Only WITH_ESC attaches the stored ESC; WITH_CARD_INFO sends the card id alone.
        if (tokenizationType == TokenizationMethodType.WITH_ESC) {
            tokenizeRequestBuilder.esc = esc
        }
        val tokenizeRepository = RepositoryModule.tokenizeRepository.get<TokenizeRepository>()
        return tokenizeRepository.tokenize(
            tokenizeRequest = tokenizeRequestBuilder.build()
        )
    }

    /**
     * Any Throwable from this method or getCardToken, including a failed ESC retry, is caught and
     * returned as Result.failure rather than thrown.
     */
    suspend fun getToken(
        context: Context,
        cardId: String,
        amount: BigDecimal?
    ): Result<CardToken> = try {
        val intentId = UUID.randomUUID().toString()
        // Whether this string is empty decides hasEsc in the method request and which local
        // fallback method is chosen.
        val esc = escEngine.escManager.getESC(cardId, null, null)
        val tokenScreenType = CvvScreenType.WITH_CVV_SCREEN_MA
        // A fresh UUID is set on the tracker before any event of this request is tracked.
        tracker.intentId = intentId
        tracker.trackTokenRequest(CardInfo(cardId), TokenType.PAYMENT, null, tokenScreenType)

        val tokenizationMethod = getTokenizationMethod(
            intentId,
            cardId,
            amount,
            esc
        )
        // Runs before tokenization, so the session is saved with the method's ids even when
        // tokenization later fails.
        addIntentId(cardId, intentId, tokenizationMethod)
        Result.success(getCardToken(context, cardId, esc, tokenizationMethod, true))
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun getTokenBySecurityCodeScreen(
        context: Context,
        cardId: String,
        flowId: String,
        tokenizationMethodResult: TokenizationMethod?
    ): Result<CardToken> {
        val cardDesign = tokenizationMethodResult?.cvvScreenDesign?.cardDetails
        // The card design's cvvLength is preferred; without a method or design the session length
        // is used, and if that is also null the call fails without opening the screen.
        val securityCodeLength = if (tokenizationMethodResult == null || cardDesign == null) {
            checkoutSession.securityCodeLength ?: return Result.failure(SecurityCodeLengthMissingException)
        } else {
            cardDesign.cvvLength
        }

        // Only WITH_HASH_CVV sets withHashCvv; a null method gives false.
        val useFullScreen =
            tokenizationMethodResult?.tokenizationType == TokenizationMethodType.WITH_HASH_CVV
        // The lowercased id is used only for tracking; the screen config does not receive the flow
        // id.
        val normalizedFlowId = flowId.lowercase()
        tracker.trackSecurityCodeScreen(normalizedFlowId)

        val config = SecurityCodeScreenConfig(
            cardId = cardId,
            securityCodeLength = securityCodeLength,
            withHashCvv = useFullScreen,
            flowType = checkoutSession.flowType,
            cvvScreenDesign = tokenizationMethodResult?.cvvScreenDesign
        )
        // getTokenBySecurityCodeScreenResult runs on Dispatchers.IO in a new scope, and this
        // method suspends until it produces a result.
        val result = CoroutineScope(Dispatchers.IO).async {
            getTokenBySecurityCodeScreenResult(
                context = context,
                config = config
            )
        }
        return result.await()
    }

    private suspend fun getTokenWithInjectCvv(cardId: String): Result<CardToken> {
        val tokenizationSecureDataRepository =
            RepositoryModule.tokenizationSecureDataRepository.get<TokenizationSecureDataRepository>()
        // The public key of the key pair stored under the alias smart_tokenization is sent
        // Base64-encoded without line breaks; the backend response is later decrypted by
        // CvvCrypto.
        val publicKey = Base64.encode(
            KeyPairManager().getOrCreateKeyPair("smart_tokenization").publicKey as ByteArray,
            Base64.NO_WRAP
        )
            .toString(Charsets.UTF_8)

        val response = tokenizationSecureDataRepository.tokenizeSecureData(
            cardId = cardId,
            publicKey = publicKey
        ).getOrElse {
            // Tracked as DECODE_CVV friction and returned, so getCardToken can fall back to the
            // screen.
            tracker.trackOperationFriction(it.toErrorInfo(), OperationFriction.DECODE_CVV)
            return Result.failure(it)
        }
        // String.toByteArray uses UTF-8 by default.
        val binaryCvv = response.cvv.toByteArray()

        // A decrypted CVV goes straight into tokenizeWithCVV, so the result here is the
        // tokenization result, not the decryption result.
        return CvvCrypto.decrypt(binaryCvv).fold(
            onSuccess = { decodedCvv ->
                tracker.track(
                    "/decode_cvv/success",
                    emptyMap(),
                    TrackType.APP,
                    AppMonitoringEvents.DECODE_CVV_SUCCESS.event,
                    null
                )
                tokenizeWithCVV(cardId, decodedCvv)
            },
            onFailure = {
                tracker.track(
                    "/decode_cvv/error",
                    it.toErrorInfo().toMap(),
                    TrackType.APP,
                    AppMonitoringEvents.DECODE_CVV_ERROR.event,
                    null
                )
                Result.failure(it)
            }
        )
    }

    private suspend fun getTokenizationMethod(
        intentId: String,
        cardId: String,
        amount: BigDecimal?,
        esc: String
    ): TokenizationMethod =
        RepositoryModule.tokenizationMethodRepository.get<TokenizationMethodRepository>()
            .getTokenizationMethod(
                request = TokenizationMethodRequest(
                    intentId = intentId,
                    cardId = cardId,
                    totalPaidAmount = amount,
                    hasEsc = esc.isNotEmpty()
                )
            ).apply {
                // The tracked fallback is BACKEND when the method carries fallback = true,
                // otherwise NONE.
                this.onSuccess {
                    tracker.trackTokenizationMethod(
                        it.tokenizationType.name.lowercase(),
                        if (it.fallback) Fallback.BACKEND else Fallback.NONE,
                        it.pfExecutionId,
                        esc.isNotEmpty()
                    )
                }.onFailure { error ->
                    tracker.trackTokenizationMethodError(error.toErrorInfo())
                }
            }
            .getOrNull() ?: run {
                // Used when the backend call fails: with a stored ESC the method is WITH_ESC with
                // fallback false; with an empty ESC it is WITH_CVV with fallback true, which leads
                // to the security code screen.
                if (esc.isNotEmpty()) {
                    tracker.trackTokenizationMethodFallback(NextStep.ESC, esc.isNotEmpty())
                    TokenizationMethod(
                        fallback = false,
                        tokenizationType = TokenizationMethodType.WITH_ESC
                    )
                } else {
                    tracker.trackTokenizationMethodFallback(NextStep.CVV, esc.isNotEmpty())
                    TokenizationMethod(
                        fallback = true,
                        tokenizationType = TokenizationMethodType.WITH_CVV
                    )
                }
            }

    private suspend fun handleCardTokenResult(
        result: Result<CardToken>,
        context: Context,
        cardId: String,
        tokenizationMethod: TokenizationMethod
    ): CardToken {
        // The ESC from the token is saved for every type except WITH_CARD_INFO, while the SAVE
        // operation label is tracked only for WITH_CARD_INFO.
        result.onSuccess { cardTokenModel ->
            val operationType = if (tokenizationMethod.tokenizationType == WITH_CARD_INFO)
                EscOperationType.SAVE else null
            if (tokenizationMethod.tokenizationType != WITH_CARD_INFO) {
                escEngine.saveESC(cardTokenModel)
            }
            tracker.trackTokenSuccess(
                cardTokenModel.toCardInfo(),
                cardTokenModel.toTokenInfo(),
                operationType?.description.orEmpty(),
                !cardTokenModel.esc.isNullOrEmpty(),
                null
            )
        }
        // Only SmartTokenizationConnectionException with an apiError is handled; other failures
        // skip ESC deletion and trackTokenError.
        result.onFailure { error ->
            (error as? SmartTokenizationConnectionException)?.apiError?.let { apiError: ApiError ->
                val operationType = if (tokenizationMethod.tokenizationType == WITH_CARD_INFO)
                    EscOperationType.DELETE else null
                if (tokenizationMethod.tokenizationType != WITH_CARD_INFO) {
                    escEngine.deleteESC(apiError, cardId)
                }
                tracker.trackTokenError(
                    apiError.toErrorInfo(tokenErrorWrapper.getErrorType(apiError).name),
                    operationType?.description.orEmpty(),
                    checkoutSession.flowType
                )
            }
        }

        // Only a connection failure on WITH_ESC is retried, through the security code screen with
        // the error type name as flow id; any other failure is rethrown. The retried token is
        // returned without the ESC save and success tracking above.
        return result.recoverCatching {
            when {
                it is SmartTokenizationConnectionException && tokenizationMethod.tokenizationType == TokenizationMethodType.WITH_ESC -> {
                    val flowId = tokenErrorWrapper.getErrorType(it.apiError).name

                    getTokenBySecurityCodeScreen(context, cardId, flowId, tokenizationMethod).getOrThrow()
                }
                else -> throw result.exceptionOrNull()!!
            }
        }.getOrThrow()
    }

    private suspend fun tokenizeWithCVV(cardId: String, cvv: String): Result<CardToken> {
        val tokenizeRepository = RepositoryModule.tokenizeRepository.get<TokenizeRepository>()
        val cardTokenModelResponse = tokenizeRepository.tokenize(
            tokenizeRequest = TokenizeRequest.CardInfoBuilder(
                cardId = cardId
            ).apply {
                this.cvv = cvv
            }.build()
        )
        // A failed tokenization returns before clearCap, so the cap is cleared only after a token
        // is obtained.
        cardTokenModelResponse.onFailure {
            return Result.failure(it)
        }
        val cardToken = cardTokenModelResponse.getOrThrow()
        clearCap(cardId)
        return Result.success(cardToken)
    }


    private fun addIntentId(
        cardId: String,
        intentId: String,
        tokenizationMethod: TokenizationMethod
    ) {
        // checkoutId, productId and flowId come from the method; flowType keeps the value set at
        // construction.
        checkoutSession = checkoutSession.copy(
            checkoutId = tokenizationMethod.checkoutId,
            flowType = checkoutSession.flowType,
            productId = tokenizationMethod.productId,
            flowId = tokenizationMethod.flowId,
        )
        // Intent ids are appended per card in call order. For example, two getToken calls for card
        // A leave a deque [id1, id2]; the first call for a card creates the deque.
        checkoutSession.intentIds[cardId]?.add(intentId)
            ?: run { checkoutSession.intentIds[cardId] = ArrayDeque<String>().apply { add(intentId) } }
        sessionRepository.saveSession(checkoutSession)
    }
}
