package com.quanerex.android.acquisition.commons.util

import androidx.lifecycle.LifecycleOwner

/**
 * Binds [host]'s view model to [owner]'s lifecycle: the view model follows the lifecycle (so it
 * replays its Marker values on ON_CREATE), and each Marker its mediator emits is handed to
 * [host].attachListener while [owner] is active.
 */
fun bindViewModelHost(host: ViewModelHost, owner: LifecycleOwner) {
    val viewModel = host.viewModel
    owner.lifecycle.addObserver(viewModel)
    viewModel.mediator.observe(owner) { value ->
        if (value is Marker) {
            host.attachListener(value)
        }
    }
}
