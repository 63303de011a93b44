/*
 * Bundles an optional input component with callbacks for text changes, button clicks and banners,
 * plus a banner state, a string map and a mutable map of text field states.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.utils.compose.previews

import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.InputComponent
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state.BannerState
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state.InputTextFieldState

/**
 * Only inputTextFieldStates is mutable, and copy() shares that same map, so edits through any copy
 * are seen by all.
 */
data class DefaultInputParameters(
    val component: InputComponent?,
    val onTextFieldValueChange: (String, String, List<InputComponent.TextField.Validation>) -> Unit,
    val bannerState: BannerState,
    val updateValueMap: Map<String, String>,
    val onInputButtonClick: () -> Unit,
    val onShowInputBanner: (String?, InputComponent.Banner?) -> Unit,
    val inputTextFieldStates: MutableMap<String, InputTextFieldState>
)
