/*
 * Runs the installment-choice step of the payment flow: it reads the offered installments and the
 * amount from flow-state fields, builds SetupInstallmentsViewData, shows it in
 * InstallmentsActivity and tracks the view. When the user picks an option, it stores the financing
 * cost and the chosen installment and advances the flow. While a view is attached, it also listens
 * on PaymentEventBus for a card-tokenize error and opens an error screen. setupRole decides from
 * model.psj who pays the interest and then redraws. The interestRate it sets is read later by
 * buildViewData, so setupRole must run first for the rate to appear.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters

import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.DeviceRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.engine.flowEngine.EngineMessageTag
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.activities.InstallmentsActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.adapter.InstallmentsAdapterListener
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.analytics.InstallmentsAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.views.InstallmentsView
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.views.SetupInstallmentsViewData
import com.mercadopago.payment.flow.fcu.module.payment.PaymentEventBus
import com.mercadopago.payment.flow.fcu.module.promotion.model.PromotionsDataSource
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorActivityConfig
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorConfig
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * The repositories are cast to concrete classes (PaymentRepositoryImpl, SellerFlowRepositoryImpl,
 * SessionInfoRepository), so the injected instances must be of those classes or the casts throw.
 */
open class InstallmentsPresenter(
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    private val paymentRepository: LimitRepo,
    val analytics: InstallmentsAnalytics,
    private val sellerRepository: StatusRepo,
    private val model: PromotionsDataSource,
    private val sessionRepository: SessionInfoSource,
    val userRepository: DeviceRepo
) : ActionMvpPointPresenter<InstallmentsView>(flowManager, flowStateRepository), InstallmentsAdapterListener {

    /**
     * Makes the first display in attachView happen at most once for this presenter, even if the
     * view is attached again.
     */
    private var viewInitialized = false
    private var isViewAttached = true
    /**
     * Stays zero unless setupRole finds a positive psj, and is passed to every
     * SetupInstallmentsViewData built afterwards.
     */
    var interestRate = BigDecimal.ZERO

    /** While true, a tapped installment is taken; InstallmentCostClickAction clears it after one. */
    var isInstallmentSelectionEnabled = true

    /** The repository that records who pays the installments' interest (buyer or seller). */
    protected val roleRepository: PaymentRepository
        get() = paymentRepository as PaymentRepository

    override fun attachView(view: InstallmentsView) {
        super.attachView(view)
        // The screen is drawn on attach only if it has not been drawn yet and no installment has
        // been chosen. If Fields.INSTALLMENTS is already set, reattaching leaves the screen
        // undrawn.
        if (!viewInitialized && getField(Fields.INSTALLMENTS) == null) {
            showInstallmentsView(view)
            viewInitialized = true
        }
        // A new collector is launched on every attach, and collectLatest cancels the handling of
        // an older event when a newer one arrives.
        scope.launch {
            PaymentEventBus.event.filter { it != null }.collectLatest { event ->
                event?.connectionMessage?.let { message ->
                    if (message.tag == EngineMessageTag.ERROR_PUT_TOKENICE_CARD_RESPONSE) {
                        // Anything other than a PointApiError in the first param gives a null
                        // message, which is still put as the friction reason.
                        val result = message.params?.firstOrNull() as? PointApiError
                        val errorMessage = result?.message

                        val errorActivityConfig = ErrorActivityConfig().apply {
                            kind = ErrorConfig.ErrorKind.CUSTOM.toString()
                            retry = true
                            retryActivity = true
                        }
                        // If the navigator returns no intent for code 42, the event is dropped and
                        // no screen opens.
                        val intent = flowManager.buildResultIntent(42, null) ?: return@collectLatest
                        intent.putExtra("errorCfg", errorActivityConfig)
                        intent.putExtra("EXTRA_FRICTION_TYPE", "server_error")
                        intent.putExtra("EXTRA_FRICTION_REASON", errorMessage)

                        runView { (this as InstallmentsActivity).startActivity(intent) }
                    }
                }
            }
        }
        isViewAttached = true
    }

    /**
     * Works like showInstallments but uses the view passed in directly, because attachView calls
     * it while attaching.
     */
    open fun showInstallmentsView(view: InstallmentsView) {
        val installmentsList = getAvailableInstallments()
        val totalAmount = getField(Fields.AMOUNT) as? BigDecimal

        trackInstallmentsView(installmentsList, totalAmount)

        if (installmentsList != null && totalAmount != null) {
            val viewData = buildViewData(totalAmount, installmentsList)
            (view as InstallmentsActivity).setupInstallments(viewData)
        } else {
            MposLogger.e("Error getting installments or total amount")
            startErrorActivity()
        }
    }

    /**
     * Reached from setupRole. It draws through runView instead of holding a view reference.
     */
    open fun showInstallments() {
        val installmentsList = getAvailableInstallments()
        val totalAmount = getField(Fields.AMOUNT) as? BigDecimal

        trackInstallmentsView(installmentsList, totalAmount)

        if (installmentsList != null && totalAmount != null) {
            runView { (this as InstallmentsActivity).setupInstallments(buildViewData(totalAmount, installmentsList)) }
        } else {
            MposLogger.e("Error getting installments or total amount")
            startErrorActivity()
        }
    }

    /**
     * Does nothing when the flow engine gives no error intent or no view is attached.
     */
    fun startErrorActivity() {
        val errorIntent = getFlowEngineErrorIntent()
        if (errorIntent != null) {
            view?.let { (it as InstallmentsActivity).startActivity(errorIntent) }
        }
    }

    fun buildViewData(
        totalAmount: BigDecimal,
        installmentsCostsList: List<InstallmentCost>
    ): SetupInstallmentsViewData {
        // The subtitle follows the interest payer stored by setupRole, so calling this before
        // setupRole uses whatever payer the repository already holds.
        val titleId = getSubtitleRes()
        val paymentMethodId =
            FcuStringIds.payment_flow_fcu_installment_header
        val siteId = (sessionRepository as SessionInfoRepository).sessionInfo.siteId
        return SetupInstallmentsViewData(
            installmentsCostsList, totalAmount,
            siteId, false, false, null,
            paymentMethodId,
            titleId,
            interestRate
        )
    }

    /**
     * Trades the chosen option for flow data and then moves on; analytics runs only when a seller
     * flow exists.
     */
    override fun onInstallmentSelected(installmentCost: InstallmentCost) {
        val installment = installmentCost.installment
        val amount = installmentCost.installmentAmount
        val sellerFlow = (sellerRepository as SellerFlowRepositoryImpl).getSellerFlow()

        if (sellerFlow != null)
            analytics.trackInstallmentSelected(
                sellerFlow,
                installment,
                amount
            ).trackEvent()
        val totalCost = installmentCost.installmentAmountFinancialCosts

        // For example, an installmentAmount of 100 and an installmentAmountFinancialCosts of 112
        // store a cost of 12. If either value is null, null is stored.
        val financingCost =
            if (amount != null && totalCost != null) totalCost.subtract(amount)
            else null

        setField(Fields.FINANCING_COST, financingCost)
        // Both fields are written before next(), so the following step can read them.
        setField(Fields.INSTALLMENTS, installmentCost)
        next()
    }

    fun getAvailableInstallments(): List<InstallmentCost>? {
        // An unchecked cast: it returns null when the field is missing or is not a List, and the
        // callers then take the error path.
        return getField(Fields.AVAILABLE_INSTALLMENTS) as? List<InstallmentCost>
    }

    open fun getSubtitleRes(): Int? {
        // subtitle depends on what entity pays for installments cost between buyer or seller
        return if ((paymentRepository as PaymentRepositoryImpl).getInterestInCharge() == "buyer") {
            FcuStringIds.payment_flow_fcu_buyer_installment_subtitle
        } else {
            FcuStringIds.payment_flow_fcu_seller_installment_subtitle
        }
    }

    fun setupRole() {
        // with a positive PSJ the seller pays the interest, otherwise the buyer does
        val psj = model.psj
        // For example, psj 0 or -3 makes the buyer pay and leaves interestRate unchanged, while
        // psj 5 makes the seller pay and sets interestRate to 5.
        if (psj <= 0) {
            (paymentRepository as PaymentRepositoryImpl).setInterestInCharge("buyer")
        } else {
            (paymentRepository as PaymentRepositoryImpl).setInterestInCharge("seller")
            interestRate = BigDecimal.valueOf(psj.toLong())
        }

        // Redraws so that the new subtitle and rate show up.
        showInstallments()
    }

    fun trackInstallmentsView(
        availableInstallments: List<InstallmentCost>?,
        totalAmount: BigDecimal?
    ) {
        val sellerFlow = (sellerRepository as SellerFlowRepositoryImpl).getSellerFlow()

        // Called before the null check in both display methods, so the view is tracked even when
        // the list or amount is missing.
        analytics.trackInstallments(
            totalAmount,
            availableInstallments,
            sellerFlow,
            false
        ).trackView()
    }
}
