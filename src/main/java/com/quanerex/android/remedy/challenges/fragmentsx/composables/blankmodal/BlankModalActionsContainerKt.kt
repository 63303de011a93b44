/*
 * Lays out a full-width column on the flagged background colour with up to three parts, top to
 * bottom: a page indicator, the action buttons and a title. Each part is drawn only when it has
 * something to show.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.viewindicator.AndesViewIndicator
import com.quanerex.android.remedy.dtos.Action

@Composable
internal fun BlankModalActionsContainer(
    pages: Int,
    currentPage: Int,
    actions: List<Action>,
    buttonStates: Map<String, Boolean>,
    title: String?,
    onActionClick: (Action) -> Unit,
    modifier: Modifier = Modifier
) {
    // The outer column takes the caller's modifier and the background, and the inner column adds
    // the padding, so the colour reaches the edges while the content stays inset.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AndesTheme.colors.state.flagged),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AndesTheme.spacing.base.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // No indicator appears for a single page, for zero pages or for a negative count. With
            // pages = 3 and currentPage = 1, it is drawn with currentPage passed on as given.
            if (pages > 1) {
                AndesViewIndicator(pages = pages, currentPage = currentPage)
            }

            // An empty actions list skips the buttons entirely. buttonStates and onActionClick are
            // passed through unchanged.
            if (actions.isNotEmpty()) {
                BlankModalActionButtons(
                    actions = actions,
                    buttonStates = buttonStates,
                    onActionClick = onActionClick
                )
            }

            // Both null and "" hide the title. Because of the smart cast after isNullOrEmpty,
            // title can be passed as a non-null String.
            if (!title.isNullOrEmpty()) {
                AndesText(
                    text = title,
                    style = AndesTheme.typography.regular.medium.body,
                    color = AndesTheme.colors.text.flagged
                )
            }
        }
    }
}
