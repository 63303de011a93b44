/*
 * Builds a rounded, raised card showing a transaction's amount, a "from" label, a bank name and an
 * account label, all taken from constructor arguments that default to null. The init block
 * inflates the layout, attaches it, binds it and fills every field once; nothing is updated later.
 * The icon is drawn circular from the given id, or comes from the on-demand "debin_bank" image
 * when the id is null or empty.
 */
package com.mercadopago.android.moneyin.v2.uicomponent.feedback.ui

import android.content.Context
import android.view.LayoutInflater

import androidx.cardview.widget.CardView

import com.quanerex.android.dami_ui_components.utils.AndesMessageHelper
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.DebinTransactionDetailBinding
import com.quanerex.android.on.demand.resources.core.ktx.setOnDemandImage

class DebinTransactionDetail @JvmOverloads constructor(
    context: Context,
    amount: String? = null,
    fromLabel: String? = null,
    iconId: String? = null,
    bankName: String? = null,
    accountLabel: String? = null,
    contentDescription: String? = null,
) : CardView(context) {

    init {
        // Passing this card as parent with attachToRoot false gives the root view layout params
        // from the card without attaching it; addView then attaches it exactly once.
        val view = LayoutInflater.from(context).inflate(LayoutIds.moneyin_v2_ui_components_debin_transaction_detail,
            this,
            false)
        addView(view)
        val binding = DebinTransactionDetailBinding.bind(view)

        radius = AndesMessageHelper.dpToPx(6f, context)
        cardElevation = AndesMessageHelper.dpToPx(16f, context)

        // A null argument leaves the matching text view empty.
        binding.debinTdAmountText.text = amount
        binding.debinTdFromLabelText.text = fromLabel
        binding.debinTdBankNameText.text = bankName
        binding.debinTdAccountLabelText.text = accountLabel
        binding.debinTdIcon.apply {
            // Without an icon id the default bank icon is shown
            if (iconId.isNullOrEmpty()) binding.debinTdIcon.setOnDemandImage("debin_bank") else {
                imageSource = iconId
                setCustomShape("circular")
                loadImage()
            }
        }
    }
}
