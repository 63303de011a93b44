/*
 * Hides the row banner's view whenever any component event arrives, whatever that event is.
 */
package com.quanerex.android.debit_credit_cards_eng.components.rowbanner.native_

import android.view.View
import com.quanerex.android.debit_credit_cards_eng.commons.ComponentEvent
import com.quanerex.android.debit_credit_cards_eng.components.databinding.RowBannerBinding

internal class RowBannerEventHandler(
    private val binding: RowBannerBinding
) : (ComponentEvent) -> Unit {
    override fun invoke(event: ComponentEvent) {
        // GONE also removes the view from layout, unlike INVISIBLE.
        binding.bannerView.visibility = View.GONE
    }
}
