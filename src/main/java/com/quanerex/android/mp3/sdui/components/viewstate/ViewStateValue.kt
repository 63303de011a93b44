package com.quanerex.android.mp3.sdui.components.viewstate

import com.quanerex.android.mp3.components.view.FujiViewState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * View state that a view_state payload puts its child component in: skeleton while loading,
 * dimmed while pending, or shown. The serial names are the payload's wire values.
 */
@Serializable
enum class ViewStateValue(val value: FujiViewState<Unit>) {
    @SerialName("loading")
    LOADING(FujiViewState.Loading()),

    @SerialName("pending")
    PENDING(FujiViewState.Pending(Unit)),

    @SerialName("ready")
    READY(FujiViewState.Ready(Unit)),
}
