/*
 * Snackbar description: id, message, duration and type as raw nullable strings, plus optional
 * tracking data.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.instruction

import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel

data class SnackbarApiModel(
    val id: String?,
    val message: String?,
    val duration: String?,
    val type: String?,
    val tracks: TrackApiModel?
)
