/*
 * Renders a body section as one column: an optional title, an optional subtitle, then the
 * section's entity. The title and subtitle are read by accessibility services as a single node
 * whose description joins the texts that are present.
 */
package com.quanerex.android.transfers_components.clipboard_ui.basicModal.presentation.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.transfers_components.clipboard_ui.basicModal.domain.ModalState

@Composable
fun BodySectionItemContent(
        bodySection: ModalState.BodySection,
) {

    Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
    ) {
        Column(
            // Texts are read as a single accessibility node
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {
                    // Null texts are dropped before joining. A title "A" with subtitle "B" gives
                    // "A B", only a title "A" gives "A", and neither gives an empty description.
                    contentDescription = listOfNotNull(
                        bodySection.title?.text,
                        bodySection.subtitle?.text
                    ).joinToString(" ")
                },
            verticalArrangement = Arrangement.Top
        ) {
            // Each text is drawn only when both its wrapper and its text are non-null; otherwise
            // no space is taken.
            bodySection.title?.text?.let {
                AndesText(
                    text = it,
                    color = AndesTheme.colors.text.primary,
                    style = AndesTheme.typography.body.large.conditionalStyle
                )
            }
            bodySection.subtitle?.text?.let {
                AndesText(
                    text = it,
                    color = AndesTheme.colors.text.primary,
                    style = AndesTheme.typography.title.medium.conditionalStyle
                )
            }
            // The entity sits inside the merged column, so its semantics are merged into the same
            // accessibility node as the texts.
            entityContent(entity = bodySection.entity)
        }
    }
}
