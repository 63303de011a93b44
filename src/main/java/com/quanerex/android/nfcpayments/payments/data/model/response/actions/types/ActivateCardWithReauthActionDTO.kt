/*
 * Describes a response action of type ACTIVATE_CARD_WITH_REAUTH that can carry optional action
 * data.
 */
package com.quanerex.android.nfcpayments.payments.data.model.response.actions.types

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.ActionDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.ActionDataDTO

/**
 * The type string is fixed for every instance, and data defaults to null when no payload is given.
 */
@Model
data class ActivateCardWithReauthActionDTO(
    override val data: ActionDataDTO? = null
) : ActionDTO("ACTIVATE_CARD_WITH_REAUTH")
