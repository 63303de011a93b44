/*
 * Draws an empty-state block: a full-width column with side padding from the theme, centering an
 * optional heading and an optional body text. The caller's modifier is applied before the fill and
 * padding. A null title or subtitle leaves that text out, so with both null the column is drawn
 * empty.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections.message

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Centered title and subtitle shown when there is nothing to display; each text is only drawn when present.
 */
@Composable
fun EmptyCasesSection(
    modifier: Modifier = Modifier,
    title: String?,
    subtitle: String?,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = AndesTheme.spacing.semantic.xmLarge,
                end = AndesTheme.spacing.semantic.xmLarge,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The spacer sits inside this branch. Without a title, the subtitle starts at the top with
        // no gap above it.
        if (title != null) {
            // The heading() semantics let accessibility services jump to this text as a section
            // title.
            AndesText(
                title,
                Modifier
                    .fillMaxWidth()
                    .testTag("status_screen_title")
                    .semantics { heading() },
                AndesTheme.typography.title.s600.semibold,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(AndesTheme.spacing.semantic.xSmall))
        }
        if (subtitle != null) {
            // The content description is set to the subtitle string itself, so it is announced
            // with the same words that are drawn.
            AndesText(
                subtitle,
                Modifier
                    .fillMaxWidth()
                    .testTag("status_screen_subtitle")
                    .semantics { contentDescription = subtitle },
                AndesTheme.typography.body.m400.regular,
                textAlign = TextAlign.Center,
            )
        }
    }
}
