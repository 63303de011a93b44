/*
 * Carries the message text of an error response body; it may be null.
 */
package com.quanerex.android.instore.data.shellbox.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ISShellboxErrorBody(
    val message: String?,
)
