/*
 * Groups a snackbar description, action label, duration and TrackApiModel; every field is
 * nullable, so callers must handle any of them being absent.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.staticconfig

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Duration is kept as a String, not a number.
 */
@Keep
@Model
data class NoStoresSnackbarApiModel(
    val description : String?,
    val actionText : String?,
    val duration : String?,
    val track : TrackApiModel?,
)
