/*
 * Renders one row of a dropdown list for a given position. The entry at that index in the config's
 * values supplies both the key handed to the click handler and the text shown. The row's click is
 * delegated to a remembered handler that shares the caller's coroutine scope, sheet state and
 * expanded flag.
 */
package com.quanerex.android.personvalidation.documentationnumber.presentation.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.bottomsheet.modal.BottomSheetModalConfig
import com.quanerex.android.andes.components.text.AndesText
import kotlinx.coroutines.CoroutineScope

internal class DropdownItemContent(
    private val config: DropdownConfig,
    private val onItemSelected: (String) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetModalConfig,
    private val expanded: MutableState<Boolean>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The entries are turned into a list on every call so that a position can address them,
        // and the order follows the iteration order of config.values.
        val item = config.values.entries.toList()[index]
        // The handler is rebuilt only when the callback, key, scope or sheet state change.
        // Expanded is not among the keys, so the handler keeps the MutableState it was first built
        // with.
        val itemClickHandler = remember(onItemSelected, item.key, scope, sheetState) {
            DropdownItemClickHandler(onItemSelected, item.key, scope, sheetState, expanded)
        }

        // The tag embeds the position, so index 2 yields "pv_dropdown_item_2".
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = itemClickHandler)
                .padding(vertical = 12.dp)
                .testTag("pv_dropdown_item_$index"),
            horizontalArrangement = Arrangement.Start
        ) {
            AndesText(item.value)
        }
    }
}
