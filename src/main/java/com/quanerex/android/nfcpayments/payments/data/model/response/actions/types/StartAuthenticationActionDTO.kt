/*
 * Models a response action of type "START_AUTHENTICATION" that holds an optional payload.
 */
package com.quanerex.android.nfcpayments.payments.data.model.response.actions.types

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.ActionDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.ActionDataDTO

/**
 * data keeps the base ActionDataDTO type, so any payload subclass can be stored in it. It defaults
 * to null.
 */
@Model
data class StartAuthenticationActionDTO(
    override val data: ActionDataDTO? = null
) : ActionDTO("START_AUTHENTICATION")
