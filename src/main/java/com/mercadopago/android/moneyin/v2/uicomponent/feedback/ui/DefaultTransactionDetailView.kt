/*
 * Builds a card showing a transaction's amount, sender, bank name, account and bank logo from
 * constructor arguments. It follows the same flow as the Debin view, with its own layout and
 * binding class. The layout is inflated detached, added to the card, bound, and every label and
 * the logo are set once in init. Nothing is kept as a field, so the card is fixed after creation.
 */
package com.mercadopago.android.moneyin.v2.uicomponent.feedback.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.dami_ui_components.utils.dpToPxFloat
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.DefaultTransactionDetailBinding

class DefaultTransactionDetailView @JvmOverloads constructor(
    context: Context,
    amount: String? = null,
    from: String? = null,
    bankLogoUrl: String? = null,
    bankName: String? = null,
    account: String? = null,
    extra: String? = null, // Extra param not used in Default Transaction Detail layout
) : CardView(context) {

    init {
        LayoutInflater.from(context)
            .inflate(LayoutIds.moneyin_v2_ui_components_default_transaction_detail, this, false)
            .run {
                // Without this call the inflated layout would never join the card, since inflate
                // was told not to attach it.
                addView(this)
                DefaultTransactionDetailBinding.bind(this)
            }
            .apply {
                // Radius and elevation belong to the CardView, reached from inside the binding's
                // apply block.
                radius = dpToPxFloat(6f, context)
                cardElevation = dpToPxFloat(16f, context)

                // Each label takes its argument as is; a null argument leaves it blank.
                amountLabel.apply { text = amount }
                fromLabel.apply { text = from }
                bankNameLabel.apply { text = bankName }
                accountLabel.apply { text = account }
                bankLogo.apply {
                    // A null or empty URL skips loading. The fallback passes the same "debin_bank"
                    // image name that the Debin view uses.
                    if (!bankLogoUrl.isNullOrEmpty()) {
                        // The image source and circular shape must be set before loadImage runs.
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
