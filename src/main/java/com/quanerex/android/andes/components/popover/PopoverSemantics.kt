/*
 * Builds semantics blocks as function objects for popover accessibility and UI tests.
 * PopoverSemantics marks a node as a button described by its label whose click runs the action,
 * and PopoverTouchAnchorSemantics applies it to a Modifier. The other two expose the action as one
 * named custom accessibility action, and one of them also sets a test tag.
 */
package com.quanerex.android.andes.components.popover

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId

private class PopoverSemantics(
    private val label: String?,
    private val action: () -> Unit
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(p: SemanticsPropertyReceiver) {
        with(p) {
            role = Role.Button

            // A null label still sets a content description, via orEmpty, rather than leaving it
            // unset.
            contentDescription = label.orEmpty()
            // Returning true reports the click as handled; the click action itself carries no
            // label.
            onClick(label = null) {
                action()
                true
            }
        }
    }
}

private class PopoverTestTagSemantics(
    private val label: String,
    private val action: () -> Unit
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(p: SemanticsPropertyReceiver) {
        with(p) {
            // Assigning a list replaces any custom actions set earlier on this receiver.
            customActions = listOf(
                CustomAccessibilityAction(
                    label = label,
                    action = {
                        action()
                        true
                    }
                )
            )
            // Exposes test tags as resource ids so UI tests can find the node by that id.
            testTagsAsResourceId = true
            this.testTag = "AndesPopover"
        }
    }
}

private class PopoverCustomActionSemantics(
    private val label: String,
    private val action: () -> Unit
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(p: SemanticsPropertyReceiver) {
        with(p) {
            customActions = listOf(
                CustomAccessibilityAction(
                    label = label,
                    action = {
                        action()
                        true
                    }
                )
            )
        }
    }
}

private class PopoverTouchAnchorSemantics(
    private val label: String?,
    private val action: () -> Unit
) : (Modifier) -> Modifier {

    override fun invoke(p: Modifier): Modifier {
        // mergeDescendants = false keeps children's semantics as separate nodes instead of folding
        // them into this one.
        return p.semantics(mergeDescendants = false, properties = PopoverSemantics(label, action))
    }
}
