/*
 * Feeds a list of split display models into pill views for a widget backed by an ArrayAdapter. For
 * each position it reuses or builds a HighlightPillView. It wraps the item's icon, text and
 * animation values in a HighlightPillVM with a fixed color string. It then posts a
 * BalanceSwitchRunnable carrying the view, that model and the adapter itself to the view's queue,
 * so binding happens only after getView has returned the view.
 */
package com.mercadopago.android.px.internal.features.highlight_pill.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.quanerex.android.wallet.home.sections.bankingv2.balance.BalanceSwitchRunnable
import com.mercadopago.android.px.internal.features.highlight_pill.presentation.HighlightPillVM
import com.mercadopago.android.px.internal.features.split_hub.presentation.OverridesSplittableDisplayInfoVM
import com.mercadopago.android.px.internal.view.HighlightPillView
import com.mercadopago.android.px.model.HighlightPillDisplayInfo

internal class HighlightPillAdapter(
    context: Context,
    models: MutableList<OverridesSplittableDisplayInfoVM>,
    val amount: Double = 0.0
) :
    ArrayAdapter<OverridesSplittableDisplayInfoVM>(context, 0, models) {
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // Returned as is when there is no item for this position
        var view: View = HighlightPillView(context)
        // A recycled view is reused only when it is already a HighlightPillView; a null
        // convertView or a view of any other type gets a fresh pill.
        val pillView = convertView as? HighlightPillView ?: HighlightPillView(view.context)

        getItem(position)?.let {
            pillView.post(
                BalanceSwitchRunnable(
                    8,
                    pillView,
                    HighlightPillVM(
                        null,
                        null,
                        HighlightPillDisplayInfo(
                            it.iconUrl,
                            "#00000000",
                            it.text,
                            it.animationValues
                        )
                    ),
                    this
                )
            )
            view = pillView
        }

        return view
    }
}
