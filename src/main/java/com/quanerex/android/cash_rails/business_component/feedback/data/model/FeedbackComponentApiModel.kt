/*
 * Groups what a feedback response may show: a list of snackbars, one bottom sheet and one feedback
 * screen. Gson reads each from the snake_case key named on it and leaves it null when that key is
 * absent.
 */
package com.quanerex.android.cash_rails.business_component.feedback.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize
import unnamed.BottomSheetApiModel

@Keep
@Model
@Parcelize
data class FeedbackComponentApiModel(
    @SerializedName("snackbar") val snackbar: List<SnackbarApiModel>?,
    @SerializedName("bottom_sheet") val bottomSheet: BottomSheetApiModel?,
    @SerializedName("feedback_screen") val feedback: FeedbackScreenApiModel?
) : Parcelable
