/*
 * Describes a snackbar with its text, a separate accessibility text, and a duration and a type
 * held as plain strings. It also carries an optional starting timer, a button and tracking data,
 * and every field is nullable.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.staticconfig

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class SnackBarApiModel(
    val text: String?,
    val accessibilityText: String?,
    val durationSnackbar: String?,
    val typeSnackbar: String?,
    val initialTimer: Long?,
    val button: ButtonSnackBarApiModel?,
    val tracks: TrackApiModel?
)
