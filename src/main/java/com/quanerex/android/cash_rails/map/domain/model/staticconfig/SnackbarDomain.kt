/*
 * Holds a snackbar's text and accessibility text, its duration and type as strings, a Long initial
 * timer, and an optional button and tracks.
 */
package com.quanerex.android.cash_rails.map.domain.model.staticconfig

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

data class SnackbarDomain(
    val text: String,
    val accessibilityText: String,
    val durationSnackbar: String,
    val typeSnackbar: String,
    val initialTimer: Long,
    val button: ButtonSnackbar?,
    val tracks: TrackDomain?
)
