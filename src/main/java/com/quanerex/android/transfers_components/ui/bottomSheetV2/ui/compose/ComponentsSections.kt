/*
 * Lays out a list of components in order by drawing one ComponentRow for each. Every row gets the
 * same callbacks, banner state, value map and text field states, so a row knows its own component
 * only through the ComponentObject it is given. An empty list draws nothing.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose

import androidx.compose.runtime.Composable
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.ComponentObject
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.InputComponent
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.Track
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state.BannerState
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state.InputTextFieldState

@Composable
fun ComponentsSection(
    components: List<ComponentObject>,
    onItemCellClick: (String, Track) -> Unit,
    bannerState: BannerState,
    updateValueMap: Map<String, String>,
    onTextFieldValueChange: (String, String, List<InputComponent.TextField.Validation>) -> Unit,
    onInputButtonClick: () -> Unit,
    onShowInputBanner: (String, InputComponent.Banner) -> Unit,
    inputTextFieldStates: Map<String, InputTextFieldState>
) {
    // Rows are not wrapped in key(), so Compose tells them apart by position, and state remembered
    // in a row stays with its slot when items are inserted or removed.
    components.forEach { component ->
        ComponentRow(
            componentObject = component,
            onItemCellClick = onItemCellClick,
            bannerState = bannerState,
            updateValueMap = updateValueMap,
            onTextFieldValueChange = onTextFieldValueChange,
            onInputButtonClick = onInputButtonClick,
            onShowInputBanner = onShowInputBanner,
            inputTextFieldStates = inputTextFieldStates
        )
    }
}
