/*
 * Amount block of the review payload: a title, a label, a numeric value and an optional action,
 * each of which may be null.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.api.model.reviewandconfirm

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
class AmountSectionApiModel(
    val title: String?,
    val amountLabel: String?,
    val amountValue: Double?,
    val actionButton: ActionSectionApiModel?
)
