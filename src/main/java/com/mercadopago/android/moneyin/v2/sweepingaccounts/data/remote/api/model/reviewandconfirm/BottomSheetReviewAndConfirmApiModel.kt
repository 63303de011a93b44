/*
 * Bottom-sheet payload holding a title, a text field and an action button.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.api.model.reviewandconfirm

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.TrackApiModel

/**
 * Only viewTrack is nullable; the other three fields are required.
 */
@Keep
@Model
class BottomSheetReviewAndConfirmApiModel(
    val viewTrack: TrackApiModel?,
    val title: String,
    val textField: TextFieldReviewAndConfirmApiModel,
    val actionButton: ActionSectionApiModel
)
