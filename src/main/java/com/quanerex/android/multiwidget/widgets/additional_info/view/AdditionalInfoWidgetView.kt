/*
 * Inflates the additional-info layout into this view and binds it once in init. On each bind, it
 * passes the model's badge to the badge view. The binding must exist before onBind runs.
 */
package com.quanerex.android.multiwidget.widgets.additional_info.view

import android.content.Context
import android.view.LayoutInflater
import com.quanerex.android.multiwidget.widgets.WidgetIds2
import com.quanerex.android.multiwidget.widgets.additional_info.model.AdditionalInfoResponse
import com.quanerex.android.multiwidget.widgets.additional_info.model.BadgeAdditionalInfo
import com.quanerex.android.multiwidget.widgets.common.badge.view.BadgeView
import com.quanerex.android.multiwidget.widgets.databinding.AdditionalInfoWidgetBinding
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView

/**
 * This class represents the additional info widget card based on [AdditionalInfoResponse] model.
 */
class AdditionalInfoWidgetView(context: Context) : WidgetView<AdditionalInfoResponse>(context) {

    private val binding: AdditionalInfoWidgetBinding

    init {
        LayoutInflater.from(context).inflate(WidgetIds2.multiwidget_widgets_additional_info_widget, this)
        // Binding to this only works because the inflate call above has already attached the
        // layout as children of this view.
        binding = AdditionalInfoWidgetBinding.bind(this)
    }

    private fun setupBadge(badgeView: BadgeView, badge: BadgeAdditionalInfo) {
        badgeView.showBadge(badge)
    }

    override fun onBind() {
        // With a null model or null badge nothing is called, so the badge view keeps whatever
        // state it already had.
        model?.badge?.let { setupBadge(binding.badge, it) }
    }
}
