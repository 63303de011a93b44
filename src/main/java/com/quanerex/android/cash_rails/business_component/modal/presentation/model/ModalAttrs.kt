/*
 * Carries a modal's content as Gson reads it from JSON, with each field bound to its snake_case
 * key, such as "close_button". All fields are nullable, so absent keys stay null. Button entries
 * go through ButtonModalMapper, and tracks go through its toTrackAttrs.
 */
package com.quanerex.android.cash_rails.business_component.modal.presentation.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.cash_rails.ui_component.modalwithswitch.model.MessageAttrs2
import com.quanerex.android.cash_rails.ui_component.modalwithswitch.model.StepAttrs
import com.quanerex.android.cash_rails.ui_component.modalwithswitch.model.SwitchAttrs
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ModalAttrs(
    @SerializedName("feature_id")
    val featureId: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("steps")
    val steps: List<StepAttrs>?,
    @SerializedName("message")
    val message: MessageAttrs2?,
    @SerializedName("switch")
    val switch: SwitchAttrs?,
    @SerializedName("buttons")
    val buttons: List<ButtonModalAttrs>?,
    @SerializedName("close_button")
    val closeButton: ButtonModalAttrs?,
    @SerializedName("tracks")
    val tracks: TrackApiModel?
)
