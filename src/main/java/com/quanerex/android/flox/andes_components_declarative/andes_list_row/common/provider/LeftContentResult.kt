package com.quanerex.android.flox.andes_components_declarative.andes_list_row.common.provider

import androidx.compose.runtime.Composable

/**
 * Pairs a row's left-slot composables; createLeftContent fills at most one of them.
 */
data class LeftContentResult(
    val icon: @Composable (() -> Unit)?,
    val thumbnail: @Composable (() -> Unit)?
)
