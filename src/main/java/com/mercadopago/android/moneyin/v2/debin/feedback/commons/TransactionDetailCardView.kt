/*
 * Builds a card that shows a transfer's amount, sender, bank name and account from constructor
 * strings, inflating and binding its layout once in `init`. It shows a bank logo loaded from a
 * URL, or a bundled bank icon when no URL is given.
 */
package com.mercadopago.android.moneyin.v2.debin.feedback.commons

import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.dami_ui_components.utils.dpToPxFloat
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.DefaultTransactionDetailBinding

class TransactionDetailCardView @JvmOverloads constructor(
    context: Context,
    amount: String? = null,
    from: String? = null,
    bankLogoUrl: String? = null,
    bankName: String? = null,
    account: String? = null,
    defaultValue: String? = null
) : CardView(context) {

    init {
        // It is inflated without attaching, added to the card, and then bound, so the binding
        // refers to the same view the card shows.
        val view = LayoutInflater.from(context).inflate(LayoutIds.moneyin_v2_default_transaction_detail, this, false)
        addView(view)
        val binding = DefaultTransactionDetailBinding.bind(view)

        // Rounding corner
        radius = 20.5f
        // Elevation
        cardElevation = 4f.dpToPxFloat(getContext())

        binding.run {
            // A null argument sets a null text on its label, so that label shows nothing.
            amountLabel.text = amount
            fromLabel.text = from
            bankNameLabel.text = bankName
            accountLabel.text = account
            // Falls back to the bundled bank icon when no logo URL is given
            if (!bankLogoUrl.isNullOrEmpty()) {
                bankLogo.setImageSource(bankLogoUrl)
                bankLogo.loadImage()
            } else {
                ImageLoaderProvider.create().withName("debin_bank").into(bankLogo)
            }
        }
    }
}
