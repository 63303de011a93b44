/*
 * Builds a rounded, raised card that shows one transaction's amount, origin label, bank name and
 * account label, each set once at construction from a nullable string. The bank icon shows a fixed
 * on-demand image when no icon id is given, and otherwise loads that id as a circular image.
 */
package com.mercadopago.android.moneyin.v2.uicomponent.feedback.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.quanerex.android.dami_ui_components.utils.AndesMessageHelper
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.OpenFinanceTransactionDetailBinding
import com.quanerex.android.on.demand.resources.core.ktx.setOnDemandImage

class OpenFinanceTransactionDetail @JvmOverloads constructor(
    context: Context,
    amount: String? = null,
    fromLabel: String? = null,
    iconId: String? = null,
    bankName: String? = null,
    accountLabel: String? = null,
    contentDescription: String? = null
) : CardView(context) {

    init {
        // The view is inflated against this card without attaching it, then added by hand, so that
        // the binding can be built from the returned view.
        val view = LayoutInflater.from(context)
            .inflate(LayoutIds.moneyin_v2_ui_components_open_finance_transaction_detail, this, false)
        addView(view)
        val binding = OpenFinanceTransactionDetailBinding.bind(view)
        radius = AndesMessageHelper.dpToPx(6.0f, this.context)
        cardElevation = AndesMessageHelper.dpToPx(16.0f, this.context)
        // A null value leaves that text empty rather than failing.
        binding.transactionAmount.text = amount
        binding.transactionFromLabel.text = fromLabel
        binding.transactionBankName.text = bankName
        binding.transactionAccountLabel.text = accountLabel
        binding.transactionBankIcon.apply {
            // An empty id takes the fallback image just as null does.
            if (iconId.isNullOrEmpty()) {
                this.setOnDemandImage("debin_bank")
            } else {
                // The source and shape are set before loadImage so that the load uses both.
                imageSource = iconId
                setCustomShape("circular")
                loadImage()
            }
        }
    }
}
