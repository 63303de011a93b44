/*
 * Shows a spacer widget: the view inflates a fixed layout into itself when built, and onBind does
 * nothing, so all of its look comes from that layout.
 */
package com.quanerex.android.multiwidget.widgets.spacer.view

import android.content.Context
import android.view.LayoutInflater
import com.quanerex.android.multiwidget.widgets.WidgetIds2
import com.quanerex.android.multiwidget.widgets.databinding.WalletHomeSpacerWidgetBinding
import com.quanerex.android.multiwidget.widgets.spacer.model.SpacerResponse
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView

class SpacerWidgetView constructor(
    context: Context
) : WidgetView<SpacerResponse>(context) {

    private val binding: WalletHomeSpacerWidgetBinding = run {
        // Passing this as the root attaches the inflated views to this view, which lets bind(this)
        // on the next line find them.
        LayoutInflater.from(context).inflate(WidgetIds2.multiwidget_widgets_spacer, this)
        WalletHomeSpacerWidgetBinding.bind(this)
    }

    override fun onBind() {}
}
