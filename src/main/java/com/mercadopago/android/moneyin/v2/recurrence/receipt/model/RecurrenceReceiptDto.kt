package com.mercadopago.android.moneyin.v2.recurrence.receipt.model

import androidx.annotation.Keep

import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesMessageApiModel
import com.mercadopago.android.moneyin.v2.commons.presentation.model.RyCComponentAttrs

@Generated
@Keep
data class RecurrenceReceiptDto(
    val title: String?,
    val amountSectionAttrs: RyCComponentAttrs?,
    val accountSectionAttrs: RyCComponentAttrs?,
    val frequencyDateAttrs: RyCComponentAttrs?,
    val frequencyTypeAttrs: RyCComponentAttrs?,
    val messageComponent: AndesMessageApiModel?,
    val buttons: List<RecurrenceReceiptButton>?,
    val actions: List<ActionBaseApiModel>?,
    val texts: Map<String, String>?
)
