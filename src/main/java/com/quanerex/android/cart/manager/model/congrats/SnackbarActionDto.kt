/*
 * Carries snackbar title, action text, type and duration strings, each defaulting to empty.
 */
package com.quanerex.android.cart.manager.model.congrats

import com.quanerex.android.cart.manager.model.tracking.TrackEvent
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Only track is mutable.
 */
@Model
data class SnackbarActionDto(
    val title: String = "",
    val actionText: String = "",
    val type: String = "",
    val duration: String = "",
    var track: TrackEvent? = null
) : Serializable
