/*
 * Renders the given title as one line of small Andes title text, with medium theme spacing at
 * start and end and small spacing below.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.composables.sections

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme

@Composable
fun BottomActionTitle(title: String) {
    // A long title is cut to one line with an ellipsis instead of wrapping. The test tag is also
    // exposed as a resource id through semantics, so UI Automator-style tests can find this text
    // by that tag.
    AndesText(
        text = title,
        modifier = Modifier
            .padding(
                start = AndesTheme.spacing.scale.medium,
                end = AndesTheme.spacing.scale.medium,
                bottom = AndesTheme.spacing.scale.small
            )
            .testTag("title_bottom_actions")
            .semantics { testTagsAsResourceId = true },
        textStyle = AndesTheme.typography.title.small.style,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
