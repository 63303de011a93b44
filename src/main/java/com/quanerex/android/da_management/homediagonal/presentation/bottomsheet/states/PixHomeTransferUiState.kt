/*
 * Lists the five states that FragmentObserver handles for the transfer bottom sheet. They carry
 * either items to show, a deeplink to open, or a track to send, and Idle carries nothing.
 */
package com.quanerex.android.da_management.homediagonal.presentation.bottomsheet.states

import com.quanerex.android.da_management.homediagonal.commons.model.TrackUi
import com.quanerex.android.da_management.homediagonal.domain.model.HomeItemModel

sealed class PixHomeTransferUiState {
    object Idle : PixHomeTransferUiState()
    data class ShowData(val data: List<HomeItemModel>) : PixHomeTransferUiState()
    data class ShowFTU(val deeplink: String) : PixHomeTransferUiState()
    data class Redirect(val deeplink: String) : PixHomeTransferUiState()
    data class SendViewTrack(val viewTrack: TrackUi) : PixHomeTransferUiState()
}
