/*
 * Reports true when the home UI state has no overlay showing.
 */
package com.quanerex.android.mp_home.home.presentation.instantaction

import com.quanerex.android.mp_home.home.presentation.HomeUiState

internal val overlayResultOverlayCheck: suspend (HomeUiState) -> Boolean = { it.overlay == null }
