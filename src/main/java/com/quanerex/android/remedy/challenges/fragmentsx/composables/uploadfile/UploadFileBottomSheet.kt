/*
 * Shows a modal bottom sheet that lists the given actions as tappable rows, with an optional text
 * header. The caller gets back only the tapped row's position in actions, and dismissal through
 * onDismiss.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.uploadfile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheet
import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheetHeader
import com.quanerex.android.andes.components.bottomsheet.modal.rememberAndesModalBottomSheetState
import com.quanerex.android.andes.components.listrow.AndesListRow
import com.quanerex.android.andes.components.listrow.q
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.a
import com.quanerex.android.remedy.dtos.Action

/**
 * Nothing here closes the sheet after a row tap, so closing on click is left to the caller's
 * onItemClick.
 */
@Composable
fun UploadFileBottomSheet(
    title: String?,
    actions: List<Action>,
    onDismiss: () -> Unit,
    onItemClick: (Int) -> Unit
) {
    // Remembered so that the effect below and the sheet share one state instance across
    // recompositions.
    val sheetState = rememberAndesModalBottomSheetState()

    // Opens the sheet as soon as it enters the composition.
    LaunchedEffect(Unit) { sheetState.a() }

    AndesBottomSheet(
        content = {
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // The index is the row's position in actions, so tapping the third row calls
                // onItemClick(2). A null label still gets a row, with empty text.
                itemsIndexed(actions) { index, action ->
                    AndesListRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalPadding = q.large(),
                        onClick = { onItemClick(index) },
                        showChevron = false,
                        content = {
                            AndesText(
                                text = action.label ?: "",
                                style = a.typography.a.c.b
                            )
                        }
                    )
                }
            }
        },
        bottomSheetState = sheetState,
        onDismiss = onDismiss,
        header = if (title == null || title.isBlank()) {
            // A null, empty or whitespace-only title gives no header at all, not an empty one.
            null
        } else {
            {
                AndesBottomSheetHeader {
                    AndesText(
                        text = title,
                        style = a.typography.b.d.a
                    )
                }
            }
        }
    )
}
