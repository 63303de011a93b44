/*
 * Publishes the given HubEvent by emitting it on events.
 */
package com.quanerex.android.cashout.presentation.hub.viewmodel

import com.quanerex.android.cashout.presentation.HubEvent

internal fun CashoutHubFilterMapViewModel.setStatus(event: HubEvent) {
    events.emit(event)
}
