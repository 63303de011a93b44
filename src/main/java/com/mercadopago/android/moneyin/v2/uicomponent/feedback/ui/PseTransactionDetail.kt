/*
 * Builds a rounded, elevated card that shows a transaction's amount with its origin and
 * destination details. It inflates a fixed layout, fills the layout's text views straight from the
 * constructor arguments, and tints three dividers gray for the orange color. All of this runs once
 * in init, so the card must be built again to show different values.
 */
package com.mercadopago.android.moneyin.v2.uicomponent.feedback.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.quanerex.android.andesui.R
import com.quanerex.android.dami_ui_components.utils.AndesMessageHelper
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.PseTransactionDetailBinding
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.commons.FeedbackScreenColor

class PseTransactionDetail @JvmOverloads constructor(
        context: Context,
        color: FeedbackScreenColor? = null,
        amount: String? = null,
        fromLabel: String? = null,
        originBank: String? = null,
        accountLabel: String? = null,
        identificationLabel: String? = null,
        destinationLabel: String? = null,
        destinationBank: String? = null,
        contentDescription: String? = null
) : CardView(context) {

    init {
        // Inflating with attachToRoot false and then calling addView attaches the view once, and
        // the binding is bound to that inflated child.
        val view = LayoutInflater.from(context).inflate(LayoutIds.moneyin_v2_ui_components_pse_transaction_detail, this, false)
        addView(view)
        val binding = PseTransactionDetailBinding.bind(view)
        radius = AndesMessageHelper.dpToPx(6F, context)
        cardElevation = AndesMessageHelper.dpToPx(16F, context)
        // Only ORANGE changes the dividers. A null color or any other value leaves the dividers as
        // the layout draws them.
        if (color == FeedbackScreenColor.ORANGE) {
            binding.transactionCardFirstDividerImageView.background
                    .setTint(resources.getColor(R.color.andes_gray_250_solid, null))
            binding.transactionCardSecondDividerImageView.background
                    .setTint(resources.getColor(R.color.andes_gray_250_solid, null))
            binding.transactionCardThirdDividerImageView.background
                    .setTint(resources.getColor(R.color.andes_gray_250_solid, null))
        }
        // Any argument left null sets that text view's text to null, which a TextView shows as
        // empty.
        binding.transactionCardTitleTextView.text = amount
        binding.transactionCardFirstTitleTextView.text = fromLabel
        binding.transactionCardFirstValueTextView.text = originBank
        binding.transactionCardSecondValueTextView.text = accountLabel
        binding.transactionCardSecondTitleTextView.text = identificationLabel
        binding.transactionCardThirdTitleTextView.text = destinationLabel
        binding.transactionCardThirdValueTextView.text = destinationBank
    }

}
