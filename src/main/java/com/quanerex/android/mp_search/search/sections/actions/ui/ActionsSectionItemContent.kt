/*
 * Renders one action from the held list as a ContactListRow, passing along the shared click
 * callback and canvas flag; the index is resolved against the same list passed to the key and
 * content-type adapters.
 */
package com.quanerex.android.mp_search.search.sections.actions.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.quanerex.android.mp3.sdui.components.listrow.contact.ContactListRow
import com.quanerex.android.mp_search.search.sections.actions.data.Action

internal class ActionsSectionItemContent(
    private val items: List<Action>,
    private val onItemClick: (Any?, Any?, Any?) -> Unit,
    private val isCanvasEnabled: Boolean,
) {

    @Composable
    fun invoke(
        parentScope: LazyItemScope,
        itemIndex: Int,
    ) {
        // Throws IndexOutOfBoundsException if itemIndex falls outside items, so callers must
        // supply indexes from this same list.
        val action = items[itemIndex]

        // The second row parameter keeps its default value.
        ContactListRow(
            action = action,
            clickAction = onItemClick,
            isCanvasEnabled = isCanvasEnabled,
        )
    }
}
