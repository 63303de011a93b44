/*
 * Builds the installment options for a payment amount when the flow enters this step, then picks
 * which one is selected. setupInstallmentCosts reads the amount and card type, turns the stored
 * installment rates into PayerCost entries and sorts them. It keeps each option whose
 * per-installment value reaches the helper's minimum, and writes the list to
 * AVAILABLE_INSTALLMENTS. It then either fixes a selection itself or hands off to
 * selectInstallmentForData, which matches the count carried in PAYMENT_DATA. All state moves
 * through flow fields, and onStepEntered runs the setup before dispatching the action.
 */
package com.mercadopago.payment.flow.fcu.engine.funtion_actions

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.EngineUtils
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.vo.InstallmentsScheme
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.engine.architecture.FunctionActionAbstract
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PayerCost
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.helpers.InstallmentComparator
import com.mercadopago.payment.flow.fcu.helpers.InstallmentsHelper
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import java.math.BigDecimal

/**
 * Both dependencies default to instances resolved from DependencyContainer, so callers can pass
 * their own instead.
 */
open class SetupInstallmentsFunctionAction(
    flowStateRepository: FlowStateRepository = DependencyContainer.resolve(FlowStateRepository::class.java, null),
    flowManager: FlowManager = DependencyContainer.resolve(FlowManager::class.java, null)
) : FunctionActionAbstract(
    flowStateRepository,
    flowManager
) {

    val setupInstallmentsAction = Actions.SetupInstallments

    override fun getName(): ActionId = setupInstallmentsAction

    open fun setupInstallmentCosts() {
        // The cast throws if AMOUNT is missing or is not a BigDecimal.
        val amount = getFieldValue(Fields.AMOUNT) as BigDecimal

        val availableInstallments = mutableListOf<InstallmentCost>()

        // The seller's stored installments (count -> rate) and who pays the interest
        val payerCosts = (InstallmentsHelper.paymentRepository as PaymentRepositoryImpl).getInstallments()
            .map { (installment, rate) ->
                val mode = (InstallmentsHelper.paymentRepository as PaymentRepositoryImpl).getInterestInCharge()
                // Without a mode, or when the seller absorbs the cost, no rate is applied
                val installmentRate = if (mode == null || mode == "seller") {
                    // A multiplier of ONE makes the total equal to the amount later on.
                    BigDecimal.ONE
                } else {
                    // The rate passes through Float and then String, so the BigDecimal takes the
                    // float's printed decimal, for example 1.1 becomes "1.1".
                    BigDecimal(rate.toFloat().toString())
                }
                PayerCost(
                    installment.toInt(),
                    installmentRate
                )
            }

        // An option's position in this sorted list becomes the index stored in its
        // InstallmentCost.
        val closePayerCost = payerCosts.sortedWith(InstallmentComparator())

        closePayerCost.forEachIndexed { index, payerCost ->
            val totalValue =
                if (payerCost.installmentRate == BigDecimal.ONE) amount else amount.multiply(payerCost.installmentRate)
            // BigDecimal == compares scale, so a rate of 1.0 still goes through multiply, with the
            // same value. Example: amount 100, rate 1.1 and 3 installments give a total of 110.0
            // and 36.6666666666666667 per installment, rounded half-up to 16 places.
            val foundInstallment = totalValue.divide(payerCost.installments.toBigDecimal(), 16, BigDecimal.ROUND_HALF_UP)

            // Dropped options still use up an index, so the stored indexes can have gaps.
            if (foundInstallment >= InstallmentsHelper.minInstallmentValue) {
                availableInstallments.add(
                    InstallmentCost(
                        foundInstallment,
                        totalValue,
                        "",
                        "",
                        payerCost.installments,
                        InstallmentsScheme.REGULAR,
                        index
                    )
                )
            }
        }

        // The list is written even when it is empty.
        setFieldValue(Fields.AVAILABLE_INSTALLMENTS, availableInstallments)

        val cardType = getFieldValue(Fields.CARD_TYPE) as? CardType

        // With no choice to make (zero or one option) or a debit, voucher or prepaid card, the
        // selection is fixed here.
        if (availableInstallments.isEmpty() || availableInstallments.size == 1 ||
            cardType == CardType.DEBIT_CARD || cardType == CardType.VOUCHER_CARD || cardType == CardType.PREPAID_CARD
        ) {
            // An empty list falls back to a single installment of the full amount with zero-cost
            // labels.
            setFieldValue(
                Fields.INSTALLMENTS,
                if (availableInstallments.isNotEmpty()) availableInstallments[0] else InstallmentCost(
                    amount,
                    amount,
                    "CFT 0,00%",
                    "TEA 0,00%",
                    1,
                    InstallmentsScheme.REGULAR,
                    0
                )
            )

        } else {
            selectInstallmentForData(availableInstallments)
        }
    }
    fun selectInstallmentForData(availableInstallments: List<InstallmentCost>) {
        val data = getFieldValue(Fields.PAYMENT_DATA) as? IntegratorData
        // A missing value or zero count leaves INSTALLMENTS untouched.
        data?.installments?.toInt()?.let { installments ->
            if (installments != 0) {
                val installmentCost = availableInstallments.firstOrNull { it.installment == installments }
                // If no option matches the count, null is written.
                setFieldValue(Fields.INSTALLMENTS, installmentCost)

            }
        }
    }


    /**
     * The list must be non-empty, because installments[0] is read without a check. Only debit and
     * prepaid cards force the first option here.
     */
    fun selectInstallmentOrDefault(installments: MutableList<InstallmentCost>) {
        val cardType = getFieldValue(Fields.CARD_TYPE) as? CardType
        if (installments.size == 1 || cardType == CardType.DEBIT_CARD || cardType == CardType.PREPAID_CARD) {
            setFieldValue(Fields.INSTALLMENTS, installments[0])
        } else {
            selectInstallmentForData(installments)
        }
    }

    override fun onStepEntered(flowState: FlowState, currentStep: Step, engineUtils: EngineUtils) {
        // The base handling runs first, then the fields are filled before the action is
        // dispatched.
        super.onStepEntered(flowState, currentStep, engineUtils)
        setupInstallmentCosts()
        dispatchAction(this, this)
    }
}
