/*
 * Builds a card that shows one transaction's amount, source label, bank name and account label.
 * All values come in once through the constructor and are applied in init. The layout is inflated
 * into the card, bound, styled and then filled. The icon uses iconId when it is non-empty;
 * otherwise b4.e is called with the fixed "debin_bank" value.
 */
package com.mercadopago.android.moneyin.v2.debin.feedback.model

import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.google.android.gms.internal.mlkit_vision_face.b4
import com.quanerex.android.dami_ui_components.utils.dpToPx
import com.mercadopago.android.moneyin.v2.MoneyinLayouts
import com.mercadopago.android.moneyin.v2.databinding.DebinTransactionDetailBinding

class DebinV2TransactionDetail @JvmOverloads constructor(
    context: Context,
    private val amount: String? = null,
    private val fromLabel: String? = null,
    private val iconId: String? = null,
    private val bankName: String? = null,
    private val accountLabel: String? = null,
    private val contentDescription: String? = null
): CardView(context) {

    private val binding: DebinTransactionDetailBinding

    init {
        val view = LayoutInflater.from(context)
            .inflate(MoneyinLayouts.moneyin_v2_debin_transaction_detail, this, false)
        // The layout is inflated with attachToRoot false, so it has to be added here by hand
        // before binding, or the card would stay empty.
        addView(view)
        binding = DebinTransactionDetailBinding.bind(view)

        radius = RADIUS_20_5F
        // Only the elevation is converted from dp to pixels; the radius is given as a raw value.
        cardElevation = ELEVATION_4F.dpToPx(context)

        with(binding) {
            rlContainer.contentDescription = contentDescription
            tvTxnAmount.text = amount
            txnFromLabel.text = fromLabel
            bankNameLabel.text = bankName
            accountNumberLabel.text = accountLabel
            ivTxnIcon.apply {
                // An empty iconId is treated like null, so only a non-empty id reaches
                // setImageSource and then loadImage.
                if (iconId.isNullOrEmpty()) {
                    b4.e(this, "debin_bank")
                } else {
                    setImageSource(iconId)
                    loadImage()
                }
            }
        }
    }

    companion object {
        private const val RADIUS_20_5F = 20.5F
        private const val ELEVATION_4F = 4F
    }
}
