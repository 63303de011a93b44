/*
 * Renders one filtered item as a list row. Title and description come from the item's typed text
 * entries, and each input action becomes a text link that reports the row's index and that action
 * to the caller.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputlistform

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.listrow.AndesListRow
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.textlink.AndesTextlink
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.FilteredItemRow

@Composable
fun InputListFormItem(
    filteredItemRow: FilteredItemRow,
    index: Int,
    onActionClick: (Int, Action) -> Unit,
    modifier: Modifier = Modifier
) {
    // Type matching ignores case, and only the first match is used; if there is no match, the
    // title block still exists but draws nothing.
    val title = filteredItemRow.filteredTextLists.find { it.type.equals("title", true) }?.text
    val description = filteredItemRow.filteredTextLists.find { it.type.equals("description", true) }?.text

    AndesListRow(
        modifier = modifier.fillMaxWidth(),
        title = {
            title?.let {
                AndesText(
                    text = it,
                    style = AndesTheme.typography.text.title.style
                )
            }
        },
        body = description?.let {
            {
                // Unlike the title, body is null when there is no description, not an empty block.
                AndesText(
                    text = it,
                    style = AndesTheme.typography.text.body.style
                )
            }
        },
        // Only shown when the row has at least one input action
        callToAction = filteredItemRow.inputAction.takeIf { it.isNotEmpty() }?.let { actions ->
            {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(space = 8.dp)
                ) {
                    for (action in actions) {
                        // Each link captures its own action and the row index, so the caller can
                        // tell which row and which action was tapped.
                        AndesTextlink(onClick = { onActionClick(index, action) }) {
                            // A null label shows as empty text.
                            AndesText(text = action.label.orEmpty())
                        }
                    }
                }
            }
        }
    )
}
