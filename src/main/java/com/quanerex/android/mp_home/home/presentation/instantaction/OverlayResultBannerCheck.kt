/*
 * Reports true when the home UI state shows no banner.
 */
package com.quanerex.android.mp_home.home.presentation.instantaction

import com.quanerex.android.mp_home.home.presentation.HomeUiState

internal val overlayResultBannerCheck: suspend (HomeUiState) -> Boolean = { it.banner == null }
