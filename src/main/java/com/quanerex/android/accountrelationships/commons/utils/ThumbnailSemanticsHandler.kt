/*
 * Acts as a semantics block that marks a thumbnail as a button, with a fixed test tag exposed as a
 * resource id, a description and a click action.
 */
package com.quanerex.android.accountrelationships.commons.utils

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId

class ThumbnailSemanticsHandler(
    private val contentDescription: String?,
    private val fallbackDescription: String,
    private val onClick: (() -> Unit)?
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.apply {
            testTagsAsResourceId = true
            testTag = "AndesFileUploaderFilePreview"
            // The label is needed because inside apply the bare name means the receiver's
            // property. A null description falls back to fallbackDescription.
            contentDescription = this@ThumbnailSemanticsHandler.contentDescription ?: fallbackDescription
            role = Role.Button
            onClick {
                onClick?.invoke()
                // Returns true even when onClick is null, so the action always reports it was
                // handled.
                true
            }
        }
    }
}
