/*
 * Builds a payment request from the shared flow fields, posts it on the presenter's coroutine
 * scope, and then decides whether to advance, send an advice, reverse the payment or show a
 * rejection. attachView is where posting starts. It posts unless a network error is pending or a
 * reversal flag is still stored in preferences. The public result handlers onPaymentResponse and
 * sendAdvice lead into processPaymentResult. handleError either handles a network or duplicate
 * case itself or records an error model that showPaymentError later displays. State is shared with
 * the rest of the flow through getField, setField and clearFields, while a persistent
 * IS_REVERSE_IN_PROGRESS preference keeps a second reversal or a repost from starting while one is
 * pending.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_face.N4
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.DialogConfigContent
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.entities_fcu.data.Processor
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.helpers.HelperCallback
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.utils.PreferenceHelper
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.core.utils.tracker.FlowTracker
import com.mercadopago.payment.flow.fcu.core.utils.tracker.TrackingHelper
import com.mercadopago.payment.flow.fcu.core.vo.PointOfInteraction
import com.mercadopago.payment.flow.fcu.core.vo.advice.AdviceDTO
import com.mercadopago.payment.flow.fcu.core.vo.payments.DccPaymentData
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.core.vo.payments.PostPaymentForm
import com.mercadopago.payment.flow.fcu.core.vo.payments.TransactionData
import com.mercadopago.payment.flow.fcu.core.vo.payments.paymentIsApproved
import com.mercadopago.payment.flow.fcu.core.vo.tracking.TrackingEvent
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentServicesRepositoryImpl
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.DccPaymentMethodsData
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Document
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Location
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PaymentMethod
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.DccPaymentChoice
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.activities.DoPaymentActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.analytics.DoPaymentTrackingErrors
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.models.DoPaymentDefaultModel
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.models.DoPaymentModel
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.views.DoPaymentScreenView
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.views.DoPaymentViewMarker
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.visitor.provider.IntegratorVisitorProvider
import com.mercadopago.payment.flow.fcu.module.integrators.visitor.provider.ModelVisitorProvider
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.utils.CurrencyFormatter
import com.mercadopago.payment.flow.fcu.utils.PaymentErrorHandler
import com.mercadopago.payment.flow.fcu.utils.enums.PaymentErrorCause
import com.mercadopago.payment.flow.fcu.utils.network.onError
import com.mercadopago.payment.flow.fcu.utils.network.onSuccess
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger.PaymentLogger
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

/**
 * Several collaborators are typed as interfaces but are cast to concrete classes inside, such as
 * SessionInfoRepository, PaymentRepositoryImpl and DoPaymentModel, so any other implementation
 * makes those casts throw ClassCastException. notifyRejection defaults to an instance resolved
 * from ServiceLocator, so a PaymentErrorHandler must be registered before a presenter is built
 * without one.
 */
@Suppress("TooManyFunctions")
open class DoPaymentPresenter(
    val model: DoPaymentViewMarker,
    private val sessionRepository: SessionInfoSource,
    private val paymentRepository: LimitRepo,
    val tracker: HelperCallback,
    private val context: Context,
    flowManager: FlowManager,
    flowStateRepository: FlowStateRepository,
    private val analytics: DoPaymentTrackingErrors,
    private val visitorProvider: IntegratorVisitorProvider = ModelVisitorProvider(),
    private val paymentLogger: PaymentLogger,
    private val notifyRejection : PaymentErrorHandler =
        ServiceLocator.resolve(PaymentErrorHandler::class.java, null) as PaymentErrorHandler
) : ActionMvpPointPresenter<DoPaymentScreenView>(flowManager, flowStateRepository) {
    private var paymentErrorCause: PaymentErrorCause = PaymentErrorCause.DEFAULT
    /**
     * Copied into every posted form; it starts false and nothing in this class sets it to true.
     */
    private var doNotCheckDuplicates = false
    /**
     * Saved by handleError for an error that is neither a network nor a duplicate case; when set,
     * showPaymentError shows it instead of building a model from the rejection response.
     */
    private var viewErrorModel: ViewErrorModel? = null
    /**
     * Set by handleError on a network failure; while it is true, attachView neither posts nor
     * checks the reversal flag, so reattaching the view does not post again.
     */
    private var networkError = false

    /**
     * One form instance per presenter, refilled on each executePostPayment; fields assigned only
     * under a condition keep whatever value an earlier call gave them.
     */
    val postPaymentForm: PostPaymentForm = PostPaymentForm()
    /**
     * When true, attachView advances with next() instead of checking for a pending reversal or
     * posting again.
     */
    private val pendingNext: AtomicBoolean = AtomicBoolean(false)

    companion object{
        // Used as the installments value when none is chosen, and as the bound a payment id must
        // exceed in removeStoredAdvice.
        const val DEFAULT_VALUE = 0

        // The interest-in-charge value that makes financingRate 100; it is also one side of the
        // toggle in handleError.
        @JvmStatic
        internal val SELLER = "seller"

        @JvmStatic
        private val BUYER = "buyer"

        // Compared with an HTTP status divided by 100, so any status from 400 to 499 matches; for
        // example 404 / 100 = 4.
        @JvmStatic
        private val CLIENT_ERROR = 4

        // This status opens the duplicated-payment modal only together with the message
        // point_possible_duplicated_payment.
        @JvmStatic
        private val CLIENT_ERROR_LOCKED = 423
    }

    open fun executePostPayment() {
        // Nothing happens without a Cart in the CART field; once there is one, the selected
        // payment method, card information and description are read with plain casts, so each must
        // be present with the right type or the cast throws.
        val cart = getField(Fields.CART) as? Cart
        if (cart != null) {

            // Drops the results of any earlier attempt so that a repeated post does not carry a
            // stale response, finish, advice, notification or congrats state.
            clearFields(Fields.PAYMENT_RESPONSE, Fields.FINISH, Fields.ADVICE_SENT, Fields.NOTIFICATION_SENT, Fields.CONGRATS)
            val session = (sessionRepository as SessionInfoRepository).getSessionInfo()
            val paymentMethod = getField(Fields.PAYMENT_METHOD_SELECTED) as PaymentMethod
            val cardInfo = getField(Fields.CARD_INFORMATION) as Card
            val cartSelected = getField(Fields.CART) as Cart

            var description = getField(Fields.DESCRIPTION) as String
            val installments = getField(Fields.INSTALLMENTS) as? InstallmentCost
            val location = getField(Fields.LOCATION) as? Location
            val amount = getField(Fields.AMOUNT) as? BigDecimal

            val products = context.getString(FcuStringIds.core_cart_products_selected).substring(2)

            val tipAmount = getField(Fields.TIP_AMOUNT) as? BigDecimal

            val dccPaymentMethodsData = getField(Fields.DCC_DATA) as? DccPaymentMethodsData
            val dccPaymentOption = getField(Fields.DCC_PAYMENT_CHOICE) as? DccPaymentChoice

            // The card's transaction data is tracked before the form is built, so it is recorded
            // even if building the form fails.
            analytics.path = "payment/point/process_payment/transaction_data"
            analytics.setEventData(transactionDataEventData(cardInfo))
            analytics.trackApp()

            val currentSite: String = session.siteId

            postPaymentForm.apply {
                currencyId = CurrencyFormatter.getCurrency(currentSite).id
                paymentMethodId = paymentMethod.id
                this.amount = amount
                this.installments = installments?.installment ?: DEFAULT_VALUE
                tag = cardInfo.tag?.name
                cardTokenId = cardInfo.cardTokenId
                // The model must be a DoPaymentModel, and a new trxId is generated on every call.
                val doPaymentModel = this@DoPaymentPresenter.model as DoPaymentModel
                trxId = doPaymentModel.generateTrxId()

                siteId = currentSite

                bin = cardInfo.bin
                firstSix = cardInfo.firstSixDigits
                this.cart = cartSelected.productCarts?.mapNotNull { it.product }
                cartId = cartSelected.id
                discount = cartSelected.discount
                buyerDocument = getField(Fields.IDENTIFICATION) as? Document ?: Document()
                this.location = location?.let {
                    com.mercadopago.payment.flow.fcu.core.vo.payments.Location().also { posLoc ->
                        posLoc.latitude = it.latitude
                        posLoc.longitude = it.longitude
                    }
                }

                // Only models other than the default one set the financing fields; for example, an
                // interest in charge equal to seller gives financingRate 100, and any other value
                // gives 0.
                if (doPaymentModel !is DoPaymentDefaultModel) {
                    val repository = doPaymentModel.settingsRepository as PaymentRepositoryImpl
                    financingCost = repository.getInterestInCharge()
                    financingRate =
                        if (SELLER == repository.getInterestInCharge())
                            100
                        else
                            0
                }
                lastFour = cardInfo.lastFourDigits
                // The issuer id is converted with toLong only when present; a null issuer leaves
                // cardIssuerId as it was.
                paymentMethod.issuerId?.toLong()?.let {
                    cardIssuerId = it
                }

                // Example: a cart with one item and an empty description gets the plain
                // presential-sale text; a description that contains the products text is wrapped
                // as presential sale followed by the description in parentheses; any other
                // description is used as it is.
                reason =
                    if (cartSelected.totalQuantity > 1 || description != "") {
                        when {
                            products != null && description.contains(products) ->
                                context.getString(FcuStringIds.core_presential_sale) + " ($description)"
                            else -> description
                        }
                    } else {
                        context.getString(FcuStringIds.core_presential_sale)
                    }

                // posId and storeId come from the saved point of sale; with none saved, they keep
                // their previous values.
                val point = (doPaymentModel.posRepository as PosRepositoryImpl).getSavedPos()
                point?.let {
                    posId = it.posId
                    storeId = it.storeId
                }

                this.doNotCheckDuplicates = this@DoPaymentPresenter.doNotCheckDuplicates

                installmentsScheme = installments?.installmentsScheme?.toString()

                val transactionData = TransactionData(
                    cardInfo.pinValidation,
                    cardInfo.isFallbackIndicator,
                    cardInfo.iccRelatedData
                )

                // DCC data is attached only when the foreign-currency choice was made and DCC data
                // exists; otherwise transactionData is sent without it.
                if (dccPaymentOption == DccPaymentChoice.ForeignCurrency && dccPaymentMethodsData != null) {
                    with (dccPaymentMethodsData) {
                        transactionData.setDcc(
                            DccPaymentData(
                                exchangeCurrency.amount.toString(),
                                exchangeCurrency.code,
                                profitMarkup.toString(),
                                currencyRate.toString(),
                                "1",
                                currencyRateId = currencyRateId
                            )
                        )
                    }
                }
                this.transactionData = transactionData

                // The processor is only sent for online PIN payments that are not processed by Sodexo
                val sodexoProcess = cardInfo.processor == Processor.SODEXO

                processor = if ("pin_online" == cardInfo.pinValidation && !sodexoProcess) cardInfo.processor else null

                // Identifier, source and extra come from the open hooks, which return empty
                // strings unless they are overridden; a missing card poi is also sent as an empty
                // string.
                pointOfInteraction = PointOfInteraction(
                    getPoiIdentifier(),
                    cardInfo.poi ?: "",
                    getPoiSource(),
                    getPoiExtra()
                )
                this.tipAmount = tipAmount
                // Example: installmentAmountFinancialCosts 105.555 and amount 100 give totalAmount
                // 105.55 and financingFeeAmount 5.55; without installments, both are null.
                val totalAmounts = createTotalAmount(installments?.installmentAmountFinancialCosts, amount)

                totalAmount = totalAmounts.first
                financingFeeAmount = totalAmounts.second
            }

            (getField(Fields.PAYMENT_DATA) as? IntegratorData)?.let { postPaymentData ->
                visitorProvider.getDoPaymentPresenterVisitor(postPaymentForm).apply {
                    // The visitor runs after the form is filled, so any change it makes to the
                    // form is not overwritten by this method.
                    visit(postPaymentData)
                }
            }

            val integratorData = getField(Fields.PAYMENT_DATA) as? IntegratorData
            // An advice is expected only for online PIN transactions; this flag goes to the
            // posting coroutine together with the cart and integrator data.
            val sendAdvice = "pin_online" == (getField(Fields.CARD_INFORMATION) as Card).pinValidation

            // The post runs on the presenter's scope, so executePostPayment returns before any
            // response arrives.
            scope.launch {
                executePostPaymentCoroutine(this@DoPaymentPresenter, cart, integratorData, sendAdvice)
            }
        }
    }

    /**
     * Tracks the reversal request with the response details before starting the reversal coroutine
     * for that response.
     */
    private fun executeReversal(paymentResponse: PaymentPostResponse) {
        analytics.run {
            path = "reverse/endpoint_request"
            setEventData(reversedEventData(paymentResponse))
            trackApp()
        }

        scope.launch {
            executeReversalCoroutine(this@DoPaymentPresenter, paymentResponse)
        }
    }

    /**
     * Null card fields are sent as empty strings, except requestSignature, which is passed as it
     * is.
     */
    private fun transactionDataEventData(cardInfo: Card) = EventData().apply {
        cardInfo.run {
            this@apply["transaction_data"] = mapOf(
                    "poi" to (this.poi ?: ""),
                    "poi_type" to (this.poiType ?: ""),
                    "request_signature" to this.requestSignature,
                    "device_internal_info" to (this.deviceInternalInfo ?: ""),
                    "card_type" to (this.cardType?.name ?: ""),
                    "bin" to (this.bin ?: ""),
                    "last_four_digits" to (this.lastFourDigits ?: "")
                )
        }

    }

    /**
     * Null status, status detail, reason and rejection reason become empty strings, while
     * paymentId and moneyReleaseDate are turned into strings.
     */
    private fun reversedEventData(paymentResponse: PaymentPostResponse) = EventData().apply {
        this["reverse_data"] = mapOf(
                "payment_id" to paymentResponse.paymentId.toString(),
                "status" to paymentResponse.status.orEmpty(),
                "status_detail" to paymentResponse.statusDetail.orEmpty(),
                "amount" to paymentResponse.amount,
                "total_paid_amount" to paymentResponse.totalPaidAmount,
                "reason" to paymentResponse.reason.orEmpty(),
                "currency_id" to paymentResponse.currencyId,
                "installments" to paymentResponse.installments,
                "transaction_id" to paymentResponse.transactionId,
                "rejection_reason" to paymentResponse.rejectionReason.orEmpty(),
                "money_release_date" to paymentResponse.moneyReleaseDate.toString()
            )
    }


    /**
     * Common end of every reversal attempt. It deletes the card token data, shows the payment
     * error, clears the persistent reversal flag so the next attachView may post again, notifies
     * the view and then clears CARD_TOKEN. deleteGatewayData reads CARD_TOKEN, so clearing that
     * field must stay after it.
     */
    fun resetPaymentState() {
        deleteGatewayData()
        showPaymentError()
        ((paymentRepository as PaymentRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .putBoolean("IS_REVERSE_IN_PROGRESS", false)
        runView { onReverseFinished() }
        clearFields(Fields.CARD_TOKEN)
    }


    /**
     * Open hooks that feed PointOfInteraction; subclasses override them to supply source, extra
     * and identifier.
     */
    open fun getPoiSource(): String {
        return ""
    }

    open fun getPoiExtra(): String {
        return ""
    }

    open fun getPoiIdentifier(): String {
        return ""
    }

    /**
     * Starts the function-action listener on the presenter's scope and returns at once.
     */
    fun listenToFunctionAction() {
        scope.launch {
            listenToFunctionActionCoroutine(this@DoPaymentPresenter)
        }
    }

    /**
     * Reports the failure with the payment id and the API error fields, where null text becomes
     * empty and a null status becomes 0. It then resets state in the same way as a successful
     * reversal.
     */
    open fun onReverseFailure(pointApiError: PointApiError, paymentId: Long) {
        analytics.path = "reverse/endpoint_response"
        val eventData = EventData().apply {
            this["result"] = "failure"
        }
        eventData["payment_id"] = paymentId.toString()
        eventData["reverse_data"] = mapOf(
                "error" to pointApiError.error.orEmpty(),
                "message" to pointApiError.message.orEmpty(),
                "status" to (pointApiError.status ?: 0),
                "request_id" to pointApiError.requestId.orEmpty()
            )
        analytics.setEventData(eventData)
        analytics.trackApp()

        resetPaymentState()
    }

    /**
     * Expects the first argument to be a list holding the payment id as a Long, then tag 8A and
     * the ICC data as Strings, in that order. Fewer items or other types throw, and calling with
     * no argument throws from first().
     */
    open fun trackSendingOnline(vararg params: List<Any?>?){
        val sendingOnline = params.first().orEmpty()
        val paymentId = sendingOnline[0] as Long
        val tag8A = sendingOnline[1] as String
        val iccRelatedData = sendingOnline[2] as String

        analytics.path = "payment/flow_pos_sending_online_process"
        analytics.setEventData(
            EventData().apply {
                this["payment_id"] = paymentId.toString()
                this["tag8A"] = tag8A
                this["icc_related_data"] = iccRelatedData
            }
        )
        analytics.trackApp()
    }

    /**
     * Ends with the same resetPaymentState as a failed reversal, so the payment error is shown
     * after a reversal either way.
     */
    open fun onReverseSuccess(paymentId: Long) {
        analytics.run {
            path = "reverse/endpoint_response"
            setEventData(
                EventData().apply {
                    this["result"] = "success"
                    this["payment_id"] = paymentId.toString()
                }
            )
            trackApp()
        }
        resetPaymentState()
    }

    /**
     * A null advice, or one whose paymentId is 0 or less, is ignored; otherwise the removal runs
     * on the presenter's scope.
     */
    fun removeStoredAdvice(adviceDTO: AdviceDTO?) {
        adviceDTO?.takeIf { it.paymentId > DEFAULT_VALUE }?.let {
            scope.launch {
                removeStoredAdviceCoroutine(this@DoPaymentPresenter, it)
            }
        }
    }

    /**
     * Sends through the repository of the model's payment use case, which must be a
     * PaymentServicesRepositoryImpl; on success, the stored copy is removed through
     * removeStoredAdvice.
     */
    suspend fun sendPaymentAdvice(dto: AdviceDTO) {
        val res = ((model as DoPaymentModel).paymentUseCase.dependencies.repository as PaymentServicesRepositoryImpl)
            .sendAdvice(dto)
        res.onSuccess {
            removeStoredAdvice(dto)
        }
        res.onError {
        }
    }

    /**
     * Rounds with HALF_DOWN, so a tie goes toward zero: 10.125 becomes 10.12. The financing fee is
     * the rounded total minus amount, again at two places.
     */
    private fun createTotalAmount(
        installmentAmountFinancialCosts: BigDecimal?,
        amount: BigDecimal?
    ): Pair<BigDecimal?, BigDecimal?> {

        val totalAmount = installmentAmountFinancialCosts?.setScale(2, RoundingMode.HALF_DOWN)
        val financing = totalAmount?.subtract(amount)?.setScale(2, RoundingMode.HALF_DOWN)

        return Pair(totalAmount, financing)
    }

    /**
     * Always passes true to the parent, whatever retainInstance the caller gives.
     */
    override fun detachView(retainInstance: Boolean) {
        super.detachView(true)
    }

    /**
     * Settles the stored response. An approved payment is either reversed or recorded and
     * advanced. Anything else, including a missing response, resets the payment data, shows the
     * error and reports a rejection to the view.
     */
    fun processPaymentResult(shouldRefund: Boolean) {
        val paymentResponse = getField(Fields.PAYMENT_RESPONSE) as? PaymentPostResponse
        if (paymentResponse != null && paymentResponse.paymentIsApproved()) {
            val paymentId = paymentResponse.paymentId
            // clearState is an empty hook here that subclasses may override.
            clearState()
            val preferenceHelper =
                (paymentRepository as PaymentRepositoryImpl).dataSource as PreferencesDataSourceImpl
            // An approved payment is reversed when asked to or when a reversal is still pending
            if (shouldRefund || preferenceHelper.getBoolean("IS_REVERSE_IN_PROGRESS", false)) {
                // LAST_PAYMENT_WITH_CONGRATS holds the id of the last approved payment that went
                // forward; -1 means there is none yet.
                val lastCongratsId = preferenceHelper.getLong(
                    "LAST_PAYMENT_WITH_CONGRATS",
                    -1L
                )
                if (lastCongratsId == paymentId) {
                    // The payment already showed its congrats screen, so it must not be reversed
                    analytics.path = "reverse/improper_attempt"
                    analytics.setEventData(
                        EventData().apply {
                            this["payment_id"] = paymentId.toString()
                        }
                    )
                    analytics.trackApp()
                    MposLogger.dPrint()
                } else {
                    // A reversal starts only when none is flagged, which in practice means only
                    // when shouldRefund is true; if the flag is already set, nothing new is
                    // started.
                    if (!preferenceHelper.getBoolean("IS_REVERSE_IN_PROGRESS", false)) {
                        // The flag is written before the reversal launches, so a view that
                        // reattaches sees it and aborts instead of posting again.
                        preferenceHelper.putBoolean("IS_REVERSE_IN_PROGRESS", true)
                        clearFields(
                            Fields.PAYMENT_METHODS,
                            Fields.AVAILABLE_INSTALLMENTS,
                            Fields.CARD_TOKEN_UPDATE,
                            Fields.PAYMENT_RESPONSE,
                            Fields.NOTIFICATION_SENT,
                            Fields.FINISH,
                            Fields.ADVICE_SENT,
                            Fields.PAYMENT_METHOD_ID
                        )
                        executeReversal(paymentResponse)
                        MposLogger.dPrint()
                    } else {
                        MposLogger.dPrint()
                    }
                }
            } else {
                // Approved without a refund: the id is recorded so that a later refund request for
                // this payment is refused as improper, then the card token data is deleted and the
                // flow advances.
                MposLogger.dPrint()
                AppMonitoring.e.u(
                    com.quanerex.android.app_monitoring.core.services.errortracking.c("payment success $paymentId")
                )
                // putLong takes the value first and the key second, the same order as the other
                // putLong calls in this class.
                preferenceHelper.putLong(paymentId, "LAST_PAYMENT_WITH_CONGRATS")
                deleteGatewayData()
                next()
            }
        } else {
            // Rejected or missing response: the error is shown before the flow fields are cleared,
            // so showPaymentError can still read PAYMENT_RESPONSE and CARD_INFORMATION.
            clearState()
            deleteGatewayData()
            showPaymentError()
            val itemsToDelete = mutableListOf(
                Fields.CARD_TOKEN,
                Fields.PAYMENT_METHODS,
                Fields.AVAILABLE_INSTALLMENTS,
                Fields.CARD_TOKEN_UPDATE,
                Fields.PAYMENT_RESPONSE,
                Fields.FINISH,
                Fields.ADVICE_SENT,
                Fields.PAYMENT_METHOD_ID
            )
            // The card type is also cleared, but only for sites MLA and MLM.
            when ((sessionRepository as SessionInfoRepository).getSessionInfo().siteId) {
                "MLA", "MLM" -> itemsToDelete.add(Fields.CARD_TYPE)
            }
            clearFields(*itemsToDelete.toTypedArray())
            runView { onPaymentRejected() }
        }
    }

    /**
     * A pending next wins over everything else. Without a network error, the stored reversal flag
     * decides between posting and aborting, and aborting clears the flag so the following attach
     * posts normally. With a network error, nothing starts here.
     */
    override fun attachView(view: DoPaymentScreenView) {
        super.attachView(view)
        when {
            pendingNext.get() -> {
                next()
            }
            !this.networkError -> {
                val preferenceHelper =
                    (paymentRepository as PaymentRepositoryImpl).dataSource as PreferencesDataSourceImpl
                if (!preferenceHelper.getBoolean("IS_REVERSE_IN_PROGRESS", false)) {
                    executePostPayment()
                } else {
                    preferenceHelper.putBoolean("IS_REVERSE_IN_PROGRESS", false)
                    showPaymentError()
                    runView { onReverseAborted() }
                }
                this.networkError = false
            }
        }
    }

    /**
     * Only a non-empty CARD_TOKEN triggers deletion; the token is read now, so clearing the field
     * afterwards does not affect the running coroutine.
     */
    fun deleteGatewayData() {
        (getField(Fields.CARD_TOKEN) as? String)?.takeIf { it.isNotEmpty() }?.let {
            scope.launch {
                deleteGatewayDataCoroutine(this@DoPaymentPresenter, it)
            }
        }
    }

    /**
     * Called once the outcome is known. It tracks the request, builds an advice from the stored
     * response and lets integrator data adjust it. It launches the advice only when it is wanted
     * and no refund was asked for, then always settles the result through processPaymentResult.
     */
    fun sendAdvice(shouldRefund: Boolean, iccRelatedData: String?, tag8A: String?, isCalledFromReader: Boolean?) {
        analytics.path = "payment/flow_next_step_after_payment"
        analytics.setEventData(
            EventData().apply {
                this["should_reversal"] = shouldRefund
                this["is_called_from_reader"] = isCalledFromReader.toString()
                this["icc_related_data"] = iccRelatedData.orEmpty()
            }
        )
        analytics.trackApp()

        (getField(Fields.PAYMENT_RESPONSE) as? PaymentPostResponse)?.run {
            val adviceDTO = AdviceDTO(
                transactionId = transactionId,
                tag = tag8A,
                iccData = iccRelatedData,
                paymentId = paymentId
            )

            (getField(Fields.PAYMENT_DATA) as? IntegratorData)?.let {
                visitorProvider
                    .getSendAdviceVisitor(adviceDTO)
                    .visit(it)
            }

            // ADVICE_SENT records whether the response asked for an advice, even when none is sent
            // because of a refund or invalid data.
            setField(Fields.ADVICE_SENT, this.sendAdvice)

            // All three conditions must hold: no refund, an advice requested by the response, and
            // adviceDTO.validData() returning true.
            if (!shouldRefund && this.sendAdvice && adviceDTO.validData()) {
                scope.launch {
                    handleAdviceAfterPaymentCoroutine(this@DoPaymentPresenter, adviceDTO)
                }
            }
        }
        // Runs whether or not a response exists; without an approved response, it takes the
        // rejection path.
        processPaymentResult(shouldRefund)
    }

    /**
     * Prefers the model saved by handleError. Otherwise it builds one from the rejected-messages
     * factory for the current site, card type and response, and marks it as an online error. It
     * tracks the friction view before handing the model to the flow manager.
     */
    open fun showPaymentError() {
        val paymentPostResponse: PaymentPostResponse? =
            getField(Fields.PAYMENT_RESPONSE) as? PaymentPostResponse

        val cardInfo = getField(Fields.CARD_INFORMATION) as? Card

        val viewError = viewErrorModel ?: (model as DoPaymentModel).run {
            val currentSite: String =
                (this.sessionRepository as SessionInfoRepository).getSessionInfo().siteId

            val localViewError =
                rejectedMessagesFactory.createMessages(
                    currentSite,
                    cardInfo?.cardType,
                    paymentPostResponse
                ).viewErrorModel

            localViewError.apply {
                onlineError = true
            }
        }
        analytics.trackFrictionView(
            viewError.frictionErrorType,
            viewError.attributableTo,
            errorMessage = viewError.errorMessage
        ).trackView()

        flowManager.showError(viewError, isIntegrationFlow)
    }


    /**
     * Stores the response first, because processPaymentResult and sendAdvice read it from
     * PAYMENT_RESPONSE.
     */
    fun onPaymentResponse(paymentPostResponse: PaymentPostResponse?) {
        setField(Fields.PAYMENT_RESPONSE, paymentPostResponse)

        val card = getField(Fields.CARD_INFORMATION) as Card
        val reversalsRepository =
            (model as DoPaymentModel).reversalsHelper.repository as PaymentRepositoryImpl
        (reversalsRepository.dataSource as PreferencesDataSourceImpl).putLong(0L, "last_reverse_timestamp")
        // The reversal timestamp is set to 0 and the stored reversal transaction ids are removed,
        // so reversal bookkeeping starts fresh once a response arrives.
        PreferenceHelper.getPreferences().edit().run {
            remove("reversal_trx_ids")
            apply()
        }

        // Chip and contactless chip tags continue with next() without settling here; any other tag
        // is settled at once with shouldRefund false.
        if (listOf("CHIP", "CHIP_NFC").contains(card.tag?.name)) {
            next()
        } else {
            processPaymentResult(false)
            val message = TrackingEvent(
                level = "info",
                event = "flow_next_step_after_payment",
                userId = AuthenticationFacade.getUserId()
            ).apply {
                data = "shouldRefund : false"
            }
            FlowTracker.sendFlowEvent(message)
        }
    }

    /**
     * Hook called before a payment result is handled; it is empty here.
     */
    open fun clearState() {
    }

    /**
     * Returns true when the error was fully handled on the spot, as a network error or a
     * duplicated payment. Any other error, including null, is reported, may reset reversal
     * bookkeeping and may flip the financing side. It is then stored for showPaymentError, and
     * false is returned.
     */
    open fun handleError(error: PointApiError?, addBreadCrumb: Boolean): Boolean {
        if (error?.kind == PointApiError.Kind.NETWORK){
            val cart = getField(Fields.CART) as? Cart ?: Cart()
            TrackingHelper.source = "NETWORK"
            TrackingHelper.screen = null
            networkError = true
            // An empty Cart is passed when none is stored, so the view always receives a cart.
            runView { networkError(cart) }
            return true
        } else if (error?.status != null && CLIENT_ERROR_LOCKED == error.status?.toInt()
            && "point_possible_duplicated_payment" == error.message
        ) {
            // The view must be a DoPaymentActivity; with no view attached, no modal is shown but
            // true is still returned.
            getView()?.let { screenView ->
                val activity = screenView as DoPaymentActivity
                val content = DialogConfigContent(
                    activity.getString(FcuStringIds.duplicated_payment_dialog_title),
                    activity.getString(FcuStringIds.payment_flow_fcu_duplicated_payment_dialog_message),
                    "mpp_same_charge_info"
                )
                val primaryButton = ButtonModalDialogConfig(
                    AndesButtonHierarchy.LOUD,
                    activity.getString(FcuStringIds.point_go_home),
                    { activity.onGoHomeClicked() },
                    "primary_button"
                )
                val secondaryButton = ButtonModalDialogConfig(
                    AndesButtonHierarchy.QUIET,
                    activity.getString(FcuStringIds.core_qr_dismiss_modal),
                    { activity.onDismissDuplicatedPaymentModal() },
                    "secondary_button"
                )
                N4.c(
                    activity,
                    ModalODRDialogConfig(
                        listOf(content),
                        listOf(primaryButton, secondaryButton),
                        contentVariation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
                    )
                )
                (activity.presenter as DoPaymentPresenter).analytics
                    .trackFrictionView("duplicated_payment")
                    .trackView()
            }
            return true
        }

        // A null error reaches this point and is reported as it is.
        notifyRejection.report(error, flowState)
        TrackingHelper.source = "error"
        TrackingHelper.screen = null

        val doPaymentModel = model as DoPaymentModel
        // Any 4xx status clears reversal bookkeeping as onPaymentResponse does; for example 400 /
        // 100 = 4 matches, while 500 / 100 = 5 does not.
        if (error?.status?.toInt()?.div(100) == CLIENT_ERROR) {
            val reversalsRepository = doPaymentModel.reversalsHelper.repository as PaymentRepositoryImpl
            (reversalsRepository.dataSource as PreferencesDataSourceImpl).putLong(0L, "last_reverse_timestamp")
            PreferenceHelper.getPreferences().edit().run {
                remove("reversal_trx_ids")
                apply()
            }
        }
        val errorModel = doPaymentModel.buildErrorModel(error)

        // Switch who bears the financing cost when the current choice was rejected
        if (errorModel.frictionErrorType == "payment_rejected_invalid_financing_cost") {
            val repository = doPaymentModel.settingsRepository as PaymentRepositoryImpl
            if (BUYER == repository.getInterestInCharge()) {
                repository.setInterestInCharge(SELLER)
            } else {
                repository.setInterestInCharge(BUYER)
            }
        }
        // Kept for showPaymentError, which shows this model instead of building one from the
        // response.
        viewErrorModel = errorModel
        return false
    }
}
