/*
 * Shows a high-risk row as a detail info row, passing only its message as the description.
 */
package com.quanerex.android.congrats.v2.presentation.components

import androidx.compose.runtime.Composable

import com.quanerex.android.congrats.model.remedies.highrisk.HighRiskRow
import com.quanerex.android.congrats.v2.model.row.DetailInfoRowModel

@Composable
fun HighRiskRow(highRiskRow: HighRiskRow) {
    val detailInfoRow = DetailInfoRowModel(description = highRiskRow.message)
    DetailInfoRow(detailInfoRow)
}
