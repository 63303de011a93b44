/*
 * Declares what a calculator payment screen must provide on top of ActionMvpPointView: amount
 * checks, fixed-amount display, currency changes, integrator-name dialogs, error display and going
 * on with the payment. It holds no state and sets no order of calls. It re-declares getName,
 * getStep, showDialog, onCustomError and finishView from the parent.
 */
package com.mercadopago.payment.flow.fcu.module.calculator.view

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointView
import com.mercadopago.payment.flow.fcu.module.calculator.model.CalculatorAmounts
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.module.utils.ErrorDialogFragment
import java.math.BigDecimal

interface CalculatorPaymentView: ActionMvpPointView {

    override fun getName(): ActionId

    override fun getStep(): Step

    fun allowAmount()

    fun maximumAmountNotAllowed(value: BigDecimal)

    fun loadNewValues()

    fun setFixedAmounts(amounts: CalculatorAmounts, visible: Boolean)

    /**
     * One call passes both the amount and its validity flag to the implementer.
     */
    fun handleAddAmount(
        amount: BigDecimal,
        isValid: Boolean
    )

    fun onCurrencyChanged(id: String)

    fun goToBlackList(updatable: Boolean)

    fun continuePayment()

    override fun showDialog(errorDialog: ErrorDialogFragment, tag: String?)

    fun showRequestIntegratorNameDialog()

    fun showIntegratorNameDialog(prefIntegrationGCMName: String)

    override fun onCustomError(customErrorMessage: Map<*, *>, integratorData: IntegratorData?)
    override fun finishView()

}
