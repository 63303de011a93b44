package com.quanerex.android.andes.components.fileuploader

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * The image preview's single accessibility node: a button read as the file's text (or the generic
 * "image preview" description when there is none) followed by what its action does (dismiss for
 * the primary action, options for the secondary one). Clicking it runs [onAction].
 */
@OptIn(ExperimentalComposeUiApi::class)
internal class ImagePreviewSemantics(
    private val text: String?,
    private val imagePreviewDescription: String?,
    private val actionType: Int,
    private val dismissDescription: String?,
    private val optionsDescription: String?,
    private val onAction: () -> Unit,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
        receiver.testTag = "AndesFileUploaderImagePreview"
        val actionDescription = if (actionType == AndesFilePreviewActionType.PRIMARY_ACTION) {
            dismissDescription
        } else {
            optionsDescription
        }
        receiver.contentDescription = " " + (text ?: imagePreviewDescription) + " " + actionDescription
        receiver.role = Role.Button
        // A null label keeps the platform's default click label.
        receiver.onClick(null) {
            onAction()
            true
        }
    }
}
