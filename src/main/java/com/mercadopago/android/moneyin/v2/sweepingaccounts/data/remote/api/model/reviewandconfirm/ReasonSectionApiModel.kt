/*
 * Reason block of the review payload: an optional placeholder, a required action button and a
 * required bottom sheet.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.api.model.reviewandconfirm

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
class ReasonSectionApiModel(
    val placeholder: String?,
    val actionButton: ActionSectionApiModel,
    val bottomSheet: BottomSheetReviewAndConfirmApiModel
)
