/*
 * Used as a semantics block for the drag indicator: the semantics modifier calls invoke with the
 * node's receiver, and the constructor's state text, custom actions and content description are
 * set on it unchanged alongside a fixed test tag.
 */
package com.quanerex.android.andes.components.bottomsheet.header

import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Applies semantic properties (like contentDescription, stateDescription and testTag)
 * to the node using the Composable semantics modifier.
 */
class DragIndicatorSemantics(
    private val stateDescription: String,
    private val customActions: List<CustomAccessibilityAction>,
    private val contentDescription: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.stateDescription = stateDescription
        receiver.customActions = customActions
        receiver.contentDescription = contentDescription
        // testTagsAsResourceId exposes the fixed testTag "DragIndicator" as a resource id, so UI
        // automation tools outside Compose can find this node.
        receiver.testTagsAsResourceId = true
        receiver.testTag = "DragIndicator"
    }
}
