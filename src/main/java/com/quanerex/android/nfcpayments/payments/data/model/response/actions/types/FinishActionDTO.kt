/*
 * The FINISH action; its payload is optional and null by default, and its type tag is fixed
 * through the base constructor.
 */
package com.quanerex.android.nfcpayments.payments.data.model.response.actions.types

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.ActionDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.ActionDataDTO

@Model
data class FinishActionDTO(
    override val data: ActionDataDTO? = null,
) : ActionDTO("FINISH")
