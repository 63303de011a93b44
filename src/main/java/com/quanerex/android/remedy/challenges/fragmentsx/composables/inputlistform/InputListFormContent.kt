/*
 * Shows a full-size scrolling column with one InputListFormItem per row, followed by a quiet add
 * button. Each row receives its item, its position and the action callback, while the button calls
 * onAddClick.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputlistform

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.FilteredItemRow

/**
 * The scroll state is a parameter so the caller can read or drive scrolling; by default it is
 * remembered, so the position survives recomposition.
 */
@Composable
fun InputListFormContent(
    itemRows: List<FilteredItemRow>,
    addButtonLabel: String,
    onAddClick: () -> Unit,
    onItemActionClick: (Int, Action) -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
) {
    // Rows sit flush with no gap between them, so the only spacing comes from the content padding
    // and the button's own padding.
    val arrangement = Arrangement.spacedBy(0.dp)
    // Content padding is applied inside the scroll area, adding the large gap before the first row
    // and after the button.
    val contentPadding = PaddingValues(
        vertical = AndesTheme.spacing.dimens.large,
    )
    val items = itemRows
    // The index given by itemsIndexed is the row's position in itemRows, so the first row gets 0.
    // When the list is empty, only the button is shown.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = state,
        contentPadding = contentPadding,
        verticalArrangement = arrangement,
        content = {
            itemsIndexed(
                items = items,
            ) { index, item ->
                InputListFormItem(item, index, onItemActionClick)
            }
            // Trailing button that adds a new row to the list
            item {
                // Medium padding surrounds the full-width button, and the empty leftContent leaves
                // no leading content beside the label.
                AndesButton(
                    onClick = onAddClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AndesTheme.spacing.dimens.medium),
                    hierarchy = AndesButtonHierarchy2.quiet(),
                    size = AndesButtonSize.large(),
                    leftContent = {},
                    content = {
                        AndesText(addButtonLabel)
                    }
                )
            }
        },
    )
}
