package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state

import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.Track

/**
 * Data class that represents the action when user clicks
 * */
data class OnItemCellClick(val deeplink: String?, val track: Track?) : ScreenState2
