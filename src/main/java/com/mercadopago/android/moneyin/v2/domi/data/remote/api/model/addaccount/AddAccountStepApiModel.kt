/*
 * Describes one add-account step: its view tracking data, a copy section, snack bar text and an
 * action button.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.addaccount

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ButtonApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.TrackApiModel

/**
 * Every property is nullable, so any consumer of a step must handle each part being absent.
 */
@Keep
@Model
data class AddAccountStepApiModel(
    val viewTrack: TrackApiModel?,
    val copySection: CopySectionApiModel?,
    val snackBarText: String?,
    val button: ButtonApiModel?
)
