/*
 * Title and subtitle from an error body's custom_message, shown on the error screen or snackbar.
 */
package com.quanerex.android.flox.engine.flox_models.error

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CustomErrorMessage (
    val title: String?,
    val subtitle: String?
)
