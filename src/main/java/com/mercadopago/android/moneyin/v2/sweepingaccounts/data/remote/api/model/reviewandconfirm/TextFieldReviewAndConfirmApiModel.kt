/*
 * Text field settings used by the bottom-sheet payload: an optional placeholder and an optional
 * maxCount.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.api.model.reviewandconfirm

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
class TextFieldReviewAndConfirmApiModel(
    val placeholder: String?,
    val maxCount: Int?
)
