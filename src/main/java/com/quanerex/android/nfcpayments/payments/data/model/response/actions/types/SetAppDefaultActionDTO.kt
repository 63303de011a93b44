/*
 * Models a response action of type "SET_APP_DEFAULT" that holds an optional payload.
 */
package com.quanerex.android.nfcpayments.payments.data.model.response.actions.types

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.ActionDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.ActionDataDTO

/**
 * It has the same shape as the sibling action types. Only the type string passed to ActionDTO
 * differs, and data defaults to null.
 */
@Model
data class SetAppDefaultActionDTO(
    override val data: ActionDataDTO? = null
) : ActionDTO("SET_APP_DEFAULT")
