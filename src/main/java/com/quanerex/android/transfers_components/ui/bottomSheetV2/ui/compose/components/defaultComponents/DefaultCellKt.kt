/*
 * Declares the composable for a single cell, which takes a nullable CellComponent and reports item
 * clicks as a String plus a Track. It also declares a design-time preview that drives the cell
 * with sample data.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.defaultComponents

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.CellComponent
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.Track
import com.quanerex.android.transfers_components.ui.bottomSheetV2.utils.compose.previews.CellComponentPreviewProvider
import com.quanerex.android.transfers_components.ui.bottomSheetV2.utils.compose.previews.DefaultCellParameters

@Composable
fun DefaultCell(
    component: CellComponent?,
    onItemCellClick: (String, Track) -> Unit,
) {
}

/**
 * CellComponentPreviewProvider supplies DefaultCellParameters values, and each value yields its
 * own preview, with onDeeplink passed as the click callback.
 */
@Preview
@Composable
private fun DefaultCellPreview(
    @PreviewParameter(CellComponentPreviewProvider::class)
    parameters: DefaultCellParameters,
) {
    DefaultCell(
        component = parameters.cellComponent,
        onItemCellClick = parameters.onDeeplink,
    )
}
