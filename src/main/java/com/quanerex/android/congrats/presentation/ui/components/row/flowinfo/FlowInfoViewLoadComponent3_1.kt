package com.quanerex.android.congrats.presentation.ui.components.row.flowinfo

import android.view.View

/**
 * Adds a loaded child view to the second row container of [FlowInfoView].
 */
internal class FlowInfoViewLoadComponent3_1(
    val owner: FlowInfoView
) : (View?) -> Unit {

    /**
     * Null views are ignored; only loaded views go into the second row.
     */
    override fun invoke(it: View?) {
        if (it != null) {
            owner.binding.secondRow.container.addView(it)
        }
    }
}
