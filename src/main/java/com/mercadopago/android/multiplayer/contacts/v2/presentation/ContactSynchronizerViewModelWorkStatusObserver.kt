package com.mercadopago.android.multiplayer.contacts.v2.presentation

import kotlinx.coroutines.flow.n0

suspend fun ContactSynchronizerViewModel.workStatusObserver() {
    // Each emitted status goes to a collector bound to this view model.
    n0(workStatusHolder.workStatusFlow).collect(WorkStatusCollector(this))
}
