/*
 * Holds optional text fields for a feedback badge. @Parcelize generates its Parcelable code, and
 * @Keep stops shrinking from removing it.
 */
package com.quanerex.android.cash_rails.business_component.feedback.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Keep
@Model
@Parcelize
data class FeedbackBadgeApiModel(
    val title: String?,
    val hierarchy: String?,
    val type: String?
) : Parcelable
