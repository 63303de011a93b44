/*
 * Describes a subtitle as text plus style, size and hierarchy strings, each of which may be null.
 */
package com.quanerex.android.mp_home.home.data.remote.model.navbar

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SubtitleResponse(
    val text: String?,
    val style: String?,
    val size: String?,
    val hierarchy: String?
)
