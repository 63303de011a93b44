/*
 * Shows a PSE transaction summary as an elevated, rounded card. The constructor takes the display
 * texts and an optional screen color. The init block inflates the detail layout, binds it and
 * writes the texts into their labels once. No setter updates them later, so showing other values
 * needs a new instance.
 */
package com.mercadopago.android.moneyin.v2.pse.feedback.model

import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.dami_ui_components.utils.dpToPxFloat
import com.mercadopago.android.moneyin.v2.AndesColorResources
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.PseTransactionDetailBinding2
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.FeedbackScreenColor

class PseTransactionDetailView @JvmOverloads constructor(
    context: Context,
    private val color: FeedbackScreenColor? = null,
    private val amount: String? = null,
    private val fromLabel: String? = null,
    private val originBank: String? = null,
    private val accountLabel: String? = null,
    private val identificationLabel: String? = null,
    private val destinationLabel: String? = null,
    private val destinationBank: String? = null,
    private val contentDescription: String? = null
) : CardView(context) {


    private val binding: PseTransactionDetailBinding2

    init {
        // Inflating with attachToRoot false makes inflate return the layout's own root instead of
        // this card, and that root is what gets added here and passed to bind.
        val view =
            LayoutInflater.from(context).inflate(LayoutIds.moneyin_v2_pse_transaction_detail, this, false)
        addView(view)
        binding = PseTransactionDetailBinding2.bind(view)

        // The radius is set as a raw value, while the elevation of 4 is first converted from dp to
        // pixels with dpToPxFloat.
        setRadius(RADIUS_20_5F)
        cardElevation = ELEVATION_4F.dpToPxFloat(getContext())

        val shapeColor = ColorTokenResolver.getThemeAttributeData(getContext(), AndesColorResources.andesColorGraySolid250)

        // Only ORANGE tints the three shapes with the gray 250 theme color; any other color,
        // including the default null, leaves their backgrounds as the layout defines them.
        if (color == FeedbackScreenColor.ORANGE) {
            binding.fromShape.background.setTint(shapeColor)
            binding.fromToShape.background.setTint(shapeColor)
            binding.toShape.background.setTint(shapeColor)
        }

        // A null text is assigned as it is, which leaves that label empty.
        binding.amountLabel.text = amount
        binding.fromLabel.text = fromLabel
        binding.originBankName.text = originBank
        binding.accountLabel.text = accountLabel
        binding.identificationLabel.text = identificationLabel
        binding.destinationLabel.text = destinationLabel
        binding.destinationBankName.text = destinationBank
    }

    companion object {
        private const val RADIUS_20_5F = 20.5f
        private const val ELEVATION_4F = 4.0f
    }
}
