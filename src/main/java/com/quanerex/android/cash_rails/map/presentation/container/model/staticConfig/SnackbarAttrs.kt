/*
 * Snackbar text and accessibility text, duration and type as raw strings, an initial timer, and
 * optional button and tracking data.
 */
package com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

internal data class SnackbarAttrs(
    val text: String,
    val accessibilityText: String,
    val durationSnackbar: String,
    val typeSnackbar: String,
    val initialTimer: Long,
    val button: ButtonSnackbarAttrs?,
    val tracks: TrackAttrs?
)
