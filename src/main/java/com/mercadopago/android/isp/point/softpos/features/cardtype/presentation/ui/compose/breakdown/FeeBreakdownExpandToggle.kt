package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.compose.breakdown

import androidx.compose.runtime.MutableState

/**
 * Lambda holding the onToggleExpand action. Invoking it flips the captured [MutableState] between `false` and
 * `true`.
 */
internal class FeeBreakdownExpandToggle(private val `$expanded$delegate`: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        val expanded = `$expanded$delegate`
        // Each call flips the stored value, so two calls restore the original value.
        expanded.value = !expanded.value
    }
}
