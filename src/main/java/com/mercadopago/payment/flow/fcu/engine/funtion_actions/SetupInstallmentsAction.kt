/*
 * Builds the installment plans for the current amount and stores them in the flow state, together
 * with a chosen plan. execute runs the base setup, then computeInstallments, then executeAction,
 * so both fields are filled before the action carries on. computeInstallments reads rates from the
 * payment repository, prices each plan and drops cheap ones. The chosen plan comes from integrator
 * payment data through selectInstallment, or it falls back to the first plan. chooseInstallments
 * applies a similar choice to a list the caller passes in.
 */
package com.mercadopago.payment.flow.fcu.engine.funtion_actions

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.FlowIdentifier
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.vo.InstallmentsScheme
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.architecture.FlowActionBase
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PayerCost
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.helpers.InstallmentCalculator
import com.mercadopago.payment.flow.fcu.helpers.InstallmentComparator
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * When the caller passes no arguments, the flow state repository and the navigator are resolved
 * from ServiceLocator.
 */
open class SetupInstallmentsAction(
    flowStateRepository: FlowStateRepository = ServiceLocator.get(FlowStateRepository::class.java, null),
    flowManager: FlowNavigator = ServiceLocator.get(FlowNavigator::class.java, null)
) : FlowActionBase(flowStateRepository, flowManager) {

    final override fun getName(): ActionId = Actions.SetupInstallments

    final override fun execute(
        flowState: FlowState,
        currentStep: Step,
        engineUtils: FlowIdentifier,
    ) {
        // The base setup runs before the field reads and writes below, and executeAction runs only
        // after AVAILABLE_INSTALLMENTS and INSTALLMENTS are set.
        super.execute(flowState, currentStep, engineUtils)

        computeInstallments()

        executeAction(this)
    }

    /**
     * Takes the installment count from IntegratorData payment data and looks it up in result; with
     * plans 1, 3 and 6 and a count of 6, the 6 plan is stored. If the payment data is missing, is
     * not IntegratorData or has zero installments, INSTALLMENTS is left unchanged, and if no plan
     * has that count it is set to null.
     */
    fun selectInstallment(result: List<InstallmentCost>) {
        (getFieldValue(Fields.PAYMENT_DATA) as? IntegratorData)
            ?.installments?.toInt()
            ?.takeIf { it != 0 }
            ?.let { installment ->

                val selectedInstallment =  result.firstOrNull {
                    it.installment == installment
                }
                setFieldValue(Fields.INSTALLMENTS, selectedInstallment)
            }
    }

    /**
     * The AMOUNT field must hold a BigDecimal and CARD_TYPE a CardType, otherwise the casts throw.
     */
    open fun computeInstallments() {
        val amount = getFieldValue(Fields.AMOUNT) as BigDecimal
        val result = mutableListOf<InstallmentCost>()
        // Without interest info, or when the seller pays it, the rate is one
        val availableInstallments =
            (InstallmentCalculator.repositoryLazy.value as PaymentRepositoryImpl).getInstallments()
                .map { (key, value) ->
                    PayerCost(
                        key.toInt(),
                        (InstallmentCalculator.repositoryLazy.value as PaymentRepositoryImpl).getInterestInCharge()?.let {
                            if (it == "seller")
                                BigDecimal.ONE
                            else
                                BigDecimal(value.toFloat().toString())
                        } ?: BigDecimal.ONE
                    )
                }.sortedWith(InstallmentComparator())

        // With amount 100, rate 1.1 and 3 installments, the total is 110 and each installment is
        // 36.6666666666666667 at scale 16. Plans whose value falls below
        // InstallmentCalculator.FIVE are dropped, but index still holds the sorted position, so
        // kept plans can have gaps such as 0, 1, 3.
        availableInstallments.forEachIndexed { index, it ->
            val total = (if (it.installmentRate == BigDecimal.ONE) amount else amount * it.installmentRate)
            // A fixed scale with HALF_UP lets quotients such as 110/3 divide without the
            // ArithmeticException that an unscaled BigDecimal.divide throws for non-terminating
            // results.
            val installmentValue = total.divide(BigDecimal.valueOf(it.installments.toLong()), 16, RoundingMode.HALF_UP)
            if (installmentValue >= InstallmentCalculator.FIVE) {
                InstallmentCost(installmentValue, total,"", "", it.installments, InstallmentsScheme.REGULAR, index).let { installment ->
                    result.add(installment)
                }
            }
        }

        setFieldValue(Fields.AVAILABLE_INSTALLMENTS, result)

        val cardType = getFieldValue(Fields.CARD_TYPE) as CardType
        // The integrator choice applies only with at least two plans and a card that is neither
        // debit nor voucher. Otherwise the first plan is taken, and with no plans a single
        // installment of the full amount with zero CFT and TEA labels is used.
        if(result.isEmpty().not() && result.size != 1 && cardType != CardType.DEBIT_CARD && cardType != CardType.VOUCHER_CARD) selectInstallment(result) else {
            setFieldValue(Fields.INSTALLMENTS, result.takeIf { installments -> installments.isNotEmpty() }?.get(0) ?: InstallmentCost(amount, amount, "CFT 0,00%", "TEA 0,00%", 1,
                InstallmentsScheme.REGULAR, 0))
        }
    }

    /**
     * Voucher cards are not excluded here, unlike in computeInstallments. The else branch reads
     * installments[0], so a debit card with an empty list throws IndexOutOfBoundsException.
     */
    fun chooseInstallments(installments: List<InstallmentCost>) {
        val cardType = getFieldValue(Fields.CARD_TYPE) as CardType
        if(installments.size != 1 && cardType != CardType.DEBIT_CARD) selectInstallment(installments) else {
            setFieldValue(Fields.INSTALLMENTS, installments[0])
        }
    }
}
