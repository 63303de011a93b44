/*
 * Draws one full-width, single-line text row for a lazy list, used as a section header with theme
 * padding and a test tag for UI tests. The text is marked as an accessibility heading so screen
 * readers can jump to it.
 */
package com.mercadopago.android.moneyout.features.search.presentation.composables.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme

class PhoneContactSearchItem(private val text: String) {

    @Composable
    fun LazyItemScope.Content() {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The end padding reuses the start spacing token, so the left and right insets are
            // always equal. SpaceBetween has no visible effect while the row holds one child.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AndesTheme.spacing.padding.start,
                        top = AndesTheme.spacing.padding.top,
                        end = AndesTheme.spacing.padding.start,
                        bottom = AndesTheme.spacing.padding.bottom
                    )
                    .testTag("phone_section"),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The plain string is wrapped in an AnnotatedString with no styling spans.
                // maxLines = 1 keeps long text on one line.
                AndesText(
                    text = AnnotatedString(text),
                    modifier = Modifier.semantics { heading() },
                    style = AndesTheme.typography.flagged.body.state,
                    color = AndesTheme.colors.text.state,
                    maxLines = 1
                )
            }
        }
    }
}
