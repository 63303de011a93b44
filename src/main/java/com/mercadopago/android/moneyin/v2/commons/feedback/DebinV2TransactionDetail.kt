/*
 * Builds a card view that shows one transaction's details from strings passed to the constructor.
 * All setup happens once in init: the layout is inflated, added as the card's child, bound, and
 * each text and the content description are copied from the arguments. This class exposes no way
 * to change them afterwards. The icon is set through A0.d with a fixed name when no iconId is
 * given, and otherwise is loaded from iconId.
 */
package com.mercadopago.android.moneyin.v2.commons.feedback

import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.google.android.gms.internal.mlkit_vision_face.A0
import com.quanerex.android.dami_ui_components.utils.DimensionUtils
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.databinding.MoneyinV2DebinTransactionDetailBinding

class DebinV2TransactionDetail @JvmOverloads constructor(
    context: Context,
    amount: String? = null,
    fromLabel: String? = null,
    iconId: String? = null,
    bankName: String? = null,
    accountLabel: String? = null,
    contentDescription: String? = null,
) : CardView(context) {

    init {
        // Inflating with attachToRoot false returns the inflated view itself, which the binding
        // needs; it is then added to the card by hand.
        val view = LayoutInflater.from(context).inflate(R.layout.moneyin_v2_debin_transaction_detail, this, false)
        addView(view)
        val binding = MoneyinV2DebinTransactionDetailBinding.bind(view)
        // The radius is used as raw pixels, while the elevation on the next line is converted from
        // dp.
        radius = 20.5f
        cardElevation = 4.0f.px()
        with(binding) {
            detailLayout.contentDescription = contentDescription
            amountTextView.text = amount
            fromTextView.text = fromLabel
            bankNameTextView.text = bankName
            accountInfoTextView.text = accountLabel
            // Without an icon id, fall back to the generic bank image
            if (iconId.isNullOrEmpty()) {
                A0.d(iconImageView, "debin_bank")
            } else {
                iconImageView.setImageSource(iconId)
                iconImageView.loadImage()
            }
        }
    }

    private fun Float.px(): Float {
        return DimensionUtils.dpToPx(this, context)
    }

    companion object
}
