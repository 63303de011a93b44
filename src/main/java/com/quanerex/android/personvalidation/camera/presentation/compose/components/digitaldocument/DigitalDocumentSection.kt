/*
 * Shows a document's title, a medium vertical gap, then its description as body text. When the
 * document carries a usable link range, that part of the description becomes clickable and reports
 * the document's body link to the caller.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components.digitaldocument

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.buildAnnotatedString
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.text.ClickableLinks
import com.quanerex.android.andes.components.text.LinkSpan
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.personvalidation.camera.infrastructure.domain.digitaldocument.PVDigitalDocument

@Composable
fun PVDigitalDocumentTitleAndDescriptionSection(digitalDocument: PVDigitalDocument, onLinkClick: (String) -> Unit) {
    AndesText(
        text = digitalDocument.title,
        modifier = Modifier.testTag("digital_document_sheet_title"),
        hierarchy = AndesTheme.typography.title.heading.primary
    )
    Spacer(modifier = Modifier.height(AndesTheme.spacing.vertical.medium))

    val formattedText = buildAnnotatedString {
        append(digitalDocument.description)
    }
    // A range counts only when start is zero or more and end is strictly greater than start. For
    // example, start 10 and end 25 gives one link span, while start 10 with end 10, or start -1,
    // shows plain text with no clickable links.
    val hasValidLink = digitalDocument.startIndexBodyLink >= 0 && digitalDocument.endIndexBodyLink > digitalDocument.startIndexBodyLink

    AndesText(
        text = formattedText,
        modifier = Modifier.testTag("digital_document_sheet_description"),
        hierarchy = AndesTheme.typography.body.paragraph.secondary,
        clickableLinks = if (hasValidLink) {
            ClickableLinks(
                links = listOf(LinkSpan(digitalDocument.startIndexBodyLink, digitalDocument.endIndexBodyLink)),
                onLinkClick = { onLinkClick(digitalDocument.bodyLink) }
            )
        } else null
    )
}
