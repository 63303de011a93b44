/*
 * Passes each non-null work status from workStatusHolder to a WorkStatusCollector for this view
 * model.
 */
package com.mercadopago.android.multiplayer.contacts.v2.presentation

import kotlinx.coroutines.flow.filterNotNull

suspend fun ContactSynchronizerViewModel.workStatusObserver() {
    workStatusHolder.workStatusFlow.filterNotNull().collect(WorkStatusCollector(this))
}
