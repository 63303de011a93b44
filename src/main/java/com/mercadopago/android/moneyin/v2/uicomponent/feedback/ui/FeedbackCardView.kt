/*
 * Builds a card that shows a transfer's amount and its origin and destination details from
 * optional strings passed at construction. The constructor inflates the detail layout, binds it,
 * styles the card and copies each string into its view once. Nothing updates the views later, so
 * new values need a new instance.
 */
package com.mercadopago.android.moneyin.v2.uicomponent.feedback.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.dami_ui_components.utils.dpToPxFloat
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.PseTransactionDetailBinding
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.commons.FeedbackScreenColor

@Suppress("LongParameterList")
class FeedbackCardView @JvmOverloads constructor(
    context: Context,
    color: FeedbackScreenColor? = null,
    amount: String? = null,
    divider: String? = null,
    originBankName: String? = null,
    accountLabel: String? = null,
    identificationLabel: String? = null,
    destinationLabel: String? = null,
    destinationBankName: String? = null,
    extra: String? = null
) : CardView(context) {

    init {
        // Inflating with attachToRoot false returns the inflated view itself, which the binding
        // needs, while the card still supplies its layout params; the view is then added by hand.
        LayoutInflater.from(context).inflate(LayoutIds.moneyin_v2_ui_components_pse_transaction_detail, this, false).also {
            addView(it)

            PseTransactionDetailBinding.bind(it).apply {

                // These set the card's own corner radius and elevation, converted from dp so they
                // look the same on every screen density.
                radius = dpToPxFloat(6f, context)
                cardElevation = dpToPxFloat(16f, context)

                // Only ORANGE changes the three shape tints to gray; any other value, including
                // null, keeps the layout's own tints.
                if (color == FeedbackScreenColor.ORANGE) {
                    fromShape.background.setTint(resources.getColor(ColorResources.andes_gray_250_solid, null))
                    fromToShape.background.setTint(resources.getColor(ColorResources.andes_gray_250_solid, null))
                    toShape.background.setTint(resources.getColor(ColorResources.andes_gray_250_solid, null))
                }

                // A null argument leaves the matching view showing empty text.
                this.amountLabel.text = amount
                this.divider.text = divider
                this.originBankName.text = originBankName
                this.accountLabel.text = accountLabel
                this.identificationLabel.text = identificationLabel
                this.destinationLabel.text = destinationLabel
                this.destinationBankName.text = destinationBankName
            }
        }
    }
}
