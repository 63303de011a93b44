/*
 * Builds a rounded, elevated card that shows a transaction's amount and labels. The constructor
 * inflates the layout and fills each text view from its arguments. The icon uses the given id, or
 * a fixed on-demand bank image when the id is null or empty.
 */
package com.mercadopago.android.moneyin.v2.commons.feedback

import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.quanerex.android.dami_ui_components.utils.AndesMessageHelper
import com.mercadopago.android.moneyin.v2.R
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
        // Inflating with attachToRoot false and then calling addView attaches the layout once. The
        // returned root is what the binding is bound to.
        val rootView = LayoutInflater.from(context).inflate(
            R.layout.moneyin_v2_default_transaction_detail,
            this,
            false
        ).also { addView(it) }

        val binding = DefaultTransactionDetailBinding.bind(rootView)

        // The radius is taken as raw pixels, while the 4 dp elevation goes through dpToPx, so only
        // the elevation scales with density.
        radius = 20.5F
        cardElevation =
            AndesMessageHelper
                .dpToPx(4F, context)

        binding.amountLabel.text = amount
        binding.topLabel.text = topLabel
        binding.mainLabel.text = mainLabel
        binding.secondaryLabel.text = secondaryLabel
        binding.iconView.run {
            if (!iconId.isNullOrEmpty()) {
                setImageSource(iconId)
                loadImage()
            } else {
                // Falls back to the default bank icon
                this.setOnDemandImage("debin_bank")
            }
        }
    }

    companion object DefaultTransactionDetailCompanion
}
