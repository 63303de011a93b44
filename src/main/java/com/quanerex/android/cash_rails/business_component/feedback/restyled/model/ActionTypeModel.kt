/*
 * Holds an action as a required pair of strings, a type and its value.
 */
package com.quanerex.android.cash_rails.business_component.feedback.restyled.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Keep
@Model
@Parcelize
data class ActionTypeModel(
    val type: String,
    val value: String
) : Parcelable
