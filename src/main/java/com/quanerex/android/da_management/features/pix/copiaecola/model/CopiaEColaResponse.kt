/*
 * Declares the JSON shape of the Copia e Cola screen response, which CopiaEColaMapper converts for
 * display.
 */
package com.quanerex.android.da_management.features.pix.copiaecola.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.mla.cvu.model.Action
import com.quanerex.android.da_management.features.mla.multiaccount.model.Navbar
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

/**
 * Every field is nullable, so an absent key leaves null; confirmButton is read from the snake_case
 * key confirm_button.
 */
@Keep
@Model
data class CopiaEColaResponse(
    @SerializedName("track") val track: TrackDto?,
    @SerializedName("navbar") val navbar: Navbar?,
    @SerializedName("sections") val sections: List<Section>?,
    @SerializedName("confirm_button") val confirmButton: Action?,
)
