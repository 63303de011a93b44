package com.quanerex.android.flox.andes_components_declarative.andes_fab_nested.view

import androidx.compose.runtime.mutableStateOf
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.CoachMarkData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.models.CurrentCoachMarkModel

// kind 0 supplies the list itself, 1 its size, anything else a state holding the first coach mark.
class FabNestedStateSupplier(private val items: List<*>, private val kind: Int) : () -> Any? {
    /**
     * For kinds other than 0 and 1, each call builds a new state holder, so callers wanting one
     * shared state must keep the result. An empty list throws here.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> items
            1 -> items.size
            else -> mutableStateOf(CurrentCoachMarkModel(items[0] as CoachMarkData, 0))
        }
}
