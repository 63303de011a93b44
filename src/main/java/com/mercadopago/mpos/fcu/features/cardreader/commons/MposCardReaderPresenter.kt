/*
 * Drives the card-reading step of a payment flow by building the parameter map the connected
 * reader needs to start checking a card, handing it to the connection service, and turning engine
 * error messages into decline errors on screen. startCheckCard optionally loads router processor
 * priorities for supported vendors, then requestMasterKeyIfNeeded either reuses a stored,
 * unexpired encryption key or requests a working key, and every path ends in sendMasterKeyParams.
 * routerDeviceInfoList, masterKeyParams and the blocked flags are shared state read when the map
 * is built, so priorities must be stored before that happens. Other methods send a lock request,
 * continue the step through the selling framework and track friction analytics.
 */
package com.mercadopago.mpos.fcu.features.cardreader.commons

import com.google.android.gms.internal.mlkit_vision_face.G4
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.mpos.fcu.FcuStringResourceIds
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.datasources.remote.services.lockservice.LockBody
import com.mercadopago.mpos.fcu.domain.usecases.RequestWorkingKeyUseCase
import com.mercadopago.mpos.fcu.domain.usecases.RouterProcessorPrioritiesUseCase
import com.mercadopago.mpos.fcu.features.cardreader.analytics.OfflineDeclineErrorTracker
import com.mercadopago.mpos.fcu.features.cardreader.ideal.IdealReadCardView
import com.mercadopago.mpos.fcu.features.cardreader.model.CardReaderState
import com.mercadopago.mpos.fcu.features.cardreader.sellingframework.ReadCardSellingFrameworkDelegate
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.mpos.fcu.repositories.ReaderConfigRepository
import com.mercadopago.mpos.fcu.utils.reader.ReaderHardware
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorConfig
import com.mercadopago.payment.flow.fcu.core.vo.security.KeyInfo2
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.ConnectionEngineMessage
import com.mercadopago.payment.flow.fcu.engine.flowEngine.EngineMessageTag
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.GetPaymentMethodsErrorCause
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.error.factory.ErrorMessageFactory
import com.mercadopago.payment.flow.fcu.module.error.factory.PointApiErrorMessagesFactory
import com.mercadopago.payment.flow.fcu.module.integrators.data.CommonIntegratorData
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.utils.enums.TagEnum
import com.mercadopago.payment.flow.fcu.utils.network.fold
import com.mercadopago.payment.flow.fcu.utils.network.onError
import com.mercadopago.payment.flow.fcu.utils.network.onSuccess
import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.pos.data.EncryptionKey
import com.mercadopago.point.pos.data.PaymentCardType
import com.mercadopago.point.pos.data.Processor
import com.mercadopago.point.pos.data.RouterProcessorPriorities
import com.mercadopago.point.pos.reader.ReaderInfo
import com.mercadopago.point.pos.reader.ReaderVendor
import com.mercadopago.point.pos.reader.ReadingMethod
import com.mercadopago.point.sdk.pax.protocol.responses.OL2Response
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import com.mercadopago.payment.flow.fcu.domain.models.isMLB

/**
 * Open presenter whose hooks (isNfcSwipeReading, isVendorSupported, getAmount,
 * sendMasterKeyParams) subclasses override; the base versions disable NFC swipe and the priorities
 * fetch.
 */
open class MposCardReaderPresenter<V: IdealReadCardView>(

    val connectDeviceMethod: CardReaderState,

    val connectionInteractor: ConnectionInteractor,

    val sessionRepository : SessionInfoSource,

    val paymentRepository: LimitRepo,

    val deviceRepository: LocalRepository,

    val analytics: OfflineDeclineErrorTracker,

    val routerProcessorPrioritiesUseCase: RouterProcessorPrioritiesUseCase,

    val readersRepository: ReaderConfigRepository,

    flowManager : FlowNavigator,

    val flowStateRepository : FlowStateRepository,

    val sellingFrameworkDelegate: ReadCardSellingFrameworkDelegate,

    val requestWorkingKeyUseCase: RequestWorkingKeyUseCase

) : ActionMvpPointPresenter<V>(flowManager, flowStateRepository){

    /**
     * Null when no priorities were fetched (unsupported vendor) or the fetch failed; it is sent as
     * ROUTER_DEVICE_INFO_LIST unless the voucher override applies.
     */
    var routerDeviceInfoList: ArrayList<RouterProcessorPriorities?>? = null
    /**
     * Set to true by continueStep before the selling framework check runs; nothing here resets it.
     */
    var stepContinued = false
    /**
     * Either blocked flag removes its reading method from the choice made in getReaderTexts.
     */
    var isNfcBlocked = false
    var isChipBlocked = false
    /**
     * One map reused across calls: each sendMasterKeyParams overwrites the same keys, so values
     * from an earlier call stay until replaced.
     */
    val masterKeyParams = HashMap<String, Any?>()
    /**
     * Base default false, so NFC_SWIPE is never chosen unless a subclass overrides this.
     */
    open fun isNfcSwipeReading() = false

    /**
     * NFC chip reading needs the reader to support NFC and neither NFC nor chip to be blocked;
     * blocking chip also disables NFC chip.
     */
    val isNfcChipReading: Boolean
        get() = !isNfcBlocked && connectDeviceMethod.isNfcSupported && !isChipBlocked

    /**
     * Base default false, so startCheckCard skips the priorities fetch and goes straight to the
     * key check.
     */
    open fun isVendorSupported(vendor: ReaderVendor) = false

    /**
     * Null when the amount field is missing or is not a BigDecimal.
     */
    open fun getAmount() : BigDecimal?{
        return getField(Fields.AMOUNT) as? BigDecimal
    }

    var readerInfo: ReaderInfo? = null

    fun cardType(): CardType?{
        return getField(Fields.CARD_TYPE) as? CardType
    }

    /**
     * Builds the lock request body from the reader's OL2 response and posts it through
     * connectDeviceMethod.
     */
    fun checkLockService(ol2Response: OL2Response) {
        val format = "000062679682755522296461572518656878214281921717394573946739721366178988432159491525756998987526163244591965731635746521347373425627232155273198247982151214436242715192456588474834914265123145269853781467353363153652993386584172913727411376943484526477449674854947523882653129641254932764385347488877847231822635486564141369258635541827628874386193324962397835593122232969973638496386769946513185869528991911617257588955675246286765239429114964581962575300"
        val day = ol2Response.currDate
        val random = ol2Response.random

        // Lock code: prefix, current date, current date plus five minutes and the random value in hex
        val stringBuffer = StringBuffer(format).append(day)
        // The date must match yyMMddHHmmss; adding 300000 ms moves an HHmmss of 235800 to 000300,
        // rolling the day forward as needed.
        val formatter = SimpleDateFormat("yyMMddHHmmss", Locale.US)
        val date = formatter.parse(day)
        // A null parse result falls back to time 0, so the appended value is five minutes after
        // the epoch in the default time zone.
        val newDate = formatter.format(Date((date?.time ?: 0L) + 300000))
        stringBuffer.append(newDate)

        val hexString = StringBuilder()
        // %02x on a Byte always gives two lowercase digits, including negative bytes, which are
        // shown as unsigned, so -1 becomes ff.
        for (byte in random.toByteArray()) {
            hexString.append(String.format("%02x", byte))
        }

        stringBuffer.append(hexString.toString())

        val body = LockBody(stringBuffer.toString())

        // Only a successful fetch moves the state to DONT_CARE; on failure the state is left
        // unchanged.
        scope.launch {
            val result = connectDeviceMethod.fetchLockInfo(body)
            result.onSuccess {
                changeState(DONT_CARE)
            }
        }
    }

    /**
     * Handles only the tokenize-card and get-payment-methods error tags; every other tag is
     * ignored.
     */
    fun checkMessageFromAction(connectionEngineMessage: ConnectionEngineMessage) {
        scope.launch {
            when (connectionEngineMessage.tag) {
                EngineMessageTag.ERROR_POST_TOKENICE_CARD_RESPONSE, EngineMessageTag.ERROR_PUT_TOKENICE_CARD_RESPONSE -> {
                    // The PUT tag maps to PutTokenDecline and the POST tag to PostTokenDecline.
                    val declineReason = if  (connectionEngineMessage.tag == EngineMessageTag.ERROR_PUT_TOKENICE_CARD_RESPONSE) {
                        DeclineReason.CardDecline.TokenDecline.PutTokenDecline
                    } else {
                        DeclineReason.CardDecline.TokenDecline.PostTokenDecline
                    }

                    // Null when params is null, empty, or its first element is not a
                    // PointApiError; the factory then gets a null error.
                    val apiError = connectionEngineMessage.params?.firstOrNull() as? PointApiError
                    // The factory builds the view error, but its message is replaced with the
                    // decline reason value, so that text is what the user sees.
                    val viewError = ServiceLocator.resolveWithParams(
                        PointApiErrorMessagesFactory::class.java,
                        null
                    )
                        .createMessages(connectDeviceMethod.sessionCode, apiError)
                        .viewErrorModel
                        .copy(message = declineReason.value)

                    // Reports a fixed online-process result to the reader, with an empty second
                    // argument, before the error is shown; skipped when connectionService is null.
                    connectionInteractor.connectionService?.sendOnlineProcessResult(
                        "8A025A33", ""
                    )
                    flowManager.showError(viewError, isIntegrationFlow)
                }
                EngineMessageTag.ERROR_GET_PAYMENT_METHODS -> {
                    val apiError = connectionEngineMessage.params?.firstOrNull() as? PointApiError
                    // The second param gives the cause; a missing or mistyped value falls back to
                    // GENERIC, and only EMPTY_PAYMENT_METHOD selects the empty-methods decline.
                    val errorCause = connectionEngineMessage.params?.getOrNull(1) as? GetPaymentMethodsErrorCause ?: GetPaymentMethodsErrorCause.GENERIC

                    val declineReason = if (errorCause == GetPaymentMethodsErrorCause.EMPTY_PAYMENT_METHOD) {
                        DeclineReason.PaymentMethodsGetDecline.EmptyPaymentMethodsGetDecline
                    } else {
                        DeclineReason.PaymentMethodsGetDecline.ErrorPaymentMethodsGetDecline
                    }

                    // Unlike the tokenize branch, this uses ErrorMessageFactory and sends no
                    // online-process result to the reader.
                    val viewError = ServiceLocator.resolveWithParams(
                        ErrorMessageFactory::class.java,
                        null
                    )
                        .createMessages(connectDeviceMethod.sessionCode, apiError)
                        .viewErrorModel
                        .copy(message = declineReason.value)

                    flowManager.showError(viewError, isIntegrationFlow)
                }
                else -> Unit
            }
        }
    }

    fun continueStep() {
        stepContinued = true

        scope.launch {
            val card = getField(Fields.CARD_INFORMATION) as? Card

            // When the delegate reports it ran the selling framework, next() is skipped and
            // further navigation is left to that framework.
            val sellingFrameworkExecuted =
                sellingFrameworkDelegate.executeSellingFrameworkIfNeeded(
                    card = card,
                    cart = cart,
                    flowState = flowState,
                )

            if (sellingFrameworkExecuted.not()) {
                next()
            }
        }
    }

    /**
     * A null tag changes nothing; otherwise a fresh Card is stored when none exists, so the tag is
     * always written.
     */
    fun setCardTag(tagEnum: TagEnum?){
        if(tagEnum!=null){
            var card = G4.c(flowStateRepository, Fields.CARD_INFORMATION) as? Card
            if(card==null) card = Card()
            card.tag = tagEnum
            G4.d(flowStateRepository, Fields.CARD_INFORMATION, card)
        }
    }

    /**
     * Ends in one of three ways: no reader bound sends a null key, a valid stored key is sent
     * directly, and otherwise a working key is requested and sent.
     */
    fun requestMasterKeyIfNeeded(allowSwipeForChip: Boolean) {
        // A null connection service or POS service counts as not bound.
        val isBound = connectionInteractor.connectionService?.getPosService()?.isBound() ?: false
        if (isBound) {
            val device = connectionInteractor.getPoiType()?.oldType?.value
            val readerRepository = connectionInteractor.deviceRepository
            val masterKey = if (device != null) {
                // The preference name embeds the device value, so device X reads master_key_X; the
                // stored JSON is parsed into an EncryptionKey, and a null device means no stored
                // key.
                readerRepository.preferences.getString("master_key_%device%".replace("%device%", device), null)
                    ?.let { readerRepository.gson.fromJson(it, EncryptionKey::class.java) }
            } else {
                null
            }
            val expirationDate = masterKey?.validThru
            // A stored key is only reused while it has a validity date that has not passed
            if (expirationDate == null || expirationDate.before(Date())) {
                // Shows the getting-data view while the working key is requested.
                runView(IdealReadCardView::showGettingData)
                val keyInfo = KeyInfo2()
                // The key request uses the poi type of the reader selected in deviceRepository,
                // which may differ from the connected poi type used for the stored-key lookup.
                val tag = deviceRepository.getReaderSelected().oldType.value
                keyInfo.poiType = tag
                scope.launch {
                    val cart = getField(Fields.CART) as? Cart
                    // The request code depends only on whether the cart holds a reservation; with
                    // no cart the second code is used.
                    val requestCode = if (cart != null && cart.hasReservationInCart()) "BD72ICT0FCR001F95270" else "BDFJ2450FCR001F95290"
                    // On failure the state changes with the error and no card check starts; on
                    // success the returned key is sent.
                    requestWorkingKeyUseCase(flowState, keyInfo, requestCode)
                        .fold(
                            onError = { changeStateWithError(it) },
                            onSuccess = { sendMasterKeyParams(it, allowSwipeForChip) }
                        )
                }
            } else {
                sendMasterKeyParams(masterKey, allowSwipeForChip)
            }
        } else {
            sendMasterKeyParams(null, allowSwipeForChip)
        }
    }

    /**
     * Sends a friction view event, adding an offline decline model only when a decline reason is
     * given.
     */
    fun trackFrictionError(
        frictionErrorType: String,
        type: DeclineReason?)
    {
        val finalFlowState = flowStateRepository.getFinalFlowState()

        if(type!=null){
            // Only the four reader declines are also tracked as offline declines; every non-null
            // reason still gets a mapped model for the friction view.
            when (type) {
                DeclineReason.CardDecline.ReaderDecline.ChipReaderDecline,
                DeclineReason.CardDecline.ReaderDecline.NfcReaderDecline,
                DeclineReason.CardDecline.ReaderDecline.SwipeReaderDecline,
                DeclineReason.CardDecline.ReaderDecline.FallbackReaderDecline ->
                    analytics.offlinePaymentAnalytics.offlineDeclineActions.trackOfflineDecline(type, finalFlowState)
                else -> Unit
            }

            val offlineDeclineTrackModel = analytics.offlineDeclineMapper
                .map(
                    type.value,
                    finalFlowState
                )

            analytics.trackFrictionView(
                frictionTrackingType = frictionErrorType,
                offlineDeclineTrackModel = offlineDeclineTrackModel
            ).trackView()
        } else {
            analytics.trackFrictionView(
                frictionTrackingType = frictionErrorType
            ).trackView()
        }
    }

    fun startCheckCard(allowSwipeForChip: Boolean) {
        val connectedReader = connectionInteractor.connectedReader

        // Without a connected reader or vendor support, the priorities fetch is skipped and
        // routerDeviceInfoList keeps its previous value.
        if (connectedReader != null && isVendorSupported(connectedReader.config.vendor)) {
            scope.launch {
                routerProcessorPrioritiesUseCase.repository.getRouterProcessorPriorities(
                    connectedReader.config.poiType,
                    connectionInteractor.connectionService?.getDeviceName()
                ).apply {
                    // Both outcomes go on to the key check, so a failed fetch never blocks
                    // reading; failure only clears the list.
                    onSuccess {
                        routerDeviceInfoList = it
                        requestMasterKeyIfNeeded(allowSwipeForChip)
                    }
                    onError {
                        routerDeviceInfoList = null
                        requestMasterKeyIfNeeded(allowSwipeForChip)
                    }
                }
            }
        } else {
            requestMasterKeyIfNeeded(allowSwipeForChip)
        }
    }

    /**
     * Fills masterKeyParams and starts card checking on the connection service; the master key may
     * be null.
     */
    open fun sendMasterKeyParams(masterKey: EncryptionKey?, allowSwipeForChip: Boolean) {
        masterKeyParams["AMOUNT"] = getAmount()
        masterKeyParams["MASTER_KEY"] = masterKey

        masterKeyParams["HAS_CHIP"] = connectionInteractor.hasChip

        val sleepMode = connectionInteractor.deviceRepository.preferences.getString("sleep_mode_code", null)
        // Null when no sleep mode code has been stored.
        masterKeyParams["SLEEP_MODE"] = sleepMode

        // Index 0 is the first display line and index 1 the second, both chosen by getReaderTexts.
        masterKeyParams["READER_TEXT"] = getReaderTexts()[0]
        masterKeyParams["READER_TEXT_SUB"] = getReaderTexts()[1]

        // The processor is only overridden when isMLB holds for the session info. The feature flag
        // then chooses GETNET over STONE, defaulting to STONE.
        masterKeyParams["OVERRIDING_PROCESSOR"] = if (isMLB(connectionInteractor.sessionRepository.getSessionInfo())) {
            if (FeatureFlagChecker.isFeatureEnabled(connectionInteractor.context, "point_force_getnet", false)) Processor.GETNET else Processor.STONE
        } else {
            null
        }

        // For MLB voucher cards the fetched priorities are replaced by a single chip entry routing
        // SODEXO cards to the SODEXO processor.
        if(isMLB(sessionRepository.getSessionInfo()) && cardType() == CardType.VOUCHER_CARD) {
            masterKeyParams["ROUTER_DEVICE_INFO_LIST"] = arrayListOf(
                RouterProcessorPriorities(
                    ReadingMethod.CHIP,
                    PaymentCardType.SODEXO,
                    arrayListOf(Processor.SODEXO)
                )
            )
        } else {
            masterKeyParams["ROUTER_DEVICE_INFO_LIST"] = routerDeviceInfoList
        }

        MposLogger.logVerbose("<< Card reader params")
        // Logs every parameter but masks MASTER_KEY as ***, so key material is never written to
        // the log.
        masterKeyParams.keys.map { key ->
            val value = if (key == "MASTER_KEY") "***" else masterKeyParams[key]
            MposLogger.logVerbose("   $key: $value")
        }
        // Nothing is sent when connectionService is null.
        scope.launch {
            connectionInteractor.connectionService?.startCheckCard(
                masterKeyParams,
                allowSwipeForChip
            )
        }
    }

    fun isKioskMode(): Boolean {
        // False when integrator data is missing or not CommonIntegratorData.
        return (integratorPaymentData as? CommonIntegratorData)?.isKioskModeEnabled ?: false
    }

    fun getReaderTexts(): Array<String> {

        // Checked in order: NFC swipe, NFC chip, chip, then swipe; for example, with NFC blocked,
        // chip not blocked, the device allowed and a chip present, CHIP is chosen.
        val readingMethod = when {
            isNfcSwipeReading() -> ReadingMethod.NFC_SWIPE
            isNfcChipReading -> ReadingMethod.NFC_CHIP
            connectDeviceMethod.isDeviceAllowed && connectionInteractor.hasChip && !isChipBlocked -> ReadingMethod.CHIP
            else -> ReadingMethod.SWIPE
        }

        val context = connectionInteractor.context
        return when {
            // An UNKNOWN selected reader always gets the swipe texts, whatever reading method was
            // chosen.
            connectionInteractor.deviceRepository.getReaderSelected() == PoiType.UNKNOWN -> arrayOf(
                context.getString(FcuStringResourceIds.mpos_fcu_point_swipe_reader_first_line),
                context.getString(FcuStringResourceIds.mpos_fcu_point_swipe_reader_second_line)
            )
            readingMethod == ReadingMethod.NFC_SWIPE -> arrayOf(
                context.getString(FcuStringResourceIds.mpos_fcu_point_nfc_swipe_reader_first_line),
                context.getString(FcuStringResourceIds.mpos_fcu_point_nfc_swipe_reader_second_line)
            )
            readingMethod == ReadingMethod.NFC_CHIP -> arrayOf(
                context.getString(FcuStringResourceIds.mpos_fcu_point_nfc_reader_first_line),
                context.getString(FcuStringResourceIds.mpos_fcu_point_nfc_reader_second_line)
            )
            readingMethod == ReadingMethod.CHIP -> arrayOf(
                context.getString(FcuStringResourceIds.mpos_fcu_point_chip_reader_first_line),
                context.getString(FcuStringResourceIds.mpos_fcu_point_chip_reader_second_line)
            )
            else -> arrayOf(
                context.getString(FcuStringResourceIds.mpos_fcu_point_swipe_reader_first_line),
                context.getString(FcuStringResourceIds.mpos_fcu_point_swipe_reader_second_line)
            )
        }
    }

    /**
     * Looks up the hardware config for the reader selected in deviceRepository.
     */
    fun getReaderHardware(): ReaderHardware =
        readersRepository.findReaderConfig(deviceRepository.getReaderSelected())

    /**
     * Forwards directly to the flow navigator without changing any state.
     */
    fun showErrorConfig(messages: Array<String>, kind: ErrorConfig.ErrorKind?, showClose: Boolean, integrationMessages: Array<String>) {
        flowManager.showErrorConfig(messages, kind, showClose, integrationMessages)
    }
}
