/*
 * Builds BuyerQrInfo values for the buyer QR screen from a PayerInfo, either online (possibly
 * fetching a card token first) or offline. Each public entry point starts a fresh
 * BuyerQrInfo.Builder and sets a status type. The online and update paths also set a payer token
 * status. The builder then goes through addPaymentMethodsToBuyerQrInfo and
 * addPaymentInfoToBuyerQrInfo, which attach the method list, the selected or intended method, the
 * payment token, the QR bitmap and payer display data. Status numbers come from
 * LandingStateResolver or from inline rules over a card-token result or a thrown error.
 * Stored-user and ESC checks reread persisted state on every call.
 */
package com.quanerex.android.instore.buyerqr.interactor

import android.content.Context
import android.graphics.Bitmap
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.core.BarcodeImageGeneratorFactory
import com.quanerex.android.instore.buyerqr.BuyerQrBitmapGenerator
import com.quanerex.android.instore.buyerqr.crypto.QrPayloadBuilder
import com.quanerex.android.instore.buyerqr.dtos.BuyerQrInfo
import com.quanerex.android.instore.buyerqr.dtos.BuyerQrPaymentMethod
import com.quanerex.android.instore.buyerqr.dtos.CardToken
import com.quanerex.android.instore.buyerqr.dtos.PayerInfo
import com.quanerex.android.instore.buyerqr.dtos.PaymentMethodsActionButton
import com.quanerex.android.instore.buyerqr.dtos.ResponsePaymentMethod
import com.quanerex.android.instore.buyerqr.dtos.landing.Landing
import com.quanerex.android.instore.buyerqr.paymentmethod.PaymentMethodMapper
import com.quanerex.android.instore.buyerqr.paymentmethod.PaymentMethodResolver
import com.quanerex.android.instore.buyerqr.repository.LandingStateListener
import com.quanerex.android.instore.buyerqr.repository.RestPayerInfoRepository
import com.quanerex.android.instore.buyerqr.repository.user.UserRepository
import com.quanerex.android.instore.buyerqr.repository.user.UserRepositoryImpl
import com.quanerex.android.instore.buyerqr.tracking.BuyerQrTracker
import com.quanerex.android.instore.core.featureflag.FeatureFlagContext
import com.quanerex.android.instore.core.utils.ErrorUtils
import com.quanerex.android.instore.framework.model.qr.ISQrPropertiesConfiguration
import com.quanerex.android.instore.framework.model.qr.emvco.ISQrDataOrigin
import com.quanerex.android.instore.framework.ui.utils.qr.emvco.EmvcoParser
import com.quanerex.android.instore.framework.ui.utils.qr.emvco.ISQrGenerateWithEmvcoAdapter
import java.security.NoSuchAlgorithmException
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * qrScale sizes the QR bitmap, emvcoEnabled picks which token generator runs, and cardTokenEnabled
 * gates any remote card-token fetch. Several collaborators are cast to concrete types inside the
 * methods, so they must be those implementations at runtime.
 */
class BuyerQrInfoInteractor(
    private val paymentMethodSelector: PaymentMethodResolver,
    private val buyerQrInfoStatusGenerator: LandingStateResolver,
    private val buyerQrUserStorage: UserRepository,
    private val tokenHandler: QrPayloadBuilder,
    private val codesBitmapGenerator: BuyerQrBitmapGenerator,
    private val cardTokenService: BuyerQrCallback,
    private val paymentMethodMapper: PaymentMethodMapper,
    private val buyerQrTracker: BuyerQrTracker,
    private val payerInfoRepository: LandingStateListener,
    private val qrScale: Float,
    private val invalidESCfixFlag: BuyerQrPaymentListener,
    private val emvcoEnabled: Boolean,
    private val emvcoGenerator: EmvcoParser?,
    private val cardTokenEnabled: Boolean,
) {

    /**
     * Passes no previous BuyerQrInfo and uses the path "INIT", so the payment-method list is
     * always mapped fresh from payerInfo and never reused.
     */
    fun getOnlineBuyerQrInfo(payerInfo: PayerInfo, withCvv: Boolean): Flow<BuyerQrInfo> {
        val builder = BuyerQrInfo.Builder()
        val isUserStored = isUserStored()
        val status = payerInfo.status
        // the payer token status depends on the payer status and on whether the user is stored
        builder.withPayerTokenStatus(
            if ("ok" == status) {
                // Worked cases: "no_card" with no stored user gives 5, and "no_ok" with a stored
                // user gives 8. Any other status, including null, gives 11 whether or not the user
                // is stored, because each string is compared as the receiver.
                if (isUserStored) 0 else 6
            } else if ("no_card" == status) {
                if (isUserStored) 1 else 5
            } else if ("no_am" == status) {
                if (isUserStored) 2 else 7
            } else if ("no_ok" == status) {
                if (isUserStored) 8 else 4
            } else {
                11
            }
        )
        val isUserStored2 = isUserStored()
        val restPayerInfoRepository = payerInfoRepository as RestPayerInfoRepository
        // The same seed status is resolved again as the statusType argument below, and that value
        // decides whether a card token fetch happens.
        builder.withStatustype(buyerQrInfoStatusGenerator.resolveSeedStatus(payerInfo, isUserStored2, restPayerInfoRepository.isValid(payerInfo)))
        builder.withRetryTime(payerInfo.retryTime)
        val landing: Landing? = payerInfo.landing
        // A non-null landing also blocks the card-token fetch in buildBuyerQrInfoFlow.
        if (landing != null) {
            builder.withLanding(landing)
        }
        val cvvPaymentsEnabled = payerInfo.cvvPaymentsEnabled
        if (cvvPaymentsEnabled != null) {
            builder.withCvvPaymentsEnabled(cvvPaymentsEnabled)
        }
        return buildBuyerQrInfoFlow(null, payerInfo, builder, paymentMethodSelector.selectPaymentMethod(payerInfo, paymentMethodMapper), buyerQrInfoStatusGenerator.resolveSeedStatus(payerInfo, isUserStored(), restPayerInfoRepository.isValid(payerInfo)), withCvv, "INIT")
    }

    /**
     * Emits exactly once and never fetches a card token. CVV is included only when both the payer
     * allows it and the caller asks for it.
     */
    fun getOfflineBuyerQrInfo(payerInfo: PayerInfo, withCvv: Boolean): Flow<BuyerQrInfo> = flow {
        val builder = BuyerQrInfo.Builder()
        val selectPaymentMethod = paymentMethodSelector.selectPaymentMethod(payerInfo, paymentMethodMapper)
        // Comparing with true turns a null flag into false.
        val cvvPaymentsEnabled = payerInfo.cvvPaymentsEnabled == true
        emit(buildOfflineBuyerQrInfo(payerInfo, builder, selectPaymentMethod, cvvPaymentsEnabled && withCvv, ISQrDataOrigin.OFFLINE))
    }

    /**
     * A card token is fetched only when every condition holds: CVV payments are explicitly true, a
     * method exists without a token, statusType is nonzero, there is no landing, and card tokens
     * are enabled. For example, statusType 0 always takes the no-fetch branch. Both returned flows
     * are cold, so each collection repeats the fetch and the generation.
     */
    private fun buildBuyerQrInfoFlow(buyerQrInfo: BuyerQrInfo?, payerInfo: PayerInfo, builder: BuyerQrInfo.Builder, buyerQrPaymentMethod: BuyerQrPaymentMethod?, statusType: Int, withCvv: Boolean, path: String): Flow<BuyerQrInfo> {
        val cvvPaymentsEnabled = payerInfo.cvvPaymentsEnabled
        if (cvvPaymentsEnabled != null && cvvPaymentsEnabled && buyerQrPaymentMethod != null && buyerQrPaymentMethod.cardToken == null && statusType != 0 && payerInfo.landing == null && cardTokenEnabled) {
            // the card token has to be fetched before the payment info can be generated
            return flow {
                val resultBuilder = try {
                    val cardToken = cardTokenService.getCardToken(buyerQrPaymentMethod, path)
                    generateBuyerQrInfoWithStatusAndCardToken(cardToken, builder, payerInfo, buyerQrPaymentMethod, buyerQrInfo, withCvv)
                } catch (e: Exception) {
                    // Generation runs inside the try, so a failure while building from a fetched
                    // token is also routed into the error-status path, not just a failed fetch.
                    generateBuyerQrInfoWithStatusFromError(e, payerInfo, buyerQrInfo, builder, buyerQrPaymentMethod, withCvv)
                }
                emit(resultBuilder.build())
            }
        }
        return flow {
            emit(generatePaymentInfoWithoutCardToken(payerInfo, builder, buyerQrPaymentMethod, buyerQrInfo, withCvv))
        }
    }

    /**
     * Refreshes an existing BuyerQrInfo. The payer token status is resolved anew, while the status
     * type and the selected method carry over from the previous value.
     */
    suspend fun updateBuyerQrInfo(buyerQrInfo: BuyerQrInfo, payerInfo: PayerInfo, withCvv: Boolean, path: String): Flow<BuyerQrInfo> {
        val builder = BuyerQrInfo.Builder()
        val isUserStored = isUserStored()
        val isEscStored = isEscStored(payerInfo)
        builder.withPayerTokenStatus(buyerQrInfoStatusGenerator.resolveBaseStatus(payerInfo, isUserStored, isEscStored))
        builder.withStatustype(buyerQrInfo.statusType)
        builder.withSelectedPaymentMethod(buyerQrInfo.selectedPaymentMethod)
        val selectedPaymentMethod = buyerQrInfo.selectedPaymentMethod
        val intendedPaymentMethod = buyerQrInfo.intendedPaymentMethod
        val buyerQrPaymentMethod: BuyerQrPaymentMethod?
        if (intendedPaymentMethod == null || intendedPaymentMethod == selectedPaymentMethod) {
            // With no selected method, the resolver picks one from payerInfo.
            buyerQrPaymentMethod = selectedPaymentMethod ?: paymentMethodSelector.selectPaymentMethod(payerInfo, paymentMethodMapper)
        } else {
            // a pending intended payment method is stored as the selected one
            (payerInfoRepository as RestPayerInfoRepository).saveIdPaymentMethodSelected(intendedPaymentMethod.id)
            // The intended method wins over the selected one, and its id is persisted first so
            // later resolutions see it.
            buyerQrPaymentMethod = buyerQrInfo.intendedPaymentMethod
        }
        return buildBuyerQrInfoFlow(buyerQrInfo, payerInfo, builder, buyerQrPaymentMethod, buyerQrInfo.statusType, withCvv, path)
    }

    private fun isEscStored(payerInfo: PayerInfo): Boolean {
        return (payerInfoRepository as RestPayerInfoRepository).isValid(payerInfo)
    }

    private fun isUserStored(): Boolean {
        val userRepositoryImpl = buyerQrUserStorage as UserRepositoryImpl
        // Only the presence of the key, LANDING_KEY followed by the current user id, is checked;
        // its stored value is never read.
        return userRepositoryImpl.preferences.contains(UserRepositoryImpl.LANDING_KEY + AuthenticationFacade.getUserId())
    }

    /**
     * Returns null for null payerInfo, for a missing EMVCo generator or on
     * NoSuchAlgorithmException; any other exception propagates to the caller. withCvv only reaches
     * the non-EMVCo builder, and dataOrigin only reaches the EMVCo adapter.
     */
    private suspend fun generatePaymentToken(payerInfo: PayerInfo?, buyerQrPaymentMethod: BuyerQrPaymentMethod?, withCvv: Boolean, dataOrigin: ISQrDataOrigin): String? {
        if (payerInfo == null) {
            return null
        }
        try {
            if (!emvcoEnabled) {
                return tokenHandler.buildPayload(payerInfo, buyerQrPaymentMethod, withCvv)
            }
            val emvcoParser = emvcoGenerator ?: return null
            return (emvcoParser as ISQrGenerateWithEmvcoAdapter).generateQrData(payerInfo, buyerQrPaymentMethod, dataOrigin)
        } catch (e: NoSuchAlgorithmException) {
            return null
        }
    }

    private suspend fun buildOfflineBuyerQrInfo(payerInfo: PayerInfo, builder: BuyerQrInfo.Builder, buyerQrPaymentMethod: BuyerQrPaymentMethod?, withCvv: Boolean, dataOrigin: ISQrDataOrigin): BuyerQrInfo {
        val isUserStored = isUserStored()
        val isEscStored = isEscStored(payerInfo)
        // Passes true as the fifth resolver argument where the online paths pass false.
        val resolveStatus = buyerQrInfoStatusGenerator.resolveStatus(payerInfo, isUserStored, buyerQrPaymentMethod, isEscStored, true, cardTokenEnabled)
        builder.withStatustype(resolveStatus)
        addPaymentMethodsToBuyerQrInfo(payerInfo, builder, buyerQrPaymentMethod, resolveStatus, null)
        addPaymentInfoToBuyerQrInfo(payerInfo, builder, buyerQrPaymentMethod, withCvv, dataOrigin)
        return builder.build()
    }

    private suspend fun generateBuyerQrInfoWithStatusAndCardToken(cardToken: CardToken, builder: BuyerQrInfo.Builder, payerInfo: PayerInfo, buyerQrPaymentMethod: BuyerQrPaymentMethod?, buyerQrInfo: BuyerQrInfo?, withCvv: Boolean): BuyerQrInfo.Builder {
        if (buyerQrPaymentMethod != null) {
            var methodCardToken: CardToken? = cardToken
            // For an "invalid" token the method keeps that token unless the flag is on, in which
            // case its token is cleared. The flag defaults to false when unknown.
            if ("invalid" == cardToken.status) {
                val featureFlagContext: FeatureFlagContext = invalidESCfixFlag as InvalidEscFixFeatureFlag
                val context: Context = featureFlagContext.context
                if (featureFlagContext.featureFlagChecker.isFeatureEnabled(context, "instore_invalid_esc_fix_enabled", false)) {
                    methodCardToken = null
                }
            }
            buyerQrPaymentMethod.setCardToken(methodCardToken)
        }
        val isUserStored = isUserStored()
        val status = cardToken.status
        val isEscStored = isEscStored(payerInfo)
        // Precedence: an "invalid" token gives 3 before anything else, then a regulations-disabled
        // method gives 2, otherwise the resolver decides. A valid token on a regulations-disabled
        // method therefore yields 2, and addPaymentMethodsToBuyerQrInfo then sets neither a
        // selected nor an intended method.
        val resolveStatus = if ("invalid" == status) 3 else if (buyerQrPaymentMethod != null && buyerQrPaymentMethod.isRegulationsDisabled) 2 else buyerQrInfoStatusGenerator.resolveStatus(payerInfo, isUserStored, buyerQrPaymentMethod, isEscStored, false, cardTokenEnabled)
        builder.withStatustype(resolveStatus)
        addPaymentMethodsToBuyerQrInfo(payerInfo, builder, buyerQrPaymentMethod, resolveStatus, buyerQrInfo)
        addPaymentInfoToBuyerQrInfo(payerInfo, builder, buyerQrPaymentMethod, withCvv, ISQrDataOrigin.REMOTE)
        return builder
    }

    private suspend fun generatePaymentInfoWithoutCardToken(payerInfo: PayerInfo, builder: BuyerQrInfo.Builder, buyerQrPaymentMethod: BuyerQrPaymentMethod?, buyerQrInfo: BuyerQrInfo?, withCvv: Boolean): BuyerQrInfo {
        builder.withStatustype(buyerQrInfoStatusGenerator.resolveStatus(payerInfo, isUserStored(), buyerQrPaymentMethod, isEscStored(payerInfo), false, cardTokenEnabled))
        // Passes 0 rather than the resolved status, so a present method is always recorded as
        // selected here.
        addPaymentMethodsToBuyerQrInfo(payerInfo, builder, buyerQrPaymentMethod, 0, buyerQrInfo)
        addPaymentInfoToBuyerQrInfo(payerInfo, builder, buyerQrPaymentMethod, withCvv, ISQrDataOrigin.REMOTE)
        return builder.build()
    }

    /**
     * Does nothing unless payerInfo enables payment methods. The previous list is reused only when
     * CVV payments are explicitly true and a previous list exists; otherwise the list is mapped
     * from payerInfo.
     */
    private fun addPaymentMethodsToBuyerQrInfo(payerInfo: PayerInfo, builder: BuyerQrInfo.Builder, buyerQrPaymentMethod: BuyerQrPaymentMethod?, statusType: Int, buyerQrInfo: BuyerQrInfo?) {
        if (payerInfo.paymentMethodsEnabled) {
            val cvvPaymentsEnabled = payerInfo.cvvPaymentsEnabled
            val storedPaymentMethods: List<BuyerQrPaymentMethod>? = buyerQrInfo?.paymentMethods
            val paymentMethods: List<BuyerQrPaymentMethod> = if (cvvPaymentsEnabled == null || !cvvPaymentsEnabled || storedPaymentMethods == null) {
                val list: List<ResponsePaymentMethod>? = payerInfo.paymentMethods
                paymentMethodMapper.mapToBuyerQrPaymentMethods(list)
            } else {
                storedPaymentMethods
            }
            if (buyerQrPaymentMethod != null) {
                // Copies the chosen method's card token onto every list entry with the same id, so
                // the list and the chosen method agree.
                for (buyerQrPaymentMethod2 in paymentMethods) {
                    if (buyerQrPaymentMethod2.id == buyerQrPaymentMethod.id) {
                        buyerQrPaymentMethod2.setCardToken(buyerQrPaymentMethod.cardToken)
                    }
                }
            }
            builder.withPaymentMethods(paymentMethods)
            if (buyerQrPaymentMethod != null) {
                // Status 3 records the method as intended, status 2 records neither, and any other
                // status records it as selected.
                if (statusType == 3) {
                    builder.withIntendedPaymentMethod(buyerQrPaymentMethod)
                } else if (statusType != 2) {
                    builder.withSelectedPaymentMethod(buyerQrPaymentMethod)
                }
            }
        }
    }

    /**
     * Picks a status type from the failure, then fills the builder like the success path.
     */
    private suspend fun generateBuyerQrInfoWithStatusFromError(throwable: Throwable, payerInfo: PayerInfo, buyerQrInfo: BuyerQrInfo?, builder: BuyerQrInfo.Builder, buyerQrPaymentMethod: BuyerQrPaymentMethod?, withCvv: Boolean): BuyerQrInfo.Builder {
        val isRecoverableError = ErrorUtils.isRecoverableError(throwable)
        // an intended payment method that differs from the selected one is still pending
        var hasPendingIntendedMethod = false
        if (buyerQrInfo != null) {
            val selectedPaymentMethod = buyerQrInfo.selectedPaymentMethod
            val intendedPaymentMethod = buyerQrInfo.intendedPaymentMethod
            if (intendedPaymentMethod != null && intendedPaymentMethod != selectedPaymentMethod) {
                hasPendingIntendedMethod = true
            }
        }
        val isUserStored = isUserStored()
        val isNoEscStored = throwable is NoEscStoredException
        val isEscStored = isEscStored(payerInfo)
        val statusType: Int = if (isNoEscStored) {
            // Worked cases for NoEscStoredException: non-recoverable with no pending method gives
            // 2; non-recoverable with a pending method gives 3. A recoverable error on a disabled
            // method gives 2 or 3 depending on pending. A recoverable error on an enabled or
            // absent method gives -1.
            if ((isRecoverableError && buyerQrPaymentMethod != null && buyerQrPaymentMethod.isDisabled && !hasPendingIntendedMethod) || (!isRecoverableError && !hasPendingIntendedMethod)) {
                2
            } else if ((!isRecoverableError && hasPendingIntendedMethod) || (isRecoverableError && hasPendingIntendedMethod && buyerQrPaymentMethod != null && buyerQrPaymentMethod.isDisabled)) {
                3
            } else {
                -1
            }
        } else if (buyerQrPaymentMethod != null && isRecoverableError && buyerQrPaymentMethod.isDisabled) {
            // Other errors give 4 only when recoverable on a disabled method; everything else
            // falls back to the seed status.
            4
        } else {
            buyerQrInfoStatusGenerator.resolveSeedStatus(payerInfo, isUserStored, isEscStored)
        }
        builder.withStatustype(statusType)
        addPaymentMethodsToBuyerQrInfo(payerInfo, builder, buyerQrPaymentMethod, statusType, buyerQrInfo)
        addPaymentInfoToBuyerQrInfo(payerInfo, builder, buyerQrPaymentMethod, withCvv, ISQrDataOrigin.REMOTE)
        return builder
    }

    suspend fun addPaymentInfoToBuyerQrInfo(payerInfo: PayerInfo, builder: BuyerQrInfo.Builder, buyerQrPaymentMethod: BuyerQrPaymentMethod?, withCvv: Boolean, dataOrigin: ISQrDataOrigin) {
        // Without a valid ESC or a stored user, no token, bitmap or payer display data is added,
        // and the builder keeps only the fields set earlier.
        if (!isEscStored(payerInfo) || !isUserStored()) {
            return
        }
        val generatePaymentToken = generatePaymentToken(payerInfo, buyerQrPaymentMethod, withCvv, dataOrigin)
        // payment tokens must be base64 encoded, anything else is tracked as an error
        val compile = Pattern.compile("^[A-Za-z0-9+/]+=*$")
        // An invalid or null token is only tracked as a friction event. Building continues and the
        // bitmap generator still receives that value.
        if (generatePaymentToken == null || !compile.matcher(generatePaymentToken).matches()) {
            val tracker = buyerQrTracker
            val extraInfo = ConcurrentHashMap<String, Any>()
            // ConcurrentHashMap rejects null values, so a missing token is recorded as the text
            // "null".
            extraInfo["payment_token"] = generatePaymentToken ?: "null"
            val trackData = ConcurrentHashMap<String, Any>()
            trackData["id"] = "token_invalid_error"
            trackData["path"] = "/instore/buyer_qr/invalid_token"
            trackData["style"] = "screen"
            trackData["extra_info"] = tracker.buildExtraInfo(true, false, extraInfo)
            trackData["attributable_to"] = "user"
            tracker.sendTrack(tracker.buildTrack("/friction", "event", trackData, false, null))
        }
        builder.withDeviceToken(tokenHandler.extractSeedPrefix(payerInfo))
        val qrPropertiesConfiguration: ISQrPropertiesConfiguration? = payerInfo.qrPropertiesConfiguration
        // A missing QR configuration yields a refresh time of 0.
        builder.withRefreshTime(if (qrPropertiesConfiguration != null) qrPropertiesConfiguration.refreshTime else 0L)
        // Example: a qrScale of 1.5 gives Math.round(195.0f) = 195, and a scale of 1.0 gives 130.
        val size = Math.round(130 * qrScale)
        val barcodeConfiguration = BarcodeImageGeneratorFactory.create(size, "instore")
        val bitmap: Bitmap? = codesBitmapGenerator.generatePaymentTokenWithInstoreLogo(generatePaymentToken, barcodeConfiguration)
        val codesBitmap = ArrayList<Bitmap>()
        if (bitmap != null) {
            codesBitmap.add(bitmap)
        }
        // An empty list becomes null, so consumers see no bitmaps rather than an empty list.
        builder.withCodesBitmap(if (codesBitmap.isEmpty()) null else codesBitmap)
        builder.withTrackData(payerInfo.trackData)
        builder.withOfflineData(payerInfo.offlineData)
        builder.withCvvPaymentsEnabled(payerInfo.cvvPaymentsEnabled)
        builder.withProductId(payerInfo.productId)
        builder.withUiConfiguration(payerInfo.uiConfiguration)
        val paymentMethodsActionButton: PaymentMethodsActionButton? = payerInfo.paymentMethodsActionButton
        // The button is attached only when present and its action is enabled.
        if (paymentMethodsActionButton != null && paymentMethodsActionButton.actionEnabled) {
            builder.withPaymentMethodActionButton(paymentMethodsActionButton)
        }
    }
}
