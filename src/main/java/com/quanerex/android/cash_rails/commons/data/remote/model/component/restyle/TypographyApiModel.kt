/*
 * Holds text styling received from a remote payload; every field is a nullable string, and
 * listType is left as raw text.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.component.restyle

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class TypographyApiModel(
    val color: String?,
    val style: String?,
    val size: String?,
    val hierarchy: String?,
    val listType: String?
)
