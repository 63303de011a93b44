package com.mercadopago.mpos.fcu.features.payment.cash

import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.commons.data.model.preinit.isPreInitSite
import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.mpos.fcu.navigation.fields.FieldsCash
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.repository.DataResult2
import com.mercadopago.payment.flow.fcu.pdv.model.StorePosModel
import com.mercadopago.payment.flow.fcu.utils.paymentmediators.CashPaymentCreator
import kotlinx.coroutines.launch
import java.math.BigDecimal

class CashPaymentServicePresenter(
    flowManager: FlowNavigator,
    private val igniteUseCase: IgniteUseCase,
    private val flowStateRepository: FlowStateRepository,
    private val storePosModel: StorePosModel,
    private val cashPaymentHandler: CashPaymentCreator,
) : ActionMvpPointPresenter(
    flowManager = flowManager,
    flowStateRepository = flowStateRepository
) {

    /**
     * Stays null until isPreInitSite has returned. attachView checks for null so that it never
     * runs the availability check before the site is known.
     */
    var preInitSite: Boolean? = null

    /**
     * When the lookup finishes, the check runs through runView. attachView covers a view that
     * arrives after preInitSite is already set.
     */
    init {
        scope.launch {
            preInitSite = isPreInitSite(igniteUseCase)
            runView {
                checkCashAvailability()
            }
        }
    }

    override fun attachView(view: MvpView) {
        super.attachView(view as CashPaymentView)
        if(preInitSite != null){
            checkCashAvailability()
        }
    }

    override fun attachView(view: PointMvpView) {
        super.attachView(view as CashPaymentView)
        if(preInitSite != null){
            checkCashAvailability()
        }
    }

    fun checkCashAvailability() {
        // The software flag is only checked on pre-init sites. When preInitSite is false or null,
        // software counts as enabled.
        val softwareEnabled = if (preInitSite == true) {
            storePosModel.getSavedPos()?.softwareEnabled ?: false
        } else {
            true
        }
        // A missing saved POS counts as cash management being disabled. For example, preInitSite
        // false with cashManagementEnabled true starts the payment. preInitSite true with
        // softwareEnabled false shows the cannot-start view.
        val pos = storePosModel.getSavedPos()?.cashManagementEnabled ?: false

        if (pos && softwareEnabled) {
            startCashPayment()
        } else {
            runView { showCanNotStartCashPayment() }
        }
    }

    fun startCashPayment() {
        runView{ showLoadingDialog() }
        // A missing or non-BigDecimal amount becomes zero. description and cartId become null when
        // they are absent or of another type.
        val amount = flowStateRepository.getFieldValue(flowState, Fields.AMOUNT) as? BigDecimal ?: BigDecimal.ZERO
        val description = flowStateRepository.getFieldValue(flowState, Fields.DESCRIPTION) as? String
        val cartId = getField(Fields.CART_ID) as? Long
        scope.launch {
            val result = cashPaymentHandler.createCashPayment(amount, description, cartId)
            // Hidden before the result is checked, so the loading dialog closes on both success
            // and error.
            runView { hideLoadingDialog() }

            when (result) {
                is DataResult2.Success -> {
                    // Set before next(), so the following step can read that this payment went
                    // through the cash service.
                    setField(FieldsCash.CASH_SERVICE, true)
                    next()
                }
                is DataResult2.Error -> {
                    // On error the flow does not advance, and nothing here retries the payment.
                    runView { showErrorDialog() }
                }
            }
        }
    }
}
