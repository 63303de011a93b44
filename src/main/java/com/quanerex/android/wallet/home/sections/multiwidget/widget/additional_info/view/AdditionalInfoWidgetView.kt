/*
 * Renders an additional-info widget by inflating its layout into itself at construction. On each
 * bind, it hands the model's badge, if there is one, to the BadgeView. A null model or a model
 * without a badge changes nothing, so the view keeps whatever it showed before.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.additional_info.view

import android.content.Context
import android.view.LayoutInflater
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.wallet.home.sections.databinding.AdditionalInfoWidgetBinding
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.multiwidget.widget.additional_info.model.AdditionalInfoResponse
import com.quanerex.android.wallet.home.sections.multiwidget.widget.additional_info.model.BadgeAdditionalInfo
import com.quanerex.android.wallet.home.sections.ui_component.badge.view.BadgeView

class AdditionalInfoWidgetView(context: Context) : WidgetView<AdditionalInfoResponse>(context) {

    /**
     * Inflates the layout with this view as its root, then builds the binding from this view
     * rather than from the inflate result.
     */
    private val binding: AdditionalInfoWidgetBinding = LayoutInflater.from(context)
        .inflate(WalletHomeViewIds.wallet_home_additional_info_widget, this)
        .let { AdditionalInfoWidgetBinding.bind(this) }

    override fun onBind() {
        model?.let { model ->
            model.badge?.let { setupBadge(binding.walletHomeAdditionalInfoWidgetBadge, it) }
        }
    }

    private fun setupBadge(view: BadgeView, model: BadgeAdditionalInfo) {
        // Passes false as the second argument of BadgeView.bind for every badge.
        view.bind(model, false)
    }
}
