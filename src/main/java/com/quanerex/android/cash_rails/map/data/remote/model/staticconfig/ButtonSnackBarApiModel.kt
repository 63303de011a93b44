/*
 * Holds a snackbar button's text, its accessibility text and tracking data, each nullable;
 * toString lists all three by hand and needs editing if a field is added.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.staticconfig

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class ButtonSnackBarApiModel(
    val text: String?,
    val accessibilityText: String?,
    val tracks: TrackApiModel?
) {
    override fun toString(): String {
        return "ButtonSnackBarApiModel(text=$text, accessibilityText=$accessibilityText, tracks=$tracks)"
    }
}
