/*
 * Two user choices, confirm or cancel, as singletons with no payload.
 */
package com.quanerex.android.cardform.presentation.model

sealed class UserAction {
    object ConfirmAction : UserAction()
    object CancelAction : UserAction()
}
