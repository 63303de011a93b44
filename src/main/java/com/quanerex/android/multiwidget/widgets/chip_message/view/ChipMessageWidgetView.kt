/*
 * Custom widget view that shows a ChipMessageResponse as a text line plus an optional badge. The
 * constructor inflates the layout into this view and keeps the binding, and onBind copies the
 * current model into the bound views.
 */
package com.quanerex.android.multiwidget.widgets.chip_message.view

import android.content.Context
import android.view.LayoutInflater
import com.quanerex.android.multiwidget.widgets.R
import com.quanerex.android.multiwidget.widgets.chip_message.model.ChipBadgeResponse
import com.quanerex.android.multiwidget.widgets.chip_message.model.ChipMessageResponse
import com.quanerex.android.multiwidget.widgets.common.badge.view.BadgeView
import com.quanerex.android.multiwidget.widgets.databinding.ChipMessageWidgetBinding
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView

class ChipMessageWidgetView : WidgetView<ChipMessageResponse> {

    private val binding: ChipMessageWidgetBinding

    constructor(context: Context) : super(context) {
        // Passing this as the root attaches the inflated layout to this view, so the binding is
        // built from the view that now holds the children.
        val view = LayoutInflater.from(context).inflate(
            R.layout.multiwidget_widgets_chip_message_widget, this
        )
        binding = ChipMessageWidgetBinding.bind(view)
    }

    private fun setupBadge(badgeView: BadgeView, model: ChipBadgeResponse?) {
        // A null badge model skips showBadge and leaves the badge view as it already was.
        model?.let { badgeView.showBadge(it) }
    }

    override fun onBind() {
        with(binding) {
            // When model is null, neither the text nor the badge is updated.
            model?.let {
                text.text = it.text
                setupBadge(badge, it.badge)
            }
        }
    }
}
