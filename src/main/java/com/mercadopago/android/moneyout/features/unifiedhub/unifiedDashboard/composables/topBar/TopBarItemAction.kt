package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.topBar

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.mercadopago.android.moneyout.commons.extensions.withComponentKey
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.TopBar

/**
 * Actions applied for a top bar item; [kind] 1 and 2 tag a modifier with the item's coachmark id,
 * every other kind sets the item's content description.
 */
class TopBarItemAction(
    private val item: TopBar.TopBarItem,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * The receiver must be a Modifier for kinds 1 and 2 and a SemanticsPropertyReceiver otherwise,
     * or the cast throws ClassCastException.
     */
    override fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> {
            (receiver as SemanticsPropertyReceiver).contentDescription = item.description.orEmpty()
            // Semantics kinds yield Unit, as a semantics block returns nothing.
            Unit
        }
        // Returns the tagged Modifier. A null coachmarkId tags it with an empty key.
        1 -> (receiver as Modifier).withComponentKey(item.coachmarkId.orEmpty())
        2 -> (receiver as Modifier).withComponentKey(item.coachmarkId.orEmpty())
        3 -> {
            (receiver as SemanticsPropertyReceiver).contentDescription = item.description.orEmpty()
            Unit
        }
        else -> {
            (receiver as SemanticsPropertyReceiver).contentDescription = item.description.orEmpty()
            Unit
        }
    }
}
