/*
 * Builds the modal header as a top-aligned column, with an optional title followed by optional
 * linkable caption lines. Each part is drawn only when its content is non-empty, so a header with
 * neither a title nor aligned text renders an empty column. All children fill the column's width,
 * so the text alignment, not the column's start alignment, decides where text sits.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.remedy.dtos.TextArrayAlign
import com.quanerex.android.remedy.dtos.types.AlignType
import com.quanerex.android.remedy.widgetsx.LinkableLabelX

@Composable
internal fun BlankModalHeader(
    title: String?,
    align: TextArrayAlign?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title and an empty title both skip the title text entirely, so no padding space
        // is reserved for it.
        title?.let {
            if (it.isNotEmpty()) {
                AndesText(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = AndesTheme.spacing.scale.medium
                        ),
                    style = AndesTheme.typography.flagged.title.state,
                    color = AndesTheme.colors.primary.state
                )
            }
        }
        // A null align, or one whose text list is empty, draws no caption lines.
        align?.let {
            if (it.text.isNotEmpty()) {
                // The alignment is worked out once and shared by every line in the list. For
                // example, CENTER with three strings produces three centred labels.
                val textAlign = when (it.align) {
                    AlignType.CENTER -> TextAlign.Center
                    AlignType.END -> TextAlign.End
                    AlignType.START -> TextAlign.Start
                }

                // Each string becomes its own full-width label with medium vertical padding, so N
                // strings stack as N separately padded rows. No click callbacks are passed here,
                // unlike the footer label.
                it.text.forEach { text ->
                    LinkableLabelX(
                        text = text,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(vertical = AndesTheme.spacing.scale.medium),
                        style = AndesTheme.typography.scale.caption.regular,
                        textAlign = textAlign
                    )
                }
            }
        }
    }
}
