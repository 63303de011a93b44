/*
 * Adds card-reader behaviour to the shared do-payment presenter, with ConnectionInteractor as the
 * link to the connected reader. attachView binds the reader service and starts a coroutine that
 * listens for reader messages, and detachView clears the pending events. handleError looks at 403
 * responses and may set paymentErrorCause, parsing the owner data into
 * connectionInteractor.poiOwner. Then either a result goes back to the reader or the refund is
 * turned off and tracked. handleFlowOutcome reads the same paymentErrorCause later to choose the
 * error screen, so it only sees a cause that handleError set first.
 */
package com.mercadopago.mpos.fcu.features.do_payment.presenter

import android.content.Context

import com.google.android.gms.internal.mlkit_vision_face.p4
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.mpos.fcu.services.Message2
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.helpers.HelperCallback
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.core.utils.tracker.FlowTracker
import com.mercadopago.payment.flow.fcu.core.utils.tracker.FlowTrackingProperties
import com.mercadopago.payment.flow.fcu.core.utils.tracker.friction.FrictionData
import com.mercadopago.payment.flow.fcu.core.vo.PoiOwner
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorConfig
import com.mercadopago.payment.flow.fcu.core.vo.tracking.TrackingEvent
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.analytics.DoPaymentTrackingErrors
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters.DoPaymentPresenter
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.views.DoPaymentScreenView
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.views.DoPaymentViewMarker
import com.mercadopago.payment.flow.fcu.module.payment.PaymentEventBus
import com.mercadopago.payment.flow.fcu.utils.PaymentErrorHandler
import com.mercadopago.payment.flow.fcu.utils.enums.PaymentErrorCause
import com.mercadopago.payment.flow.fcu.utils.enums.TagEnum
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger.PaymentLogger
import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.pos.reader.ReaderVendor
import com.mercadopago.point.pos.reader.ReadingMethod

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

import java.math.BigDecimal

/**
 * deviceRepository must be a DeviceRepositoryImpl whose preferences is a
 * PreferencesDataSourceImpl, or the version getters below throw ClassCastException.
 */
open class MposDoPaymentPresenter(
    model: DoPaymentViewMarker,
    val connectionInteractor: ConnectionInteractor,
    tracker: HelperCallback,
    sessionRepository: SessionInfoSource,
    paymentRepository: LimitRepo,
    context: Context,
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    analytics: DoPaymentTrackingErrors,
    paymentLogger: PaymentLogger,
    notifyRejectionUseCase: PaymentErrorHandler,
    private val deviceRepository: LocalRepository
) : DoPaymentPresenter(
    model, sessionRepository, paymentRepository, tracker, context, flowManager,
    flowStateRepository, analytics, paymentLogger = paymentLogger,
    notifyRejectionUseCase = notifyRejectionUseCase
) {

    /**
     * Starts true and is overwritten in executeFncEmv with whether a card is still inserted, once
     * the online result has been sent.
     */
    private var deviceReady = true

    /**
     * Reads the firmware info stored in preferences and turns a missing entry into an empty
     * string, so the result is never null.
     */
    final override fun getDeviceFirmwareVersion(): String =
        ((deviceRepository as DeviceRepositoryImpl).preferences as PreferencesDataSourceImpl)
            .getString("DEVICE_FIRMWARE_INFO", null) ?: ""

    /**
     * Same preference lookup as the firmware getter, under the kernel key, and also empty when the
     * key is absent.
     */
    final override fun getDeviceKernelVersion(): String =
        ((deviceRepository as DeviceRepositoryImpl).preferences as PreferencesDataSourceImpl)
            .getString("DEVICE_KERNEL_VERSION", null) ?: ""

    /**
     * A null POI type is reported as UNKNOWN's text, so enableNfc's prefix check always has a
     * non-null string to test.
     */
    final override fun getPoiTypeName(): String =
        (connectionInteractor.getPoiType() ?: PoiType.UNKNOWN).toString()

    /**
     * Every path returns false. When the base class handles the error, the reader-specific
     * handling below is skipped entirely.
     */
    final override fun handleError(error: PointApiError?, isCriticalError: Boolean): Boolean {
        if (super.handleError(error, isCriticalError)) {
            return false
        }

        val connectionInteractor = connectionInteractor
        // Only 403 responses are inspected. POI_BLOCKED needs an exact match on the error message,
        // while titularity is a substring search of the raw body; because titularity is checked
        // second, it wins when both match.
        if (error != null && error.status == 403) {
            val blocked = PaymentErrorCause.POI_BLOCKED
            if (blocked.getType() == error.errorMessage?.message) {
                paymentErrorCause = blocked
            }

            val titularity = PaymentErrorCause.TITULARITY_ERROR
            if (error.jsonBody?.contains(titularity.getType()) == true) {
                paymentErrorCause = titularity
                // With lower-case-with-underscores naming, snake_case keys in the body fill
                // PoiOwner's camelCase fields. A malformed body makes fromJson throw. The parsed
                // owner is what the TITULARITY_ERROR branch of handleFlowOutcome shows.
                val gson = GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz")
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create()
                connectionInteractor.poiOwner = gson.fromJson(
                    error.jsonBody,
                    PoiOwner::class.java
                )
            }
        }

        // getField can return null, and then every tag-based check below sees a null tag.
        val card = getField(Fields.CARD_INFORMATION) as Card?
        // Whether the connected reader supports the reading method used for the card
        val handleMessagesOnError = connectionInteractor.getConnectedReader()
            ?.let { reader -> reader.config?.readingMethods?.let { methods ->
                methods.contains(
                    when (card?.tag) {
                        TagEnum.SWIPE -> ReadingMethod.SWIPE
                        TagEnum.SWIPE_NFC -> ReadingMethod.NFC_SWIPE
                        TagEnum.CHIP -> ReadingMethod.CHIP
                        TagEnum.CHIP_NFC -> ReadingMethod.NFC_CHIP
                        // An untagged card looks up null in the reader's methods. A missing
                        // reader, config or method list makes the whole result false through the
                        // trailing elvis. For example, a CHIP_NFC card on a reader listing only
                        // CHIP and SWIPE gives false.
                        null -> null
                    }
                )
            } } ?: false
        // A CHIP card always qualifies, even when the reader's method list does not contain CHIP.
        val shouldReportTransactionError =
            card?.tag == TagEnum.CHIP || handleMessagesOnError

        // Only non-critical errors on a qualifying card send the fixed result to the reader. Every
        // other case disables the refund and records that choice.
        if(!isCriticalError && shouldReportTransactionError){
            // The send runs asynchronously, so handleError returns before it finishes. Nothing is
            // sent when connectionService is null.
            scope.launch {
                connectionInteractor.connectionService?.sendOnlineProcessResult(
                    "8A025A33",
                    ""
                )
            }
        }else{
            shouldRefundPayment(false)
            val trackingFlowData = TrackingEvent(
                level = "info",
                action = "flow_next_step_after_payment",
                userId = AuthenticationFacade.getUserId()
            )
            // The tracked data states the refund decision just taken, so the event can be matched
            // to this branch.
            trackingFlowData.data = "shouldRefund : false"
            FlowTracker.track(trackingFlowData)
        }
        return false
    }

    /**
     * Null messages are dropped. Upstream failures become a non-critical unexpected error passed
     * to handleError, and the flow then ends. collectLatest cancels the handling of one message
     * when a newer message arrives.
     */
    open fun startDeviceListener() {
        scope.launch {
            connectionInteractor.messageFlow(false)
                .filter { it != null }
                .catch { e ->
                    handleError(PointApiError.unexpectedError(e), false)
                }
                .collectLatest { message ->
                    val posConnectionServiceMessage = message?.posConnectionMessage ?: return@collectLatest
                    // The catch operator above only covers upstream failures, so an exception
                    // thrown from this cast is not routed to handleError.
                    val connectionMessage = posConnectionServiceMessage as Message2
                    MposLogger.logVerbose()
                    // Messages that arrive while there is no connection service are logged and
                    // otherwise ignored.
                    if (connectionInteractor.connectionService != null) {
                        val response = p4.d(connectionMessage.params)
                        when (connectionMessage.type) {
                            17 -> {
                                // The first element counts as the status only if it is a Boolean;
                                // an empty list or any other type defaults the status to true.
                                val status = response.firstOrNull() as? Boolean ?: true
                                val appliedKeys = p4.a(1, response)
                                val failedKeys = p4.a(2, response)
                                handleCardResult(status, appliedKeys, failedKeys, true)
                            }
                            else -> {
                                MposLogger.logVerbose()
                            }
                        }
                    }
                }
        }
    }

    final override fun detachView(retainInstance: Boolean) {
        // Pending reader events are cleared before the base class lets go of the view.
        connectionInteractor.clearEvents()
        super.detachView(retainInstance)
    }

    final override fun attachView(view: DoPaymentScreenView) {
        MposLogger.logVerbose()
        // The view is attached before the listener starts, so results from the first messages
        // already have a view. Each attach launches a new listener before binding the service.
        super.attachView(view)
        startDeviceListener()
        connectionInteractor.bindService()
    }

    open fun resetFlow() {
        // Clears the payment event bus and then unbinds the reader service that attachView bound.
        PaymentEventBus.clear()
        connectionInteractor.unbindService()
    }

    final override fun handleFlowOutcome() {
        // Builds friction data from the flow state. Payment properties are merged into the flow
        // properties, then common properties are added, and extraProperties is applied last, so
        // its keys would override the others.
        val flowState = flowState
        val extraProperties: Map<String, Any> = emptyMap()
        val friction = FrictionData().apply {
            setCardReaderPath()
            setCardReaderId()
            val properties = HashMap<String, Any>()
            val flowProperties = HashMap<String, Any>()
            // A missing amount is tracked as 0.0.
            flowProperties["amount"] = (flowState.amount ?: BigDecimal.ZERO).toDouble()
            FlowTrackingProperties.addFlowStateProperties(flowProperties, flowState)
            val paymentProperties = HashMap<String, Any>()
            FlowTrackingProperties.putIfNotNull("description", flowState.description, paymentProperties)
            FlowTrackingProperties.putIfNotNull(
                "payment_method_id",
                flowState.paymentMethodSelected?.id,
                paymentProperties
            )
            FlowTrackingProperties.putIfNotNull(
                "installments",
                flowState.installmentsCost?.installment.toString(),
                paymentProperties
            )
            flowProperties.putAll(paymentProperties)
            flowState.card?.cardType?.let { flowProperties["payment_method_type"] = it }
            FlowTrackingProperties.addCardProperties(flowProperties, flowState.card)
            val poi = flowState.card?.poi
            // The card's own poi fills poi_id; otherwise the default POI properties are used.
            if (poi != null) {
                flowProperties["poi_id"] = poi
            } else {
                FlowTrackingProperties.addDefaultPoiProperties(flowProperties)
            }
            flowState.paymentPostResponse?.let { paymentPostResponse ->
                val paymentId = paymentPostResponse.paymentId
                // A payment id of zero or less is left out of the properties.
                if (paymentId > 0L) {
                    FlowTrackingProperties.putIfNotNull("payment_id", paymentId.toString(), flowProperties)
                }
            }
            FlowTrackingProperties.addCommonProperties(flowProperties)
            properties.putAll(flowProperties)
            properties.putAll(extraProperties)
            extras = properties
        }
        // The second slot defaults to TRY_AGAIN and is replaced in the two causes below. Any other
        // cause goes to the base class, which never sees this array.
        val errorConfig = arrayOf("FAILED", "TRY_AGAIN")
        when (this.paymentErrorCause) {
            PaymentErrorCause.POI_BLOCKED -> {
                val messages = arrayOf(
                    context.getString(FcuStringIds.core_rejected_blacklist_title),
                    context.getString(FcuStringIds.core_rejected_blacklist_subtitle),
                    context.getString(FcuStringIds.core_understood)
                )
                val deviceName = connectionInteractor.connectionService?.deviceName
                // Site ids outside the three listed fall back to CARD_ERROR. For "MLB", a device
                // name that starts with the fixed prefix gives M150_POI_BLOCKED, and any other or
                // null name gives M180_POI_BLOCKED.
                val errorKind = when (sessionRepository.sessionInfo.siteId) {
                    "MLA" -> ErrorConfig.ErrorKind.BBPOS_BLOCKED
                    "MLB" -> if (deviceName != null && deviceName.startsWith("PAX-7")) {
                        ErrorConfig.ErrorKind.M150_POI_BLOCKED
                    } else {
                        ErrorConfig.ErrorKind.M180_POI_BLOCKED
                    }
                    "MLM" -> ErrorConfig.ErrorKind.NEWLAND_BLOCKED
                    else -> ErrorConfig.ErrorKind.CARD_ERROR
                }
                errorConfig[1] = "READER_DISABLED"
                // The friction view is tracked before navigating to the error screen.
                analytics.trackFrictionView("payment_rejected_blocked_device").trackView()
                flowManager.navigateToError(messages, errorKind, false, errorConfig)
            }
            PaymentErrorCause.TITULARITY_ERROR -> {
                // Unlike the blocked case, this branch does not navigate. It asks the view to show
                // the owner parsed in handleError, and nothing happens if the view is detached.
                // Here "MLM" maps to the same kind as "MLA".
                errorConfig[1] = "TITULARITY_ERROR"
                val deviceName = connectionInteractor.connectionService?.deviceName
                val errorKind = when (sessionRepository.sessionInfo.siteId) {
                    "MLA" -> ErrorConfig.ErrorKind.BBPOS_ERROR
                    "MLB" -> if (deviceName != null && deviceName.startsWith("PAX-7")) {
                        ErrorConfig.ErrorKind.M150_POS_ERROR
                    } else {
                        ErrorConfig.ErrorKind.M180_POS_ERROR
                    }
                    "MLM" -> ErrorConfig.ErrorKind.BBPOS_ERROR
                    else -> ErrorConfig.ErrorKind.CARD_ERROR
                }

                view?.showError(connectionInteractor.poiOwner, errorKind)
            }
            else -> super.handleFlowOutcome()
        }
    }

    final override fun enableNfc() {
        // Only readers whose POI type name starts with that vendor value are told to enable NFC;
        // for the others, and when there is no service, nothing happens.
        if (getPoiTypeName().startsWith(ReaderVendor.PAX.value)) {
            connectionInteractor.connectionService?.posDevice?.notify("NFC")
        }
    }

    override fun executeFncEmv(vararg params: List<Any?>) {
        // The base class runs first. After that, the first list must hold a Long, a String and a
        // String in positions 0 to 2. No lists throws NoSuchElementException, and fewer than three
        // elements throws IndexOutOfBoundsException.
        super.executeFncEmv(*params)

        val messageParameters = params.first().orEmpty()
        val microSeconds = messageParameters[0]
        val tag8a = messageParameters[1]
        val iccRelatedData = messageParameters[2]
        // These bare casts only check the types and smart-cast the values; a mismatch throws
        // ClassCastException before anything is sent.
        microSeconds as Long
        tag8a as String
        iccRelatedData as String

        scope.launch {
            connectionInteractor.connectionService?.sendOnlineProcessResult(
                tag8a,
                iccRelatedData
            )
            // This runs after the send call inside the same coroutine, so deviceReady reflects
            // whether the card is inserted after the result was sent.
            this@MposDoPaymentPresenter.deviceReady = connectionInteractor.isCardInserted()
        }
    }

    companion object
}
