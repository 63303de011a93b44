package com.quanerex.android.dami_ui_components.feedback.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.quanerex.android.dami_ui_components.utils.Track
import kotlinx.parcelize.Parcelize

/**
 * Model with the operation detail data shown in the feedback body
 *
 * @property operationNumberKey identifies the operation number
 * @property date date of operation
 * @property buttonLabelKey text label of button
 * @property deeplink scheme to go to the operation detail
 * @property contentDescriptionKey content description text
 * @property track object that represent track data
 */
@Keep
@Generated
@Parcelize
data class OperationDetailData(
    override val priority: Int,
    val iconId: String,
    val operationNumberKey: String,
    val date: String,
    val buttonLabelKey: String,
    val deeplink: String,
    val contentDescriptionKey: String,
    val track: Track?
) : Parcelable, BodyItem
