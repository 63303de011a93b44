package com.quanerex.android.andesui.compose.components.thumbnail

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

// Sets the thumbnail text's content description, empty when none is given.
internal class AndesThumbnailSemanticsLambda(
    val contentDescription: String?
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val description = contentDescription
        // A null description becomes an empty string, so the text always carries a content
        // description.
        receiver.contentDescription = description ?: ""
    }
}
