/*
 * Carries a screen, its list of component objects and the BottomSheetV2ViewModel as one data class
 * value, so they can be passed and destructured together.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.utils.compose.previews

import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.ComponentObject
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.ScreenObject
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.BottomSheetV2ViewModel

data class ScreenParameters(
    val screen: ScreenObject,
    val components: List<ComponentObject>,
    val viewModel: BottomSheetV2ViewModel
)
