/*
 * Builds a rounded, raised card showing a transaction's amount, a top label, a main label and a
 * secondary label, with an icon. Everything happens once in init: the layout is inflated,
 * attached, bound and filled from constructor arguments that all default to null. A null or empty
 * icon id falls back to the on-demand "debin_bank" image. Otherwise the given id is drawn
 * circular.
 */
package com.mercadopago.android.moneyin.v2.uicomponent.feedback.ui

import android.content.Context
import android.view.LayoutInflater

import androidx.cardview.widget.CardView

import com.quanerex.android.dami_ui_components.utils.AndesMessageHelper
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.DefaultTransactionDetailBinding
import com.quanerex.android.on.demand.resources.core.ktx.setOnDemandImage

class DefaultTransactionDetail @JvmOverloads constructor(
    context: Context,
    amount: String? = null,
    topLabel: String? = null,
    iconId: String? = null,
    mainLabel: String? = null,
    secondaryLabel: String? = null,
    contentDescription: String? = null,
) : CardView(context) {
    init {
        val view = LayoutInflater
            .from(context)
            .inflate(
                LayoutIds.moneyin_v2_ui_components_default_transaction_detail,
                this,
                false)
        addView(view)
        val binding = DefaultTransactionDetailBinding.bind(view)

        // The radius of 6 and elevation of 16 are given in dp and passed through
        // AndesMessageHelper.dpToPx with this context, the same values the Debin card uses.
        radius = AndesMessageHelper.dpToPx(6f, context)
        cardElevation = AndesMessageHelper.dpToPx(16f, context)

        binding.dtdAmountText.text = amount
        binding.dtdTopLabelText.text = topLabel
        binding.dtdMainLabelText.text = mainLabel
        binding.dtdSecondaryLabelText.text = secondaryLabel
        binding.dtdIcon.apply {
            if (iconId.isNullOrEmpty()) {
                // Without an icon id the default bank icon is shown
                binding.dtdIcon.setOnDemandImage("debin_bank")
            } else {
                // The source and shape are set before loadImage is called.
                imageSource = iconId
                setCustomShape("circular")
                loadImage()
            }
        }
    }
}
