/*
 * Bundles a cell component with a callback taking a nullable string and a nullable Track, so both
 * can be passed as one value.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.utils.compose.previews

import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.CellComponent
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.Track

data class DefaultCellParameters(
    val onDeeplink: (String?, Track?) -> Unit,
    val cellComponent: CellComponent
)
