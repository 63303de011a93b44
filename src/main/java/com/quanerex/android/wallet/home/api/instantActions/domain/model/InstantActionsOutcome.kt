/*
 * Four outcomes (pending, ready, failed and done), each a stateless singleton object compared by
 * identity.
 */
package com.quanerex.android.wallet.home.api.instantActions.domain.model

sealed class InstantActionsOutcome {

    object PendingOutcome : InstantActionsOutcome()

    object ReadyOutcome : InstantActionsOutcome()

    object FailedOutcome : InstantActionsOutcome()

    object DoneOutcome : InstantActionsOutcome()
}
