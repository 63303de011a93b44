package com.quanerex.android.singleplayer.billpayments.common.mvvm

import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse

/**
 * What a bill payments screen shows: its layout, one of the loading styles, or an error with the
 * response that caused it (BaseViewModel publishes it, BaseActivityObserver renders it).
 */
class ViewState private constructor(
    @JvmField val state: State,
    @JvmField val error: ErrorResponse?
) {

    enum class State {
        IDLE,
        LAYOUT,
        LOADING,
        LOADING_WITHOUT_HEADER,
        LOADING_TRANSPARENT,
        ERROR
    }

    override fun toString(): String = "ViewState(state=$state, error=$error)"

    companion object {
        fun of(state: State): ViewState = ViewState(state, null)

        fun withError(state: State, error: ErrorResponse?): ViewState = ViewState(state, error)
    }
}
