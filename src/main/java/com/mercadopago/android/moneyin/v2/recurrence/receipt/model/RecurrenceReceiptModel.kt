package com.mercadopago.android.moneyin.v2.recurrence.receipt.model

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesMessageApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.RyCComponentApiModel

@Generated
@Keep
data class RecurrenceReceiptModel(
    val amountSection: RyCComponentApiModel,
    val accountSection: RyCComponentApiModel?,
    val frequencyTypeSection: RyCComponentApiModel?,
    val frequencyDateSection: RyCComponentApiModel?,
    val buttons: List<RecurrenceReceiptButton>?,
    val message: AndesMessageApiModel?
)
