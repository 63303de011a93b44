/*
 * Exposes the internal shimmering input placeholder as a shared composable lambda that code
 * outside this module can reach.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.defaultComponents

import androidx.compose.runtime.Composable

object DefaultComponentSingletons {
    val defaultInputLambda: @Composable () -> Unit = DefaultInputPlaceholderLambda
}
