/*
 * Renders the bottom sheet's title text from the state; it is used as the title slot of the sheet
 * header.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.header

import androidx.compose.runtime.Composable
import com.quanerex.android.amountscreen.presentation.compose.state.DropdownBottomSheetState
import com.quanerex.android.andes.components.text.AndesText

internal class SheetTitleContent(
    private val state: DropdownBottomSheetState,
) {
    @Composable
    fun Content() {
        AndesText(
            text = state.bottomSheet.title,
        )
    }
}
