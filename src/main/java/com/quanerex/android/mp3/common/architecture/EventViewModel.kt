package com.quanerex.android.mp3.common.architecture

/**
 * A view model that takes the events a Fuji screen dispatches.
 */
interface EventViewModel {

    fun onEvent(event: Any)
}
