/*
 * Builds an elevated, rounded card that shows an amount, a source label, a bank name and an
 * account label beside an icon. Everything happens once in the constructor: it inflates and binds
 * the layout, styles the card, copies the texts, then loads the icon from the id or falls back to
 * a named image. No state is kept, so the content cannot be changed later through this class.
 */
package com.quanerex.android.dami_ui_components.feedback.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.cardview.widget.CardView

import com.quanerex.android.dami_ui_components.ui_components.LayoutRes
import com.quanerex.android.dami_ui_components.ui_components.databinding.DamiUiComponentsDebinTransactionDetailBinding
import com.quanerex.android.dami_ui_components.utils.AndesMessageHelper
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider

class DebinTransactionDetail @JvmOverloads constructor(
    context: Context,
    amount: String? = null,
    fromLabel: String? = null,
    iconId: String? = null,
    bankName: String? = null,
    accountLabel: String? = null,
    contentDescription: String? = null
) : CardView(context) {
    init {
        // attachToRoot is false, so the addView call below is what places the layout inside the
        // card, and the binding is made from that same view.
        val view: View = LayoutInflater.from(context).inflate(LayoutRes.dami_ui_components_debin_transaction_detail, this, false)
        addView(view)
        val bind = DamiUiComponentsDebinTransactionDetailBinding.bind(view)
        // The radius is a raw pixel value, while the elevation below is converted from dp first.
        setRadius(20.5f)
        setCardElevation(AndesMessageHelper.dpToPx(4.0f, this.context))
        bind.debinAmount.setText(amount)
        bind.debinFromLabel.setText(fromLabel)
        bind.debinBankName.setText(bankName)
        bind.debinAccountLabel.setText(accountLabel)
        val canvasImageView: CanvasImageView = bind.debinBankIcon
        // Both null and empty ids take the fallback branch.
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
