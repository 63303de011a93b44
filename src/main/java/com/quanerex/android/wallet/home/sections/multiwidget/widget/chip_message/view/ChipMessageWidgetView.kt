/*
 * Renders a chip widget. The layout is inflated into this view once, at construction. Each onBind
 * then copies the bound model's text into the text view and passes any badge model to the
 * BadgeView.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.chip_message.view

import android.content.Context
import android.view.LayoutInflater
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.databinding.ChipMessageBinding
import com.quanerex.android.wallet.home.sections.multiwidget.widget.chip_message.model.ChipBadgeResponse
import com.quanerex.android.wallet.home.sections.multiwidget.widget.chip_message.model.ChipMessageResponse
import com.quanerex.android.wallet.home.sections.ui_component.badge.view.BadgeView

class ChipMessageWidgetView(context: Context) : WidgetView<ChipMessageResponse>(context) {

    private val binding: ChipMessageBinding

    /**
     * Inflating with this as the root attaches the layout to this view, so bind(this) can then
     * find the child views that the binding exposes.
     */
    init {
        LayoutInflater.from(context).inflate(WalletHomeViewIds.wallet_home_chip_message_widget, this)
        binding = ChipMessageBinding.bind(this)
    }

    override fun onBind() {
        with(binding) {
            // When no model is set, onBind leaves the views unchanged.
            model?.let {
                text.text = it.text
                setupBadge(badge, it.badge)
            }
        }
    }

    /**
     * A null badge model skips the bind call, so the BadgeView keeps whatever it showed before.
     */
    private fun setupBadge(badgeView: BadgeView, product: ChipBadgeResponse?) {
        product?.let {
            badgeView.bind(it, true)
        }
    }
}
