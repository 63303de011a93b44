/*
 * View for the spacer widget. Its constructor inflates the spacer layout into this view and binds
 * it, and binding a model has no effect because onBind is empty.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.spacer.view

import android.content.Context
import android.view.LayoutInflater
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.databinding.WalletHomeSpacerWidgetBinding
import com.quanerex.android.wallet.home.sections.multiwidget.widget.spacer.model.SpacerResponse

class SpacerWidgetView(context: Context) : WidgetView<SpacerResponse>(context) {

    private val binding: WalletHomeSpacerWidgetBinding

    init {
        LayoutInflater.from(context).inflate(WalletHomeViewIds.wallet_home_spacer_widget, this)
        // The binding is created after the inflate call because it looks up children already
        // attached to this view.
        binding = WalletHomeSpacerWidgetBinding.bind(this)
    }

    override fun onBind() {}
}
