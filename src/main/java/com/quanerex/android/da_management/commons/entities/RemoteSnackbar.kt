/*
 * A snackbar's message and type as raw JSON strings, both nullable.
 */
package com.quanerex.android.da_management.commons.entities

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class RemoteSnackbar(
    val message: String? = null,
    val type: String? = null
)
