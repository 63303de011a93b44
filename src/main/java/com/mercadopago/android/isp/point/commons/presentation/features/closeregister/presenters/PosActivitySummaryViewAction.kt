/*
 * Fills the five amount fields of the close-register summary layout from a PosActivitySummary,
 * formatting each one through the activity's presenter. The fields are initial amount, cash
 * payments, withdrawals, incomes and suggested cash balance. Index 0 targets the commons
 * PosActivitiesSummaryActivity behind CloseRegisterDetailView. Any other index targets the fcu
 * activity behind CloseRegisterSummaryView. Both branches write through a
 * CloseRegisterSummaryLayoutBinding.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters

import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.PosActivitiesSummaryActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.CloseRegisterDetailView
import com.mercadopago.mpos.fcu.features.closeregister.views.CloseRegisterSummaryView
import com.mercadopago.payment.flow.fcu.databinding.CloseRegisterSummaryLayoutBinding
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosActivitySummary

class PosActivitySummaryViewAction(val summary: PosActivitySummary?, private val caseIndex: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val view = p1 as CloseRegisterDetailView
            // The summary must be non-null. With null, !! throws NullPointerException before any
            // field is written.
            val currentSummary = summary!!
            // The view must really be this activity, or the cast throws ClassCastException.
            val activity = view as PosActivitiesSummaryActivity
            val binding: CloseRegisterSummaryLayoutBinding = activity.binding
            binding.initialAmount.text = activity.presenter.formatAmount(currentSummary.initialAmount)
            binding.cashPayments.text = activity.presenter.formatAmount(currentSummary.paymentsAmount)
            binding.cashWithdraws.text = activity.presenter.formatAmount(currentSummary.withdrawalsAmount)
            binding.cashIncomes.text = activity.presenter.formatAmount(currentSummary.incomesAmount)
            // The suggested amount shows cashBalance as received and is not summed from the fields
            // above.
            binding.suggestedCashAmount.text = activity.presenter.formatAmount(currentSummary.cashBalance)
            Unit
        }
        else -> {
            val view = p1 as CloseRegisterSummaryView
            // Same precondition as the first branch: a null summary throws here.
            val currentSummary = summary!!
            val activity = view as com.mercadopago.mpos.fcu.features.closeregister.activities.PosActivitiesSummaryActivity
            val binding: CloseRegisterSummaryLayoutBinding = activity.binding
            binding.initialAmount.text = activity.presenter.formatAmount(currentSummary.initialAmount)
            binding.cashPayments.text = activity.presenter.formatAmount(currentSummary.paymentsAmount)
            binding.cashWithdraws.text = activity.presenter.formatAmount(currentSummary.withdrawalsAmount)
            binding.cashIncomes.text = activity.presenter.formatAmount(currentSummary.incomesAmount)
            binding.suggestedCashAmount.text = activity.presenter.formatAmount(currentSummary.cashBalance)
            Unit
        }
    }
}
