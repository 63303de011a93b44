/*
 * Builds a card that shows a Debin transfer's amount, sender, bank name, account and bank logo,
 * all passed once to the constructor. The init block inflates the layout, attaches it to the card,
 * binds it and fills it. The binding is kept only inside that block, so the shown values cannot be
 * changed after construction.
 */
package com.mercadopago.android.moneyin.v2.uicomponent.feedback.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.dami_ui_components.utils.dpToPxFloat
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.DebinTransactionDetailBinding

class DebinTransactionDetailView @JvmOverloads constructor(
    context: Context,
    amount: String? = null,
    from: String? = null,
    bankLogoUrl: String? = null,
    bankName: String? = null,
    account: String? = null,
    extra: String? = null, // Extra param not used in Debin layout
) : CardView(context) {

    init {
        LayoutInflater.from(context)
            .inflate(LayoutIds.moneyin_v2_ui_components_debin_transaction_detail, this, false)
            .run {
                // The inflate call passes attachToRoot false, so this addView is what places the
                // layout in the card.
                addView(this)
                DebinTransactionDetailBinding.bind(this)
            }
            .apply {
                // Inside apply the receiver is the binding, but radius and cardElevation resolve
                // to the enclosing CardView, so these style the card itself.
                radius = dpToPxFloat(6f, context)
                cardElevation = dpToPxFloat(16f, context)

                // A null argument sets null text, which the label shows as empty.
                amountLabel.apply { text = amount }
                fromLabel.apply { text = from }
                bankNameLabel.apply { text = bankName }
                accountLabel.apply { text = account }
                bankLogo.apply {
                    // A null or empty URL skips remote loading and loads the "debin_bank" image
                    // instead.
                    if (!bankLogoUrl.isNullOrEmpty()) {
                        // The source and shape are set before loadImage so both apply to the load
                        // it starts.
                        setImageSource(bankLogoUrl)
                        setCustomShape("circular")
                        loadImage()
                    } else {
                        ImageLoaderProvider.create().withName("debin_bank").into(this)
                    }
                }
            }
    }
}
