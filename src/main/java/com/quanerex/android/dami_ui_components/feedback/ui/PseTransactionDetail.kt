/*
 * Builds a rounded, raised card that shows a transaction's amount, its origin and its destination
 * details in an inflated layout. All the work happens once, in the constructor. The layout is
 * inflated and attached, the card styling is set, an optional orange scheme turns three background
 * blocks gray, and each text argument is copied into its label.
 */
package com.quanerex.android.dami_ui_components.feedback.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.quanerex.android.andesui.R
import com.quanerex.android.dami_ui_components.feedback.commons.FeedbackScreenColor
import com.quanerex.android.dami_ui_components.ui_components.LayoutRes
import com.quanerex.android.dami_ui_components.ui_components.databinding.PseTransactionDetailBinding
import com.quanerex.android.dami_ui_components.utils.dpToPx

class PseTransactionDetail @JvmOverloads constructor(
    context: Context, color: FeedbackScreenColor? = null,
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
        // Inflating with this view as parent gives the root layout params sized for it; passing
        // false keeps it detached, so the addView below attaches it exactly once.
        val rootView =
            LayoutInflater.from(context).inflate(
                LayoutRes.dami_ui_components_pse_transaction_detail,
                this,
                false
            )
        addView(rootView)
        val binding = PseTransactionDetailBinding.bind(rootView)

        // The radius is set directly in pixels, while the elevation of 4 goes through dpToPx with
        // the view's context.
        radius = 20.5F
        cardElevation = 4F.dpToPx(this.context)

        // Only ORANGE changes anything here: it tints all three backgrounds with the same solid
        // gray. A null color or any other color leaves the layout's own backgrounds.
        color?.let {
            if (color == FeedbackScreenColor.ORANGE) {
                binding.firstBackground.background.setTint(resources.getColor(R.color.andes_gray_250_solid, null))
                binding.secondBackground.background.setTint(resources.getColor(R.color.andes_gray_250_solid, null))
                binding.thirdBackground.background.setTint(resources.getColor(R.color.andes_gray_250_solid, null))
            }
        }
        // Each label takes its argument as given, so a null argument leaves that field showing no
        // text.
        binding.amountText.text = amount
        binding.fromText.text = fromLabel
        binding.originBankText.text = originBank
        binding.accountText.text = accountLabel
        binding.identificationText.text = identificationLabel
        binding.destinationText.text = destinationLabel
        binding.destinationBankText.text = destinationBank
    }
}
