/*
 * The OPEN_ANTENNA_NFC action, with an optional payload typed only as the base ActionDataDTO and
 * null when none is given.
 */
package com.quanerex.android.nfcpayments.payments.data.model.response.actions.types

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.ActionDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.ActionDataDTO

@Model
data class OpenAntennaNfcActionDTO(
    override val data: ActionDataDTO? = null
) : ActionDTO("OPEN_ANTENNA_NFC")
