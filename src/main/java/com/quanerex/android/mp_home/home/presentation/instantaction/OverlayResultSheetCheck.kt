/*
 * Reports true when the home UI state has no sheet.
 */
package com.quanerex.android.mp_home.home.presentation.instantaction

import com.quanerex.android.mp_home.home.presentation.HomeUiState

internal val overlayResultSheetCheck: suspend (HomeUiState) -> Boolean = { it.sheet == null }
