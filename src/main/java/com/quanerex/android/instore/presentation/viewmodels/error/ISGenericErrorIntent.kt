/*
 * User intents the generic error view model handles: dismissing the modal or clicking an action.
 */
package com.quanerex.android.instore.presentation.viewmodels.error

import com.quanerex.android.instore.dtos.Action

internal sealed interface ISGenericErrorIntent {
    data object ModalDismissed : ISGenericErrorIntent
    data class OnActionClicked(val action: Action) : ISGenericErrorIntent
}
