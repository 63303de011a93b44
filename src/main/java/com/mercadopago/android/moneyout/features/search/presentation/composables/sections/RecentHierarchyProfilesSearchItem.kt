/*
 * Draws the header row above the recent profiles in the search list, with the text on a single
 * line as an accessibility heading. It is built by addRecentHierarchyProfilesSection from the
 * current search text and drawn through with(item) { Content() }. Content is an extension on
 * LazyItemScope, so it can only be called inside a lazy list item.
 */
package com.mercadopago.android.moneyout.features.search.presentation.composables.sections

import androidx.compose.foundation.layout.Arrangement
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
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme

class RecentHierarchyProfilesSearchItem(private val text: String) {

    @Composable
    fun LazyItemScope.Content() {
        // Theme padding with the start value used on both sides keeps the insets symmetric. The
        // "profile_search_section" tag lets UI tests find this header.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AndesTheme.spacing.padding.start,
                    top = AndesTheme.spacing.padding.top,
                    end = AndesTheme.spacing.padding.start,
                    bottom = AndesTheme.spacing.padding.bottom
                )
                .testTag("profile_search_section"),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // maxLines = 1 keeps a long search text from growing the header's height.
            AndesText(
                text = text,
                modifier = Modifier.semantics { heading() },
                style = AndesTheme.typography.flagged.body.state,
                color = AndesTheme.colors.text.state,
                maxLines = 1
            )
        }
    }
}
