package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state

import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.BottomSheetV2

/**
 * Data class that represents the action when the screen ends loading with success
 * */
data class Success2(val data: BottomSheetV2) : UiState
