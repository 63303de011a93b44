/*
 * Shows a transaction summary card with the amount, origin, bank name, account and bank logo, each
 * set once in init from the constructor arguments. The card uses the same 6 dp radius and 16 dp
 * elevation as the other cards here.
 */
package com.mercadopago.android.moneyin.v2.uicomponent.feedback.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.dami_ui_components.utils.dpToPxFloat
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.OpenFinanceTransactionDetailBinding

class OpenFinanceTransactionDetailView @JvmOverloads constructor(
    context: Context,
    amount: String? = null,
    from: String? = null,
    bankLogo: String? = null,
    bankName: String? = null,
    account: String? = null,
    additionalInfo: String? = null
) : CardView(context) {

    init {
        val view =
            LayoutInflater.from(context)
                .inflate(
                    LayoutIds.moneyin_v2_ui_components_open_finance_transaction_detail,
                    this,
                    false
                )
        addView(view)
        val binding = OpenFinanceTransactionDetailBinding.bind(view)

        setRadius(dpToPxFloat(6f, context))
        cardElevation = dpToPxFloat(16f, context)

        binding.amountLabel.text = amount
        binding.fromLabel.text = from
        binding.bankNameLabel.text = bankName
        binding.accountLabel.text = account
        binding.bankLogo.run {
            // A null or empty logo URL falls back to an image loaded by the name "debin_bank". Any
            // other URL is loaded as the remote logo, with the circular shape set before loadImage
            // is called, so only that branch asks for the circular shape.
            if (bankLogo.isNullOrEmpty()) {
                ImageLoaderProvider.create().withName("debin_bank").into(this)
            } else {
                imageSource = bankLogo
                customShape = "circular"
                loadImage()
            }
        }
    }
}
