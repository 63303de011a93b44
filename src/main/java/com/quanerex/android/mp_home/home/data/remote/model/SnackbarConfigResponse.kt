/*
 * Snackbar settings; duration and message both fall back to null.
 */
package com.quanerex.android.mp_home.home.data.remote.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SnackbarConfigResponse(
    val duration: Long? = null,
    val message: String? = null,
)
