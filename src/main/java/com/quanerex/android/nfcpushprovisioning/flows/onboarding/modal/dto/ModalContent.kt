/*
 * Holds a modal's optional title, body text and action buttons; any of them may be null.
 */
package com.quanerex.android.nfcpushprovisioning.flows.onboarding.modal.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.commonviews.ButtonModel

@Model
data class ModalContent(
    val title: String?,
    val body: String?,
    val actionButtons: List<ButtonModel>?
)
