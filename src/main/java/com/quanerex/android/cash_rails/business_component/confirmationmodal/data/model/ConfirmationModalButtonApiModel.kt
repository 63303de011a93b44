/*
 * Describes one confirmation modal button from the remote payload: label, hierarchy, deeplink,
 * accessibility text and tracking model. All fields are nullable.
 */
package com.quanerex.android.cash_rails.business_component.confirmationmodal.data.model

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class ConfirmationModalButtonApiModel(
    val text: String?,
    val hierarchy: String?,
    val deeplink: String?,
    val accessibilityText: String?,
    val track: TrackApiModel?,
)
