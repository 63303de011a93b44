package com.mercadopago.android.moneyin.v2.recurrence.commons

import androidx.annotation.Keep

import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel

@Generated
@Keep
abstract class RecurrenceBaseResponse<M> {
    abstract val model: M?
    abstract val redirect: String?
    abstract val actions: List<ActionBaseApiModel>?
    abstract val config: Map<String, String>?
    abstract val texts: Map<String, String>?
}
