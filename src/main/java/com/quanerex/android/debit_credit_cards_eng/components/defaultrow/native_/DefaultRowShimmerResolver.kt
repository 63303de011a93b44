/*
 * Turns off auto start for the default row's shimmer and sets it GONE on any component event,
 * whatever its result, so it no longer takes space.
 */
package com.quanerex.android.debit_credit_cards_eng.components.defaultrow.native_

import android.view.View
import com.quanerex.android.debit_credit_cards_eng.commons.ComponentEvent
import com.quanerex.android.debit_credit_cards_eng.components.databinding.DefaultRowBinding

internal class DefaultRowShimmerResolver(private val binding: DefaultRowBinding) : (ComponentEvent) -> Unit {
    override fun invoke(odrResult: ComponentEvent) {
        binding.shimmer.run {
            setAutoStart(false)
            visibility = View.GONE
        }
    }
}
