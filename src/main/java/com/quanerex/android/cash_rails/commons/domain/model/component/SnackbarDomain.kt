/*
 * Describes a snackbar by nullable id, message, duration and type strings plus optional tracking
 * data.
 */
package com.quanerex.android.cash_rails.commons.domain.model.component

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

data class SnackbarDomain(
    val id: String?,
    val message: String?,
    val duration: String?,
    val type: String?,
    val tracks: TrackDomain?
)
