package com.quanerex.android.nfcpushprovisioning.flows.onboarding.modal.dto

/**
 * Lists a modal's states: idle, retry, dismissed, confirmed, cancelled, and an error carrying its
 * error type string.
 */
internal sealed class ModalState {
    object Idle : ModalState()
    data class Error(val errorType: String) : ModalState()
    object Retry : ModalState()
    object Dismissed : ModalState()
    object Confirmed : ModalState()
    object Cancelled : ModalState()
}
