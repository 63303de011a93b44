/*
 * Holds what is needed to build the stores map screen: the fragment, its activity and parent
 * fragment manager, the entry bottom-sheet domain, optional map-point params and an optional
 * message.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.EntryBottomSheet
import com.quanerex.android.cash_rails.map.presentation.map.model.ShowMapWithPointsParams
import com.quanerex.android.commons.core.AbstractFragment

internal data class StoresMapBuilder(
    val fragment: AbstractFragment,
    val fragmentActivity: FragmentActivity,
    val parentFragmentManager: FragmentManager,
    val domain: EntryBottomSheet,
    val params: ShowMapWithPointsParams?,
    val message: String?
) {
    /**
     * Only the text form is overridden, and it starts with Builder; equality, hashCode and copy
     * still use all six properties.
     */
    override fun toString(): String =
        "Builder(fragment=" + fragment + ", fragmentActivity=" + fragmentActivity +
            ", parentFragmentManager=" + parentFragmentManager + ", domain=" + domain +
            ", params=" + params + ", message=" + message + ")"
}
