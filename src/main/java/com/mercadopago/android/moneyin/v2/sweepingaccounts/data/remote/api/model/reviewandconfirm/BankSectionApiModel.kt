/*
 * Bank block of the review payload; the name, account label and icon are all nullable strings.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.api.model.reviewandconfirm

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
class BankSectionApiModel(
    val bankName: String?,
    val accountLabel: String?,
    val icon: String?
)
