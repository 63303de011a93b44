/*
 * Models the Mercurio response body as a single success flag.
 */
package com.quanerex.android.notifications.commons.mercurio.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MercurioResponseDto(
    private val success: Boolean
)
