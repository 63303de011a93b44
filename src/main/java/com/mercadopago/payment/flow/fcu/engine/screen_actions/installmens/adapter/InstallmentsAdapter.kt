/*
 * Shows one clickable row per installment option in a RecyclerView and reports the chosen option
 * through the listener. Rows are created with placeholder values and filled in onBindViewHolder
 * from the InstallmentCost at that position, so every shown field is set again on each bind. The
 * interest-free flag follows the row's site: for "MLC" the installment count is compared with a
 * threshold, and elsewhere the financed total is compared with the purchase amount.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.point_ui.components.rowinstallments.RowInstallmentsView
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.vo.InstallmentsType
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.utils.ui.SafeClickListener
import java.math.BigDecimal

class InstallmentsAdapter(
    private val installmentsCosts: List<InstallmentCost>,
    private val siteId: String,
    private val amount: BigDecimal,
    private val installmentListener: InstallmentsAdapterListener,
    private val installmentsWithoutInterest: BigDecimal
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = installmentsCosts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        with(parent) {
            // Placeholder values of one installment and a zero amount; onBindViewHolder overwrites
            // them before the row is shown.
            val row = RowInstallmentsView(
                context,
                siteId,
                1,
                BigDecimal.ZERO,
                interestFree = false,
                additionalInfo = null,
                totalAmount = null,
                hideInterest = false
            )
            return row.let {
                InstallmentRowViewHolder(it)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as InstallmentRowViewHolder) {
            with(installmentsCosts[position]) {
                val total = installmentAmountFinancialCosts

                row.totalAmount = total
                row.installments = installment
                // A missing per-installment amount is shown as zero, so a recycled row does not
                // keep the previous option's value.
                row.installmentsAmount = installmentAmount ?: BigDecimal.ZERO

                if (row.site == "MLC") {
                    // Options up to the threshold count as interest free: with a threshold of 6,
                    // options 1 to 6 are marked and 12 is not. toInt drops any fraction of the
                    // threshold.
                    row.interestFree = installment <= installmentsWithoutInterest.toInt()
                    // A zero threshold hides the interest display for every row of this site.
                    row.hideInterest = installmentsWithoutInterest == BigDecimal.ZERO
                } else {
                    // compareTo ignores scale, so 100.0 matches 100. A null financed total gives
                    // null, which is not 0, so that row is not interest free.
                    row.interestFree = installmentAmountFinancialCosts?.compareTo(this@InstallmentsAdapter.amount) == 0
                }

                // Types other than the two handled ones, and a null type, set the text to null, so
                // a recycled row does not keep an old message.
                row.additionalInfo = (
                    installmentsType?.let {
                        when (it) {
                            InstallmentsType.CUOTA_SIMPLE ->
                                row.context.getString(FcuStringIds.payment_flow_fcu_cuota_simple_installment_info)
                            InstallmentsType.CARD_SCHEME_PROMO ->
                                row.context.getString(FcuStringIds.payment_flow_fcu_congrats_scheme_promo)
                            else ->
                                null
                        }
                    }
                )
                // The listener is replaced on each bind, so a click reports the cost currently
                // bound to this row.
                row.setOnClickListener(
                    SafeClickListener {
                        installmentListener.onInstallmentSelected(this)
                    }
                )
            }
        }
    }
}
