/*
 * Builds the generic transaction card: an amount, a top label, a main label and a secondary label
 * beside an icon. It follows the same one-pass constructor sequence as the other transaction
 * cards: it inflates and binds the layout, styles the card, fills the texts, then loads the icon
 * or uses the default. It differs in using a higher 16 dp elevation.
 */
package com.quanerex.android.dami_ui_components.feedback.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.cardview.widget.CardView

import com.quanerex.android.dami_ui_components.ui_components.LayoutRes
import com.quanerex.android.dami_ui_components.ui_components.databinding.DamiUiComponentsDefaultTransactionDetailBinding
import com.quanerex.android.dami_ui_components.utils.AndesMessageHelper
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider

class DefaultTransactionDetail @JvmOverloads constructor(
    context: Context,
    amount: String? = null,
    topLabel: String? = null,
    iconId: String? = null,
    mainLabel: String? = null,
    secondaryLabel: String? = null,
    contentDescription: String? = null
) : CardView(context) {
    init {
        val view: View = LayoutInflater.from(context).inflate(LayoutRes.dami_ui_components_default_transaction_detail, this, false)
        addView(view)
        val bind = DamiUiComponentsDefaultTransactionDetailBinding.bind(view)
        setRadius(20.5f)
        setCardElevation(AndesMessageHelper.dpToPx(16.0f, this.context))
        // TextView.setText(null) shows empty text, so any omitted label renders blank.
        bind.transactionAmount.setText(amount)
        bind.transactionTopLabel.setText(topLabel)
        bind.transactionMainLabel.setText(mainLabel)
        bind.transactionSecondaryLabel.setText(secondaryLabel)
        val canvasImageView: CanvasImageView = bind.transactionIcon
        if (!iconId.isNullOrEmpty()) {
            // The source and shape are set before loadImage, so the load runs with both already
            // configured.
            canvasImageView.setImageSource(iconId)
            canvasImageView.setCustomShape("circular")
            canvasImageView.loadImage()
        } else {
            // No icon given: show the default bank logo
            ImageLoaderProvider.create().withName("debin_bank").into(canvasImageView)
        }
    }
}
