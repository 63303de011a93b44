package com.quanerex.android.mp3.common.architecture

/** Forwards every dispatched event to [viewModel]. */
internal fun createEventDispatcher(viewModel: EventViewModel): (Any) -> Unit = { event ->
    viewModel.onEvent(event)
}
