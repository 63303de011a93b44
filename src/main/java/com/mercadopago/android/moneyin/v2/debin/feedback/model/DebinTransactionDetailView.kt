/*
 * Builds a card showing one transaction's amount, origin label, bank name, account label and bank
 * logo, all fixed at construction. The init block inflates the layout into the card, binds it,
 * sets the corner shape, and then copies each value into its view. The icon goes through setImage,
 * which loads a default named image when no icon id is given.
 */
package com.mercadopago.android.moneyin.v2.debin.feedback.model

import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.dami_ui_components.utils.ViewUtilsKt
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.DebinTransactionDetailBinding2
import kotlin.jvm.JvmOverloads

internal class DebinTransactionDetailView @JvmOverloads constructor(
    context: Context,
    private val amount: String? = null,
    private val fromLabel: String? = null,
    private val iconId: String? = null,
    private val bankName: String? = null,
    private val accountLabel: String? = null,
    private val contentDescription: String? = null
): CardView(context) {

    private val binding: DebinTransactionDetailBinding2

    init {
        // The layout is inflated without attaching, so it can be added by hand at the next step
        // and then bound on its own.
        val view = LayoutInflater.from(context).inflate(
            LayoutIds.moneyin_v2_debin_transaction_detail,
            this,
            false
        )
        addView(view)

        binding = DebinTransactionDetailBinding2.bind(view)

        radius = RADIUS_20_5F
        // Only the elevation is converted from dp to pixels; the radius above is set as a raw
        // value.
        cardElevation = ELEVATION_4F.dpToPxFloat(context)

        with(binding) {
            rootLayout.contentDescription = contentDescription
            amountLabel.text = amount
            // `this.` selects the binding's view, because the constructor property has the same
            // name.
            this.fromLabel.text = fromLabel
            bankNameLabel.text = bankName
            this.accountLabel.text = accountLabel
            iconId.setImage(bankLogo)
        }
    }

    private fun String?.setImage(image: CanvasImageView) {
        if (this.isNullOrEmpty()) {
            // No icon given: fall back to the default bank image.
            ImageLoaderProvider.create().withName("debin_bank").into(image)
        } else {
            // Any non-empty string is used directly as the image source before loading.
            image.imageSource = this
            image.loadImage()
        }
    }

    companion object {
        private const val ELEVATION_4F = 4f
        private const val RADIUS_20_5F = 20.5f
    }
}
