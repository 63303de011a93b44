/*
 * Builds the open-finance transaction card: an amount, a source label, a bank name and an account
 * label beside a bank icon. The constructor does all the work in one pass. It inflates and binds
 * the layout, applies a 20.5 px corner radius and a 4 dp elevation, copies the texts into the
 * bound views and picks the icon source. It repeats the steps of DebinTransactionDetail but binds
 * its own layout and view ids.
 */
package com.quanerex.android.dami_ui_components.feedback.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.cardview.widget.CardView

import com.quanerex.android.dami_ui_components.ui_components.LayoutRes
import com.quanerex.android.dami_ui_components.ui_components.databinding.DamiUiComponentsOpenFinanceTransactionDetailBinding
import com.quanerex.android.dami_ui_components.utils.AndesMessageHelper
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider

class OpenFinanceTransactionDetail @JvmOverloads constructor(
    context: Context,
    amount: String? = null,
    fromLabel: String? = null,
    iconId: String? = null,
    bankName: String? = null,
    accountLabel: String? = null,
    contentDescription: String? = null
) : CardView(context) {
    init {
        val view: View = LayoutInflater.from(context).inflate(LayoutRes.dami_ui_components_open_finance_transaction_detail, this, false)
        addView(view)
        val bind = DamiUiComponentsOpenFinanceTransactionDetailBinding.bind(view)
        setRadius(20.5f)
        // setCardElevation expects pixels, hence the dp conversion with this card's context.
        setCardElevation(AndesMessageHelper.dpToPx(4.0f, this.context))
        bind.openFinanceAmount.setText(amount)
        bind.openFinanceFromLabel.setText(fromLabel)
        bind.openFinanceBankName.setText(bankName)
        bind.openFinanceAccountLabel.setText(accountLabel)
        val canvasImageView: CanvasImageView = bind.openFinanceBankIcon
        // A non-empty id is loaded with a circular shape; otherwise the named local image is used.
        // For example, iconId = "" shows the fallback.
        if (!iconId.isNullOrEmpty()) {
            canvasImageView.setImageSource(iconId)
            canvasImageView.setCustomShape("circular")
            canvasImageView.loadImage()
        } else {
            // No icon given: show the default bank logo
            ImageLoaderProvider.create().withName("debin_bank").into(canvasImageView)
        }
    }
}
