/*
 * Produces one of two values for an AndesBoxSelector, chosen by index: 0 reads the
 * andes_token_metrics flag, and any other index inflates the selector layout into the selector and
 * binds it. Callers must cast the Any result.
 */
package com.quanerex.android.andesui.boxselector

import android.view.LayoutInflater
import com.quanerex.android.andesui.LayoutResourceIds
import com.quanerex.android.andesui.databinding.RecyclerViewBinding
import com.quanerex.android.andesui.flag.FeatureFlags

class AndesBoxSelectorLazy(private val selector: AndesBoxSelector, val index: Int) : () -> Any {
    override fun invoke(): Any =
        when (index) {
            0 -> FeatureFlags.flagProvider.getFlag(selector.context, "andes_token_metrics")

            else -> {
                LayoutInflater.from(selector.context).inflate(LayoutResourceIds.andes_layout_box_selector, selector)
                RecyclerViewBinding.bind(selector)
            }
        }
}
