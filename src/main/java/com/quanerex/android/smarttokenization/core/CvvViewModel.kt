/*
 * Creates card tokens for new and saved cards and reports every step to Tracker2. Registration and
 * post-registration send the new card to CreateTokenUseCase, track the result and save the
 * returned token's ESC on success. Saved-card payments create an intent id, read the stored ESC
 * and ask the tokenization-method repository which method to use. They then tokenize with card
 * info, with the ESC or with a CVV fetched from the backend and decrypted on the device, or they
 * ask the caller for a CVV. If the method lookup fails, they fall back on whether an ESC is
 * stored. The screen variant collects the CVV itself through TokenEngine instead of throwing
 * RequiredCvvException.
 */
package com.quanerex.android.smarttokenization.core

import android.content.Context
import android.util.Base64
import com.google.android.gms.internal.mlkit_vision_common.x
import com.google.android.gms.internal.mlkit_vision_common.z
import com.quanerex.android.credits.toolkit.security.sodium.KeyPairManager
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.InputDataDispatcher
import com.quanerex.android.smarttokenization.core.TokenType.GENERAL_INFO
import com.quanerex.android.smarttokenization.core.TokenType.PAYMENT
import com.quanerex.android.smarttokenization.core.TokenizationMethodType.WITH_CARD_INFO
import com.quanerex.android.smarttokenization.core.TokenizationMethodType.WITH_CVV
import com.quanerex.android.smarttokenization.core.TokenizationMethodType.WITH_ESC
import com.quanerex.android.smarttokenization.core.TokenizationMethodType.WITH_HASH_CVV
import com.quanerex.android.smarttokenization.core.TokenizationMethodType.WITH_INJECT_CVV
import com.quanerex.android.smarttokenization.core.TokenizationType.GET_TOKEN
import com.quanerex.android.smarttokenization.core.TokenizationType.POST_REGISTRATION
import com.quanerex.android.smarttokenization.core.TokenizationType.REGISTRATION
import com.quanerex.android.smarttokenization.core.appmonitoring.AppMonitoringEvents
import com.quanerex.android.smarttokenization.core.model.CardNumberInfo
import com.quanerex.android.smarttokenization.core.model.CardToken
import com.quanerex.android.smarttokenization.core.model.CvvValidationModel
import com.quanerex.android.smarttokenization.core.model.EscOperationType
import com.quanerex.android.smarttokenization.core.model.EscOperationType.SAVE
import com.quanerex.android.smarttokenization.core.model.ExtendedCardToken
import com.quanerex.android.smarttokenization.core.model.NewCardInfo
import com.quanerex.android.smarttokenization.core.model.RequiredCvvReason
import com.quanerex.android.smarttokenization.core.model.SavedCardCvvInfo
import com.quanerex.android.smarttokenization.core.model.SavedCardInfo
import com.quanerex.android.smarttokenization.core.model.ValidationModel
import com.quanerex.android.smarttokenization.core.model.isRequired
import com.quanerex.android.smarttokenization.core.model.securitycode.CardDesign
import com.quanerex.android.smarttokenization.core.model.securitycode.SecurityCodeUI
import com.quanerex.android.smarttokenization.core.model.toCardInfo
import com.quanerex.android.smarttokenization.core.model.toTokenInfo
import com.quanerex.android.smarttokenization.core.provider.CvvCrypto
import com.quanerex.android.smarttokenization.core.provider.TokenizationStorage
import com.quanerex.android.smarttokenization.core.track.Tracker2
import com.quanerex.android.smarttokenization.core.track.model.CvvScreenType.WITHOUT_CVV_SCREEN
import com.quanerex.android.smarttokenization.core.track.model.CvvScreenType.WITH_CVV_SCREEN
import com.quanerex.android.smarttokenization.core.track.model.Fallback
import com.quanerex.android.smarttokenization.core.track.model.FlowType
import com.quanerex.android.smarttokenization.core.track.model.NextStep
import com.quanerex.android.smarttokenization.core.track.model.OperationFriction
import com.quanerex.android.smarttokenization.core.track.model.toMap
import com.quanerex.android.smarttokenization.data.ApiError
import com.quanerex.android.smarttokenization.data.NoInternetException
import com.quanerex.android.smarttokenization.data.RequiredCvvException
import com.quanerex.android.smarttokenization.data.TimeoutException
import com.quanerex.android.smarttokenization.data.UnexpectedException
import com.quanerex.android.smarttokenization.data.toErrorInfo
import com.quanerex.android.smarttokenization.domain.usecase.CreateTokenUseCase
import com.quanerex.android.smarttokenization.domain.usecase.TokenizationMethodRepositoryUseCase
import com.quanerex.android.smarttokenization.domain.usecase.TokenizationMethodUseCase
import com.quanerex.android.smarttokenization.domain.usecase.TokenizationSecureDataRepositoryUseCase
import com.quanerex.android.smarttokenization.domain.usecase.TokenizationSecureDataUseCase
import java.math.BigDecimal
import java.util.UUID

/**
 * Holds no mutable state of its own; per-attempt values such as the intent id and chosen
 * tokenization type are pushed into the tracker and TokenizationStorage. publicKey is forwarded
 * only by the screen flows and by tracking calls, while merchantId goes to every method lookup.
 */
internal class CvvViewModel(
    private val createRegistrationToken: CreateTokenUseCase,
    private val createTokenWithEsc: TokenizationMethodUseCase,
    private val createTokenWithCardInfo: TokenizationSecureDataUseCase,
    private val escEngine: EscEngine,
    private val tokenErrorWrapper: TokenErrorWrapper,
    private val tokenizationMethod: TokenizationMethodRepositoryUseCase,
    private val tracker: Tracker2,
    private val context: Context,
    private val tokenizationConfigProvider: TokenizationStorage,
    private val cvvValidationModel: CvvValidationModel?,
    private val createTokenEngine: TokenEngine,
    private val tokenizationSecureDataUseCase: TokenizationSecureDataRepositoryUseCase,
    private val publicKey: String?,
    private val merchantId: String?
) {

    /**
     * The only difference from getRegistrationToken is the gatewayId handed to createToken and the
     * post-registration event paths, which also carry the ESC operation type.
     */
    suspend fun getPostRegistrationToken(newCardInfo: NewCardInfo, gatewayId: String?): Result<CardToken> {
        val cardInfo = newCardInfo.toCardInfo()
        tracker.trackEvent(
            "/post_registration/intent",
            cardInfo.toMap(),
            TrackType.APP,
            AppMonitoringEvents.POST_REGISTRATION_INTENT.eventId
        )

        // onSuccess and onFailure run their side effects and return the same Result, so the caller
        // receives the use case's outcome unchanged.
        return createRegistrationToken.createToken(newCardInfo, gatewayId)
            .onSuccess {
                trackTokenSuccess(
                    tokenizationType = POST_REGISTRATION,
                    cardToken = it,
                    escOperationType = SAVE
                )
                // Saving happens after tracking, so a registration token's ESC is available to
                // later getEsc calls for this card.
                escEngine.saveEsc(it)
            }.onFailure {
                handleError(it, POST_REGISTRATION)
            }
    }

    suspend fun getRegistrationToken(newCardInfo: NewCardInfo): Result<CardToken> {
        val cardInfo = newCardInfo.toCardInfo()
        tracker.trackEvent(
            "/registration/intent",
            cardInfo.toMap(),
            TrackType.APP,
            AppMonitoringEvents.REGISTRATION_INTENT.eventId
        )

        // Registration never passes a gateway id.
        return createRegistrationToken.createToken(newCardInfo, null)
            .onSuccess {
                trackTokenSuccess(
                    tokenizationType = REGISTRATION,
                    cardToken = it,
                    escOperationType = SAVE
                )
                escEngine.saveEsc(it)
            }.onFailure {
                handleError(it, REGISTRATION)
            }
    }

    /**
     * Resolves a token for a saved card without showing any UI. When a CVV is needed, this method
     * throws RequiredCvvException instead of returning a failed Result, so callers must catch it
     * as well as check the Result.
     */
    suspend fun getToken(cardInfo: SavedCardInfo, validationModel: ValidationModel?): Result<CardToken> {
        // A fresh id per attempt ties together the tracking events and the stored state of this
        // one tokenization.
        val intentId = UUID.randomUUID().toString()
        tracker.intentId = intentId
        // The amount falls back from the validation model to the constructor's CVV model and then
        // to zero. For example, with validationModel null and totalPaidAmount 150.50 it sends
        // "150.50"; with both missing it sends "0".
        tracker.trackStart(
            cardInfo.toCardInfo(),
            PAYMENT,
            (validationModel?.amount ?: cvvValidationModel?.totalPaidAmount ?: BigDecimal.ZERO).toString(),
            WITHOUT_CVV_SCREEN
        )

        // The same intent id is also sent to the method lookup below, so stored state and the
        // request share it.
        tokenizationConfigProvider.setIntentId(intentId)

        // An empty string means no ESC is stored for this card, and every later branch tests it
        // that way.
        val esc = escEngine.getEsc(cardInfo)

        // getOrThrow turns a failed Result into an exception, so a failed Result and an exception
        // thrown by the lookup both reach getOrElse. publicKey is deliberately null here, unlike
        // the screen flow.
        val method = runCatching {
            tokenizationMethod.getTokenizationMethod(
                savedCardId = cardInfo.cardId.orEmpty(),
                esc = esc.isNotEmpty(),
                paymentMethodId = cardInfo.paymentMethodId,
                paymentType = cardInfo.paymentMethodType,
                cvvRequired = cardInfo.securityCodeProperties?.isRequired() ?: false,
                validationModel = validationModel,
                intentId = intentId,
                publicKey = null,
                merchantId = merchantId
            ).getOrThrow()
        }.getOrElse {
            // The return inside getOrElse leaves getToken itself, so nothing below runs when no
            // method could be resolved.
            tracker.trackError(x.f(it))
            return getTokenFallback(cardInfo, esc)
        }

        // Records which method the backend chose, whether it was a backend fallback, and whether
        // an ESC was present.
        tracker.trackTokenResponse(
            tokenizationMethodType = z.d(method.tokenizationType),
            fallback = if (method.fallback) Fallback.BACKEND else Fallback.NONE,
            pfExecutionId = method.pfExecutionId,
            esc = esc.isNotEmpty()
        )

        // The chosen type is written to storage before dispatching, so any code that reads it
        // during tokenization sees the current attempt.
        tokenizationConfigProvider.setTokenizationType(method.tokenizationType.type)
        // The when is exhaustive over the five method types; the CVV branches have type Nothing,
        // so the expression's type is still Result<CardToken>.
        return when (method.tokenizationType) {
            WITH_CARD_INFO -> {
                createTokenEngine.tokenizeWithCardInfo(cardInfo, FlowType.STANDARD)
            }

            // Hashed and plain CVV are handled alike here: the backend's requestReason is used if
            // present, otherwise statusDetailCap, and if both are null throwRequiredCvv derives a
            // reason from the ESC state.
            WITH_CVV, WITH_HASH_CVV -> {
                throwRequiredCvv(method.requestReason ?: method.statusDetailCap, esc)
            }

            // Calls this class's createTokenWithEsc, which tracks the result and refreshes the
            // stored ESC.
            WITH_ESC -> {
                createTokenWithEsc(cardInfo, esc)
            }

            WITH_INJECT_CVV -> {
                val result = getTokenWithInjectCvv(cardInfo.cardId.orEmpty())
                // A failed injection is never returned; throwRequiredCvv throws, so only a
                // successful result reaches the next line.
                if (result.isFailure) {
                    throwRequiredCvv(method.requestReason ?: method.statusDetailCap, esc)
                }
                result
            }
        }
    }

    /**
     * Follows the same steps as getToken but wraps the token with request metadata. On success
     * requestId is the intent id, pfExecutionId and tokenizationType come from the method
     * response, and mocked mirrors the backend fallback flag.
     */
    suspend fun getExtendedToken(cardInfo: SavedCardInfo, validationModel: ValidationModel?): Result<ExtendedCardToken> {
        val intentId = UUID.randomUUID().toString()
        tracker.intentId = intentId
        tracker.trackStart(
            cardInfo.toCardInfo(),
            PAYMENT,
            (validationModel?.amount ?: cvvValidationModel?.totalPaidAmount ?: BigDecimal.ZERO).toString(),
            WITHOUT_CVV_SCREEN
        )

        tokenizationConfigProvider.setIntentId(intentId)

        val esc = escEngine.getEsc(cardInfo)

        val method = runCatching {
            tokenizationMethod.getTokenizationMethod(
                savedCardId = cardInfo.cardId.orEmpty(),
                esc = esc.isNotEmpty(),
                paymentMethodId = cardInfo.paymentMethodId,
                paymentType = cardInfo.paymentMethodType,
                cvvRequired = cardInfo.securityCodeProperties?.isRequired() ?: false,
                validationModel = validationModel,
                intentId = intentId,
                publicKey = null,
                merchantId = merchantId
            ).getOrThrow()
        }.getOrElse {
            tracker.trackError(x.f(it))
            // No method response exists on this path, so the wrapper gets blank pfExecutionId and
            // tokenizationType and mocked false. requestId is still the intent id.
            return getTokenFallback(cardInfo, esc).map {
                ExtendedCardToken(
                    cardToken = it,
                    requestId = intentId,
                    pfExecutionId = "",
                    mocked = false,
                    tokenizationType = ""
                )
            }
        }

        tracker.trackTokenResponse(
            tokenizationMethodType = z.d(method.tokenizationType),
            fallback = if (method.fallback) Fallback.BACKEND else Fallback.NONE,
            pfExecutionId = method.pfExecutionId,
            esc = esc.isNotEmpty()
        )

        tokenizationConfigProvider.setTokenizationType(method.tokenizationType.type)
        // Same dispatch as getToken; the result is kept in a variable so it can be mapped into
        // ExtendedCardToken afterwards.
        val result = when (method.tokenizationType) {
            WITH_CARD_INFO -> {
                createTokenEngine.tokenizeWithCardInfo(cardInfo, FlowType.STANDARD)
            }

            WITH_CVV, WITH_HASH_CVV -> {
                throwRequiredCvv(method.requestReason ?: method.statusDetailCap, esc)
            }

            WITH_ESC -> {
                createTokenWithEsc(cardInfo, esc)
            }

            WITH_INJECT_CVV -> {
                val internalResult = getTokenWithInjectCvv(cardInfo.cardId.orEmpty())
                if (internalResult.isFailure) {
                    throwRequiredCvv(method.requestReason ?: method.statusDetailCap, esc)
                }
                internalResult
            }
        }
        // map only transforms a success; a failure passes through unchanged.
        return result.map {
            ExtendedCardToken(
                cardToken = it,
                requestId = intentId,
                pfExecutionId = method.pfExecutionId,
                mocked = method.fallback,
                tokenizationType = method.tokenizationType.type
            )
        }
    }

    /**
     * Tracks a tokenization failure by its exception type and passes the ApiError to
     * inputDataError when one is given. Only the else branch invokes inputDataError, so
     * no-internet and timeout errors are tracked but never dispatched to it.
     */
    private fun handleError(
        it: Throwable,
        tokenizationType: TokenizationType,
        inputDataError: InputDataDispatcher? = null
    ) {
        // NoInternetException and TimeoutException both expose apiError and are tracked the same
        // way; every other throwable is cast as UnexpectedException.
        when (it) {
            is NoInternetException -> {
                trackTokenError(
                    tokenizationType,
                    it.apiError,
                    null
                )
            }
            is TimeoutException -> {
                trackTokenError(
                    tokenizationType,
                    it.apiError,
                    null
                )
            }
            else -> {
                // The cast assumes every other failure from these use cases is an
                // UnexpectedException.
                val error = (it as UnexpectedException).apiError
                trackTokenError(
                    tokenizationType,
                    error,
                    null
                )
                // inputDataError is invoked with the ApiError only after tracking; the
                // registration and createCardToken paths pass none.
                inputDataError?.invoke(error)
            }
        }
    }

    /**
     * Exchanges the saved card's ESC for a token. On success a new ESC from the token is saved; on
     * failure an InputDataDispatcher is built from this view model and the card so an unexpected
     * error can be dispatched.
     */
    suspend fun createTokenWithEsc(cardInfo: SavedCardInfo, esc: String): Result<CardToken> {
        return createTokenWithEsc.getEscToken(cardInfo.cardId.orEmpty(), esc)
            .onSuccess {
                trackTokenSuccess(
                    tokenizationType = GET_TOKEN,
                    cardToken = it
                )
                // saveEsc receives the new token, so a rotated ESC replaces the one just used.
                escEngine.saveEsc(it)
            }.onFailure {
                handleError(
                    it,
                    GET_TOKEN,
                    InputDataDispatcher(
                        this,
                        cardInfo,
                        2
                    )
                )
            }
    }

    /**
     * Asks the backend for the card's CVV encrypted for this device, decrypts it, then tokenizes
     * with it. Every failure is returned as a Result.failure after it is tracked, so the callers
     * decide whether to ask for a CVV instead.
     */
    suspend fun getTokenWithInjectCvv(cardId: String): Result<CardToken> {
        // The alias is fixed, so every call asks KeyPairManager for the same key pair.
        val keyPair = KeyPairManager().getOrCreateKeyPair("smart_tokenization")
        // NO_WRAP keeps the Base64 text on a single line without line breaks; the output is ASCII,
        // so building a String from the bytes keeps the text intact.
        val encodedPk = Base64.encode(keyPair.publicKey, Base64.NO_WRAP)
        val pk = String(encodedPk)

        // A failed secure-data call is tracked as a CVV decode error, and the non-local return in
        // getOrElse stops the method before decryption.
        val response = tokenizationSecureDataUseCase.getSecureData(cardId, pk).onFailure {
            tracker.trackDecodeError(x.f(it), OperationFriction.DECODE_CVV)
        }.getOrElse { return Result.failure(it) }

        // The CVV field is turned into UTF-8 bytes before CvvCrypto.decrypt; a decrypt failure is
        // tracked under its own event path and returned.
        val decryptedCvv = CvvCrypto.decrypt(
            response.cvv.toByteArray(charset = Charsets.UTF_8)
        ).onFailure {
            tracker.trackEvent(
                eventPath = "/decode_cvv/error",
                trackData = x.f(it).toMap(),
                trackType = TrackType.APP,
                eventId = AppMonitoringEvents.DECODE_CVV_ERROR.eventId
            )
        }.getOrElse {
            return Result.failure(it)
        }
        // The success event is sent only after decryption, before tokenizing, so it does not show
        // whether tokenization later succeeded.
        tracker.trackEvent(
            eventPath = "/decode_cvv/success",
            trackData = emptyMap(),
            trackType = TrackType.APP,
            eventId = AppMonitoringEvents.DECODE_CVV_SUCCESS.eventId
        )

        // The decrypted CVV is paired with the card id in the same model that getTokenWithCvv
        // takes.
        val decodedCvvInfo = SavedCardCvvInfo(cardId, decryptedCvv)

        // Tokenizes through the same engine call that getTokenWithCvv uses.
        return createTokenEngine.tokenizeWithCvv(decodedCvvInfo)
    }

    /**
     * Used when the method lookup failed. With no ESC the method tracks a CVV next step and throws
     * RequiredCvvException; otherwise it tracks an ESC next step and tries createTokenWithEsc.
     */
    private suspend fun getTokenFallback(cardInfo: SavedCardInfo, esc: String): Result<CardToken> {
        // The second argument to trackNextStep is always false in the first branch and always true
        // in the second.
        return if (esc.isEmpty()) {
            tracker.trackNextStep(NextStep.CVV, esc.isNotEmpty())
            throwRequiredCvv(esc = esc)
        } else {
            tracker.trackNextStep(NextStep.ESC, esc.isNotEmpty())
            createTokenWithEsc(cardInfo, esc)
        }
    }

    /**
     * Screen counterpart of getTokenFallback. Without an ESC it opens the CVV screen directly.
     * With an ESC it calls tokenize and passes the screen call as the block TokenEngine may use.
     * tokenizationMethodResponse is null because no method was resolved.
     */
    private suspend fun getTokenFallbackWithScreen(
        cardInfo: SavedCardInfo,
        esc: String,
        securityCodeUI: SecurityCodeUI,
        cardDesign: CardDesign?
    ): Result<CardToken> {
        // The ESC emptiness test chooses between NextStep.CVV and NextStep.ESC, as in
        // getTokenFallback.
        return if (esc.isEmpty()) {
            tracker.trackNextStep(NextStep.CVV, esc.isNotEmpty())
            createTokenEngine.tokenizeWithScreen(context, cardInfo, publicKey, securityCodeUI = securityCodeUI, cardDesign = cardDesign,
                tokenizationMethodResponse = null
            )
        } else {
            tracker.trackNextStep(NextStep.ESC, esc.isNotEmpty())
            // The third argument is the same parameter that getTokenWithCvvScreen passes by name
            // as cvvNotFoundBlock.
            createTokenEngine.tokenize(
                cardInfo,
                esc,
                {
                    createTokenEngine.tokenizeWithScreen(
                        context = context,
                        cardInfo = cardInfo,
                        publicKey = publicKey,
                        securityCodeUI = securityCodeUI,
                        cardDesign = cardDesign,
                        tokenizationMethodResponse = null
                    )
                }
            )
        }
    }

    /**
     * Same lookup and tracking as getToken, except that this call never throws for a required CVV.
     * WITH_CVV and WITH_HASH_CVV open the CVV screen, the ESC path gets the screen as its
     * cvvNotFoundBlock, and a failed injection falls back to the screen. The start event is tagged
     * WITH_CVV_SCREEN.
     */
    suspend fun getTokenWithCvvScreen(
        cardInfo: SavedCardInfo,
        securityCodeUI: SecurityCodeUI,
        cardDesign: CardDesign?,
        validationModel: ValidationModel?
    ): Result<CardToken> {
        val intentId = UUID.randomUUID().toString()
        tracker.intentId = intentId
        tracker.trackStart(
            cardInfo.toCardInfo(),
            PAYMENT,
            (validationModel?.amount ?: cvvValidationModel?.totalPaidAmount ?: BigDecimal.ZERO).toString(),
            WITH_CVV_SCREEN
        )

        tokenizationConfigProvider.setIntentId(intentId)

        val esc = escEngine.getEsc(cardInfo)
        // This is the only method lookup that sends the configured publicKey; getToken and
        // getExtendedToken send null.
        val method = runCatching {
            tokenizationMethod.getTokenizationMethod(
                savedCardId = cardInfo.cardId.orEmpty(),
                esc = esc.isNotEmpty(),
                paymentMethodId = cardInfo.paymentMethodId,
                paymentType = cardInfo.paymentMethodType,
                cvvRequired = cardInfo.securityCodeProperties?.isRequired() ?: false,
                validationModel = validationModel,
                intentId = intentId,
                publicKey = publicKey,
                merchantId = merchantId
            ).getOrThrow()
        }.getOrElse {
            tracker.trackError(x.f(it))
            return getTokenFallbackWithScreen(cardInfo, esc, securityCodeUI, cardDesign)
        }
        tracker.trackTokenResponse(
            tokenizationMethodType = z.d(method.tokenizationType),
            fallback = if (method.fallback) Fallback.BACKEND else Fallback.NONE,
            pfExecutionId = method.pfExecutionId,
            esc = esc.isNotEmpty()
        )
        tokenizationConfigProvider.setTokenizationType(method.tokenizationType.type)
        return when (method.tokenizationType) {
            WITH_CARD_INFO -> {
                createTokenEngine.tokenizeWithCardInfo(cardInfo, FlowType.STANDARD)
            }

            // The resolved method response is handed to the screen here, unlike the fallback path,
            // which passes null.
            WITH_CVV, WITH_HASH_CVV -> {
                createTokenEngine.tokenizeWithScreen(
                    context = context,
                    cardInfo = cardInfo,
                    publicKey = publicKey,
                    securityCodeUI = securityCodeUI,
                    cardDesign = cardDesign,
                    tokenizationMethodResponse = method
                )
            }

            // The screen call is wrapped in a lambda, so TokenEngine alone decides whether to open
            // it.
            WITH_ESC -> {
                createTokenEngine.tokenize(
                    cardInfo = cardInfo,
                    esc = esc,
                    cvvNotFoundBlock = {
                        createTokenEngine.tokenizeWithScreen(
                            context = context,
                            cardInfo = cardInfo,
                            publicKey = publicKey,
                            securityCodeUI = securityCodeUI,
                            cardDesign = cardDesign,
                            tokenizationMethodResponse = method
                        )
                    }
                )
            }

            // A successful injected CVV is returned without any UI; any failure shows the CVV
            // screen with the method response.
            WITH_INJECT_CVV -> {
                val internalResult = getTokenWithInjectCvv(cardInfo.cardId.orEmpty())
                if (internalResult.isSuccess) {
                    internalResult
                } else {
                    createTokenEngine.tokenizeWithScreen(
                        context = context,
                        cardInfo = cardInfo,
                        publicKey = publicKey,
                        securityCodeUI = securityCodeUI,
                        cardDesign = cardDesign,
                        tokenizationMethodResponse = method
                    )
                }
            }
        }
    }

    /**
     * Tokenizes raw card-number data. The start event carries only the GENERAL_INFO token type.
     */
    suspend fun createCardToken(cardNumberInfo: CardNumberInfo): Result<CardToken> {
        tracker.trackStart(
            tokenType = GENERAL_INFO
        )
        // Success is tracked as GET_TOKEN with a SAVE operation, but unlike the registration paths
        // no ESC is stored here.
        return createTokenWithCardInfo.createToken(cardNumberInfo)
            .onSuccess {
                trackTokenSuccess(
                    tokenizationType = GET_TOKEN,
                    cardToken = it,
                    escOperationType = SAVE
                )
            }.onFailure {
                handleError(it, GET_TOKEN)
            }
    }

    /**
     * Direct pass-through to the engine: no intent id, start event or method lookup is produced
     * here.
     */
    suspend fun getTokenWithCvv(savedCardCvvInfo: SavedCardCvvInfo): Result<CardToken> {
        return createTokenEngine.tokenizeWithCvv(savedCardCvvInfo)
    }

    /**
     * Sends a token error to the event that matches the flow. GET_TOKEN goes to
     * trackCardTokenError together with publicKey; the two registration flows use fixed event
     * paths. handleError always passes a null escOperationType, so the GET_TOKEN description is
     * always empty.
     */
    private fun trackTokenError(
        tokenizationType: TokenizationType,
        error: ApiError,
        escOperationType: EscOperationType?
    ) {
        when (tokenizationType) {
            GET_TOKEN -> {
                // The error is tagged with the name of the reason that tokenErrorWrapper maps it
                // to, and each branch repeats this step.
                val errorInfo = error.toErrorInfo(tokenErrorWrapper.toErrorReason(error).name)
                tracker.trackCardTokenError(
                    errorInfo,
                    escOperationType?.description.orEmpty(),
                    publicKey
                )
            }

            REGISTRATION -> {
                val errorInfo = error.toErrorInfo(tokenErrorWrapper.toErrorReason(error).name)
                tracker.trackEvent(
                    eventPath = "/registration/card_token/error",
                    trackData = errorInfo.toMap(),
                    trackType = TrackType.APP,
                    eventId = AppMonitoringEvents.REGISTRATION_CARD_TOKEN_ERROR.eventId
                )
            }

            POST_REGISTRATION -> {
                val errorInfo = error.toErrorInfo(tokenErrorWrapper.toErrorReason(error).name)
                tracker.trackEvent(
                    eventPath = "/post_registration/card_token/error",
                    trackData = errorInfo.toMap(),
                    trackType = TrackType.APP,
                    eventId = AppMonitoringEvents.POST_REGISTRATION_CARD_TOKEN_ERROR.eventId
                )
            }
        }
    }

    /**
     * Mirror of trackTokenError for successes. REGISTRATION ignores escOperationType. GET_TOKEN
     * also reports whether the token carries a non-empty ESC, treating null as false.
     */
    private fun trackTokenSuccess(
        tokenizationType: TokenizationType,
        cardToken: CardToken,
        escOperationType: EscOperationType? = null
    ) {
        when (tokenizationType) {
            GET_TOKEN -> {
                val cardInfo = cardToken.toCardInfo()
                val tokenInfo = cardToken.toTokenInfo()
                // The ESC operation description defaults to an empty string when escOperationType
                // is null, as in createTokenWithEsc.
                tracker.trackCardTokenSuccess(
                    cardInfo,
                    tokenInfo,
                    escOperationType?.description.orEmpty(),
                    cardToken.esc?.isNotEmpty() ?: false,
                    publicKey
                )
            }

            REGISTRATION -> {
                val cardInfo = cardToken.toCardInfo()
                val tokenInfo = cardToken.toTokenInfo()
                tracker.trackEvent(
                    eventPath = "/registration/card_token/success",
                    trackData = cardInfo.toMap() + tokenInfo.toMap(),
                    trackType = TrackType.APP,
                    eventId = AppMonitoringEvents.REGISTRATION_CARD_TOKEN_SUCCESS.eventId
                )
            }

            POST_REGISTRATION -> {
                val cardInfo = cardToken.toCardInfo()
                val tokenInfo = cardToken.toTokenInfo()
                // The + operator merges the maps from left to right, so a duplicate key takes the
                // later value; esc_operation_type is added last.
                tracker.trackEvent(
                    eventPath = "/post_registration/card_token/success",
                    trackData = cardInfo.toMap() +
                            tokenInfo.toMap() +
                            ("esc_operation_type" to escOperationType?.description.orEmpty()),
                    trackType = TrackType.APP,
                    eventId = AppMonitoringEvents.POST_REGISTRATION_CARD_TOKEN_SUCCESS.eventId
                )
            }
        }
    }

    /**
     * Builds a required-CVV reason, tracks it and throws; the Nothing return type lets callers use
     * it as a when branch of any type. A given reason wins. Otherwise, with ESC enabled and esc
     * empty the reason is NO_ESC, with ESC enabled and an ESC present it is ESC_CAP, and with ESC
     * disabled it is ESC_DISABLED.
     */
    @Throws(RequiredCvvException::class)
    private fun throwRequiredCvv(reason: String? = null, esc: String): Nothing {
        val causeReason = reason
            ?: if (escEngine.config.isESCEnabled() && esc.isEmpty()) {
                RequiredCvvReason.NO_ESC
            } else if (escEngine.config.isESCEnabled()) {
                RequiredCvvReason.ESC_CAP
            } else {
                RequiredCvvReason.ESC_DISABLED
            }.name

        // For example, reason null, ESC enabled and an empty esc give NO_ESC, so the tracker
        // receives "no_esc" and the exception message is "NO_ESC".
        tracker.trackRequiredCvv(causeReason.lowercase())
        throw RequiredCvvException(causeReason.uppercase())
    }
}
