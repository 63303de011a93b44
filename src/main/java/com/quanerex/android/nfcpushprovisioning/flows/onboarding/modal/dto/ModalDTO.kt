/*
 * Describes a modal: its main content, separate content for incomplete setup, and nullable action
 * lists for init, forward and back.
 */
package com.quanerex.android.nfcpushprovisioning.flows.onboarding.modal.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.actions.base.Action

@Model
data class ModalDTO(
    val content: ModalContent?,
    val forwardActions: List<Action>?,
    val initActions: List<Action>?,
    val backActions: List<Action>?,
    val contentSetupIncomplete: ModalContent?
)
