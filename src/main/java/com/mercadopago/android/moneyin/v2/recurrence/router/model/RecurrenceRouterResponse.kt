package com.mercadopago.android.moneyin.v2.recurrence.router.model

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrenceBaseResponse

@Keep
@Generated
class RecurrenceRouterResponse(
    override val model: Any?,
    override val redirect: String?,
    override val actions: List<ActionBaseApiModel?>?,
    override val config: Map<String, String?>?,
    override val texts: Map<String, String?>?
) : RecurrenceBaseResponse<Any>()
