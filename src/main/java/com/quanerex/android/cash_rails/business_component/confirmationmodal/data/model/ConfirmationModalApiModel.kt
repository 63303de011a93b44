/*
 * Holds a confirmation modal as received from the remote payload: title, description, tracking
 * model and button list. Every field is nullable, so callers must handle each one being absent.
 */
package com.quanerex.android.cash_rails.business_component.confirmationmodal.data.model

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class ConfirmationModalApiModel(
    val title: String?,
    val description: String?,
    val track: TrackApiModel?,
    val buttons: List<ConfirmationModalButtonApiModel>?
)
