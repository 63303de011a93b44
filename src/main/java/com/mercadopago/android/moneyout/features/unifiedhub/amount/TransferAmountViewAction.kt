/*
 * Runs one screen action chosen by mode and returns its result. Mode 0 resets the view, refetches
 * and returns Unit; 1 returns a new amount layout binding; 2 returns the deep link parsed from the
 * intent data; any other mode announces the amount.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount

import com.quanerex.android.melidata.utils.DeeplinkParserCompanion
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.UnifiedTransferAmountBinding

internal class TransferAmountViewAction(
    private val target: Any,
    private val mode: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                val activity = target as TransferAmountActivity
                activity.resetView()
                activity.fetchData()
                Unit
            }
            1 -> {
                val activity = target as TransferAmountActivity
                val layoutInflater = activity.layoutInflater
                val group = activity.contentContainer
                // Inflates with the content container as parent but attachToRoot false, so the
                // bound view is not added to the container here.
                UnifiedTransferAmountBinding.bind(
                    layoutInflater.inflate(LayoutResources.moneyout_activity_unified_transfer_amount, group, false)
                )
            }
            2 -> {
                val data = (target as TransferAmountActivity).intent.data
                DeeplinkParserCompanion.parse(data)
            }
            else -> {
                // Only this last mode takes a binding as target; modes 0 to 2 need the activity,
                // and a mismatch throws ClassCastException.
                val binding = target as UnifiedTransferAmountBinding
                // An amount of 150 with the description text Fee free is read as "150. Fee free".
                val announcement = "${binding.amountInput.amount}. ${binding.amountDescription.text}"
                binding.amountContainer.announceForAccessibility(announcement)
                Unit
            }
        }
    }
}
