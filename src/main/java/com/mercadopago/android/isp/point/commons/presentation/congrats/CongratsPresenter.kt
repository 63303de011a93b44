/*
 * Presents the result screen after a payment, reading and writing payment data in the flow state
 * through getField and setField. On attachView it seeds the congrats model with the payment id and
 * total paid, and marks the flow as having reached congrats. Each user action (go home, SMS, new
 * payment, share, opening details) overwrites path and eventData on the one shared CongratsTracker
 * and then calls trackEvent, so those two steps must stay together. Sharing builds the receipt PDF
 * in a coroutine and hands a send intent to the view. Traffic and screen-analytics calls are
 * forwarded to private helpers.
 */
package com.mercadopago.android.isp.point.commons.presentation.congrats

import android.content.Intent
import androidx.core.content.FileProvider
import com.mercadopago.android.isp.point.commons.core.analytics.AnalyticsEventState
import com.mercadopago.android.isp.point.commons.core.analytics.AnalyticsTracker
import com.mercadopago.android.isp.point.commons.domain.usecase.CongratsModelUseCase
import com.mercadopago.android.isp.point.commons.presentation.congrats.analytics.CongratsTracker
import com.mercadopago.android.isp.point.commons.utils.extensions.formatCurrency
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.helpers.DocumentFileHelper
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.impls.LastAmountRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.model.PaymentResult
import com.mercadopago.payment.flow.fcu.module.promotion.model.PromotionsDataSource
import com.mercadopago.payment.flow.fcu.module.utm.data.UtmTrafficManagerImpl
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficDataStore
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficRepository
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkBuilder
import com.mercadopago.payment.flow.fcu.utils.extensions.buildWebviewUrl
import com.mercadopago.payment.flow.fcu.utils.network.fold
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.TrafficData
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * sessionRepository and sellerRepository are later cast to SessionInfoRepository and
 * SellerFlowRepositoryImpl, so passing any other implementation makes those calls throw
 * ClassCastException.
 */
open class CongratsPresenter(
    model: CongratsModelUseCase,
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    private val paymentRepository: LimitRepo,
    private val sellerRepository: StatusRepo,
    private val analytics: CongratsTracker,
    private val sessionRepository: SessionInfoSource,
    installmentsModel: PromotionsDataSource,
    override var trafficRepository: TrafficRepository,
) : ActionMvpPointPresenter<CongratsView2>(flowManager, flowStateRepository), AnalyticsTracker,
    TrafficDataStore {

    /**
     * Holds the screen name and event fields set through the AnalyticsTracker overrides below.
     */
    private val analyticsEventState = AnalyticsEventState()
    /**
     * Built once from the constructor's trafficRepository, so reassigning trafficRepository later
     * does not change what the traffic overrides delegate to.
     */
    private val trafficDataStore = UtmTrafficManagerImpl(trafficRepository)
    private var detailOpened = false
    private val paymentModel = model

    /**
     * PAYMENT_RESPONSE and CARD_TYPE are cast without a null check, so a missing or mistyped field
     * throws; a missing INSTALLMENTS field yields 0 installments.
     */
    fun getPaymentResult(): PaymentResult {
        val integratorPaymentData =
            getIntegratorPaymentData()
        val paymentResponse: PaymentPostResponse =
            getField(Fields.PAYMENT_RESPONSE) as PaymentPostResponse
        val cardType = getField(Fields.CARD_TYPE) as CardType
        val installmentCost = getField(Fields.INSTALLMENTS) as? InstallmentCost
        val installments = installmentCost?.installment ?: 0
        return PaymentResult(
            integratorPaymentData,
            paymentResponse,
            cardType,
            installments
        )
    }

    fun getFormattedAmount(): String {
        // A missing amount is formatted as zero, and the session's site id picks the currency
        // format.
        val amount = getField(Fields.AMOUNT) as? BigDecimal ?: BigDecimal.ZERO
        return formatCurrency((sessionRepository as SessionInfoRepository).getSessionInfo().siteId, amount)
    }

    /**
     * No-op hook for subclasses to override.
     */
    open fun onPresenterReady() {}
    open fun setupPaymentAmount() {
        val paymentResponse =
            getField(Fields.PAYMENT_RESPONSE) as? PaymentPostResponse
        // Without a stored payment response the congrats model is left unset.
        if (paymentResponse != null) {
            getPaymentModel().congratsModel.setup(paymentResponse.paymentId, paymentResponse.totalPaidAmount)
        }
    }


    open fun trackCongratsView() {
    }


    /**
     * Sends paymentId as text, so "-1" when no payment response is stored; a null sdk is reported
     * as "none".
     */
    fun trackGoHomeEvent() {
        val paymentId = paymentId
        val sellerId = sellerId
        analytics.apply {
            path = "payment/congrats/go_home"
            eventData = EventData().apply {
                this.set("payment_id", paymentId.toString())
                this.set("payment_method", CongratsTracker.normalizePaymentMethod(sellerId))
                this.set("sdk", sdk ?: "none")
            }
        }
        analytics.trackEvent()
    }

    /**
     * Same payload as trackGoHomeEvent; only the path differs.
     */
    fun trackSmsEvent() {
        val paymentId = paymentId
        val sellerId = sellerId
        analytics.apply {
            path = "payment/congrats/sms"
            eventData = EventData().apply {
                this.set("payment_id", paymentId.toString())
                this.set("payment_method", CongratsTracker.normalizePaymentMethod(sellerId))
                this.set("sdk", sdk ?: "none")
            }
        }
        analytics.trackEvent()
    }

    final override fun setScreenName(screenName: String) {
        analyticsEventState.screenName = screenName
    }

    final override fun setEventData(eventCategory: String?, eventAction: String?, eventLabel: String?) {
        analyticsEventState.setEventData(eventCategory, eventAction, eventLabel)
    }

    /**
     * super runs first so the view is attached before the amount setup, and only then is CONGRATS
     * marked true in the flow state.
     */
    override fun attachView(view: CongratsView2) {
        super.attachView(view)
        setupPaymentAmount()
        setField(Fields.CONGRATS, true)
    }

    /**
     * Same payload as the other congrats events, under the new_payment path.
     */
    fun trackNewPaymentEvent() {
        val paymentId = paymentId
        val sellerId = sellerId
        analytics.apply {
            path = "payment/congrats/new_payment"
            eventData = EventData().apply {
                this.set("payment_id", paymentId.toString())
                this.set("payment_method", CongratsTracker.normalizePaymentMethod(sellerId))
                this.set("sdk", sdk ?: "none")
            }
        }

        analytics.trackEvent()
    }

    /**
     * Tracks the share event, creates the payment receipt PDF and offers it through the share sheet
     */
    fun printPdf() {
        // The share event is tracked before the PDF is built, so it is recorded even when creation
        // fails.
        scope.launch {
            val paymentId = paymentId
            val sellerId = sellerId
            analytics.apply {
                path = "payment/congrats/share"
                eventData = EventData().apply {
                    this.set("payment_id", paymentId.toString())
                    this.set("payment_method", CongratsTracker.normalizePaymentMethod(sellerId))
                    this.set("sdk", sdk ?: "none")
                }
            }
            analytics.trackEvent()
            // Unlike the paymentId property, this cast throws if no payment response is stored;
            // the file is named after the id, e.g. payment 123 gives "123".
            val paymentResponse = getField(Fields.PAYMENT_RESPONSE) as PaymentPostResponse
            val fileName = paymentResponse.paymentId.toString()
            getPaymentModel().congratsModel.createPdfFile(paymentResponse.paymentId, fileName).fold(
                { file ->
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    // Lets the app chosen in the share sheet read the content URI put in
                    // EXTRA_STREAM.
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    // The authority passed is the package name plus ".provider", which has to
                    // match the FileProvider declared for the app.
                    intent.putExtra(
                        Intent.EXTRA_STREAM,
                        FileProvider.c(
                            DocumentFileHelper.context,
                            file,
                            DocumentFileHelper.context.packageName + ".provider"
                        )
                    )
                    intent.type = "application/pdf"
                    // A null title leaves the chooser heading to the system.
                    val chooser = Intent.createChooser(intent, null)
                    runView { showShareChooser(chooser) }
                },
                {
                    // Any failure from createPdfFile only shows the PDF error on the view.
                    runView { showPdfError() }
                }
            )
        }
    }

    /**
     * Resets the sale: empties the cart if one is stored, then nulls both the flow AMOUNT and the
     * last amount held by catalogRepository.
     */
    fun clearPaymentState() {
        val cart = getField(Fields.CART) as? Cart
        cart?.clear()
        setField(Fields.AMOUNT, null as BigDecimal?)
        (catalogRepository as LastAmountRepositoryImpl).setLastAmount(null)
    }

    /**
     * Open details of the payment
     */
    fun onDetailButtonClick() {
        val sessionInfo = (sessionRepository as SessionInfoRepository).getSessionInfo()
        val paymentId = paymentId
        val sellerId = sellerId
        analytics.apply {
            path = "payment/congrats/activity"
            eventData = EventData().apply {
                this.set("payment_id", paymentId.toString())
                this.set("payment_method", CongratsTracker.normalizePaymentMethod(sellerId))
                // activity_id is always sent as an empty string.
                this.set("activity_id", "")
                this.set("sdk", sdk ?: "none")
            }
        }
        analytics.trackEvent()
        // The detail URL depends only on the session's site id, not on the payment.
        val url = DeepLinkBuilder().buildWebviewUrl(sessionInfo.siteId)
        // detailOpened is set even when no view is attached and the navigation below is skipped.
        detailOpened = true
        view?.goToDetailActivity(url)
    }

    /**
     * Null when no installment choice is stored or the stored value has another type.
     */
    val installmentCost: InstallmentCost?
        get() = getField(Fields.INSTALLMENTS) as? InstallmentCost

    /**
     * All four traffic overrides forward their arguments unchanged to the UTM manager.
     */
    final override fun clearTrafficData() {
        trafficDataStore.clearTrafficData()
    }

    final override fun getTrafficData(): TrafficData? {
        return trafficDataStore.getTrafficData()
    }

    final override fun saveFragmentData(data: String?) {
        trafficDataStore.saveFragmentData(data)
    }

    final override fun saveUtmData(source: String?, medium: String?, campaign: String?) {
        trafficDataStore.saveUtmData(source, medium, campaign)
    }

    open val defaultSdk: String
        get() = "none"

    /**
     * Open so subclasses can supply another model; setupPaymentAmount and printPdf read it through
     * this method rather than the field.
     */
    open fun getPaymentModel(): CongratsModelUseCase {
        return paymentModel
    }

    /**
     * Falls back to -1 when no payment response is stored, letting the tracking methods run before
     * a payment exists.
     */
    val paymentId: Long
        get() {
            val paymentPostResponse =
                getField(Fields.PAYMENT_RESPONSE) as? PaymentPostResponse
            return paymentPostResponse?.paymentId ?: -1
        }
    /**
     * Read fresh on each access and passed through CongratsTracker.normalizePaymentMethod in every
     * event payload here.
     */
    val sellerId: String
        get() = (sellerRepository as SellerFlowRepositoryImpl).getSellerFlow()
}
