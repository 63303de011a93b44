/*
 * Supplies deferred actions for the transfer amount screen, chosen by the kind fixed at
 * construction and run on an untyped target that each branch casts. Kind 0 inflates and binds the
 * screen layout from an activity. Kind 1 asks the view model to fetch the screen using the
 * deeplink's accountId, transfer_method and transfer_type parameters. Other kinds build an
 * accessibility announcement from a TransferAmountBinding. The target must match the kind, or the
 * cast fails.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.presentation

import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.utils.CurrencyUtils
import com.mercadopago.android.moneyout.databinding.TransferAmountBinding

/**
 * Deferred action for [TransferAmountActivity]: [kind] 0 inflates the binding, 1 fetches the screen
 * from the deeplink parameters, and any other value announces the amount for accessibility.
 */
class TransferAmountSupplier(val target: Any, val kind: Int) : () -> Any {

    override fun invoke(): Any {
        when (this.kind) {
            0 -> {
                val activity = this.target as TransferAmountActivity
                val layoutInflater = activity.layoutInflater
                val group = activity.contentView
                // The layout is inflated against contentView for its layout parameters but not
                // attached, and the binding is returned unattached.
                val binding = TransferAmountBinding.bind(
                    layoutInflater.inflate(LayoutResources.moneyout_transfer_amount_activity_mco, group, false)
                )
                return binding
            }
            // A missing intent, data URI or query parameter becomes a null argument rather than an
            // error.
            1 -> {
                (this.target as TransferAmountActivity).viewModel.fetchScreen(
                    (this.target as TransferAmountActivity).intent?.data?.getQueryParameter(
                        "accountId"
                    ),
                    (this.target as TransferAmountActivity).intent?.data?.getQueryParameter(
                        "transfer_method"
                    ),
                    (this.target as TransferAmountActivity).intent?.data?.getQueryParameter(
                        "transfer_type"
                    )
                )
                return Unit
            }
            else -> {
                val textView = (this.target as TransferAmountBinding).warningMessage.binding.messageText
                val text = textView.text
                // The pattern matches whitespace followed by non-digits, so a message like "1500
                // available" splits into "1500", reformatted by formatAmount, followed by the
                // matched suffix; a message without such a suffix is announced unchanged.
                val regex = Regex("\\s\\D+")
                val additionalText = when {
                     regex.containsMatchIn(input = text) -> "${CurrencyUtils.formatAmount(
                             regex.split(input = text, limit = 0).first()
                         )} ${regex.find(input = text)?.value}"
                    else -> text.toString()
                }
                (this.target as TransferAmountBinding).rootLayout.announceForAccessibility(
                    "${CurrencyUtils.formatCurrency((this.target as TransferAmountBinding).amountField.getAmount())}. ${additionalText}"
                )
                return Unit
            }
        }
    }
}
